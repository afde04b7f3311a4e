/*
 * Shows a topic's replies in a two-column staggered grid with two tabs, tv_new and tv_got, and
 * paging through a SmartRefreshLayout. Refresh, load-more and tab taps set tab and page and call
 * initData, which requests one page for the intent's topic id and replaces or extends
 * godReplyListBean before handing its list to the adapter. Requests remember the tab they were
 * sent for, so successful replies for a tab no longer selected are ignored, and a failed later
 * page rolls the page number back.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.GodReplyListBean;
import com.Cysavik.leverage.businessUi.adapter.GodReplyListAdapter;
import com.Cysavik.leverage.dialog.LoaddingDialog;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.uitl.Configure;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class GodReplyActivity extends BaseActivity {

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_got)
    TextView tvGot;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page-1 reply for the current tab with later pages' entries appended; null until the first
     * successful reply, which keeps load-more idle.
     */
    private GodReplyListBean godReplyListBean;
    private GodReplyListAdapter godReplyListAdapter;
    private LoaddingDialog loaddingDialog;
    /**
     * 1 for tv_new, 2 for tv_got; sent as the tab parameter and compared with each reply's
     * captured tab.
     */
    private int tab = 1;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_god_reply);
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getStringExtra("title"));
        loaddingDialog = new LoaddingDialog(this);
        loaddingDialog.setText("加载中...");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Two vertical columns of staggered height.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // XRecyclerView's own pull refresh is off, so pulls reach only the surrounding
        // SmartRefreshLayout.
        recyclerview.setPullRefreshEnabled(false);
        // getItemOffsets converts 5dp to pixels with Configure.dip2px and uses it as the gap right
        // of and below each item; onDraw adds nothing.
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int left = Configure.dip2px(GodReplyActivity.this,5);
                int right = Configure.dip2px(GodReplyActivity.this,7);
                outRect.right = left;
                outRect.bottom = left;
            }
        });

        godReplyListAdapter = new GodReplyListAdapter(this);
        recyclerview.setAdapter(godReplyListAdapter);
        // The first page is requested through the OnRefreshListener set below, which this auto
        // refresh triggers.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The footer closes at once; with total 4, load-more asks for pages 2, 3 and 4 and
                // then stops.
                refreshlayout.finishLoadMore();
                if (godReplyListBean != null && page < godReplyListBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Only page is reset, not tab, so a refresh reloads page 1 of whichever tab is
                // selected.
                refreshlayout.finishRefresh();
                page = 1;
                initData();
            }
        });

    }
    /**
     * Tab and page are copied to finals so the callback can tell whether the state it answers
     * still holds.
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("dt_id", getIntent().getStringExtra("dt_id"));
        map.put("tab", tab + "");
        map.put("page", page + "");
        final int reqTab = tab;
        final int reqPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.sample-host.example/Mobile/Post/topicDetail", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // The loading dialog is dismissed on any reply, before the success and tab checks.
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                if (bean.code == 0) {
                    // Example: tab 1 is loading when tv_got is tapped (tab 2); the tab-1 reply is
                    // dropped so it cannot replace the tab-2 list.
                    if (reqTab != tab) {
                        return;
                    }
                    GodReplyListBean godReplyListBean1 = new Gson().fromJson(bean.data, GodReplyListBean.class);
                    // Page 1 replaces the bean, total included; later pages only add their
                    // entries.
                    if (reqPage == 1) {
                        godReplyListBean = godReplyListBean1;
                    } else {
                        godReplyListBean.getList().addAll(godReplyListBean1.getList());
                    }
                    if (godReplyListBean != null) {
                        godReplyListAdapter.SetData(godReplyListBean.getList());
                    }
                    if (godReplyListBean != null && godReplyListBean.getList() != null && godReplyListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Undoes a failed load-more so the next one retries that page: page 3 fails,
                    // page goes back to 2, the next load-more sends 3. Nothing changes if tab or
                    // page has moved on since.
                    if (reqTab == tab && reqPage > 1 && reqPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }

            }

            @Override
            public void onError(Exception e) {
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                // Same rollback on a network failure; the toast shows even for a request that is
                // no longer current.
                if (reqTab == tab && reqPage > 1 && reqPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });


    }

    /**
     * Tab taps swap colours and backgrounds between the two labels, then load page 1 of the chosen
     * tab directly, without the refresh layout, so no refresh animation runs.
     */
    @OnClick({R.id.ly_top_back, R.id.tv_new, R.id.tv_got,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_new:
                tvNew.setTextColor(getResources().getColor(R.color.White));
                tvGot.setTextColor(getResources().getColor(R.color.text_66));
                tvNew.setBackgroundResource(R.drawable.view2_bg);
                tvGot.setBackgroundResource(R.drawable.shape_editview_gray);
                tab = 1;
                page=1;
                initData();
                break;
            case R.id.tv_got:
                tvNew.setTextColor(getResources().getColor(R.color.text_66));
                tvGot.setTextColor(getResources().getColor(R.color.White));
                tvNew.setBackgroundResource(R.drawable.shape_editview_gray);
                tvGot.setBackgroundResource(R.drawable.view2_bg);
                tab = 2;
                page=1;
                initData();
                break;
        }
    }
}
