/*
 * Searches an IP listing by keyword, shows the results in a grid and opens a profile screen when
 * an entry is tapped. initData sends the text of etSearch as "keyword" to the ipList endpoint. It
 * is triggered by the keyboard search action, the search button, the clear icon and
 * pull-to-refresh, which starts automatically on create. A successful response is parsed into
 * mIpListBean and handed to the adapter. The grid's click handler reads that same field by
 * position, so taps resolve against the most recently stored result list.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.IpGoListBean;
import com.Cysavik.leverage.businessUi.adapter.IpGoHotSearchListAdapter;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.view.NoScrollGridView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class IpGoActivity extends BaseActivity {

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.gv_lately_search)
    NoScrollGridView gvLatelySearch;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Feeds the result grid; its data is replaced on every successful load.
     */
    private IpGoHotSearchListAdapter mIpGoHotSearchListAdapter;
    private String keyword = "";
    /**
     * Latest parsed response, shared by initData (writer) and the grid click handler (reader);
     * stays null until a response with code 0 and a non-null body arrives.
     */
    private IpGoListBean mIpListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ip_go);
        ButterKnife.bind(this);
        tvTitle.setText("IP直达");

        mIpGoHotSearchListAdapter = new IpGoHotSearchListAdapter(this);
        gvLatelySearch.setAdapter(mIpGoHotSearchListAdapter);
        gvLatelySearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // An entry whose ip_member_id matches the logged-in member belongs to the current
                // user, so type 1 opens the user's own circle screen instead of a public homepage.
                if (mIpListBean.getList().get(position).getIp_member_id().equals(MyApp.getInstance().getMember_id())) {
                    if (mIpListBean.getList().get(position).getType() == 1) {
                        Intent intent = new Intent(IpGoActivity.this, MyCircleActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(IpGoActivity.this, CompanyHomepageActivity.class);
                        intent.putExtra("company_id", mIpListBean.getList().get(position).getIp_company_id());
                        startActivity(intent);
                    }
                } else {
                    // For other users, type 1 opens their personal homepage keyed by member_id;
                    // any other type, for example 2, opens CompanyHomepageActivity with
                    // ip_company_id.
                    if (mIpListBean.getList().get(position).getType() == 1) {
                        Intent intent = new Intent(IpGoActivity.this, PersonalHomepageActivity.class);
                        intent.putExtra("member_id", mIpListBean.getList().get(position).getMember_id());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(IpGoActivity.this, CompanyHomepageActivity.class);
                        intent.putExtra("company_id", mIpListBean.getList().get(position).getIp_company_id());
                        startActivity(intent);
                    }
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the field holds at least one character, so
                // clearing the text also hides it.
                if (s.length() > 0) {
                    imgDelete.setVisibility(View.VISIBLE);
                } else {
                    imgDelete.setVisibility(View.GONE);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action loads data. An empty field returns false so the event is
                // not consumed; every other action id returns true without doing anything.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etSearch.getText().toString().isEmpty()) {
                        return false;
                    }
                    // The keyboard is hidden using the decor view's window token, and
                    // peekDecorView returns null if the window has no decor yet, hence the check.
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        InputMethodManager methodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        methodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                    initData();
                }
                return true;
            }
        });

        // Starts the refresh animation whose callback performs the first load.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed at once, before the request completes, so it does not
                // track the network call.
                refreshLayout.finishRefresh();
                initData();
            }
        });

    }

    /**
     * Reads the field at call time, so every trigger searches whatever text is currently shown.
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", etSearch.getText().toString());

        HttpUtil.getInstance().httpGetRequest("https://api.example/Mobile/Index/ipList", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean data) {
                // Code 0 means success; any other code shows the server's errmsg and leaves the
                // grid as it was.
                if (data.code == 0) {
                    Gson gson = new Gson();
                    IpGoListBean bean = gson.fromJson(data.data, IpGoListBean.class);
                    // A body that parses to null shows the no-data view but keeps the previous
                    // mIpListBean.
                    if (bean == null) {
                        linNodata.setVisibility(View.VISIBLE);
                        gvLatelySearch.setVisibility(View.GONE);
                        return;
                    }
                    mIpListBean = bean;
                    // The adapter receives the list before the emptiness check, so a null or empty
                    // list is passed to it too.
                    mIpGoHotSearchListAdapter.SetData(mIpListBean.getList());
                    if (mIpListBean.getList() == null || mIpListBean.getList().size() == 0) {
                        linNodata.setVisibility(View.VISIBLE);
                        gvLatelySearch.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.GONE);
                        gvLatelySearch.setVisibility(View.VISIBLE);
                    }
                } else {
                    MyApp.getInstance().ShowToast(data.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @OnClick({R.id.ly_top_back, R.id.img_delete, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_search:
                keyword = etSearch.getText().toString();
                initData();
                break;
            // Clearing the text also runs afterTextChanged, hiding the icon, then reloads with an
            // empty keyword.
            case R.id.img_delete:
                etSearch.setText("");
                keyword = etSearch.getText().toString();
                initData();
                break;
        }
    }
}
