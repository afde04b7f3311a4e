/*
 * Shows a paged list of followers: the signed-in user's own, or those of the member or company
 * whose id arrives in the launch intent. Pull-to-refresh resets to page 1 and load-more advances
 * one page; both go through initData, which fetches a page, replaces or extends the shared
 * mFansListBean and hands its list to the adapter. A refresh counter captured with each request
 * lets late replies from before a refresh be dropped, and a failed later page rolls the page
 * number back. Tapping an entry opens that person's page, and the adapter's button calls back into
 * follow.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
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
import com.Cysavik.leverage.bean.FansListBean;
import com.Cysavik.leverage.businessUi.adapter.FansListAdapter;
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

public class FansListActivity extends BaseActivity {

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
     * Page of the latest request: 1 after every refresh, raised by load-more and lowered again
     * when that page fails.
     */
    private int page = 1;
    /**
     * Bumped on every refresh; each request captures it, and a reply whose captured value no
     * longer matches predates the latest refresh and is ignored.
     */
    private int refreshCount = 0;
    /**
     * Set from the page-1 reply, with later pages appended to its list; null until the first
     * successful reply, which keeps load-more idle.
     */
    private FansListBean mFansListBean;
    private FansListAdapter mFansListAdapter;
    /**
     * Sent as the tab parameter: 2 when a company id was passed, otherwise 1.
     */
    private int tab = 1;
    /**
     * Holds whichever id was passed, a company id included; empty selects the request for the
     * signed-in user's own fans, which carries no id.
     */
    private String member_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_news);
        ButterKnife.bind(this);
        // A member_id extra wins over company_id when both are present; with neither, the title
        // names no one.
        if (getIntent().hasExtra("member_id")) {
            member_id = getIntent().getStringExtra("member_id");
            String name = getIntent().getStringExtra("name");
            tab = 1;
            tvTitle.setText(name + "的粉丝");
        } else if (getIntent().hasExtra("company_id")) {
            member_id = getIntent().getStringExtra("company_id");
            String name = getIntent().getStringExtra("name");
            tab = 2;
            tvTitle.setText(name + "的粉丝");
        } else {
            tvTitle.setText("我的粉丝");
        }

        // The click listener is a field initializer, so it already exists here; the adapter
        // reports button taps by list position.
        mFansListAdapter = new FansListAdapter(FansListActivity.this, mMyOnClickListener);
        listSystemNews.setAdapter(mFansListAdapter);
        //刷新
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The footer closes at once rather than when data arrives. Page is compared to
                // total as a page count: with total 3, nothing is requested after page 3.
                refreshlayout.finishLoadMore();
                if (mFansListBean != null && page < mFansListBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Incrementing refreshCount makes any reply still in flight stale, and page 1
                // makes the next reply replace the list.
                refreshlayout.finishRefresh();
                refreshCount++;
                page = 1;
                initData();
            }
        });
        listSystemNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions index straight into mFansListBean's list because the adapter is always
                // fed that same list. The user's own entry opens MyCircleActivity with no extras;
                // anyone else opens PersonalHomepageActivity with their member_id.
                if (mFansListBean.getList().get(position).getMember_id().equals(MyApp.getInstance().getMember_id())) {//自己
                    Intent intent = new Intent(FansListActivity.this, MyCircleActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(FansListActivity.this, PersonalHomepageActivity.class);
                    intent.putExtra("member_id", mFansListBean.getList().get(position).getMember_id());
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Page and refresh count are copied to finals so the callback judges the reply by the state at
     * send time, not by fields changed since.
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("tab", tab + "");
        final int reqPage = page;
        final int reqRefresh = refreshCount;
        String url = "";
        // With no id the first endpoint is called without member_id; otherwise the second endpoint
        // gets the id.
        if (member_id.equals("")) {
            url = "https://api.sample-host.example/Mobile/MemberCenter/memberFans";
        }else {
            url = "https://api.sample-host.example/Mobile/Homepage/memberFans";
            map.put("member_id", member_id);
        }
        HttpUtil.getInstance().httpGetRequest(url, map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // Example: page 3 is in flight with reqRefresh 1 when the user refreshes
                // (refreshCount 2, page 1); the page-3 reply is dropped here so it cannot be
                // appended to the fresh list.
                if (reqRefresh != refreshCount) {
                    return;
                }
                if (bean.code == 0) {
                    FansListBean fansListBean = new Gson().fromJson(bean.data, FansListBean.class);
                    // Page 1 replaces the whole bean, total included; later pages only add their
                    // entries.
                    if (reqPage == 1) {
                        mFansListBean = fansListBean;
                    } else {
                        mFansListBean.getList().addAll(fansListBean.getList());
                    }
                    if (mFansListBean != null && mFansListBean.getList() != null) {
                        mFansListAdapter.SetData(mFansListBean.getList());
                    }
                    // The empty-state view shows when the list is missing or has no entries.
                    if (mFansListBean != null && mFansListBean.getList() != null && mFansListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Undoes a failed load-more so the next one retries it: page 3 fails, page
                    // returns to 2, the next load-more sends 3 again. Page 1 is never lowered, and
                    // a page already moved on by a newer request is left alone.
                    if (page == reqPage && page > 1) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }


            }

            @Override
            public void onError(Exception e) {
                // Same rollback with the staleness check folded in; the toast still shows for a
                // stale request.
                if (reqRefresh == refreshCount && page == reqPage && page > 1) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });

    }

    /**
     * Posts a follow for the entry at pos using its follow_member_id. On success is_follow flips,
     * "0" to "1" and any other value to "0", the list is pushed to the adapter again to redraw,
     * and the reply's data is shown as the message.
     */
    public void follow(int pos) {

        HashMap<String, String> map = new HashMap<>();
        map.put("member_id", mFansListBean.getList().get(pos).getFollow_member_id());
        HttpUtil.getInstance().httpPostRequest("https://api.sample-host.example/Mobile/Post/follow", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    if (mFansListBean.getList().get(pos).getIs_follow().equals("0")) {
                        mFansListBean.getList().get(pos).setIs_follow("1");
                    } else {
                        mFansListBean.getList().get(pos).setIs_follow("0");
                    }
                    mFansListAdapter.SetData(mFansListBean.getList());
                    MyApp.getInstance().ShowToast(bean.data);
                } else {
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
     * Sends a GET for the entry at pos; on success is_follow becomes "0" whatever it was, then the
     * list is redrawn and the reply's data shown.
     */
    public void cancelFollow(int pos) {

        HashMap<String, String> map = new HashMap<>();
        map.put("member_id", mFansListBean.getList().get(pos).getFollow_member_id());
        HttpUtil.getInstance().httpGetRequest("https://api.sample-host.example/Mobile/Post/cancelFollow", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    mFansListBean.getList().get(pos).setIs_follow("0");
                    mFansListAdapter.SetData(mFansListBean.getList());
                    MyApp.getInstance().ShowToast(bean.data);
                } else {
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
     * Every tap on an entry's button goes to follow, whose success toggles is_follow, so one
     * button drives both states on the client.
     */
    private FansListAdapter.MyOnClickListener mMyOnClickListener = new FansListAdapter.MyOnClickListener() {
        @Override
        public void onClickSubscription(int pos) {
            follow(pos);
        }
    };

    /**
     * The top bar's back button closes the screen.
     */
    @OnClick(R.id.ly_top_back)
    public void onClick() {
        finish();
    }
}
