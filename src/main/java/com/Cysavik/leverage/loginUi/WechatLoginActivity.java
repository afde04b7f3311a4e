/*
 * Login choice screen with WeChat or phone login and links to two agreement pages. onCreate binds
 * the views and stores the JPush registration ID in MyApp. The WeChat entry records "login" as the
 * WeChat type in MyApp, drops any stored ShareSDK WeChat authorization and requests the user
 * through ShareSDK. WechatLogin posts an authorization code to the server. When the reply says no
 * phone is bound, it stores the token and member id in MyApp and opens BindPhoneActivity.
 */
package com.Cysavik.leverage.loginUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.WechatLoginBean;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.google.gson.Gson;

import java.util.HashMap;

public class WechatLoginActivity extends BaseActivity {

    @BindView(R.id.img_return)
    ImageView imgReturn;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_rule_1)
    TextView tvRule1;
    @BindView(R.id.tv_rule_2)
    TextView tvRule2;
    /**
     * Shared by every navigation branch and by the login callback; only the most recently built
     * intent is kept.
     */
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        // Read once per creation and handed to MyApp so other code can send it with later
        // requests.
        String registrationID = JPushInterface.getRegistrationID(this);
        MyApp.getInstance().setRegistrationID(registrationID);
    }

    @OnClick({R.id.img_return, R.id.tv_weixin, R.id.tv_phone,R.id.tv_rule_1,R.id.tv_rule_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_weixin:
                // Recorded in MyApp before the authorization starts.
                MyApp.getInstance().setWechatType("login");
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.isClientValid();
                // Removing a stored authorization makes showUser ask the user again instead of
                // reusing the previous login.
                if (wechat.isAuthValid()){
                    wechat.removeAccount(true);
                }
                wechat.SSOSetting(false);
                //使用SSO授权，通过客户单授权
                wechat.showUser(null);
                break;
            case R.id.tv_phone:
                // Phone login replaces this screen, so back from there does not return here.
                mIntent = new Intent(this, PhoneLoginActivity.class);
                startActivity(mIntent);
                finish();
                break;
            case R.id.tv_rule_1:
                // Agreement pages open on top without finishing this screen, so back returns here;
                // the rule extra is always sent as an empty string.
                mIntent = new Intent(this, ArtecleDetailActivity.class);
                mIntent.putExtra("url", "https://api.app-backend.example//Mobile/Member/serviceAgreement");
                mIntent.putExtra("rule", "");
                startActivity(mIntent);
                break;
            case R.id.tv_rule_2:
                mIntent = new Intent(this, ArtecleDetailActivity.class);
                mIntent.putExtra("url", "https://api.app-backend.example//Mobile/Member/privacyAgreement");
                mIntent.putExtra("rule", "");
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Posts the code with type "APP". Only a reply with code 0 and member_phone_bind "0" leads
     * anywhere; any other bind value does nothing.
     */
    public void WechatLogin(String code) {
        String url = "https://api.app-backend.example/Mobile/Member/wechatLogin";
        HashMap<String,String> params = new HashMap<>();
        params.put("code", code);
        params.put("type", "APP");
        HttpUtil.getInstance().httpPostRequest(url, params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                if (resultBean.code == 0) {
                    WechatLoginBean wechatLoginBean = new Gson().fromJson(resultBean.data, WechatLoginBean.class);

                    if (wechatLoginBean.getMember_phone_bind().equals("0")){
                        // Token and member id go into MyApp before BindPhoneActivity opens; this
                        // screen stays open underneath.
                        MyApp.getInstance().setToken(wechatLoginBean.getToken());
                        MyApp.getInstance().setMember_id(wechatLoginBean.getMember_id());
                        mIntent = new Intent(WechatLoginActivity.this, BindPhoneActivity.class);
                        startActivity(mIntent);
                    }

                } else {
                    // Non-zero codes show the server's errmsg; network failures show a fixed
                    // message instead.
                    MyApp.getInstance().ShowToast(resultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }



}
