/*
 * Shows the "hot" home tab: an article list loaded page by page from the index endpoint with
 * tab_bar 3. initData fetches the current page and either replaces homepageHotListBean (page 1) or
 * appends to it, then hands its list to the adapter. Item clicks and onResume read the same bean.
 * View creation and pull-to-refresh load page 1. Load-more asks for the next page only while page
 * is below the total reported by the server.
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

public class Homepage_hotFragment extends Fragment {
    @BindView(R.id.list_hot)
    MyListView listHot;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int page = 1;

    /**
     * Holds every page merged since the last page-1 reply; the list positions shown by the adapter
     * index into it.
     */
    private HomepageHotListBean homepageHotListBean;
    private HotArtecleListAdapter mHotArtecleListAdapter;
    public Homepage_hotFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_hot_homepage, container, false);
        ButterKnife.bind(this, view);

        mHotArtecleListAdapter = new HotArtecleListAdapter(getActivity());
        listHot.setAdapter(mHotArtecleListAdapter);
        listHot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent=new Intent(getActivity(), ArtecleDetailActivity.class);
                // The position i indexes the same list that was given to the adapter.
                intent.putExtra("url", homepageHotListBean.getList().get(i).getLink());
                getActivity().startActivity(intent);
                //浏览量
                if (!homepageHotListBean.getList().get(i).getArticle_view().contains("+")){
                    int view_num=Integer.valueOf(homepageHotListBean.getList().get(i).getArticle_view())+1;
                    homepageHotListBean.getList().get(i).setArticle_view(view_num+"");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // With a total of 3, swipes request pages 2 and then 3, after which load-more only
                // closes the footer. Before the first reply arrives, nothing is requested.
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
                page=1;
                initData();
            }
        });

        // 启动加载
        initData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //数据绑定
        if (mHotArtecleListAdapter != null) {
            if (homepageHotListBean!=null){
                if (homepageHotListBean.getList()!=null) {
                    mHotArtecleListAdapter.SetData(homepageHotListBean.getList());
                }
            }
        }
    }
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("tab_bar","3");
        map.put("page", page + "");
        map.put("limit", "20");
        // The requested page is captured so the reply can be checked against page, which may
        // change before the response arrives.
        final int reqPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.sample-host.example/Mobile/Index/index", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    HomepageHotListBean mHomepageHotListBean = new Gson().fromJson(bean.data, HomepageHotListBean.class);
                    // The check after page 1 drops stale replies. For example, if load-more sends
                    // page 2 and a refresh then resets page to 1, the page-2 reply finds 1 < 2 and
                    // is ignored.
                    if (reqPage == 1) {
                        homepageHotListBean = mHomepageHotListBean;
                    } else if (page < reqPage) {
                        return;
                    } else {
                        // Appends the new page's articles to those already held.
                        homepageHotListBean.getList().addAll(mHomepageHotListBean.getList());
                    }
                    //数据绑定
                    if (homepageHotListBean!=null){
                        if (homepageHotListBean.getList()!=null) {
                            mHotArtecleListAdapter.SetData(homepageHotListBean.getList());
                        }
                    }
                } else {
                    // A non-zero code keeps the list and only shows the server's message.
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // A failure keeps the list as it is and lowers the page value raised by load-more.
                if (reqPage > 1 && page == reqPage) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
