/*
 * Shows the invitation rules and, depending on the member_type returned by inviteRule, a
 * membership prompt with a button that opens JoinMembershipActivity. onCreate binds views before
 * initData, because the response callback toggles the visibility of bound views. The back view
 * finishes the screen, and the prompt button starts the join flow through the shared onClick.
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

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.InvitationRulesBean;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.google.gson.Gson;

import java.util.HashMap;

public class InvitationRulesActivity extends BaseActivity {

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_is_member)
    TextView tvIsMember;
    @BindView(R.id.tv_play_member)
    TextView tvPlayMember;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invatation_rule);
        ButterKnife.bind(this);
        tvTitle.setText("邀请规则");
        initData();
    }
    /**
     * GET with no parameters; code 0 means data is a JSON string parsed into InvitationRulesBean.
     */
    public void initData(){
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.getInstance().httpGetRequest("https://api.service.example/Mobile/MemberCenter/inviteRule", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code==0){
                    InvitationRulesBean mInvitationRulesBean = new Gson().fromJson(bean.data,InvitationRulesBean.class);
                    // If parsing yields null, visibility is left as the layout defines it.
                    if (mInvitationRulesBean!=null){
                        // Only "0" shows the prompt and the join button; any other value hides
                        // both. For example, "1" hides them.
                        if (mInvitationRulesBean.getMember_type().equals("0")) {
                            tvIsMember.setVisibility(View.VISIBLE);
                            tvPlayMember.setVisibility(View.VISIBLE);
                        } else {
                            tvIsMember.setVisibility(View.GONE);
                            tvPlayMember.setVisibility(View.GONE);
                        }
                    }
                }else{

                    // A non-zero code shows the server's errmsg and leaves the views untouched.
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
     * Generated binding routes clicks from both views here by id.
     */
    @OnClick({R.id.ly_top_back, R.id.tv_play_member})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_play_member:
                startActivity(new Intent(this,JoinMembershipActivity.class));
                break;
        }
    }
}
