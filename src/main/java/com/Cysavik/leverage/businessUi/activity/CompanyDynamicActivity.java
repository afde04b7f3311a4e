/*
 * Shows a paged grid of one company's posts, where pull-to-refresh reloads page 1 and load-more
 * fetches the next page. Both gestures set the page counter and call initData. Its callback merges
 * the parsed list into mCompanyDynamicListBean and hands that list to the grid adapter. Tapping an
 * item opens the post detail by fc_id. The adapter's per-item set callback opens a popup whose
 * delete entry calls DeleteDynamic, which edits the same shared list once the server confirms.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.CompanyDynamicListBean;
import com.Cysavik.leverage.businessUi.adapter.CompanyDynamicListAdapter;
import com.Cysavik.leverage.dialog.PopupwindowUtils;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.view.MyGridView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * 公司动态
 */

public class CompanyDynamicActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.gv_company)
    MyGridView gvCompany;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number for the next list request: 1 replaces the list, higher pages append to it, and
     * failed requests roll it back by one.
     */
    private int page = 1;
    /**
     * Accumulated list shown in the grid, null until the first successful response; item taps and
     * the delete popup read it by position.
     */
    private CompanyDynamicListBean mCompanyDynamicListBean;
    private CompanyDynamicListAdapter mCompanyDynamicListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_dynamic);
        ButterKnife.bind(this);
        tvTitle.setText("公司动态");
        // The adapter gets the set-click listener declared below, so each item's set control can
        // open the delete popup.
        mCompanyDynamicListAdapter = new CompanyDynamicListAdapter(this,mMyOnClickListener);
        gvCompany.setAdapter(mCompanyDynamicListAdapter);
        gvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CompanyDynamicActivity.this, CompanyPostDetailActivity.class);
                // Position indexes mCompanyDynamicListBean's list, which is the same list last
                // passed to the adapter through SetData.
                intent.putExtra("fc_id",mCompanyDynamicListBean.getCompany_info_list().get(position).getFc_id());
                startActivity(intent);
            }
        });
        // Starts a refresh so that page 1 loads through the refresh listener below, the same path
        // as a manual pull.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The spinner closes at once rather than when the response arrives, and page is
                // advanced first so initData sends the next page, for example 1 to 2.
                refreshLayout.finishLoadMore();
                page++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Resetting to 1 makes initData replace the whole list instead of appending to it.
                page = 1;
                initData();
            }
        });

    }

    /**
     * Requests one page of posts for the company_id taken from the launching intent. Whether the
     * result replaces or extends the list depends on the page the request was sent for.
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("company_id",getIntent().getStringExtra("company_id"));
        // Captures the page this request was sent for, because page may change again before the
        // callback runs.
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/Company/companyList", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean mLYResultBean) {
                if (mLYResultBean.code == 0) {
                    // Drops an outdated response: if a refresh reset page to 1 while a page-3
                    // request was pending, requestPage 3 > page 1, so the page-3 result is
                    // ignored.
                    if (requestPage > page) {
                        return;
                    }
                    CompanyDynamicListBean mData = new Gson().fromJson(mLYResultBean.data, CompanyDynamicListBean.class);
                    // Page 1, or no list yet, replaces the whole bean; otherwise new items are
                    // appended, so pages 1 and 2 of 10 items each give 20 rows.
                    if (requestPage == 1 || mCompanyDynamicListBean == null || mCompanyDynamicListBean.getCompany_info_list() == null) {
                        mCompanyDynamicListBean = mData;
                    } else if (mData != null && mData.getCompany_info_list() != null) {
                        mCompanyDynamicListBean.getCompany_info_list().addAll(mData.getCompany_info_list());
                    }
                    if (mCompanyDynamicListBean != null && mCompanyDynamicListBean.getCompany_info_list() != null) {
                        mCompanyDynamicListAdapter.SetData(mCompanyDynamicListBean.getCompany_info_list());
                    }
                    // The empty view shows whenever the list is null or has no items, including
                    // when a refresh returns nothing.
                    if (mCompanyDynamicListBean != null && mCompanyDynamicListBean.getCompany_info_list() != null && mCompanyDynamicListBean.getCompany_info_list().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Undoes the load-more increment so the next load-more asks for the same page
                    // again; page never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(mLYResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (page > 1) {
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

    private CompanyDynamicListAdapter.MyOnClickListener mMyOnClickListener = new CompanyDynamicListAdapter.MyOnClickListener() {
        @Override
        public void onClickSet(final int position) {
                // The popup layout offers a delete entry (tv_tab3) and a cancel entry (tv_tab4),
                // each of which dismisses the popup.
                PopupwindowUtils popup = new PopupwindowUtils(CompanyDynamicActivity.this, R.layout.popupwindow_postdetail_set_company_ip);
                popup.mMenuView.findViewById(R.id.tv_tab3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fc_id is read from the current list at the tapped position at the
                        // moment the delete entry is clicked.
                        DeleteDynamic(mCompanyDynamicListBean.getCompany_info_list().get(position).getFc_id(), position);
                        popup.dismiss();
                    }
                });
                popup.mMenuView.findViewById(R.id.tv_tab4).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });
                popup.show();
        }
    };

    /**
     * Deletes the post on the server. The item with the same fc_id is removed from the local list
     * only after code 0, so the grid changes only once the server confirms.
     */
    private void DeleteDynamic(String fc_id, final int position) {
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("fc_id", fc_id);
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/deleteCompanyPost", stringHashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean mLYResultBean) {
                if (mLYResultBean.code == 0) {
                    if (mCompanyDynamicListBean != null && mCompanyDynamicListBean.getCompany_info_list() != null) {
                        // Matches by fc_id instead of the passed position because the list may be
                        // refreshed or extended while the request is pending; the break removes
                        // only the first match.
                        for (int i = 0; i < mCompanyDynamicListBean.getCompany_info_list().size(); i++) {
                            if (TextUtils.equals(fc_id, mCompanyDynamicListBean.getCompany_info_list().get(i).getFc_id())) {
                                mCompanyDynamicListBean.getCompany_info_list().remove(i);
                                break;
                            }
                        }
                        mCompanyDynamicListAdapter.SetData(mCompanyDynamicListBean.getCompany_info_list());
                    }
                    // On success, the server's data string is shown as the toast message.
                    MyApp.getInstance().ShowToast(mLYResultBean.data);
                } else {
                    MyApp.getInstance().ShowToast(mLYResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
}
