/*
 * Shows the settings screen: the app's version name, the bound WeChat name from the server, links
 * to the about page, password change and the two agreements, and a logout action. onResume reloads
 * the setting data each time the screen comes back to the front. The about row is ignored until
 * that data has arrived in settingBean. Logout clears the stored session in MyApp, closes the
 * tracked activities and opens WechatLoginActivity. WechatLogin posts a WeChat code to the bind
 * endpoint and only reports the server's message.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.SettingBean;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.loginUi.UpdatePasswordActivity;
import com.Cysavik.leverage.loginUi.WechatLoginActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.google.gson.Gson;

import java.util.HashMap;

public class SettingActivity extends BaseActivity {

  @BindView(R.id.ly_top_back)
  LinearLayout lyTopBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.v_line)
  View vLine;
  @BindView(R.id.lin_about)
  LinearLayout linAbout;
  @BindView(R.id.lin_version_code)
  LinearLayout linVersionCode;
  @BindView(R.id.lin_change_password)
  LinearLayout linChangePassword;
  @BindView(R.id.tv_cancle)
  TextView tvCancle;
  @BindView(R.id.tv_version_code)
  TextView tvVersionCode;
  @BindView(R.id.tv_wechat_name)
  TextView tvWechatName;
  @BindView(R.id.lin_bind_wechat)
  LinearLayout linBindWechat;
  @BindView(R.id.lin_user_rule)
  LinearLayout linUserRule;
  @BindView(R.id.lin_privacy_rule)
  LinearLayout linPrivacyRule;
  /**
   * A single Intent field reused by every navigation branch and by the logout callback.
   */
  private Intent mIntent;
  @BindView(R.id.lin_top)
  LinearLayout linTop;
  /**
   * Null until the first successful setting response; onClick checks it before using the about
   * URL.
   */
  private SettingBean settingBean;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_setting);
    ButterKnife.bind(this);
    tvTitle.setText("设置");
    // The version name comes from this app's own package info. If the lookup throws, the exception
    // is only printed and the text view keeps its layout text.
    PackageManager pm = getPackageManager();
    try {
      PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
      String versionName = pi.versionName;
      tvVersionCode.setText(versionName);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloading on every resume, not just in onCreate, keeps the WeChat name current after the
    // user returns from another screen.
    initData();
  }

  public void initData(){
    HashMap<String, String> map = new HashMap<>();
    HttpUtil.getInstance().httpGetRequest("https://api.sample-server.example/Mobile/MemberCenter/setting", map,
        new OnResultListener<LYResultBean>() {
          @Override
          public void onResult(LYResultBean bean) {
            if (bean.code == 0) {
              Gson gson=new Gson();
              // bean.data is a JSON string that Gson parses into SettingBean.
              settingBean=gson.fromJson(bean.data,SettingBean.class);
              tvWechatName.setText(settingBean.getWechat());
            } else {
              MyApp.getInstance().ShowToast(bean.errmsg);
            }
          }
          @Override
          public void onError(Exception e) {
            MyApp.getInstance().ShowToast("网络异常");
          }
        });
  }

  @OnClick({R.id.ly_top_back, R.id.lin_about, R.id.lin_change_password,R.id.tv_cancle,R.id.lin_bind_wechat,R.id.lin_user_rule,R.id.lin_privacy_rule})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.ly_top_back:
        finish();
        break;
      case R.id.lin_about:
        // A click before the data loads does nothing, rather than opening a page with no URL.
        if (settingBean == null) {
          break;
        }
        mIntent = new Intent(this, ArtecleDetailActivity.class);
        mIntent.putExtra("url", settingBean.getAbout_url());
        // Each detail-page launch passes the same empty "rule" extra along with its url.
        mIntent.putExtra("rule","");
        startActivity(mIntent);
        break;
      case R.id.lin_change_password:
        mIntent = new Intent(this, UpdatePasswordActivity.class);
        startActivity(mIntent);
        break;
      case R.id.lin_user_rule:
        mIntent = new Intent(this, ArtecleDetailActivity.class);
        mIntent.putExtra("url", "https://api.sample-server.example//Mobile/Member/serviceAgreement");
        mIntent.putExtra("rule","");
        startActivity(mIntent);
        break;
      case R.id.lin_privacy_rule:
        mIntent = new Intent(this, ArtecleDetailActivity.class);
        mIntent.putExtra("url", "https://api.sample-server.example//Mobile/Member/privacyAgreement");
        mIntent.putExtra("rule","");
        startActivity(mIntent);
        break;
      case R.id.tv_cancle:
        // This activity finishes only when the server confirms the logout; a failure leaves the
        // user here with a toast.
        Cancle();

        break;
    }
  }

  /**
   * Sends the given code with type APP to the bind endpoint. Success only shows bean.data as a
   * message, and no local state changes.
   */
  public void WechatLogin(String code) {
    HashMap<String, String> map = new HashMap<>();
    map.put("code", code);
    map.put("type", "APP");
    HttpUtil.getInstance().httpPostRequest("https://api.sample-server.example/Mobile/MemberCenter/bindWechat", map,
        new OnResultListener<LYResultBean>() {
          @Override
          public void onResult(LYResultBean bean) {
            if (bean.code == 0) {
              MyApp.getInstance().ShowToast(bean.data);
            } else {
              MyApp.getInstance().ShowToast(bean.errmsg);
            }
          }

          @Override
          public void onError(Exception e) {
            MyApp.getInstance().ShowToast("网络异常");
          }
        });
  }

  // Logs out, clears the session and returns to the login screen
  public void Cancle(){
    HashMap<String, String> map = new HashMap<>();
    HttpUtil.getInstance().httpGetRequest("https://api.sample-server.example/Mobile/Member/logout", map,
        new OnResultListener<LYResultBean>() {
          @Override
          public void onResult(LYResultBean bean) {
            if (bean.code == 0) {
              // finishAllActivity runs before startActivity, so the login screen opened next is
              // not among the activities it closes; this activity is then finished explicitly.
              MyApp.getInstance().setToken("");
              MyApp.getInstance().setMember_id("");
              MyApp.getInstance().setAccountType("1");
              MyApp.finishAllActivity();
              mIntent=new Intent(SettingActivity.this, WechatLoginActivity.class);
              startActivity(mIntent);
              finish();
            } else {
              MyApp.getInstance().ShowToast(bean.errmsg);
            }
          }

          @Override
          public void onError(Exception e) {
            // On network failure, as with a non-zero code, the stored session is left unchanged.
            MyApp.getInstance().ShowToast("网络异常");
          }
        });
  }
}
