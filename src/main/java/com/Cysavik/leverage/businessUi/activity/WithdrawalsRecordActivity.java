/*
 * Shows paged withdrawal records from one GET endpoint, with a no-data panel when the list is
 * empty. autoRefresh in onCreate starts the first load through the refresh listener set just below
 * it, which resets page to 1 and calls initData. Load-more moves page forward only while it is
 * below the total in the last loaded bean. initData captures the page it asked for, so late
 * answers can be dropped and failed later pages rolled back. Page 1 replaces the held bean, and
 * later pages append to it.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.WithdrawalsRecordListBean;
import com.Cysavik.leverage.businessUi.adapter.WithdrawsRecordListAdapter;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.view.MyListView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class WithdrawalsRecordActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.list_withraws_record)
    MyListView listWithrawsRecord;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private WithdrawsRecordListAdapter mWithdrawsRecordListAdapter;
    /**
     * Page last requested; it is rolled back by one when that later page fails.
     */
    private int page = 1;
    /**
     * Null until the first successful answer; load-more does nothing while it is null.
     */
    private WithdrawalsRecordListBean withdrawalsRecordListBean;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withrawals_record);
        ButterKnife.bind(this);
        tvTitle.setText("提现记录");
        mWithdrawsRecordListAdapter = new WithdrawsRecordListAdapter(WithdrawalsRecordActivity.this);
        listWithrawsRecord.setAdapter(mWithdrawsRecordListAdapter);
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // Example: with total 3 and page 3, further pulls do nothing, while with page 2
                // they request page 3. The footer closes at once whether or not a request is sent.
                if (withdrawalsRecordListBean != null && page < withdrawalsRecordListBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page = 1;
                initData();
            }
        });
    }

    public void initData() {
        // Captured because a refresh can reset page before this answer arrives.
        final int requestPage = page;
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("page", page + "");
        HttpUtil.getInstance().httpGetRequest("https://api.app-backend.example/Mobile/MemberCenter/cashDetail", headerMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean mBean) {
                if (mBean.code == 0) {
                    // A requested page larger than the current one means a refresh reset page in
                    // the meantime, and appending it would mix an old page into the fresh list.
                    // For example, page 3 is out, a refresh sets page to 1, and the page-3 answer
                    // is dropped.
                    if (requestPage > page) {
                        return;
                    }
                    WithdrawalsRecordListBean entity = new Gson().fromJson(mBean.data, WithdrawalsRecordListBean.class);
                    // Page 1 replaces the records; other pages add theirs to the held list.
                    if (requestPage == 1) {
                        withdrawalsRecordListBean = entity;
                    } else {
                        withdrawalsRecordListBean.getList().addAll(entity.getList());
                    }
                    if (withdrawalsRecordListBean != null && withdrawalsRecordListBean.getList() != null) {
                        mWithdrawsRecordListAdapter.SetData(withdrawalsRecordListBean.getList());
                    }
                    // The no-data panel shows for a null or empty list and hides once any record
                    // is present.
                    if (withdrawalsRecordListBean != null && withdrawalsRecordListBean.getList() != null && withdrawalsRecordListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }

                } else {
                    // Only the page that is still current is rolled back, so a page-1 failure, or
                    // one overtaken by a refresh, leaves page as it is.
                    if (page == requestPage && page > 1) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(mBean.errmsg);
                }
            }

            @Override
            public void onError(Exception mE) {
                // Loaded records are left as they are; a failed later page is requested again next time.
                if (page == requestPage && page > 1) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @OnClick(R.id.ly_top_back)
    public void onClick() {
        finish();
    }
}
