/*
 * Shows the user's invitation reward amounts, fetched from the inviteReward endpoint when the
 * screen opens, and sends taps to sub-screens, a withdrawal dialog or a share sheet. onCreate
 * binds views before initData runs, because the response callback writes into the bound TextViews.
 * A confirmed withdrawal posts to memberCash and, on success, calls initData again so the amounts
 * come from a fresh response. The invite button first fetches share content and only then opens
 * the OnekeyShare sheet. Each request shows the server's errmsg as a toast when code is non-zero,
 * and a fixed network-error toast when the request fails.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.InviteRewardBean;
import com.Cysavik.leverage.bean.ShareContentBean;
import com.Cysavik.leverage.dialog.OnSureDialog;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.google.gson.Gson;

import java.util.HashMap;

public class InvitationRewardActivity extends BaseActivity {

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_my_invitation)
    TextView tvMyInvitation;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_rule)
    LinearLayout linRule;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_withdraw_recording)
    TextView tvWithdrawRecording;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    /**
     * Reused for every navigation, so it only ever holds the last Intent started.
     */
    private Intent mIntent;

    /**
     * Replaced on each successful initData response and never read outside that callback.
     */
    private InviteRewardBean inviteRewardBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_reward);
        // Must come before setText and initData, since the annotated fields stay null until bound.
        ButterKnife.bind(this);
        tvTitle.setText("邀请奖励");
        initData();
    }

    /**
     * Sends a GET with no parameters; code 0 means success, and data is a JSON string parsed into
     * InviteRewardBean.
     */
    public void initData(){
        HashMap<String, String> map = new HashMap<String, String>();
        HttpUtil.getInstance().httpGetRequest("https://api.service.example/Mobile/MemberCenter/inviteReward", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code==0){
                    Gson gson = new Gson();
                    inviteRewardBean = gson.fromJson(bean.data,InviteRewardBean.class);
                    // The four commission values go to the main amount and to the three tabs, in
                    // the order withdrawable, sum, loan, cashing.
                    tvMoney.setText(inviteRewardBean.getCommission().getCan_commission_money());
                    tvTab1.setText(inviteRewardBean.getCommission().getSum_commission_money());
                    tvTab2.setText(inviteRewardBean.getCommission().getLoan_money());
                    tvTab3.setText(inviteRewardBean.getCommission().getCashing_money());
                }else{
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
     * One handler serves all six clickable views; the generated binding routes each click here by
     * view id.
     */
    @OnClick({R.id.ly_top_back, R.id.tv_my_invitation, R.id.lin_rule, R.id.tv_withdraw, R.id.tv_withdraw_recording, R.id.tv_invitation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_my_invitation:
                mIntent = new Intent(this, MyInvitationActivity.class);
                startActivity(mIntent);
                break;
            case R.id.lin_rule:
                mIntent = new Intent(this, InvitationRulesActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tv_withdraw:
                // Nothing is sent here; the request only happens if the dialog calls back into
                // mPostOrCanser.
                new OnSureDialog(this,mPostOrCanser).showDialog();
                break;
            case R.id.tv_withdraw_recording:
                mIntent = new Intent(this, WithdrawalsRecordActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tv_invitation:
                getShareDate();
                break;
        }
    }
    /**
     * Connects the withdrawal dialog to memberCash; cancelling does nothing and leaves the screen
     * unchanged.
     */
    private OnSureDialog.PostOrCanser mPostOrCanser = new OnSureDialog.PostOrCanser() {
        @Override
        public void Post(String Alipay, String Account) {//提现
             // Argument order matters: the dialog's second value becomes money (cash_money) and
             // its first becomes name (cash_account).
             memberCash(Account, Alipay);
        }
        @Override
        public void Canser() {}

    };
    /**
     * Posts the amount and account; on success the server's data string is shown as the toast
     * text, and the reward data is reloaded.
     */
    public void memberCash(String money,String name){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("cash_money",money);
        map.put("cash_account",name);
        HttpUtil.getInstance().httpPostRequest("https://api.service.example/Mobile/MemberCenter/memberCash", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code==0){
                    MyApp.getInstance().ShowToast(bean.data);
                    // Refreshes all four displayed values from the server rather than adjusting
                    // them locally.
                    initData();
                }else{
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
     * Share content is fetched on every tap, so the sheet only appears after a successful
     * response, and never on error.
     */
    public void getShareDate(){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("key", "");
        HttpUtil.getInstance().httpGetRequest("https://api.service.example/Mobile/Article/getShareContent", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code==0){
                    Gson gson = new Gson();
                    ShareContentBean shareContent = gson.fromJson(bean.data,ShareContentBean.class);
                    // A new OnekeyShare is built each time; the same url serves as both the title
                    // link and the shared link.
                    OnekeyShare oks = new OnekeyShare();
                    oks.setTitle(shareContent.getTitle());
                    oks.setTitleUrl(shareContent.getUrl());
					oks.setText(shareContent.getDesc());
                    oks.setImageUrl(shareContent.getLogo());
                    oks.setUrl(shareContent.getUrl());
                    oks.show(InvitationRewardActivity.this);
                }else{
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }
            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

}
