/*
 * Drives phone-number registration: the get-code button checks the number, requests an SMS code
 * and then runs a countdown on the button, while the register button checks all four fields and
 * posts them. After a successful register, the parsed user either goes into WeChat authorization
 * (already bound) or has its push registration ID and app version recorded, after which the token
 * and member id are stored and the style-selection screen opens. The time counter and the Handler
 * are shared by the SMS callback, the countdown runnable and onDestroy, which drops any pending
 * tick.
 */
package com.Cysavik.leverage.loginUi;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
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
import com.Cysavik.leverage.bean.UserBean;
import com.Cysavik.leverage.businessUi.activity.SelectStyleActivity;
import com.Cysavik.leverage.dialog.LoaddingDialog;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.img_return)
    ImageView imgReturn;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    /**
     * Created in onCreate, shown just before the register request and dismissed in both of its
     * callbacks.
     */
    private LoaddingDialog loaddingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        loaddingDialog = new LoaddingDialog(this);
        loaddingDialog.setText("注册中...");
    }

    @OnClick({R.id.img_return, R.id.tv_get_code, R.id.tv_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_get_code:
                // The code field gets focus before the request is sent, so the user can type the
                // code as soon as it arrives.
                etCode.setFocusable(true);
                etCode.setFocusableInTouchMode(true);
                etCode.requestFocus();
                GetCode();
                break;
            case R.id.tv_register:
                RegisterPost();
                break;
        }
    }

    /**
     * Stops with a toast if the phone field is empty or not 11 characters long, otherwise posts
     * the number and starts the countdown only when the server answers with code 0.
     */
    public void GetCode() {
        if (etPhone.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请先输入手机号");
            return;
        }
        // Only the length is checked, so any 11 characters pass this test.
        if (etPhone.getText().length() != 11) {
            MyApp.getInstance().ShowToast("请先输入正确手机号");
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("mobile", etPhone.getText().toString());
        HttpUtil.getInstance().httpPostRequest("https://api.app-backend.example/Mobile/Member/sendRegisterSms", hashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                if (resultBean.code == 0) {
                    MyApp.getInstance().ShowToast("验证码已发送");
                    // Set before starting so the first tick shows 60.
                    time = 60;
                    AgainSendCode();
                } else {
                    MyApp.getInstance().ShowToast(resultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Seconds left in the countdown; the tick that finds it below zero restores the button and
     * resets it to 60.
     */
    private int time = 0;
    private Handler handler = new Handler();

    /**
     * Clears pending ticks first so a second start cannot run two countdowns at once. Each tick
     * disables the button, shows the number, reschedules itself one second later and decrements,
     * so starting from 60 there are 61 ticks (60 down to 0) before the tick that sees -1
     * re-enables the button.
     */
    private void AgainSendCode() {
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The field is null once the binding has been cleared; returning without
                // rescheduling ends the loop.
                if (tvGetCode == null) {
                    return;
                }
                if (time >= 0) {
                    tvGetCode.setClickable(false);
                    tvGetCode.setText(time + "秒后重发");
                    tvGetCode.setTextColor(getColor(R.color.text_99));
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

    @Override
    protected void onDestroy() {
        // Removes the pending tick so the countdown does not touch views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Checks run in order and the first failure shows a toast and stops; the two passwords are
     * compared only after both are known to be non-empty.
     */
    public void RegisterPost() {
        if (etPhone.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请先输入手机号");
            return;
        }
        if (etCode.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请先验证码");
            return;
        }
        if (etPassword.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请先输入密码");
            return;
        }
        if (etPasswordAgain.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请再次输入密码");
            return;
        }
        if (!etPasswordAgain.getText().toString().equals(etPassword.getText().toString())) {
            MyApp.getInstance().ShowToast("两次密码不一致");
            return;
        }
        // Shown only if not already showing, so repeated taps do not stack dialogs.
        if (loaddingDialog != null) {
            if (!loaddingDialog.isShowing()) {
                loaddingDialog.show();
            }
        }
        Map<String, String> params = new HashMap<>();
        // Only the mobile number is trimmed; code and both passwords are sent exactly as typed.
        params.put("mobile", etPhone.getText().toString().trim());
        params.put("password", etPassword.getText().toString());
        params.put("confirm_password", etPasswordAgain.getText().toString());
        params.put("code", etCode.getText().toString());
        HttpUtil.getInstance().httpPostRequest("https://api.app-backend.example/Mobile/Member/registerPost", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                // The dialog is closed before the result is examined, so it goes away on success
                // and on a server error alike.
                if (loaddingDialog != null) {
                    if (loaddingDialog.isShowing()) {
                        loaddingDialog.dismiss();
                    }
                }
                if (resultBean.code == 0) {
                    // The response data is parsed into a UserBean; a bind_wechat of "1" starts
                    // WeChat authorization, "0" records the device, and any other value does
                    // nothing further.
                    final UserBean userBean = new Gson().fromJson(resultBean.data, UserBean.class);
                    if (userBean.getBind_wechat().equals("1")) {
                        //已绑定微信---跳转到授权页面自动登录
                        MyApp.getInstance().setCacheToken(userBean.getToken());
                        MyApp.getInstance().setCacheMember_id(userBean.getMember_id());
                        MyApp.getInstance().setWechatType("bind");
                        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                        wechat.isClientValid();
                        // An existing authorization is removed so the following showUser call asks
                        // for a fresh one.
                        if (wechat.isAuthValid()) {//判断是否授权过
                            //授权过--则先取消授权再授权
                            wechat.removeAccount(true);
                        }
                        wechat.SSOSetting(false);  //设置false表示使用SSO授权方式
                        wechat.showUser(null);
                    } else if (userBean.getBind_wechat().equals("0")) {
                        RecoreUdid(userBean);
                    }
                } else {
                    MyApp.getInstance().ShowToast(resultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (loaddingDialog != null) {
                    if (loaddingDialog.isShowing()) {
                        loaddingDialog.dismiss();
                    }
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Sends member_id, the push registration id, the app version and the fixed "android" source as
     * a GET request; on code 0 it opens SelectStyleActivity, stores the token and member id, and
     * closes this screen.
     */
    public void RecoreUdid(final UserBean userBean) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("member_id", userBean.getMember_id());
        hashMap.put("registration_id", getRegistrationId());
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        try {
            // If the package info cannot be found, the request is still sent, just without a
            // version entry.
            info = manager.getPackageInfo(this.getPackageName(), 0);
            String version_name = info.versionName;
            hashMap.put("version", version_name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        hashMap.put("from", "android");
        HttpUtil.getInstance().httpGetRequest("https://api.app-backend.example/Mobile/Member/recordUdid", hashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                if (resultBean.code == 0) {
                    Intent intent = new Intent(RegisterActivity.this, SelectStyleActivity.class);
                    startActivity(intent);
                    MyApp.getInstance().setToken(userBean.getToken());
                    MyApp.getInstance().setMember_id(userBean.getMember_id());
                    finish();
                } else {
                    MyApp.getInstance().ShowToast(resultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    public String getRegistrationId() {
        return JPushInterface.getRegistrationID(this);
    }
}
