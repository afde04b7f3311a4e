/*
 * Shows another member's business card. The member id arrives in the "id" intent extra and is sent
 * as member_id in a GET request. The parsed LookUserInfoBean then fills the text fields, and Glide
 * loads the avatar and the wechat image. The bean is kept in myCardBean, which the click handler
 * reads to open the image dialog, so that tap does nothing until a response has arrived. Tapping
 * the phone number places a call; if CALL_PHONE is not yet granted, it asks for the permission
 * first and finishes the call in the permission callback.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.LookUserInfoBean;
import com.Cysavik.leverage.businessUi.adapter.LookUserInfoImgListAdapter;
import com.Cysavik.leverage.dialog.LookImgAndMp4Dialog;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;

public class LookUserInfoActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.img_user_heard)
    CircleImageView imgUserHeard;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.lin_name)
    LinearLayout linName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.img_erweima)
    ImageView imgErweima;
    @BindView(R.id.et_company)
    TextView etCompany;
    @BindView(R.id.et_job)
    TextView etJob;
    @BindView(R.id.et_call_phone)
    TextView etCallPhone;
    @BindView(R.id.et_qq)
    TextView etQq;
    @BindView(R.id.et_email)
    TextView etEmail;
    @BindView(R.id.et_address)
    TextView etAddress;
    @BindView(R.id.et_www)
    TextView etWww;
    @BindView(R.id.lin_hide)
    LinearLayout linHide;
    @BindView(R.id.et_introduction)
    TextView etIntroduction;
    @BindView(R.id.grid_list)
    GridView gridList;
    @BindView(R.id.lin_job)
    LinearLayout linJob;

    /**
     * Stays null until a successful response arrives, and also stays null if the data parses to
     * null. Click handling checks it before use.
     */
    private LookUserInfoBean myCardBean;
    private LookUserInfoImgListAdapter mLookUserInfoImgListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_user_info);
        ButterKnife.bind(this);
        tvTitle.setText("查看名片");
        initData();
        mLookUserInfoImgListAdapter = new LookUserInfoImgListAdapter(LookUserInfoActivity.this);
        gridList.setAdapter(mLookUserInfoImgListAdapter);

        // The "id" extra must be present, because equals is called on it directly. A value of "-1"
        // hides the job row, and that same value is still sent as member_id by the request above.
        if (getIntent().getStringExtra("id").equals("-1")){
            linJob.setVisibility(View.GONE);
        }
    }

    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("member_id", getIntent().getStringExtra("id"));
        HttpUtil.getInstance().httpGetRequest("https://api.app-server.example/Mobile/article/businessCard",
                params, new OnResultListener<LYResultBean>() {
                    @Override
                    public void onResult(LYResultBean result) {
                        // The response can arrive after the user has left the screen. Returning
                        // early avoids touching views of a finished activity and avoids
                        // Glide.with, which rejects a destroyed activity.
                        if (LookUserInfoActivity.this.isFinishing() || LookUserInfoActivity.this.isDestroyed()) {
                            return;
                        }
                        // Code 0 means success. Any other code shows errmsg as a toast and leaves
                        // every field blank.
                        if (result.code == 0) {
                            Gson gson = new Gson();
                            myCardBean = gson.fromJson(result.data, LookUserInfoBean.class);
                            if (myCardBean != null) {
                                tvUserName.setText(myCardBean.getMember_nickname());
                                tvPhone.setText(myCardBean.getMember_phone());
                                etCompany.setText(myCardBean.getMember_company());
                                etJob.setText(myCardBean.getMember_job());
                                etCallPhone.setText(myCardBean.getMember_tel());
                                etQq.setText(myCardBean.getMember_qq());
                                etEmail.setText(myCardBean.getMember_email());
                                etAddress.setText(myCardBean.getMember_address());
                                etWww.setText(myCardBean.getMember_web());
                                etIntroduction.setText(myCardBean.getMember_remark());
                                // The wechat image is loaded with no empty check, unlike the
                                // avatar below.
                                Glide.with(LookUserInfoActivity.this).load(myCardBean.getMember_wechat()).into(imgErweima);
                                // An empty avatar string skips the load, so the view keeps
                                // whatever image the layout gave it.
                                if (!myCardBean.getMember_avatar().isEmpty()) {
                                    Glide.with(LookUserInfoActivity.this).load(myCardBean.getMember_avatar()).into(imgUserHeard);
                                }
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

    @OnClick({R.id.ly_top_back, R.id.img_erweima, R.id.tv_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.img_erweima:
                // the card data may not have arrived yet
                if (myCardBean != null) {
                    // The dialog gets the same wechat image address that imgErweima already shows,
                    // and it is shown through the support fragment manager.
                    new LookImgAndMp4Dialog(1, this, myCardBean.getMember_wechat()).show(getSupportFragmentManager(), LookImgAndMp4Dialog.class.getSimpleName());
                }
                break;
            case R.id.tv_phone:
                // When the permission is missing, the call is not placed here. It is placed in
                // onRequestPermissionsResult under request code 111 once the user grants it.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 111);
                } else {
                    CallPhone();
                }

                break;
        }
    }

    //拨打电话
    private void CallPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        // The number is read back from tvPhone, so it is member_phone from the response. If that
        // has not arrived yet, the URI is just "tel:" with nothing after it.
        intent.setData(Uri.parse("tel:" + tvPhone.getText().toString()));
        // ACTION_CALL dials immediately without a dialer confirmation and needs CALL_PHONE to be
        // granted, which both paths into this method check first.
        startActivity(intent);
    }

    //返回后，请求是否允许使用权限 回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 111 matches the request code passed to requestPermissions in onClick.
            case 111:
                // An empty grantResults array means the request was interrupted. It is treated
                // like a denial, and a failure toast is shown.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallPhone();
                } else {
                    Toast.makeText(this, "授权失败！", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
