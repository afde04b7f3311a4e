/*
 * Shows a paged list loaded from a server, either for the current user or for a given member, and
 * opens a matching detail screen when an item is tapped. onCreateView binds the views, attaches
 * the adapter, sets up item click routing, starts the first load, and hooks pull-to-refresh and
 * load-more to initData(). initData() requests the current page. Its callback either replaces the
 * stored list (page 1) or appends to it, then pushes the list to the adapter and toggles the
 * empty-state view. The listeners and callbacks share the page counter: refresh resets it,
 * load-more advances it, and a failed later page rolls it back.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.PersonalAwesomeListBean;
import com.Cysavik.leverage.businessUi.activity.CompanyHomepageActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyPostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.businessUi.adapter.PersonalAwesomeListAdapter;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.view.MyListView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * Describe:点赞界面
 */
public class PersonalAwesomeFragment extends ImmersionFragment {
    /**
     * 1-based page number of the most recent request. It is compared with getTotal() before
     * loading more, and each request captures it so that late responses can be recognized.
     */
    private int page = 1;
    @BindView(R.id.list_awesome)
    MyListView listAwesome;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PersonalAwesomeListBean mPersonalAwesomeListBean;
    private PersonalAwesomeListAdapter mPersonalAwesomeListAdapter;
    /**
     * Empty means the own-list endpoint myCircle is used. Any other value selects Homepage/index
     * and is sent as the member_id parameter.
     */
    private String member_id = "";

    public PersonalAwesomeFragment() {
        member_id = "";
    }

    public PersonalAwesomeFragment(String member_id) {
        this.member_id = member_id;
        // Kept in the arguments too, so a fragment the system recreates shows the same member.
        Bundle bundle = new Bundle();
        bundle.putString("member_id", member_id);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The argument overrides the field, so a member id stored by the one-argument constructor
        // still applies after the fragment has been recreated through the no-argument constructor.
        if (getArguments() != null) {
            member_id = getArguments().getString("member_id");
        }
        View mView = inflater.inflate(R.layout.fragment_personal_awesome, container, false);
        ButterKnife.bind(this, mView);
        mPersonalAwesomeListAdapter = new PersonalAwesomeListAdapter(getActivity());
        listAwesome.setAdapter(mPersonalAwesomeListAdapter);

        // position indexes mPersonalAwesomeListBean's list directly, which relies on the adapter
        // having been given that same list. ca_type "1" opens PostDetailActivity and "2" opens
        // CompanyPostDetailActivity, both with fc_id. "3" opens CompanyHomepageActivity, passing
        // the same ca_fc_id value as company_id. Any other type does nothing.
        listAwesome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mPersonalAwesomeListBean.getList().get(position).getCa_type().equals("1")) {
                    Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                    intent.putExtra("fc_id", mPersonalAwesomeListBean.getList().get(position).getCa_fc_id());
                    startActivity(intent);
                } else if (mPersonalAwesomeListBean.getList().get(position).getCa_type().equals("2")) {
                    Intent intent = new Intent(getActivity(), CompanyPostDetailActivity.class);
                    intent.putExtra("fc_id", mPersonalAwesomeListBean.getList().get(position).getCa_fc_id());
                    startActivity(intent);
                } else if (mPersonalAwesomeListBean.getList().get(position).getCa_type().equals("3")) {
                    Intent intent = new Intent(getActivity(), CompanyHomepageActivity.class);
                    intent.putExtra("company_id", mPersonalAwesomeListBean.getList().get(position).getCa_fc_id());
                    startActivity(intent);
                }

            }
        });

        initData();
        // The loading indicator is closed at once, not when the data arrives. A new page is
        // requested only while page is below getTotal(): with a total of 3, page 2 advances to 3
        // and loads, while page 3 stops there.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                if (mPersonalAwesomeListBean != null && page < mPersonalAwesomeListBean.getTotal()) {
                    page++;
                    initData();
                }

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the callback replace the list instead of appending to
                // it.
                refreshLayout.finishRefresh();
                page = 1;
                initData();
            }
        });

        return mView;

    }

    public void initData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", page + "");
        // tab is always "4"; only member_id decides the endpoint and whether an extra parameter is
        // sent.
        hashMap.put("tab", "4");
        String url;
        if(member_id.equals("")){
            url = "https://api.app.example/Mobile/MemberCenter/myCircle";
        }else {
            hashMap.put("member_id", member_id);
            url = "https://api.app.example/Mobile/Homepage/index";
        }

        // Snapshot of the page this request asks for, since page may change before the response
        // arrives.
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest(url, hashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean mLYResultBean) {
                // Drops a response for a page beyond the current one. If a refresh reset page to 1
                // while page 3 was loading, that late page-3 result is ignored rather than
                // appended to the fresh list.
                if (requestPage > page) {
                    return;
                }
                if (mLYResultBean.code == 0) {

                        PersonalAwesomeListBean mPersonalAwesomeListBeanTemp = new Gson().fromJson(mLYResultBean.data, PersonalAwesomeListBean.class);
                        // The first page replaces everything; later pages append to the list
                        // already held.
                        if (requestPage == 1) {
                            mPersonalAwesomeListBean = mPersonalAwesomeListBeanTemp;
                        } else {
                            mPersonalAwesomeListBean.getList().addAll(mPersonalAwesomeListBeanTemp.getList());
                        }
                        if (mPersonalAwesomeListBean != null && mPersonalAwesomeListBean.getList() != null) {
                            mPersonalAwesomeListAdapter.SetData(mPersonalAwesomeListBean.getList());
                        }

                    // The empty-state view shows when there is no bean, no list, or an empty list.
                    if (mPersonalAwesomeListBean != null && mPersonalAwesomeListBean.getList() != null && mPersonalAwesomeListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);  //暂无数据
                    } else {
                        linNodata.setVisibility(View.VISIBLE);  //暂无数据
                    }

                } else {
                    // Rolls page back only for the latest load-more request, so the next load-more
                    // asks for the same page again. A failed page 2 returns page to 1; a failed
                    // page 1 leaves it at 1.
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(mLYResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // Same rollback as for an error code, followed by a network-error toast.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });

    }

    /**
     * Override from ImmersionFragment that styles the system bars: it sets the navigation bar
     * color and turns keyboard handling off.
     */
    @Override
    public void initImmersionBar() {//初始化沉浸式
        ImmersionBar.with(this)  //系统栏
                .navigationBarColor(R.color.colorPrimary).keyboardEnable(false).init();
    }

}
