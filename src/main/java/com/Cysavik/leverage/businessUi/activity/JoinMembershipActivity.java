/*
 * Membership purchase screen: it loads the member's status, lets the user pick a monthly or yearly
 * plan, creates an order and launches WeChat Pay. initData fetches isOpenVipMember into bean,
 * which sets the defaults and whether the friend-help entry is shown. The chosen plan is recorded
 * only by which of imgSelect1 or imgSelect2 is visible. Commit reads that to send vip_type, then
 * Pay requests signed payment parameters for the returned pay_sn and passes them to the WeChat
 * SDK. The activity listens on EventBus from onCreate to onDestroy, and an EventMessage of type 2
 * closes it.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.EventMessage;
import com.Cysavik.leverage.bean.JoinCommitBean;
import com.Cysavik.leverage.bean.JoinMemberShipBean;
import com.Cysavik.leverage.bean.PayBean;
import com.Cysavik.leverage.dialog.LoaddingDialog;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  开通会员
 */

public class JoinMembershipActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_play)
    LinearLayout linPlay;
    @BindView(R.id.tv_play_0)
    TextView tvPlay0;
    @BindView(R.id.img_month)
    ImageView imgMonth;
    @BindView(R.id.img_year)
    ImageView imgYear;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.lin_tab1)
    LinearLayout linTab1;
    @BindView(R.id.lin_tab2)
    LinearLayout linTab2;
    @BindView(R.id.tv_play_money)
    TextView tvPlayMoney;
    @BindView(R.id.img_select_1)
    ImageView imgSelect1;
    @BindView(R.id.img_select_2)
    ImageView imgSelect2;

    /**
     * Shown only while the order request in Commit is in flight.
     */
    private LoaddingDialog loaddingDialog;
    /**
     * Status from isOpenVipMember; stays null until a successful response, and the friend-help and
     * month handlers read it.
     */
    private JoinMemberShipBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_membership);
        ButterKnife.bind(this);
        // Registration here is matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);

        tvTitle.setText("开通会员");
        loaddingDialog = new LoaddingDialog(this);
        loaddingDialog.setText("开通中...");

        initData();
    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        HttpUtil.getInstance().httpGetRequest("https://api.example/Mobile/MemberCenter/isOpenVipMember", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean data) {
                if (data.code == 0) {
                    Gson gson = new Gson();
                    bean = gson.fromJson(data.data, JoinMemberShipBean.class);
                    if (bean != null) {
                        // member_type "1" forces the yearly plan: the year checkmark is shown, the
                        // price reads 365, and the month option is later refused.
                        if (bean.getMember_type().equals("1")) {
                            imgSelect1.setVisibility(View.GONE);
                            imgSelect2.setVisibility(View.VISIBLE);
                            tvPlayMoney.setText("365元 立即开通");
                            tvTab2.setText("年卡邀请权益");
                        }
                        // site_help_status "0" hides the friend-help entry; any other value shows
                        // it.
                        if (bean.getSite_help_status().equals("0")) {
                            tvPlay0.setVisibility(View.GONE);
                        } else {
                            tvPlay0.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    MyApp.getInstance().ShowToast(data.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @OnClick({R.id.ly_top_back, R.id.tv_play_0, R.id.img_month, R.id.img_year, R.id.tv_play_money, R.id.tv_tab1, R.id.tv_tab2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_play_0:
                Intent intent = new Intent(JoinMembershipActivity.this, ArtecleDetailActivity.class);
                // The session token is appended as a query parameter to the help page URL shown by
                // ArtecleDetailActivity.
                intent.putExtra("url", bean.getFriend_help_url() + "?token=" + MyApp.getInstance().getToken());
                startActivity(intent);
                break;
            case R.id.img_month:
                // Members with member_type "1" cannot pick the monthly plan and get a "new users
                // only" toast instead.
                if (bean.getMember_type().equals("1")) {
                    MyApp.getInstance().ShowToast("仅限新用户");
                } else {
                    imgSelect1.setVisibility(View.VISIBLE);
                    imgSelect2.setVisibility(View.GONE);
                    tvPlayMoney.setText("9.9元 立即开通");
                    tvTab2.setText("月卡邀请权益");
                }
                break;
            // The yearly plan can always be selected, and it updates the same checkmarks, price
            // and tab label as the default.
            case R.id.img_year:
                imgSelect1.setVisibility(View.GONE);
                imgSelect2.setVisibility(View.VISIBLE);
                tvPlayMoney.setText("365元 立即开通");
                tvTab2.setText("年卡邀请权益");
                break;
            case R.id.tv_play_money:
                Commit();
                break;
            // The two tabs swap content visibility, backgrounds and text colours, so exactly one
            // is highlighted.
            case R.id.tv_tab1:
                linTab1.setVisibility(View.VISIBLE);
                linTab2.setVisibility(View.GONE);
                tvTab1.setBackgroundResource(R.drawable.bg_member_1);
                tvTab2.setBackgroundResource(R.drawable.bg_member_2);
                tvTab1.setTextColor(getResources().getColor(R.color.text_user_join));
                tvTab2.setTextColor(getResources().getColor(R.color.text_user_join_2));
                break;
            case R.id.tv_tab2:
                linTab1.setVisibility(View.GONE);
                linTab2.setVisibility(View.VISIBLE);
                tvTab1.setBackgroundResource(R.drawable.bg_member_2);
                tvTab2.setBackgroundResource(R.drawable.bg_member_1);
                tvTab1.setTextColor(getResources().getColor(R.color.text_user_join_2));
                tvTab2.setTextColor(getResources().getColor(R.color.text_user_join));
                break;
        }
    }

    /**
     * Shows the loading dialog, creates the order for the selected plan and, on success, passes
     * the order's pay_sn to Pay.
     */
    public void Commit() {
        if (loaddingDialog != null && !loaddingDialog.isShowing()) {
            loaddingDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        // The plan comes from checkmark visibility: imgSelect1 gives "1" (month), imgSelect2 gives
        // "2" (year), and if neither is visible no vip_type is sent.
        if(imgSelect1.getVisibility()==View.VISIBLE){
            map.put("vip_type","1");
        }else if(imgSelect2.getVisibility()==View.VISIBLE){
            map.put("vip_type","2");
        }

        HttpUtil.getInstance().httpPostRequest("https://api.example/Mobile/MemberCenter/openVipMember", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean data) {
                // The dialog is dismissed on success and on error alike, before the result is
                // handled.
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                if (data.code == 0) {
                    Gson gson = new Gson();
                    JoinCommitBean bean = gson.fromJson(data.data, JoinCommitBean.class);
                    Pay(bean.getPay_sn());
                } else {
                    MyApp.getInstance().ShowToast(data.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Requests Wxpay payment parameters for the order number sn and hands them to the WeChat SDK.
     */
    public void Pay(String sn) {
        Map<String, String> map = new HashMap<>();

        map.put("payment_code", "Wxpay");
        map.put("pay_sn", sn);

        HttpUtil.getInstance().httpPostRequest("https://api.example/Mobile/MemberCenter/callPay", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean data) {
                if (data.code == 0) {
                    Gson gson = new Gson();
                    PayBean payBean = gson.fromJson(data.data, PayBean.class);

                    // No app id is given here; the request carries the appId returned by the
                    // server.
                    IWXAPI msgApi = WXAPIFactory.createWXAPI(JoinMembershipActivity.this, null);

                    PayReq request = new PayReq();
                    request.appId = payBean.getAppId();
                    request.partnerId = payBean.getPartnerId();
                    request.prepayId = payBean.getPrepayId();
                    // The package value is the fixed string the WeChat app-pay request format
                    // expects.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = payBean.getNonceStr();
                    request.timeStamp = payBean.getTimeStamp();
                    request.sign = payBean.getSign();
                    // This only launches WeChat; the payment outcome is not handled in this
                    // method.
                    msgApi.sendReq(request);
                } else {
                    MyApp.getInstance().ShowToast(data.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Delivered on the main thread, so finish runs safely on the UI thread; types other than 2 are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage msg) {
        if (msg.getType() == 2) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
