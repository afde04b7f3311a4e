/*
 * Shows a paged list of client records in a pull-to-refresh list, requested with type 1 and the
 * current tab_bar. onCreateView binds the views, sets up refresh and load more, and starts
 * loading; every load goes through initData, whose callback replaces clientBean on page 1 or
 * appends later pages. A generation counter, raised on each page 1 request, lets the callback drop
 * replies that belong to an earlier run.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.ClientBean;
import com.Cysavik.leverage.businessUi.adapter.ClientRecentListAdapter;
import com.Cysavik.leverage.dialog.UserInfoDialog;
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

public class Client_recentFragment extends Fragment {

    @BindView(R.id.list_look_me)
    MyListView listLookMe;//谁看过我
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;


    private ClientBean clientBean;
    private int page = 1;
    private ClientRecentListAdapter mClientRecentListAdapter;
    private String tab_bar ="1";
    private Unbinder unbinder;
    /**
     * Counts page 1 loads; each request captures the value, and only replies carrying the latest
     * one are applied.
     */
    private int loadGeneration;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_recent_and_most, container, false);
        unbinder = ButterKnife.bind(this, view);
        //初始化 谁看过我
        mClientRecentListAdapter = new ClientRecentListAdapter(getActivity());
        listLookMe.setAdapter(mClientRecentListAdapter);
        listLookMe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the dialog for the clicked row's entry in clientBean's list.
                new UserInfoDialog(getActivity(),clientBean.getList().get(position)).showDialog();
            }
        });
        initData();


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ends the animation at once; the next page is asked only while page is below
                // getTotal(), e.g. total 2 at page 2 sends nothing.
                refreshLayout.finishLoadMore();
                if(clientBean != null && page < clientBean.getTotal()){
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at page 1, which also begins a new generation in initData.
                refreshLayout.finishRefresh();
                page = 1;
                initData();
            }
        });
        return view;
    }
    public void initData() {

        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("type", 1 + "");
        params.put("tab_bar", tab_bar);
        // Only page 1 starts a generation, so load-more replies of the same run still apply while
        // earlier runs are ignored.
        if (page == 1) {
            loadGeneration++;
        }
        final int reqPage = page;
        final int generation = loadGeneration;
        HttpUtil.getInstance().httpGetRequest("https://api.client-service.example/Mobile/Customer/index", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // Skips replies after the views are unbound or from an older generation, e.g. a
                // page 2 reply from generation 1 arriving after a refresh made it 2.
                if (listLookMe == null || generation != loadGeneration) {
                    return;
                }
                if (result.code == 0) {
                    ClientBean bean = new Gson().fromJson(result.data, ClientBean.class);

                    // Page 1 replaces the bean and its total; later pages append rows only.
                    if(reqPage ==1){
                        clientBean = bean;
                    }else{
                        clientBean.getList().addAll(bean.getList());
                    }

                    if(clientBean != null && clientBean.getList() != null){
                        listLookMe.setVisibility(View.VISIBLE);
                        linNodata.setVisibility(View.GONE);
                        mClientRecentListAdapter.SetData(clientBean.getList());
                    }
                    // Empty or missing rows show the no-data layout instead of the list.
                    if(clientBean ==null || clientBean.getList() ==null || clientBean.getList().size() ==0){
                        listLookMe.setVisibility(View.GONE);
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Stores the tab and, while the view exists, fires the refresh listener through autoRefresh,
     * starting a new generation at page 1.
     */
    public void refreshData(String tab_bar){
        this.tab_bar = tab_bar;
        if(refreshLayout != null){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulled after unbinding because the binding throws if cleared twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
