/*
 * Shows a paged article list inside a pull-to-refresh layout, loaded by a GET request that sends
 * tab_bar 4 and the current page. A refresh resets page to 1. A load-more raises page while it is
 * below the response's total. The callback replaces the held bean on page 1 or appends a later
 * page's list to it, then hands the merged list to the adapter. Tapping a row opens
 * ArtecleDetailActivity with that row's link, read from the same held bean. ButterKnife binds the
 * view fields in onCreateView, and onDestroyView releases them.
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

public class Homepage_projectFragment extends Fragment {


    @BindView(R.id.list_project)
    MyListView listProject;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private HotArtecleListAdapter mProjectArtecleListAdapter;
    /**
     * Next page to request. Refresh sets it to 1 and load-more raises it; the callback compares it
     * with the page it asked for and drops answers that are no longer current.
     */
    private int page = 1;
    /**
     * Merged result of every page received since the last page-1 answer. The click handler indexes
     * into the list that was handed to the adapter, so a tapped position finds the matching link.
     */
    private HomepageHotListBean homepageHotListBean;
    /**
     * Kept so onDestroyView can clear the bound view fields; it is reset to null after use.
     */
    private Unbinder unbinder;
    public Homepage_projectFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_project_homepage, container, false);
        unbinder = ButterKnife.bind(this, view);
        mProjectArtecleListAdapter = new HotArtecleListAdapter(getActivity());
        listProject.setAdapter(mProjectArtecleListAdapter);
        listProject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), ArtecleDetailActivity.class);
                intent.putExtra("url",homepageHotListBean.getList().get(position).getLink());
                getActivity().startActivity(intent);
            }
        });
        // No direct initData call is made here; the first page-1 fetch comes from this automatic
        // refresh reaching the refresh listener set below.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load-more indicator is closed at once, not when the request answers.
                refreshLayout.finishLoadMore();
                // Stops at the server's total: with total 5, a load-more at page 4 raises page to
                // 5 and fetches, while at page 5 it sends nothing.
                if (homepageHotListBean!=null&&page<homepageHotListBean.getTotal()){
                    page++;
                    initData();
                }

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page =1 ;
                initData();
            }
        });
        return view;
    }
    public void initData(){
        HashMap<String, String> params = new HashMap<>();
        params.put("tab_bar","4");
        params.put("page",page+"");
        // Captured so the callback knows which page it answers; if a refresh or another load-more
        // changed page in the meantime, that answer is discarded.
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.app-backend.example/Mobile/Index/index", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean object) {
                if (object.code == 0){
                    if (requestPage != page){
                        return;
                    }

                    // Page 1 replaces the held bean outright. A later page is appended only when
                    // both the held list and the new list exist; otherwise it is ignored.
                    HomepageHotListBean tempHotList = new Gson().fromJson(object.data, HomepageHotListBean.class);
                    if (requestPage ==1 ){
                        homepageHotListBean = tempHotList;
                    }else if (homepageHotListBean!=null&&homepageHotListBean.getList()!=null
                            &&tempHotList!=null&&tempHotList.getList()!=null){
                        homepageHotListBean.getList().addAll(tempHotList.getList());
                    }
                    if (homepageHotListBean!=null&&homepageHotListBean.getList()!=null){
                        // A missing list, or an empty one on a later page, leaves the adapter
                        // showing whatever it had before.
                        if (homepageHotListBean.getList().size()>0||requestPage ==1){
                            mProjectArtecleListAdapter.SetData(homepageHotListBean.getList());
                        }

                    }
                }else {
                    // A non-zero code shows the server's errmsg as a toast and leaves the held
                    // list and page as they are.
                    MyApp.getInstance().ShowToast(object.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // A transport failure only shows a fixed toast; page and list stay unchanged.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset stop a repeated onDestroyView from unbinding twice, which the
        // binding rejects with IllegalStateException.
        if (unbinder != null){
            unbinder.unbind();
            unbinder = null;
        }
    }
}
