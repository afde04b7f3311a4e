/*
 * Resets a forgotten password through an SMS code sent to the user's phone. GetCode checks the
 * phone number, disables the get-code button and posts the number. On success the button runs a
 * 60-second countdown driven by the shared handler and the time field; on failure the button is
 * re-enabled. UpDatePassword checks every field, requires the two passwords to match, and posts
 * phone, password, confirmation and code. It closes the screen on code 0. Unlike
 * BindPhoneActivity, the unbinder is kept and released in onDestroy, which nulls the view fields
 * that callbacks arriving later then check.
 */
package com.Cysavik.leverage.loginUi;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;

import java.util.HashMap;

public class ForgerPasswordActivity extends BaseActivity {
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
    @BindView(R.id.tv_update)
    TextView tvUpdate;
    /**
     * Countdown seconds, set to 60 after a successful send and lowered by one per tick.
     */
    private int time=0;
    private Handler handler = new Handler();
    /**
     * Kept from ButterKnife.bind so onDestroy can release the view bindings.
     */
    private Unbinder unbinder;

    /**
     * 忘记密码
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The pending tick is removed first. unbind then nulls the view fields, which is why later
        // network callbacks and the runnable check tvGetCode for null.
        handler.removeCallbacksAndMessages(null);
        if(unbinder!=null)
            unbinder.unbind();
        super.onDestroy();
    }

    @OnClick({R.id.img_return, R.id.tv_get_code, R.id.tv_update})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_get_code:
                // Moves focus to the code field so the user can type the code next.
                etCode.setFocusable(true);
                etCode.setFocusableInTouchMode(true);
                etCode.requestFocus();
                GetCode();
                break;
            case R.id.tv_update:
                UpDatePassword();
                break;
        }
    }

    /**
     * 获取验证码
     */
    public void GetCode() {
        if(etPhone.getText().toString().equals("")){
            MyApp.getInstance().ShowToast("请先输入手机号");
            return;
        }
        if(etPhone.getText().length()!=11){
            MyApp.getInstance().ShowToast("请先输入正确手机号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", etPhone.getText().toString());
        // Disabled before the request so further taps cannot send another SMS while waiting; the
        // failure and error paths below enable it again.
        tvGetCode.setClickable(false);

        HttpUtil.getInstance().httpPostRequest("https://api.service.example/Mobile/Member/sendForgetSms", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if(result.code==0){
                    MyApp.getInstance().ShowToast("验证码已发送");
                    time=60;
                    // Stops any running countdown so only one runnable lowers time.
                    handler.removeCallbacksAndMessages(null);
                    AgainSendCode();
                }else {
                    // The response can arrive after onDestroy has unbound the views, leaving
                    // tvGetCode null.
                    if(tvGetCode!=null)
                        tvGetCode.setClickable(true);
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if(tvGetCode!=null)
                    tvGetCode.setClickable(true);
                MyApp.getInstance().ShowToast("网络异常");
            }
        });

    }

    /**
     * 重置密码
     */
    public void UpDatePassword() {
        if(etPhone.getText().toString().equals("")){
            MyApp.getInstance().ShowToast("请先输入手机号");
            return;
        }
        if(etPhone.getText().length()!=11){
            MyApp.getInstance().ShowToast("请先输入正确手机号");
            return;
        }
        if(etCode.getText().toString().equals("")){
            MyApp.getInstance().ShowToast("请先输入验证码");
            return;
        }
        if(etPassword.getText().toString().equals("")){
            MyApp.getInstance().ShowToast("请先输入密码");
            return;
        }
        if(etPasswordAgain.getText().toString().equals("")){
            MyApp.getInstance().ShowToast("请先再次输入密码");
            return;
        }
        // Compared exactly as typed, so trailing spaces count. Both values are also sent to the
        // server as password and confirm_password.
        if(!etPassword.getText().toString().equals(etPasswordAgain.getText().toString())){
            MyApp.getInstance().ShowToast("两次密码不一致");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", etPhone.getText().toString());
        params.put("password", etPassword.getText().toString());
        params.put("confirm_password", etPasswordAgain.getText().toString());
        params.put("code", etCode.getText().toString());

        HttpUtil.getInstance().httpPostRequest("https://api.service.example/Mobile/Member/forgetPost", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if(result.code==0){
                    // On success the server's errmsg text is shown as the message, and the screen
                    // closes back to the one before it.
                    MyApp.getInstance().ShowToast(result.errmsg);
                    finish();
                }else {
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
        handler.post(new Runnable() {
            @Override
            public void run() {
                if(tvGetCode==null)
                    return;

                // Starting from 60, the ticks show 60 down to 0 one second apart, so the button
                // stays disabled for about 61 seconds before the tick at -1 resets it.
                if(time>=0){
                    tvGetCode.setClickable(false);
                    tvGetCode.setText(time+"秒后重发");
                    tvGetCode.setTextColor(getColor(R.color.text_99));
                    tvGetCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_login_button_hui));
                    handler.postDelayed(this,1000);
                    time--;
                }else {
                    tvGetCode.setClickable(true);
                    tvGetCode.setText("获取验证码");
                    tvGetCode.setTextColor(getResources().getColor(R.color.bg_client_tab));
                    tvGetCode.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_login_button_bai));
                    // Leaves the counter at 60 for the next send.
                    time=60;
                }
            }
        });
    }

}
