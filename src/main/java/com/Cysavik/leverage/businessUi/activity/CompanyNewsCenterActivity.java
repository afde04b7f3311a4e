package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.EventMessage;
import com.Cysavik.leverage.bean.NewsCenterBean;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the company message counts for two tabs and lets the user mark everything read in one tap.
 */
public class CompanyNewsCenterActivity extends BaseActivity {

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_set_over)
    TextView tvSetOver;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.lin_tab1)
    LinearLayout linTab1;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab1_msg)
    TextView tvTab1Msg;
    @BindView(R.id.rel_msg)
    RelativeLayout relMsg;
    @BindView(R.id.lin_tab2)
    LinearLayout linTab2;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab2_msg)
    TextView tvTab2Msg;
    @BindView(R.id.rel_msg2)
    RelativeLayout relMsg2;
    @BindView(R.id.v_line)
    View vLine;
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before bind(), or the required view lookups fail.
        setContentView(R.layout.activity_company_news_center);
        ButterKnife.bind(this);
        // EventBus register() fails for a class with no @Subscribe method, which is why
        // onReceiveMsg exists. The matching unregister() is in onDestroy().
        EventBus.getDefault().register(this);
        tvTitle.setText("消息中心");
    }

    @Override
    protected void onResume() {
        super.onResume();
       // Reloading on every resume refreshes the counts after returning from SystemNewsActivity or
       // MessageCompanyPostActivity.
       initData();
    }

    public void initData() {
        Map<String, String> params = new HashMap<>();
        HttpUtil.getInstance().httpGetRequest("https://api.newscenter.example/Mobile/MemberCenter/companyMailCenter",
                params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                // Only code 0 is handled as success; any other code shows the server's errmsg
                // instead.
                if (lyResultBean.code == 0) {
                    NewsCenterBean bean = new Gson().fromJson(lyResultBean.data, NewsCenterBean.class);
                    if (bean!=null){
                        // Each count arrives as a numeric string, and Integer.valueOf throws on
                        // anything else. A count of "0" hides the badge but still shows the
                        // preview text. Above 99 the badge reads "···", so "150" shows "···" and
                        // "12" shows "12".
                        tvNum.setText("全部"+bean.getMail_total()+"条新消息");
                        //系统消息
                        if (!bean.getSystem_mail_total().equals("0")){
                            tvTab1.setVisibility(View.VISIBLE);
                            tvTab1Msg.setText(bean.getSystem_mail().getMail_text());
                            if (Integer.valueOf(bean.getSystem_mail_total())>99){
                                tvTab1.setText("···");
                            }else {
                                tvTab1.setText(bean.getSystem_mail_total());
                            }
                        }else {
                            tvTab1.setVisibility(View.GONE);
                            tvTab1Msg.setText(bean.getSystem_mail().getMail_text());
                        }
                        //帖子消息
                        if (!bean.getCircle_mail_total().equals("0")){
                            tvTab2.setVisibility(View.VISIBLE);
                            tvTab2Msg.setText(bean.getCircle_mail().getMail_text());
                            if (Integer.valueOf(bean.getCircle_mail_total())>99){
                                tvTab2.setText("···");
                            }else {
                                tvTab2.setText(bean.getCircle_mail_total());
                            }
                        }else {
                            tvTab2.setVisibility(View.GONE);
                            tvTab2Msg.setText(bean.getCircle_mail().getMail_text());
                        }
                    }
                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @OnClick({R.id.ly_top_back, R.id.tv_set_over, R.id.lin_tab1, R.id.lin_tab2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_set_over://全部已读
                updateMailState();
                break;
            case R.id.lin_tab1://系统消息
                // mIntent is rebuilt on each tap; no extras are passed to either screen.
                mIntent = new Intent(this, SystemNewsActivity.class);
                startActivity(mIntent);
                break;
            case R.id.lin_tab2://帖子消息
                mIntent = new Intent(this, MessageCompanyPostActivity.class);
                startActivity(mIntent);
                break;
        }
    }

    //用户一键全部已读
    public void updateMailState() {
        Map<String, String> params = new HashMap<>();
        // The server is sent the value "-1" for mail_type, as it stands.
        params.put("mail_type", "-1");
        HttpUtil.getInstance().httpPostRequest("https://api.newscenter.example/Mobile/MemberCenter/updateCompanyMailState",
                params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    // After a successful mark-read, the counts reload from the server rather than
                    // being zeroed locally.
                    initData();
                    EventMessage message2 = new EventMessage(4, "");
                    // Sticky, so a subscriber that registers later still receives this event.
                    EventBus.getDefault().postSticky(message2);
                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage msg) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with register() in onCreate; without it the bus keeps a reference to the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
