/*
 * Shows the visitor notification list in the system-news layout and marks visitor messages as read
 * when the screen opens. onCreate wires the adapter and the refresh layout. Its refresh resets
 * page to 1 and its load-more advances page; both then call initData. initData fetches one page
 * and either replaces or extends mCustomerBrowseMsgListBean before handing its list to the
 * adapter. The page field is shared between the listeners and the asynchronous callbacks, so each
 * request remembers its own page to check late or failed responses against. updateMailState runs
 * once per creation, apart from the list.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.CustomerBrowseMsgListBean;
import com.Cysavik.leverage.bean.EventMessage;
import com.Cysavik.leverage.businessUi.adapter.CustomerBrowseListAdapter;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明:  访客通知页面 (same layout as 系统消息)
 */
public class CustomerBrowseActivity extends BaseActivity {
    private LinearLayout linNodata;
    private SmartRefreshLayout refreshLayout;
    /**
     * Page to request next from customerMessage. It starts at 1, rises with each load-more and is
     * reset by refresh.
     */
    private int page = 1;//默认第一页
    private CustomerBrowseListAdapter mCustomerBrowseListAdapter;
    /**
     * Null until the first successful response. Page 1 replaces it, later pages append to it.
     */
    private CustomerBrowseMsgListBean mCustomerBrowseMsgListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_news);
        TextView tvTitle = findViewById(R.id.tv_title);
        MyListView listSystemNews = findViewById(R.id.list_system_news);
        linNodata = findViewById(R.id.lin_nodata);
        refreshLayout = findViewById(R.id.refreshLayout);
        findViewById(R.id.ly_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText("访客通知");
        mCustomerBrowseListAdapter = new CustomerBrowseListAdapter(this);
        listSystemNews.setAdapter(mCustomerBrowseListAdapter);
        // The first page comes from this refresh through the listener below.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is closed at once, before any request, so the spinner does not wait
                // on the network. Loading stops once page is no longer below getTotal(); for
                // example, with a total of 3 while on page 3, no request is sent.
                refreshLayout.finishLoadMore();
                if (mCustomerBrowseMsgListBean != null && page < mCustomerBrowseMsgListBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh also closes at once. Setting page back to 1 makes initData replace the
                // stored list instead of appending to it.
                refreshLayout.finishRefresh();
                page = 1;
                initData();
            }
        });
        updateMailState();
    }

    /**
     * 访客消息设为已读 (mail_type 3, as the third entry of the message centre)
     */
    public void updateMailState() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("mail_type", "3");
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/updateMailState",
                mMap, new OnResultListener<LYResultBean>() {
                    @Override
                    public void onResult(LYResultBean resultBean) {
                        // Only code 0 counts as success. The event is posted sticky, so
                        // subscribers that register later still receive it.
                        if (resultBean.code == 0) {
                            EventBus.getDefault().postSticky(new EventMessage(4, ""));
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

    public void initData() {
        Map<String, String> mMap = new HashMap<>();
        mMap.put("page", page + "");
        // Captured so the callbacks know which page this response belongs to, even if page has
        // changed meanwhile.
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/MemberCenter/customerMessage",
                mMap, new OnResultListener<LYResultBean>() {
                    @Override
                    public void onResult(LYResultBean resultBean) {
                        if (resultBean.code == 0) {
                            // A response for a page beyond the current one is stale. For example,
                            // page 3 is requested, the user refreshes so page becomes 1, and then
                            // the page 3 reply arrives; it is dropped rather than appended to the
                            // new first page.
                            if (requestPage > page) {
                                return;
                            }
                            CustomerBrowseMsgListBean temp = new Gson().fromJson(resultBean.data, CustomerBrowseMsgListBean.class);
                            if (requestPage == 1) {
                                mCustomerBrowseMsgListBean = temp;
                            } else {
                                // Later pages are appended to the list already held, so the
                                // adapter receives the whole accumulated list each time.
                                mCustomerBrowseMsgListBean.getList().addAll(temp.getList());
                            }
                            mCustomerBrowseListAdapter.SetData(mCustomerBrowseMsgListBean.getList());
                            // The check is on the accumulated list, so the no-data view only shows
                            // when page 1 came back empty.
                            if (mCustomerBrowseMsgListBean.getList().size() > 0) {
                                linNodata.setVisibility(View.GONE);
                            } else {
                                linNodata.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Undo the load-more step only if page has not moved since this
                            // request and it was not page 1. The next load-more then asks for the
                            // same page again; for example, a failed page 4 returns page to 3.
                            if (page == requestPage && page > 1) {
                                page--;
                            }
                            MyApp.getInstance().ShowToast(resultBean.errmsg);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Same rollback as for an error code, applied when the request itself
                        // fails.
                        if (page == requestPage && page > 1) {
                            page--;
                        }
                        MyApp.getInstance().ShowToast("网络异常");
                    }
                });
    }
}
