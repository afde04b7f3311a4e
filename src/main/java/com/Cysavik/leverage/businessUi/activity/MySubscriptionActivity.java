/*
 * Shows the user's subscribed topics in a paged, pull-to-refresh list, and lets the user pin,
 * unpin or unsubscribe each row. Pull-to-refresh resets page to 1 and load-more advances it, and
 * both then call initData. initData requests one page of 20 rows and either replaces or extends
 * mySubscriptionListBean. The adapter and the no-data panel are both refreshed from that one list,
 * and row actions index into it by position. Pinning reloads from page 1, while unsubscribing
 * removes the row locally.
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
import com.Cysavik.leverage.bean.MySubscriptionListBean;
import com.Cysavik.leverage.bean.SubscribeBean;
import com.Cysavik.leverage.businessUi.adapter.MySubscriptionListAdapter;
import com.Cysavik.leverage.dialog.PopupwindowUtils;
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

/**
 * 我的订阅
 */
public class MySubscriptionActivity extends BaseActivity {

    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.list_my_subscription)
    MyListView listMySubscription;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    /**
     * The 1-based number of the last requested page. It is changed before the request goes out,
     * and initData rolls it back when that request fails.
     */
    private int page = 1;

    private MySubscriptionListAdapter mMySubscriptionListAdapter;
    /**
     * Holds every row loaded so far across pages. It is null until the first successful reply, and
     * load-more does nothing while it is null.
     */
    private MySubscriptionListBean mySubscriptionListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_subscription);
        ButterKnife.bind(this);
        tvTitle.setText("我的订阅");

        mMySubscriptionListAdapter = new MySubscriptionListAdapter(this,listener);
        listMySubscription.setAdapter(mMySubscriptionListAdapter);

        // Triggers a refresh as if the user had pulled down. The refresh listener registered below
        // handles it.
        refreshLayout.autoRefresh();

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多时要执行的方法和动作
                refreshLayout.finishLoadMore();
                // The spinner closes at once and the request runs without it. getTotal is compared
                // with the page number, so with a total of 3 and page at 3 no request goes out.
                // page is raised before initData because initData reads it.
                if (mySubscriptionListBean != null && page < mySubscriptionListBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so the reply replaces the whole list
                // instead of appending to it.
                refreshLayout.finishRefresh();
                page = 1;
                initData();
            }
        });

    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("limit", "20");
        // A snapshot of the page this request asks for. The reply is judged by this value, not by
        // page, which may have moved on by the time the reply arrives.
        final int requestPage = page;

        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/MemberCenter/memberSubscribe", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    MySubscriptionListBean bean1 = new Gson().fromJson(bean.data, MySubscriptionListBean.class);
                    // Page 1 replaces the list outright, and later pages append to the rows
                    // already held.
                    if (requestPage == 1) {
                        mySubscriptionListBean = bean1;
                    } else {
                        mySubscriptionListBean.getList().addAll(bean1.getList());
                    }
                    if (mySubscriptionListBean != null && mySubscriptionListBean.getList() != null) {
                        mMySubscriptionListAdapter.SetData(mySubscriptionListBean.getList());
                    }
                    // The empty panel shows when the list is null or has no rows, for example a
                    // first page with zero items.
                    if (mySubscriptionListBean != null && mySubscriptionListBean.getList() != null && mySubscriptionListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The increment is undone only if no newer request has changed page since. A
                    // failed page 2 with page still at 2 drops page back to 1, so the next
                    // load-more asks for page 2 again. If a refresh has reset page to 1 in the
                    // meantime, page is left alone.
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception exception) {
                // The same rollback rule applies as for a server error above.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Builds a two-action popup for the tapped row. position is used again when an action is
     * tapped, against the list as it stands at that moment.
     */
    private MySubscriptionListAdapter.MyOnClickListener listener = new MySubscriptionListAdapter.MyOnClickListener() {
        @Override
        public void onClickSubscription(final int position) {
            PopupwindowUtils popup = new PopupwindowUtils(MySubscriptionActivity.this, R.layout.popupwindow_subscription);
            // Only the label changes for a pinned row. The same ToppingAjax call is sent for both
            // pin and unpin.
            if (mySubscriptionListBean.getList().get(position).isIs_top()){
                TextView mTab1 = popup.mMenuView.findViewById(R.id.tv_tab1);
                mTab1.setText("取消置顶");
            }
            popup.mMenuView.findViewById(R.id.tv_tab1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToppingAjax(position);
                    popup.dismiss();
                }
            });
            popup.mMenuView.findViewById(R.id.tv_tab2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Subscription(position);
                    popup.dismiss();
                }
            });
            popup.show();

        }
    };

    public void Subscription(final int position) {
        Map<String, String> map = new HashMap<>();
        final Object item = mySubscriptionListBean.getList().get(position);
        // The unsubscribe call is keyed by the row's topic id, not by its subscription id.
        map.put("id", mySubscriptionListBean.getList().get(position).getTopic_id());

        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/Article/subscribe", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    SubscribeBean bean1 = new Gson().fromJson(bean.data, SubscribeBean.class);
                    // The item captured at request time is removed, whatever its index is when
                    // the reply arrives.
                    mySubscriptionListBean.getList().remove(item);
                    mMySubscriptionListAdapter.SetData(mySubscriptionListBean.getList());
                    // The empty state is checked again here because removing the last row must
                    // bring the empty panel back.
                    if (mySubscriptionListBean != null && mySubscriptionListBean.getList() != null && mySubscriptionListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                    MyApp.getInstance().ShowToast(bean1.getMsg());
                } else {
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception exception) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    public void ToppingAjax(int position) {
        Map<String, String> map = new HashMap<>();
        // Pinning is keyed by the row's subscription id, unlike unsubscribe, which sends the topic
        // id.
        map.put("id", mySubscriptionListBean.getList().get(position).getSub_id());

        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/toppingAjax", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    // Reloading from page 1 replaces the list with the server's new order and
                    // drops any further pages that had been loaded.
                    page = 1;
                    initData();
                    MyApp.getInstance().ShowToast(bean.data);
                } else {
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception exception) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @OnClick(R.id.ly_top_back)
    public void onClick() {
        // ButterKnife binds this to the top bar's back button, and it closes the screen.
        finish();
    }
}
