/*
 * Runs a phone-number sign-in screen with two modes, password or SMS code, which are told apart by
 * whether the password field or the code row is visible. onClick checks the phone number and calls
 * userLogin or userLoginByCode according to that visibility. Both login calls parse a UserBean and
 * branch on its WeChat-binding flag: "1" caches the credentials and starts the ShareSDK Wechat
 * flow, while "0" goes to RecoreUdid, which registers the device and only then stores the token
 * and opens the next screen. GetCode requests an SMS code and, on success, drives a one-second
 * countdown through the shared handler and the time field; onDestroy clears that handler.
 */
package com.Cysavik.leverage.loginUi;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.UserBean;
import com.Cysavik.leverage.businessUi.activity.ChangeLoginTypeActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.dialog.LoaddingDialog;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class PhoneLoginActivity extends BaseActivity {
    @BindView(R.id.img_return)
    ImageView imgReturn;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.tv_use_code)
    TextView tvUseCode;
    @BindView(R.id.tv_use_password)
    TextView tvUsePassword;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.lin_get_code)
    LinearLayout linGetCode;
    /**
     * Reused for each navigation intent, so it only ever holds the last one started.
     */
    private Intent mIntent;
    /**
     * Created in onCreate and shown around both login requests, then dismissed in each of their
     * callbacks on success or error. It is not shown around the code request or RecoreUdid.
     */
    private LoaddingDialog loaddingDialog;
    /**
     * Seconds left in the resend countdown. AgainSendCode shows and decrements it while it is 0 or
     * more, and resets it to 60 once it drops below zero.
     */
    private int time = 0;
    /**
     * Created on the thread that builds the activity, so the countdown runnable posted to it runs
     * there and can update views.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be called before setContentView, or the window feature request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉标题栏
        setContentView(R.layout.activity_phone_login);
        // Must follow setContentView, because binding looks up views in the layout just set; the
        // bound fields are null until this runs.
        ButterKnife.bind(this);
        loaddingDialog = new LoaddingDialog(this);
        // The loading text is set once here and shared by both login modes.
        loaddingDialog.setText("登录中...");
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown tick so the runnable from AgainSendCode stops re-posting
        // itself once the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.img_return, R.id.tv_forget_password, R.id.tv_get_code, R.id.tv_login, R.id.tv_register, R.id.tv_use_code, R.id.tv_use_password})
    public void onClick(View view) {
        // All seven clickable views reach this method through the binding's listeners, and the
        // view id selects the action.
        switch (view.getId()) {
            case R.id.img_return:
                this.finish();
                break;
            case R.id.tv_forget_password:
                mIntent = new Intent(this, ForgerPasswordActivity.class);
                startActivity(mIntent);
                break;
            // Code mode enlarges and darkens the code tab and dims the password tab. It also hides
            // the password field and the forgot-password link; the login branch later tells the
            // modes apart by these visibilities.
            case R.id.tv_use_code:
                tvUseCode.setTextSize(28);
                tvUseCode.setTextColor(getResources().getColor(R.color.text_33));
                tvUsePassword.setTextSize(18);
                tvUsePassword.setTextColor(getResources().getColor(R.color.text_99));
                etPassword.setVisibility(View.GONE);
                linGetCode.setVisibility(View.VISIBLE);
                tvForgetPassword.setVisibility(View.GONE);
                break;
            case R.id.tv_use_password:
                tvUseCode.setTextSize(18);
                tvUseCode.setTextColor(getResources().getColor(R.color.text_99));
                tvUsePassword.setTextSize(28);
                tvUsePassword.setTextColor(getResources().getColor(R.color.text_33));
                etPassword.setVisibility(View.VISIBLE);
                linGetCode.setVisibility(View.GONE);
                tvForgetPassword.setVisibility(View.VISIBLE);
                break;
            // Focus moves to the code field before the request so the user can type the code as
            // soon as it arrives. GetCode repeats the phone checks itself.
            case R.id.tv_get_code:
                etCode.setFocusable(true);
                etCode.setFocusableInTouchMode(true);
                etCode.requestFocus();
                GetCode();
                break;
            case R.id.tv_login:
                // Phone checks run in order: empty text first, then an exact length of 11. For
                // example, a 10-digit entry passes the first check and gets the second toast.
                if (etPhone.getText().toString().equals("")) {
                    MyApp.getInstance().ShowToast("请先输入手机号");
                    return;
                }
                if (etPhone.getText().length() != 11) {
                    MyApp.getInstance().ShowToast("请先输入正确手机号");
                    return;
                }
                // The visible widget decides the mode; if neither the password field nor the code
                // row is visible, nothing is sent.
                if (etPassword.getVisibility() == View.VISIBLE) {  //密码登录
                    if (etPassword.getText().toString().equals("")) {
                        MyApp.getInstance().ShowToast("请先输入密码");
                        return;
                    }
                    userLogin();
                } else if (linGetCode.getVisibility() == View.VISIBLE) {  //验证码登录
                    if (etCode.getText().toString().isEmpty()) {
                        MyApp.getInstance().ShowToast("请先输入验证码");
                        return;
                    }
                    userLoginByCode();
                }
                break;
            case R.id.tv_register:
                mIntent = new Intent(this, RegisterActivity.class);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Password login posts account (the trimmed phone) and password (untrimmed), then handles the
     * reply in the listener.
     */
    public void userLogin() {
        if (loaddingDialog != null && !loaddingDialog.isShowing()) {
            loaddingDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("account", etPhone.getText().toString().trim());
        map.put("password", etPassword.getText().toString());
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/Member/loginPost", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // The dialog is dismissed first, so every reply path, including error codes,
                // leaves the screen usable.
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                // Code 0 means success. bean.data is JSON parsed into UserBean, and its company
                // state is saved before branching because RecoreUdid later reads it back from
                // MyApp.
                if (bean.code == 0) {
                    Gson gson = new Gson();
                    final UserBean userBean = gson.fromJson(bean.data, UserBean.class);
                    MyApp.getInstance().setCompany_state(userBean.getCompany_state());
                    // When the account is bound to WeChat ("1"), the token and member id go only
                    // to the cache setters, not setToken or setMember_id. Any existing Wechat
                    // authorization is removed so showUser starts a fresh one. A flag other than
                    // "1" or "0" does nothing further after the dialog closes.
                    if (userBean.getBind_wechat().equals("1")) {
                        MyApp.getInstance().setCacheToken(userBean.getToken());
                        MyApp.getInstance().setCacheMember_id(userBean.getMember_id());
                        MyApp.getInstance().setWechatType("bind");
                        Platform mPlatform = ShareSDK.getPlatform(Wechat.NAME);
                        mPlatform.isClientValid();
                        if (mPlatform.isAuthValid()) {
                            mPlatform.removeAccount(true);
                        }
                        mPlatform.SSOSetting(false);  //设置false表示使用SSO授权方式
                        mPlatform.showUser(null);
                    } else if (userBean.getBind_wechat().equals("0")) {
                        RecoreUdid(userBean);
                    }
                } else {
                    MyApp.getInstance().ShowToast(bean.errmsg);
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
     * Follows the same flow as userLogin but posts member_phone (trimmed) and the SMS code. The
     * reply handling matches userLogin line for line.
     */
    public void userLoginByCode() {
        if (loaddingDialog != null && !loaddingDialog.isShowing()) {
            loaddingDialog.show();
        }
        Map<String, String> map = new HashMap<>();
        map.put("member_phone", etPhone.getText().toString().trim());
        map.put("code", etCode.getText().toString());
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/Member/smsLogin", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                if (bean.code == 0) {
                    Gson gson = new Gson();
                    final UserBean userBean = gson.fromJson(bean.data, UserBean.class);
                    MyApp.getInstance().setCompany_state(userBean.getCompany_state());
                    if (userBean.getBind_wechat().equals("1")) {
                        MyApp.getInstance().setCacheToken(userBean.getToken());
                        MyApp.getInstance().setCacheMember_id(userBean.getMember_id());
                        MyApp.getInstance().setWechatType("bind");
                        Platform mPlatform = ShareSDK.getPlatform(Wechat.NAME);
                        mPlatform.isClientValid();
                        if (mPlatform.isAuthValid()) {
                            mPlatform.removeAccount(true);
                        }
                        mPlatform.SSOSetting(false);  //设置false表示使用SSO授权方式
                        mPlatform.showUser(null);
                    } else if (userBean.getBind_wechat().equals("0")) {
                        RecoreUdid(userBean);
                    }
                } else {
                    MyApp.getInstance().ShowToast(bean.errmsg);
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
     * Checks the phone the same way as the login button, then posts it untrimmed. The countdown
     * starts only after the server reports code 0, so a failed request leaves the button
     * clickable.
     */
    public void GetCode() {
        if (etPhone.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请先输入手机号");
            return;
        }
        if (etPhone.getText().length() != 11) {
            MyApp.getInstance().ShowToast("请先输入正确手机号");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("member_phone", etPhone.getText().toString());
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/Member/smsLoginSmsAjax", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    MyApp.getInstance().ShowToast("验证码已发送");
                    // time must be set before the countdown starts; while it is 0 or more the
                    // get-code button stays unclickable, and any pending tick is removed so only
                    // one loop runs.
                    time = 60;
                    handler.removeCallbacksAndMessages(null);
                    AgainSendCode();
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

    /**
     * Posts a runnable that reschedules itself on handler. Each tick with time >= 0 greys out and
     * disables the button, shows the seconds, re-posts itself one second later and decrements
     * time. Starting from 60, the text runs 60, 59 … 0 over 61 ticks. The next tick, about 61 s
     * after the start, finds -1, re-enables the button and restores time to 60.
     */
    private void AgainSendCode() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // tvGetCode becomes null once the view bindings are cleared; this check ends the
                // loop without touching a released view.
                if (tvGetCode == null) {
                    return;
                }
                if (time >= 0) {
                    tvGetCode.setClickable(false);
                    tvGetCode.setText(time + "秒后重发");
                    tvGetCode.setTextColor(getResources().getColor(R.color.text_99));
                    tvGetCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_login_button_hui));
                    handler.postDelayed(this, 1000);
                    time--;
                } else {
                    tvGetCode.setClickable(true);
                    tvGetCode.setText("获取验证码");
                    tvGetCode.setTextColor(getResources().getColor(R.color.bg_client_tab));
                    tvGetCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_login_button_bai));
                    time = 60;
                }
            }
        });
    }

    /**
     * Registers this device for the member with a GET carrying member_id, registration_id, app
     * version and from=android. Only on success are the token and member id saved through the
     * non-cache setters and the next screen opened.
     */
    public void RecoreUdid(final UserBean userBean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("member_id", userBean.getMember_id());
        map.put("registration_id", getRegistrationId());
        PackageManager pkManager = getPackageManager();
        // 得到 应用的版本信息
        PackageInfo packInfo = null;
        try {
            // If the lookup fails, the error is logged and the request still goes out, just
            // without a version key.
            packInfo = pkManager.getPackageInfo(getPackageName(), 0);
            String version = packInfo.versionName;
            map.put("version", version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        map.put("from", "android");
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/Member/recordUdid", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    MyApp.getInstance().setToken(userBean.getToken());
                    MyApp.getInstance().setMember_id(userBean.getMember_id());
                    // The login callback stored the company state from the same UserBean. A value
                    // of "1" leads to ChangeLoginTypeActivity with type=login; anything else leads
                    // to MainActivity with intentFrom set to "login".
                    if (MyApp.getInstance().getCompany_state().equals("1")) {
                        Intent intent = new Intent(PhoneLoginActivity.this, ChangeLoginTypeActivity.class);
                        intent.putExtra("type", "login");
                        startActivity(intent);
                    } else {
                        MyApp.getInstance().setIntentFrom("login");
                        Intent intent = new Intent(PhoneLoginActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    // The login screen is finished on either route, so Back does not return to it.
                    PhoneLoginActivity.this.finish();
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


    /**
     * The registration id comes from MyApp and is sent with RecoreUdid's request.
     */
    public String getRegistrationId() {//获取设备id
        return MyApp.getInstance().getRegistrationID();
    }
}
