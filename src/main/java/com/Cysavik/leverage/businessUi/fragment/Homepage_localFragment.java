/*
 * Shows a list of articles loaded page by page from the index service with tab_bar 3 and empty
 * coordinates, and opens a tapped article's link in ArtecleDetailActivity. Refresh goes back to
 * page 1, and load-more advances while page is below the total from the last result. Each reply is
 * checked against the page it was sent for, and a failed load-more step is rolled back. Views are
 * bound in onCreateView and released in onDestroyView.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.HomepageHotListBean;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.adapter.HotArtecleListAdapter;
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

public class Homepage_localFragment extends Fragment {
    @BindView(R.id.list_local)
    MyListView listLocal;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HotArtecleListAdapter mLocalArtecleListAdapter;
    private HomepageHotListBean homepageHotListBean;
    private int page = 1;
    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can clear the bound views.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_local_homepage, container, false);
        unbinder = ButterKnife.bind(this, view);
        mLocalArtecleListAdapter = new HotArtecleListAdapter(getActivity());
        listLocal.setAdapter(mLocalArtecleListAdapter);
        listLocal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ArtecleDetailActivity.class);
                // Position indexes the accumulated list, the same list given to the adapter, so
                // each row maps to its item.
                intent.putExtra("url", homepageHotListBean.getList().get(position).getLink());
                getActivity().startActivity(intent);
            }
        });
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // Load-more needs a first successful reply. For example, page 1 with total 2
                // requests page 2, while page 2 with total 2 stops.
                if (homepageHotListBean != null && page < homepageHotListBean.getTotal()) {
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
        return view;
    }


    public void initData() {
        // Captured so the callback knows which page it answers, even if refresh or load-more
        // changes page in the meantime.
        final int requestPage = page;
        HashMap<String, String> map = new HashMap<>();
        map.put("tab_bar", "3");
        map.put("page", page + "");
        map.put("lat", "");
        map.put("lon", "");
        HttpUtil.getInstance().httpGetRequest("https://api.app-service.example/Mobile/Index/index", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                // A reply for a page beyond the current one is stale and is dropped. An example is
                // a page-3 request answered after a refresh reset page to 1.
                if (requestPage > page) {
                    return;
                }
                if (lyResultBean.code == 0) {
                    HomepageHotListBean homepageHotListBean2 = new Gson().fromJson(lyResultBean.data, HomepageHotListBean.class);
                    if (requestPage == 1) {
                        homepageHotListBean = homepageHotListBean2;
                    } else {
                        homepageHotListBean.getList().addAll(homepageHotListBean2.getList());
                    }
                    // The adapter is updated for a first page or a non-empty list. An empty first page
                    // therefore clears the previously shown items.
                    if (homepageHotListBean != null && homepageHotListBean.getList() != null && (requestPage == 1 || homepageHotListBean.getList().size() > 0)) {
                        mLocalArtecleListAdapter.SetData(homepageHotListBean.getList());
                    }
                } else {
                    // Rolls back a failed load-more so the next one asks for the same page again:
                    // page 3 fails, page returns to 2, and the next attempt requests 3. Requiring
                    // requestPage == page keeps an old failure from undoing a newer step.
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // A network failure gets the same rollback as an error code.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
