/*
 * Shows a member's posts grouped into expandable sections, loaded page by page from the server,
 * and opens a post's detail screen on tap. onCreateView reads the member id from the arguments,
 * binds the views, attaches the adapter and fetches page 1; pull-to-refresh resets to page 1 and
 * load-more moves to the next page. initData builds each request from the shared page and
 * member_id fields. Its callback either replaces or extends the held bean, passes the groups to
 * the adapter and shows or hides the empty-state view. The page counter is shared by the listeners
 * and the callback, and the callback lowers it again when a later page fails.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.PersonalFooterListBean;
import com.Cysavik.leverage.businessUi.activity.CompanyPostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.businessUi.adapter.PersonalFooterListAdapter;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.view.MyExpandableListView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class PersonalFooterFragment  extends ImmersionFragment {
    @BindView(R.id.lv_footer_list)
    MyExpandableListView lvFooterList;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request, starting at 1: load-more raises it, refresh resets it, and a failed
     * later page lowers it again.
     */
    private int page = 1;
    /**
     * An empty id selects the first endpoint and sends no member_id; any other value is sent as
     * member_id to the second endpoint.
     */
    private String member_id="";
    public PersonalFooterFragment(String member_id){
        this.member_id=member_id;
        // Kept in the arguments too, so a fragment the system recreates shows the same member.
        Bundle bundle = new Bundle();
        bundle.putString("member_id", member_id);
        setArguments(bundle);
    }
    /**
     * With this constructor no arguments are set, so member_id stays empty.
     */
    public PersonalFooterFragment(){
        this.member_id="";
    }

    /**
     * Holds every page loaded so far, since page 1 replaces it and later pages append to its list;
     * the adapter's group and child positions index into this list.
     */
    private PersonalFooterListBean mPersonalFooterListBean;
    private PersonalFooterListAdapter mPersonalFooterListAdapter;
    private PersonalFooterListAdapter.MyOnClickListener mListener = new PersonalFooterListAdapter.MyOnClickListener() {
        @Override
        public void showDetail(int groupPosition,int childPosition) {
            // Type "1" opens PostDetailActivity and "2" opens CompanyPostDetailActivity, each with
            // the tapped child's fc_id; any other type does nothing.
            if (mPersonalFooterListBean.getList().get(groupPosition).getList().get(childPosition).getType().equals("1")) {
                Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                intent.putExtra("fc_id",mPersonalFooterListBean.getList().get(groupPosition).getList().get(childPosition).getFc_id());
                startActivity(intent);
            }else if (mPersonalFooterListBean.getList().get(groupPosition).getList().get(childPosition).getType().equals("2")){
                Intent intent = new Intent(getActivity(), CompanyPostDetailActivity.class);
                intent.putExtra("fc_id",mPersonalFooterListBean.getList().get(groupPosition).getList().get(childPosition).getFc_id());
                startActivity(intent);
            }
        }
    };
    @Override
    public View onCreateView( LayoutInflater inflater,   ViewGroup container,   Bundle savedInstanceState) {
        // Read before the first request, so a recreated fragment queries the same member that was
        // passed to the one-argument constructor.
        if (getArguments() != null) {
            member_id = getArguments().getString("member_id");
        }
        View view = inflater.inflate(R.layout.fragment_personal_footer, container, false);


        ButterKnife.bind(this, view);

        mPersonalFooterListAdapter=new PersonalFooterListAdapter(getActivity(),mListener);
        lvFooterList.setAdapter(mPersonalFooterListAdapter);
        // Fetches page 1; the listeners below request the pages after it.
        initData();

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The indicator is closed at once, because the data arrives later through the
                // request callback.
                refreshLayout.finishLoadMore();
                // Advances only while page is below the bean's total: with a total of 3 and page
                // 3, no request is sent.
                if (mPersonalFooterListBean != null && page < mPersonalFooterListBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Going back to 1 makes the callback replace the held bean instead of appending to
                // it.
                page = 1;
                initData();
            }
        });

        return view;
    }
    /**
     * The page captured when the request is sent decides whether the result replaces or appends;
     * a response from before a refresh is dropped.
     */
    public void initData() {
        HashMap params = new HashMap<>();
        params.put("page", page+"");
        params.put("tab", "5");
        String url;
        if (member_id.equals("")) {
            url="https://api.service.example/Mobile/MemberCenter/myCircle";
        }else {
            params.put("member_id", member_id);
            url="https://api.service.example/Mobile/Homepage/index";
        }
        // Captured because page can change before the response arrives.
        final int reqPage = page;
        HttpUtil.getInstance().httpGetRequest(url, params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // For example, load-more sends page 2 and a refresh then sets page to 1; the
                // page-2 response has reqPage 2 > 1 and is ignored.
                if (reqPage > page) {
                    return;
                }
                if (result.code==0){
                    PersonalFooterListBean bean = new Gson().fromJson(result.data, PersonalFooterListBean.class);
                    if (reqPage==1){
                        mPersonalFooterListBean=bean;
                    }else {
                        mPersonalFooterListBean.getList().addAll(bean.getList());
                    }
                    if (mPersonalFooterListBean != null&&mPersonalFooterListBean.getList()!=null){
                        // Expands each group index up to the list size, so children show without a
                        // tap.
                        for (int i = 0; i < mPersonalFooterListBean.getList().size(); i++) {
                            lvFooterList.expandGroup(i);
                        }
                        mPersonalFooterListAdapter.setData(mPersonalFooterListBean.getList());
                    }
                    // The empty-state view shows when there is no bean, no list or an empty list.
                    if (mPersonalFooterListBean != null&&mPersonalFooterListBean.getList()!=null&&mPersonalFooterListBean.getList().size()>0) {
                        linNodata.setVisibility(View.GONE);
                    }else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                }else {
                    // Rolls back only if no other page was requested meanwhile: a failed page 3
                    // with page still 3 sets page to 2, so the next load-more asks for page 3
                    // again. Page 1 is never lowered.
                    if (reqPage == page && page > 1) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // Same rollback as for a server error, then a fixed network-failure toast.
                if (reqPage == page && page > 1) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(false)
                .init();
    }
}
