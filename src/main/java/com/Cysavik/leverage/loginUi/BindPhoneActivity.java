/*
 * Binds a phone number to an account through three requests run in order. The user asks for an SMS
 * code, which starts a 60-second countdown on the get-code button. The user then submits the phone
 * number and code together with the member_id from the launch intent. Only when that bind returns
 * code 0 does RecoreUdid send the push registration ID, app version and platform. Only when that
 * call also returns code 0 are the intent's token and member_id stored in MyApp and the next
 * screen opened. The countdown is driven by the shared handler and the time field.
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

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.activity.ChangeLoginTypeActivity;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;

import java.util.HashMap;

public class BindPhoneActivity extends BaseActivity {
    @BindView(R.id.img_return)
    ImageView imgReturn;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    /**
     * Assigned only on the MainActivity route in RecoreUdid.
     */
    private Intent mIntent;
    /**
     * Seconds left on the resend countdown: set to 60 after a successful send, lowered by one each
     * tick, and reset to 60 once it drops below zero.
     */
    private int time=0;
    /**
     * Built with the constructing thread's Looper, which is the main thread for an activity, so
     * countdown ticks run where they may touch views.
     */
    private Handler handler = new Handler();

    /**
     * 绑定
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // Fills the @BindView fields and routes the three click targets to onClick through
        // BindPhoneActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Drops any pending countdown tick so the runnable is not run again after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.img_return, R.id.tv_bind, R.id.tv_get_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_get_code:
                // In this screen etPassword holds the SMS code (BindPhone sends it as "code"), so
                // focus moves there ready for the user to type it.
                etPassword.setFocusable(true);
                etPassword.setFocusableInTouchMode(true);
                etPassword.requestFocus();
                GetCode();
                break;
            case R.id.tv_bind:
                BindPhone();
                break;
        }
    }

    /**
     * 获取验证码
     */
    public void GetCode() {
        // The empty check comes before the length check so each case gets its own toast; the
        // length check counts characters, not digits.
        if (etPhone.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请先输入手机号");
            return;
        }
        if (etPhone.getText().length()!=11) {
            MyApp.getInstance().ShowToast("请先输入正确手机号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", etPhone.getText().toString());

        HttpUtil.getInstance().httpPostRequest("https://api.service.example/Mobile/Member/sendBindPhoneSms", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    MyApp.getInstance().ShowToast("验证码已发送");
                    // Clears a countdown that may still be running before restarting at 60;
                    // otherwise two runnables would each lower time and the label would drop two
                    // seconds per second.
                    handler.removeCallbacksAndMessages(null);
                    time = 60;
                    AgainSendCode();
                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * 刷新时间
     */
    private void AgainSendCode() {
        // The first tick runs on the next pass of the loop, and each tick reschedules itself one
        // second later while time >= 0. Starting from 60, the label shows 60 down to 0 over 61
        // ticks, and the tick at -1 restores the button.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Stops the loop if the view reference has been cleared.
                if (tvGetCode == null)
                    return;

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
                    // Leaves the counter at 60, ready for the next successful send.
                    time = 60;
                }
            }
        });
    }

    /**
     * 绑定手机号
     */
    public void BindPhone() {
        if (etPhone.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请先输入手机号");
            return;
        }
        if (etPhone.getText().length()!=11) {
            MyApp.getInstance().ShowToast("请先输入正确手机号");
            return;
        }
        // etPassword is the verification code field, not a password.
        if (etPassword.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请先输入验证码");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", etPhone.getText().toString());
        params.put("code", etPassword.getText().toString());
        // member_id comes from the launching intent; RecoreUdid later reads member_id and token
        // from the same intent.
        params.put("member_id", getIntent().getStringExtra("member_id"));

        HttpUtil.getInstance().httpPostRequest("https://api.service.example/Mobile/Member/bindMemberPhone", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    // A successful bind does not leave the screen by itself; the user moves on
                    // only after the second request also returns code 0.
                    RecoreUdid();
                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * 绑定id
     */
    public void RecoreUdid() {
        HashMap<String, String> params = new HashMap<>();
        params.put("member_id", getIntent().getStringExtra("member_id"));
        params.put("registration_id", MyApp.getInstance().getRegistrationID());

        PackageManager packageManager = getPackageManager();
        PackageInfo packInfo = null;
        // If the lookup of this app's own package fails, the version key is left out and the
        // request is still sent.
        try {
            packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            params.put("version", packInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        params.put("from", "android");

        HttpUtil.getInstance().httpGetRequest("https://api.service.example/Mobile/Member/recordUdid", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    // Token and member_id are saved only after both the bind and this record call
                    // succeed.
                    MyApp.getInstance().setToken(getIntent().getStringExtra("token"));
                    MyApp.getInstance().setMember_id(getIntent().getStringExtra("member_id"));

                    // Company state "1" routes to ChangeLoginTypeActivity with type "login". Any
                    // other value shows a success toast, sets intentFrom to "login" and opens
                    // MainActivity.
                    if (MyApp.getInstance().getCompany_state().equals("1")){
                        Intent intent = new Intent(BindPhoneActivity.this, ChangeLoginTypeActivity.class);
                        intent.putExtra("type", "login");
                        startActivity(intent);
                    }else {
                        MyApp.getInstance().ShowToast("登录成功");
                        MyApp.getInstance().setIntentFrom("login");
                        mIntent = new Intent(BindPhoneActivity.this, MainActivity.class);
                        startActivity(mIntent);
                    }
                    // Finishing in both routes keeps the back button from returning to the bind
                    // screen.
                    finish();
                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Asks the JPush SDK for this device's registration ID, using this activity as the context.
     */
    public String getRegistrationId() {
        return JPushInterface.getRegistrationID(this);
    }


}
