/*
 * Shows one company's image or video entries in a paged grid, fetched for the intent's company_id,
 * with swipe refresh, load-more, two type tabs and a per-item menu. Refresh, the tab clicks and
 * topCompanyStyleAjax set page to 1 and call initData, while load-more raises page first. initData
 * stores results in companyStyleListBean, which the grid click, DeletePhoto and
 * topCompanyStyleAjax then read by position. page, type and loadGeneration are shared state: each
 * page-1 load starts a new generation so late replies from an older one are dropped, and
 * rollBackPage undoes a failed page increment.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.os.Bundle;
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
import com.Cysavik.leverage.bean.CompanyStyleListBean;
import com.Cysavik.leverage.businessUi.adapter.CompanyPhotoListAdapter;
import com.Cysavik.leverage.dialog.LoaddingDialog;
import com.Cysavik.leverage.dialog.LookImgAndMp4Dialog;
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
 * 企业风采
 */

public class CompanyStyleActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.view_tab1)
    View viewTab1;
    @BindView(R.id.lin_tab1)
    LinearLayout linTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.view_tab2)
    View viewTab2;
    @BindView(R.id.lin_tab2)
    LinearLayout linTab2;
    @BindView(R.id.gv_photo)
    MyGridView gvPhoto;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    /**
     * 1-based page sent to the server; load-more raises it before the request and rollBackPage
     * lowers it again if that request fails.
     */
    private int page = 1;
    /**
     * cs_type sent with each request, switched between "image" and "video" by the two tabs; the
     * first load uses "image".
     */
    private String type = "image";
    private CompanyPhotoListAdapter companyPhotoListAdapter;
    /**
     * Every page loaded so far for the current type; it is handed to the adapter, and item clicks
     * and menu actions index into it by grid position.
     */
    private CompanyStyleListBean companyStyleListBean;
    private LoaddingDialog loaddingDialog;
    /**
     * Raised by each page-1 load and captured by the reply callback, so a reply requested before a
     * refresh, tab switch or reload is ignored. Example: the image tab loads as generation 1, the
     * user taps the video tab (generation 2), and the late image reply sees 1 != 2 and returns.
     */
    private int loadGeneration;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_style);
        ButterKnife.bind(this);
        tvTitle.setText("企业风采");
        loaddingDialog = new LoaddingDialog(this);
        // Starts a refresh whose listener below resets page to 1 and makes the first request.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer closes at once rather than when the page arrives; page is raised
                // before initData so the request asks for the next page.
                refreshLayout.finishLoadMore();
                page++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes initData start a new generation and replace the list instead of
                // appending to it.
                refreshLayout.finishRefresh();
                page = 1;
                initData();
            }
        });
        companyPhotoListAdapter = new CompanyPhotoListAdapter(this, myOnClickListener);
        gvPhoto.setAdapter(companyPhotoListAdapter);
        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the viewer in mode 4 on the whole held list, passing the clicked position
                // twice; the list must already be loaded.
                new LookImgAndMp4Dialog(4, CompanyStyleActivity.this, companyStyleListBean.getList(), position, position).show(getSupportFragmentManager(), LookImgAndMp4Dialog.class.getSimpleName());
            }
        });
    }
    /**
     * Loads one page of the current type for the "company_id" intent extra. On code 0 the page is
     * merged into the list and the grid is redrawn, unless a newer first-page load has started
     * since. Any other code shows errmsg. The loading
     * dialog is dismissed on every outcome.
     */
    public void initData(){
        // Load-more requests keep the current generation so their replies are still accepted.
        if (page == 1) {
            loadGeneration++;
        }
        // Both values are captured because page and loadGeneration may change before the reply;
        // requestPage decides between replace and append and whether to roll back.
        final int generation = loadGeneration;
        final int requestPage = page;
        HashMap<String, String> map = new HashMap<>();
        map.put("page",page+"");
        map.put("cs_type",type);
        map.put("company_id",getIntent().getStringExtra("company_id"));
        HttpUtil.getInstance().httpGetRequest("https://api.appserver.example/Mobile/Company/companyStyle", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean response) {
                if (generation != loadGeneration) {
                    return;
                }
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                if (response.code == 0) {
                    Gson gson = new Gson();
                    CompanyStyleListBean styleBean = gson.fromJson(response.data, CompanyStyleListBean.class);
                    // Page 1 replaces the list; a later page replaces it only when nothing is held
                    // yet, otherwise its items are appended, and a later page without a list
                    // leaves the held one unchanged. Example: 10 items held, page 2 brings 10
                    // more, the grid gets 20.
                    if (requestPage == 1) {
                        companyStyleListBean = styleBean;
                    } else if (companyStyleListBean == null || companyStyleListBean.getList() == null) {
                        companyStyleListBean = styleBean;
                    } else if (styleBean != null && styleBean.getList() != null) {
                        companyStyleListBean.getList().addAll(styleBean.getList());
                    }
                    if (companyStyleListBean != null && companyStyleListBean.getList() != null) {
                        // Adapter mode 2 is used when the intent carries a "type" extra, mode 1
                        // otherwise; DeletePhoto makes the same choice.
                        if (getIntent().hasExtra("type")) {
                            companyPhotoListAdapter.SetData(companyStyleListBean.getList(),2);
                        } else {
                            companyPhotoListAdapter.SetData(companyStyleListBean.getList(),1);
                        }
                    }
                    if (companyStyleListBean != null && companyStyleListBean.getList() != null && companyStyleListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A non-zero code undoes the page increment so the next load-more asks for the
                    // same page again.
                    rollBackPage(generation, requestPage);
                    MyApp.getInstance().ShowToast(response.errmsg);
                }
            }
            @Override
            public void onError(Exception e) {
                // Here the dialog is dismissed whatever the generation.
                rollBackPage(generation, requestPage);
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
    /**
     * Lowers page only when the failed request belongs to the current generation, was a load-more
     * (page above 1) and page has not moved since. Example: load-more moves page from 2 to 3 and
     * fails, so page returns to 2; if another load-more had already set page to 4, 4 == 3 fails
     * and page stays 4.
     */
    private void rollBackPage(int generation, int requestPage) {
        if (generation == loadGeneration && requestPage > 1 && page == requestPage) {
            page--;
        }
    }
    @OnClick({R.id.ly_top_back, R.id.lin_tab1, R.id.lin_tab2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.lin_tab1:
                // Each tab shows the loading dialog, restyles both tabs, switches type and reloads
                // from page 1, which starts a new generation so replies for the other tab are
                // dropped.
                if (loaddingDialog != null && !loaddingDialog.isShowing()) {
                    loaddingDialog.show();
                }
                tvTab1.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvTab2.setTextColor(getResources().getColor(R.color.text_99));
                viewTab1.setVisibility(View.VISIBLE);
                viewTab2.setVisibility(View.GONE);
                type = "image";
                page = 1;
                initData();
                break;
            case R.id.lin_tab2:
                if (loaddingDialog != null && !loaddingDialog.isShowing()) {
                    loaddingDialog.show();
                }
                tvTab1.setTextColor(getResources().getColor(R.color.text_99));
                tvTab2.setTextColor(getResources().getColor(R.color.bg_client_tab));
                viewTab1.setVisibility(View.GONE);
                viewTab2.setVisibility(View.VISIBLE);
                type = "video";
                page = 1;
                initData();
                break;
        }
    }
    /**
     * Builds the per-item popup; each option acts on the position captured when the popup opened.
     */
    private CompanyPhotoListAdapter.MyOnClickListener myOnClickListener = new CompanyPhotoListAdapter.MyOnClickListener() {
        @Override
        public void onClickSubscription(final int position) {
            final PopupwindowUtils popup = new PopupwindowUtils(CompanyStyleActivity.this, R.layout.popupwindow_company_photo_item);
            // The item at position 0 gets no tv_tab1 option, so this popup never offers
            // topCompanyStyleAjax for it.
            if (position == 0) {
                popup.mMenuView.findViewById(R.id.tv_tab1).setVisibility(View.GONE);
            }
            popup.mMenuView.findViewById(R.id.tv_tab1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    topCompanyStyleAjax(position);
                    popup.dismiss();
                }
            });
            popup.mMenuView.findViewById(R.id.tv_tab3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeletePhoto(position);
                    popup.dismiss();
                }
            });
            popup.mMenuView.findViewById(R.id.tv_tab4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popup.dismiss();
                }
            });
            popup.show();
        }
    };

    /**
     * Deletes the item by its cs_id. On success the server's message is shown and the item with
     * that cs_id is removed locally without a reload, wherever it now sits in the list.
     */
    public void DeletePhoto(final int position) {
        HashMap<String, String> map = new HashMap<>();
        // The id is read now because the reply may arrive after a reload has changed the list.
        final String csId = companyStyleListBean.getList().get(position).getCs_id();
        map.put("cs_id", csId);
        HttpUtil.getInstance().httpPostRequest("https://api.appserver.example/Mobile/Company/delCompanyStyle", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean response) {
                if (response.code == 0) {
                    MyApp.getInstance().ShowToast(response.data);
                    // Only the first matching entry is removed; a null id matches nothing and the
                    // list stays as it was.
                    for (int i = 0; i < companyStyleListBean.getList().size(); i++) {
                        if (csId != null && csId.equals(companyStyleListBean.getList().get(i).getCs_id())) {
                            companyStyleListBean.getList().remove(i);
                            break;
                        }
                    }
                    if (getIntent().hasExtra("type")) {
                        companyPhotoListAdapter.SetData(companyStyleListBean.getList(),2);
                    } else {
                        companyPhotoListAdapter.SetData(companyStyleListBean.getList(),1);
                    }
                } else {
                    MyApp.getInstance().ShowToast(response.errmsg);
                }
            }
            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
    /**
     * Sends the item's cs_id; on success it shows the returned data as a message and reloads from
     * page 1, which starts a new generation, without showing the loading dialog.
     */
    public void topCompanyStyleAjax(final int position){
        HashMap<String, String> map = new HashMap<>();
        map.put("cs_id", companyStyleListBean.getList().get(position).getCs_id());
        HttpUtil.getInstance().httpPostRequest("https://api.appserver.example/Mobile/Company/topCompanyStyleAjax", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean response) {
                if (response.code == 0) {
                    MyApp.getInstance().ShowToast(response.data);
                    page=1;
                    initData();
                } else {
                    MyApp.getInstance().ShowToast(response.errmsg);
                }
            }
            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }




}
