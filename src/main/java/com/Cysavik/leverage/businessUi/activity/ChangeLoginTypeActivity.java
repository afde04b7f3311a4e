/*
 * Shows the signed-in member's personal profile and company profile side by side and switches the
 * account between them. onCreate binds the views and then fetches both profiles, filling the
 * avatar, logo and name views from the parsed response. Tapping the user row or the company row
 * posts a switch request with tab 1 or 2. On success the chosen type is stored in the app
 * singleton. If the screen was opened with a "type" extra it goes on to the main screen; otherwise
 * it shows the reply and closes.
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
import com.Cysavik.leverage.bean.MemberAndCompanyBean;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;

public class ChangeLoginTypeActivity extends BaseActivity {

    @BindView(R.id.img_return)
    ImageView imgReturn;
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.lin_user)
    LinearLayout linUser;
    @BindView(R.id.img_company)
    CircleImageView imgCompany;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.lin_company)
    LinearLayout linCompany;
    /**
     * Null until the profile request succeeds; filled only on a zero result code.
     */
    private MemberAndCompanyBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_login_type);
        // Binding must come before initData because the response callback writes into these views.
        ButterKnife.bind(this);
        initData();
    }

    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://api.server.example/Mobile/MemberCenter/getMemberCompanyData", params,
                new OnResultListener<LYResultBean>() {
                    @Override
                    public void onResult(LYResultBean result) {
                        // The response can arrive after the screen closes; Glide rejects loads for
                        // a destroyed activity, so the update is skipped.
                        if (ChangeLoginTypeActivity.this.isFinishing() || ChangeLoginTypeActivity.this.isDestroyed()) {
                            return;
                        }
                        if (result.code == 0) {
                            Gson gson = new Gson();
                            // result.data holds the JSON for both profiles; member_info and
                            // company_info are read without null checks.
                            bean = gson.fromJson(result.data, MemberAndCompanyBean.class);
                            Glide.with(ChangeLoginTypeActivity.this).load(bean.getMember_info().getMember_avatar()).into(imgUser);
                            tvUser.setText(bean.getMember_info().getMember_nickname());
                            Glide.with(ChangeLoginTypeActivity.this).load(bean.getCompany_info().getCompany_logo()).into(imgCompany);
                            tvCompany.setText(bean.getCompany_info().getCompany_project_name());
                        } else {
                            // A non-zero code shows the server's errmsg and leaves the views
                            // empty.
                            MyApp.getInstance().ShowToast(result.errmsg);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Transport failures show a generic network-error toast; nothing is
                        // retried.
                        MyApp.getInstance().ShowToast("网络异常");
                    }
                });
    }

    @OnClick({R.id.img_return, R.id.lin_company, R.id.lin_user})
    public void onClick(View view) {
        // One handler serves all three ids and picks the action from the clicked view's id.
        switch (view.getId()) {
            case R.id.img_return:
                finish();
                break;
            case R.id.lin_company:
                login(2);
                break;
            case R.id.lin_user:
                login(1);
                break;
        }
    }

    public void login(int type) {
        HashMap<String, String> params = new HashMap<>();
        // The type is sent as its decimal string, e.g. company gives "2" and user gives "1".
        params.put("tab", type + "");
        HttpUtil.getInstance().httpPostRequest("https://api.server.example/Mobile/MemberCenter/switchAccount", params,
                new OnResultListener<LYResultBean>() {
                    @Override
                    public void onResult(LYResultBean result) {
                        if (result.code == 0) {
                            // The stored account type matches the tab just sent, e.g. "2" after a
                            // company switch.
                            MyApp.getInstance().setAccountType(type + "");
                            // The "type" extra picks the flow: when present, the app marks the
                            // origin as "login" and opens the main screen.
                            if (getIntent().hasExtra("type")) {
                                MyApp.getInstance().setIntentFrom("login");
                                Intent intent = new Intent(ChangeLoginTypeActivity.this, MainActivity.class);
                                startActivity(intent);
                                MyApp.getInstance().ShowToast("登陆成功");
                            } else {
                                // On a plain switch, the server's data string is shown as the
                                // message and the screen closes.
                                MyApp.getInstance().ShowToast(result.data);
                                finish();
                            }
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
}
