/*
 * Shows a paged list of system messages with pull-to-refresh and load-more. Refresh resets page to
 * 1, and load-more increments it while page is below the bean's getTotal(); both then call
 * initData. Each response is checked against the page it asked for. Page 1 replaces the held bean,
 * while later pages append to its list, and the whole list is pushed to the adapter.
 * updateMailState runs once on open and, on success, posts a sticky EventMessage of type 4. The
 * activity registers with EventBus in onCreate and unregisters in onDestroy.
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
import com.Cysavik.leverage.bean.CustomerBrowseMsgListBean;
import com.Cysavik.leverage.bean.EventMessage;
import com.Cysavik.leverage.businessUi.adapter.SystemNewsListAdapter;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 说明:  系统消息页面
 */
public class SystemNewsActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.list_system_news)
    MyListView listSystemNews;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The highest page asked for, 1-based. Refresh resets it, load-more raises it and a failed
     * request for the current page lowers it.
     */
    private int page = 1;//默认第一页
    private SystemNewsListAdapter mSystemNewsListAdapter;
    /**
     * Holds every page loaded since the last page-1 result; stays null until the first successful
     * response.
     */
    private CustomerBrowseMsgListBean mCustomerBrowseMsgListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_news);
        ButterKnife.bind(this);
        // Registering requires at least one @Subscribe method, which is why onReceiveMsg exists;
        // the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        tvTitle.setText("系统消息");
        mSystemNewsListAdapter = new SystemNewsListAdapter(this);
        listSystemNews.setAdapter(mSystemNewsListAdapter);
        // Starts the first load through the refresh path, which sets page to 1 and calls initData.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // Loads more only after a first response has arrived and page is below getTotal();
                // for example, with total 3 the loads stop once page reaches 3.
                if (mCustomerBrowseMsgListBean != null && page < mCustomerBrowseMsgListBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Resets paging so the page-1 response replaces the held bean instead of appending
                // to it.
                page = 1;
                initData();
            }
        });
        updateMailState();
    }

    @OnClick(R.id.ly_top_back)
    public void onClick() {
        finish();
    }

    public void updateMailState() {
        Map<String, String> mMap = new HashMap<>();
        // A POST with mail_type set to "1".
        mMap.put("mail_type", "1");
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/updateMailState",
                mMap, new OnResultListener<LYResultBean>() {
                    @Override
                    public void onResult(LYResultBean resultBean) {
                        if (resultBean.code == 0) {
                            EventMessage mMessage = new EventMessage(4, "");
                            // A sticky post stays on the bus, so subscribers that register later
                            // still receive this type-4 message.
                            EventBus.getDefault().postSticky(mMessage);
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
        // Captured so the callback knows which page it asked for even if page changes meanwhile.
        // For example, a page-3 request still in flight when a refresh sets page to 1 returns with
        // requestPage 3 > 1 and is dropped below.
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/MemberCenter/companySystemMessage",
                mMap, new OnResultListener<LYResultBean>() {
                    @Override
                    public void onResult(LYResultBean resultBean) {
                        if (requestPage > page) {
                            // A refresh started after this request, so its page no longer applies.
                            return;
                        }
                        if (resultBean.code == 0) {
                            CustomerBrowseMsgListBean mCustomerBrowseMsgListBeanTemp = new Gson().fromJson(resultBean.data,
                                    CustomerBrowseMsgListBean.class);
                            // Page 1 replaces the whole bean and discards earlier pages. Later
                            // pages add their items to the held list, so the adapter always gets
                            // the full accumulated list.
                            if (requestPage == 1) {
                                mCustomerBrowseMsgListBean = mCustomerBrowseMsgListBeanTemp;
                            } else {
                                mCustomerBrowseMsgListBean.getList().addAll(mCustomerBrowseMsgListBeanTemp.getList());
                            }
                            if (mCustomerBrowseMsgListBean != null &&
                                    mCustomerBrowseMsgListBean.getList() != null) {
                                mSystemNewsListAdapter.SetData(mCustomerBrowseMsgListBean.getList());
                            }
                            // The no-data view shows when the list is null or empty and hides
                            // otherwise.
                            if (mCustomerBrowseMsgListBean != null &&
                                    mCustomerBrowseMsgListBean.getList() != null &&
                                    mCustomerBrowseMsgListBean.getList().size() > 0) {
                                linNodata.setVisibility(View.GONE);
                            } else {
                                linNodata.setVisibility(View.VISIBLE);

                            }

                        } else {
                            // Rolls back only if this request is still the latest and page was
                            // advanced. For example, a failed page 2 sets page back to 1, so the
                            // next load-more asks for page 2 again; page never drops below 1.
                            if (requestPage == page && page > 1) {
                                page--;
                            }
                            MyApp.getInstance().ShowToast(resultBean.errmsg);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Same rollback as for an error code, applied when the request itself
                        // fails.
                        if (requestPage == page && page > 1) {
                            page--;
                        }
                        MyApp.getInstance().ShowToast("网络异常");

                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the bus stops delivering to, and holding, a
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each EventMessage, including the sticky one posted by
     * updateMailState. Its body is empty, so nothing happens here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage mMessage) {
    }
}
