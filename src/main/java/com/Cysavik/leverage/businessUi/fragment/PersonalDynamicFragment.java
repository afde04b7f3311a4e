/*
 * Shows a member's posts ("dynamics") in a two-column staggered grid, loaded page by page from the
 * Homepage endpoint with tab "1". SmartRefreshLayout handles pull-to-refresh and load-more, and
 * both share the page counter and accumulated bean with the request callbacks. Each response is
 * checked against the page it asked for, so a refresh drops late load-more data. A tap on a card's
 * add control sends an attitude request and marks that card locally once the server accepts it.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.MyCircleDynamicBean;
import com.Cysavik.leverage.businessUi.adapter.IpFragmentAdapter;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.uitl.Configure;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人中心/动态
 */

public class PersonalDynamicFragment extends ImmersionFragment {
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    /**
     * Next page to request, starting at 1. It is raised before a load-more and lowered again if
     * that load-more fails while still current.
     */
    private int page = 1;
    private IpFragmentAdapter mIpFragmentAdapter;
    /**
     * Holds every card loaded so far. It stays null until the first successful response, and
     * load-more does nothing while it is null.
     */
    private MyCircleDynamicBean mMyCircleDynamicBean;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The no-argument constructor leaves this null unless arguments supply it, and it is sent
     * as-is as the member_id parameter.
     */
    private String member_id;

    public PersonalDynamicFragment() {
    }

    public PersonalDynamicFragment(String member_id) {
        this.member_id = member_id;
        // Kept in the arguments too, so a fragment the system recreates shows the same member.
        Bundle bundle = new Bundle();
        bundle.putString("member_id", member_id);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The argument value replaces whatever the constructor set, so a fragment recreated
            // through the no-argument constructor gets its member back.
            member_id = getArguments().getString("member_id");
        }
        View layout = inflater.inflate(R.layout.fragment_personal_dynamic, container, false);
        ButterKnife.bind(this, layout);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A two-column vertical staggered grid is what lays out the cards.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // XRecyclerView's own pull-to-refresh is turned off, so refresh comes only from the
        // surrounding SmartRefreshLayout.
        recyclerview.setPullRefreshEnabled(false);
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every card gets 5 dp of space on its right and bottom, converted to pixels for
                // the current screen.
                int rightOffset = Configure.dip2px(getActivity(), 5.0f);
                int bottomOffset = Configure.dip2px(getActivity(), 7.0f);
                outRect.right = rightOffset;
                outRect.bottom = rightOffset;
            }
        });
        mIpFragmentAdapter = new IpFragmentAdapter(getActivity(), listener);
        recyclerview.setAdapter(mIpFragmentAdapter);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed before the request is made. Once page reaches total,
                // further load-more gestures fetch nothing.
                refreshLayout.finishLoadMore();
                if (mMyCircleDynamicBean != null && page < mMyCircleDynamicBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the next response replace the grid. Any load-more
                // response still in flight is then dropped by the page check.
                refreshLayout.finishRefresh();
                page = 1;
                initData();
            }
        });
        initData();
        return layout;
    }

    /**
     * The page number is captured before sending, so the callbacks can compare it with the live
     * counter when they run.
     */
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("tab", "1");
        map.put("member_id", member_id);
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/Homepage/index", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // A response for a page above the current counter arrived after a refresh and is
                // ignored. For example, page 2 is sent, a refresh sets page to 1, and the page-2
                // rows are never appended.
                if (requestPage > page) {
                    return;
                }
                if (bean.code == 0) {
                    MyCircleDynamicBean mBean = new Gson().fromJson(bean.data, MyCircleDynamicBean.class);
                    // Page 1 replaces the bean and later pages append to its list. The adapter is
                    // always handed the full accumulated list.
                    if (requestPage == 1) {
                        mMyCircleDynamicBean = mBean;
                    } else {
                        mMyCircleDynamicBean.getList().addAll(mBean.getList());
                    }
                    if (mMyCircleDynamicBean != null && mMyCircleDynamicBean.getList() != null) {
                        mIpFragmentAdapter.SetData(mMyCircleDynamicBean.getList());
                    }
                    // The empty-state view is visible only when a successful response leaves no
                    // cards.
                    if (mMyCircleDynamicBean != null && mMyCircleDynamicBean.getList() != null && mMyCircleDynamicBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The rollback only happens if no newer request moved the counter. For
                    // example, page 3 fails, page drops to 2, and the next load-more asks for 3
                    // again.
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * The adapter reports an add tap with the card's position, and it is always sent as attitude
     * 1.
     */
    private IpFragmentAdapter.MyOnClickListener listener = new IpFragmentAdapter.MyOnClickListener() {
        @Override
        public void onClickAdd(int position) {
            attitude(position, 1);
        }
    };

    /**
     * Sends the card's fc_id with the given attitude value. On success that card's attitude is set
     * to "1" locally and the adapter is refreshed, so no reload is needed.
     */
    public void attitude(final int position, int ca_attitude) {
        Map<String, String> map = new HashMap<>();
        map.put("fc_id", mMyCircleDynamicBean.getList().get(position).getFc_id());
        map.put("ca_attitude", ca_attitude + "");
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/Post/attitude", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    mMyCircleDynamicBean.getList().get(position).setAttitude("1");
                    mIpFragmentAdapter.SetData(mMyCircleDynamicBean.getList());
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

    @Override
    public void initImmersionBar() {
        // Sets the navigation bar to colorPrimary and leaves keyboard adjustment off while this
        // fragment is shown.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(false)
                .init();
    }
}
