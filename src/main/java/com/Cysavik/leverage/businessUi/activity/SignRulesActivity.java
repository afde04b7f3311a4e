/*
 * Shows a rules screen made of two lists, filled from one network request. onCreate binds the
 * views, sets the title, sends the request and attaches one adapter to each list. A response with
 * code 0 has its JSON data parsed by Gson into a SignRulesBean. Its rule list then goes to the
 * first list and its level list to the second. Any other code shows the server's errmsg as a
 * toast, a transport error shows a fixed message, and the back view closes the screen.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.SignRulesBean;
import com.Cysavik.leverage.businessUi.adapter.SignRuleListAdapter;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.view.MyListView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 说明:  签到规则
 */
public class SignRulesActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.list1)
    MyListView list1;
    @BindView(R.id.list2)
    MyListView list2;
    /**
     * One adapter per list: adapter 1 (list1) receives getRule_list() and adapter 2 (list2)
     * receives getLevel_list() from the same response.
     */
    private SignRuleListAdapter mSignRuleListAdapter1;
    private SignRuleListAdapter mSignRuleListAdapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_rules);
        // Must follow setContentView, because binding looks the annotated ids up in the inflated
        // layout and fills the fields that the next lines use.
        ButterKnife.bind(this);
        tvTitle.setText("签到规则");
        initData();
        mSignRuleListAdapter1=new SignRuleListAdapter(this);
        mSignRuleListAdapter2=new SignRuleListAdapter(this);
        list1.setAdapter(mSignRuleListAdapter1);
        list2.setAdapter(mSignRuleListAdapter2);
    }

    /**
     * Bound to the back view through the generated binding, so a tap closes this screen.
     */
    @OnClick(R.id.ly_top_back)
    public void onClick() {
        finish();
    }
    public void initData() {
        // The map stays empty, so the request carries no parameters.
        Map<String, String> mMap = new HashMap<>();
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/MemberCenter/signRule", mMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                // Code 0 is the only success case; every other code is treated as an error and
                // only its errmsg is shown.
                if (resultBean.code==0){
                    // resultBean.data holds the JSON text that Gson turns into the bean whose two
                    // lists feed the adapters.
                    SignRulesBean mSignRulesBean=new Gson().fromJson(resultBean.data,SignRulesBean.class);
                    mSignRuleListAdapter1.SetData(mSignRulesBean.getRule_list());
                    mSignRuleListAdapter2.SetData(mSignRulesBean.getLevel_list());
                }else {
                    MyApp.getInstance().ShowToast(resultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // Failures that yield no result bean show a fixed network-error message and leave
                // both lists as they are.
                MyApp.getInstance().ShowToast("网络异常");

            }
        });
    }
}
