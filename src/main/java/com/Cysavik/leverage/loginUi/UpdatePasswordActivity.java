/*
 * Lets the user change their password. After the views are bound, initData asks the server whether
 * the account already has a password and shows or hides the old-password row to match. Tapping
 * commit checks that both new-password fields are non-empty, then submit posts the old, new and
 * repeated values. A success reply shows the server's data text as a toast and closes the screen;
 * server errors and network failures show a toast and leave the screen open.
 */
package com.Cysavik.leverage.loginUi;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.CheckPasswordBean;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.google.gson.Gson;

import java.util.HashMap;

public class UpdatePasswordActivity extends BaseActivity {

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Row holding the old-password field; initData sets its visibility from the server reply.
     */
    @BindView(R.id.lin_old_password)
    LinearLayout linOldPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        // Binding must follow setContentView because it looks the views up in the inflated layout;
        // initData relies on linOldPassword being bound already.
        ButterKnife.bind(this);

        tvTitle.setText("修改密码");
        initData();

    }

    /**
     * Sends a GET with no parameters. A has_password of 0 hides the old-password row and 1 shows
     * it. Any other value leaves the row as the layout defines it.
     */
    public void initData() {
        String url = "https://api.app-backend.example/Mobile/MemberCenter/checkPassword";
        HashMap<String,String> params = new HashMap<>();
        HttpUtil.getInstance().httpGetRequest(url, params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                if (resultBean.code == 0) {
                    // On code 0 the reply's data payload is read as JSON into CheckPasswordBean.
                    CheckPasswordBean checkPasswordBean = new Gson().fromJson(resultBean.data, CheckPasswordBean.class);
                    // The old-password row is only shown when the account already has a password
                    if (checkPasswordBean.getHas_password() == 0) {
                        linOldPassword.setVisibility(View.GONE);
                    } else if (checkPasswordBean.getHas_password() == 1) {
                        linOldPassword.setVisibility(View.VISIBLE);
                    }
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
     * Single handler for the back row and the commit button; the two are told apart by view id.
     */
    @OnClick({R.id.ly_top_back, R.id.tv_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_commit:
                // The old password is not checked here and may be empty, for example when its row
                // is hidden. The two new entries are not compared with each other; both are sent
                // as typed.
                if (etNewPassword.getText().toString().isEmpty()){
                    MyApp.getInstance().ShowToast("请先输入新密码");
                    return;
                }
                if (etPasswordAgain.getText().toString().isEmpty()){
                    MyApp.getInstance().ShowToast("请再次输入新密码");
                    return;
                }
                submit();
                break;
        }
    }

    /**
     * Sends the old-password text even when its row is hidden. In that case the field normally
     * holds nothing, so an empty string is posted.
     */
    public void submit() {
        String url = "https://api.app-backend.example/Mobile/MemberCenter/savePassword";
        HashMap<String,String> params = new HashMap<>();
        params.put("password", etOldPassword.getText().toString());
        params.put("new_password", etNewPassword.getText().toString());
        params.put("password_confirm", etPasswordAgain.getText().toString());
        HttpUtil.getInstance().httpPostRequest(url, params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                // On code 0 the data field carries the message to show, and the screen then
                // closes.
                if (lyResultBean.code == 0) {
                    MyApp.getInstance().ShowToast(lyResultBean.data);
                    finish();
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
}
