/*
 * Shows a message center with three categories, each with an unread-count badge and a
 * latest-message preview, and lets the user open a category or mark all mail as read. onResume
 * calls initData, which posts to the mail-center endpoint and fills the views from the parsed
 * NewsCenterBean. updateMailState posts a state update and, on success, refetches through initData
 * and posts a sticky EventMessage. Views are injected by ButterKnife in onCreate, before onResume
 * first runs initData, and the EventBus subscription lasts from onCreate to onDestroy.
 */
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsCenterActivity
  extends BaseActivity
{
  /**
   * Bound fields are package-private because the generated binding class in the same package
   * assigns them directly, and a private field could not be assigned that way.
   */
  @BindView(R.id.lin_tab1)
  LinearLayout linTab1;
  @BindView(R.id.lin_tab2)
  LinearLayout linTab2;
  @BindView(R.id.lin_tab3)
  LinearLayout linTab3;
  @BindView(R.id.lin_top)
  LinearLayout linTop;
  @BindView(R.id.ly_top_back)
  LinearLayout lyTopBack;
  /**
   * Reused for each navigation intent, so it holds only the last one started.
   */
  private Intent mIntent;
  @BindView(R.id.rel_msg)
  RelativeLayout relMsg;
  @BindView(R.id.rel_msg2)
  RelativeLayout relMsg2;
  @BindView(R.id.rel_msg3)
  RelativeLayout relMsg3;
  @BindView(R.id.tv_num)
  TextView tvNum;
  @BindView(R.id.tv_set_over)
  TextView tvSetOver;
  @BindView(R.id.tv_tab1)
  TextView tvTab1;
  @BindView(R.id.tv_tab1_msg)
  TextView tvTab1Msg;
  @BindView(R.id.tv_tab2)
  TextView tvTab2;
  @BindView(R.id.tv_tab2_msg)
  TextView tvTab2Msg;
  @BindView(R.id.tv_tab3)
  TextView tvTab3;
  @BindView(R.id.tv_tab3_msg)
  TextView tvTab3Msg;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.v_line)
  View vLine;
  
  public NewsCenterActivity() {}
  
  /**
   * Sends an empty parameter map. Code 0 means success and data is parsed by Gson into a
   * NewsCenterBean; any other code shows the server's errmsg as a toast, and a null parse result
   * leaves the views as they were.
   */
  public void initData()
  {
    HashMap<String, String> params = new HashMap<>();
    HttpUtil.getInstance().httpPostRequest("https://api.news-app.example/Mobile/MemberCenter/mailCenter", params, new OnResultListener<LYResultBean>()
    {
      @Override
      public void onError(Exception msg)
      {
        MyApp.getInstance().ShowToast("网络异常");
      }
      
      @Override
      public void onResult(LYResultBean resultBean)
      {
        if (resultBean.code == 0)
        {
          NewsCenterBean bean = new Gson().fromJson(resultBean.data, NewsCenterBean.class);
          if (bean != null)
          {
            // The overall total is shown as received, without the 99 cap used for the per-category
            // badges below.
            tvNum.setText("全部" + bean.getMail_total() + "条新消息");
            // Counts above 99 are shown as an ellipsis
            if (!bean.getSystem_mail_total().equals("0"))
            {
              // The badge shows the count text, so a total of "12" appears as 12, while "150"
              // parses to 150, which is above 99, so the ellipsis is shown. The preview text is
              // filled either way.
              tvTab1.setVisibility(View.VISIBLE);
              tvTab1Msg.setText(bean.getSystem_mail().getMail_text());
              if (Integer.valueOf(bean.getSystem_mail_total()).intValue() > 99) {
                tvTab1.setText("···");
              } else {
                tvTab1.setText(bean.getSystem_mail_total());
              }
            }
            else
            {
              // A zero count hides the badge, but the preview is still set, so the row keeps
              // showing the latest message.
              tvTab1.setVisibility(View.GONE);
              tvTab1Msg.setText(bean.getSystem_mail().getMail_text());
            }
            // Same rule as the system row, applied to the second category's badge and preview.
            if (!bean.getCircle_mail_total().equals("0"))
            {
              tvTab2.setVisibility(View.VISIBLE);
              tvTab2Msg.setText(bean.getCircle_mail().getMail_text());
              if (Integer.valueOf(bean.getCircle_mail_total()).intValue() > 99) {
                tvTab2.setText("···");
              } else {
                tvTab2.setText(bean.getCircle_mail_total());
              }
            }
            else
            {
              tvTab2.setVisibility(View.GONE);
              tvTab2Msg.setText(bean.getCircle_mail().getMail_text());
            }
            // Same rule again for the third category.
            if (!bean.getCustomer_mail_total().equals("0"))
            {
              tvTab3.setVisibility(View.VISIBLE);
              tvTab3Msg.setText(bean.getCustomer_mail().getMail_text());
              if (Integer.valueOf(bean.getCustomer_mail_total()).intValue() > 99) {
                tvTab3.setText("···");
              } else {
                tvTab3.setText(bean.getCustomer_mail_total());
              }
            }
            else
            {
              tvTab3.setVisibility(View.GONE);
              tvTab3Msg.setText(bean.getCustomer_mail().getMail_text());
            }
          }
        }
        else
        {
          MyApp.getInstance().ShowToast(resultBean.errmsg);
        }
      }
    });
  }
  
  /**
   * All five ids here match views that the generated binding wires to this method through a
   * debouncing listener.
   */
  @OnClick({R.id.ly_top_back, R.id.tv_set_over, R.id.lin_tab1, R.id.lin_tab2, R.id.lin_tab3})
  public void onClick(View view)
  {
    switch (view.getId())
    {
    default: 
      break;
    // Marks mail as read on the server; the badges change only after its callback refetches the
    // counts.
    case R.id.tv_set_over: 
      updateMailState();
      break;
    case R.id.ly_top_back: 
      finish();
      break;
    // Each tab row opens its own activity. Coming back triggers onResume, which reloads the
    // counts.
    case R.id.lin_tab3: 
      mIntent = new Intent(this, CustomerBrowseActivity.class);
      startActivity(mIntent);
      break;
    case R.id.lin_tab2: 
      mIntent = new Intent(this, MessageIpPostActivity.class);
      startActivity(mIntent);
      break;
    case R.id.lin_tab1: 
      mIntent = new Intent(this, SystemNewsActivity.class);
      startActivity(mIntent);
    }
  }
  
  /**
   * setContentView must run before ButterKnife.bind, which looks up the views in the layout, and
   * tvTitle is non-null only after binding.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_news_center);
    ButterKnife.bind(this);
    EventBus.getDefault().register(this);
    tvTitle.setText("消息中心");
  }
  
  /**
   * Unregisters on destroy so the bus no longer keeps a reference to this activity.
   */
  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
  
  /**
   * Receives EventMessage posts on the main thread while registered; the body does nothing with
   * them.
   */
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onReceiveMsg(EventMessage message) {}
  
  /**
   * Reloads on every return to the foreground, including the first start, so counts changed in a
   * category screen are picked up.
   */
  @Override
  protected void onResume()
  {
    super.onResume();
    initData();
  }
  
  /**
   * Sends mail_type "-1". On code 0 it refreshes this screen and posts an EventMessage built from
   * 4 and an empty string as a sticky event, which EventBus keeps as the latest of its type so
   * that subscribers registering later with sticky delivery also receive it.
   */
  public void updateMailState()
  {
    HashMap<String, String> params = new HashMap<>();
    
    params.put("mail_type", "-1");
    HttpUtil.getInstance().httpPostRequest("https://api.news-app.example/Mobile/MemberCenter/updateMailState", params, new OnResultListener<LYResultBean>()
    {
      @Override
      public void onError(Exception msg)
      {
        MyApp.getInstance().ShowToast("网络异常");
      }
      
      @Override
      public void onResult(LYResultBean resultBean)
      {
        if (resultBean.code == 0)
        {
          initData();
          EventMessage mEventMessage = new EventMessage(4, "");
          EventBus.getDefault().postSticky(mEventMessage);
        }
        else
        {
          MyApp.getInstance().ShowToast(resultBean.errmsg);
        }
      }
    });
  }
}
