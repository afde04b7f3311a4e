/*
 * Shows a paginated, pull-to-refresh list of invitation members requested with state 2, using the
 * shared layout and adapter. Creating the view binds the fields and auto-refreshes.
 * Pull-to-refresh loads page 1 and load-more loads the next page, both through initData. The
 * callback ignores stale or post-destroy responses, then replaces or extends the stored list,
 * updates the adapter and shows the empty-state view when no members remain. Errors on later pages
 * lower page so that page is requested again.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.MyInvitationTabTwoListBean;
import com.Cysavik.leverage.businessUi.adapter.MyInvitationTabOneAdapter;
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

public class MyInvitationTabTwoFragment extends Fragment {

    @BindView(R.id.list_local)
    MyListView listLocal;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;

    /**
     * Highest page requested so far, starting at 1. It is reset by refresh, raised by load-more
     * and lowered after a failed later page.
     */
    private int page = 1;

    /**
     * All members loaded since the last page-1 response. Its total is the bound for load-more.
     */
    private MyInvitationTabTwoListBean myInvitationTabTwoListBean;
    private MyInvitationTabOneAdapter mMyInvitationTabOneAdapter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_invitation, container, false);
        // Stored so onDestroyView can clear the view fields that initData's callback tests.
        unbinder = ButterKnife.bind(this, view);

        mMyInvitationTabOneAdapter = new MyInvitationTabOneAdapter(getActivity());
        listLocal.setAdapter(mMyInvitationTabOneAdapter);
        // Starts the refresh animation, which leads the refresh listener below to load page 1.
        refreshLayout.autoRefresh();

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Ends the load-more animation right away, whatever the request outcome.
                refreshLayout.finishLoadMore();
                // With getTotal() of 2, load-more fetches page 2 once and then stops. It does
                // nothing before a first response is stored.
                if (myInvitationTabTwoListBean != null && page < myInvitationTabTwoListBean.getTotal()) {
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

    /**
     * The callback uses the page that was requested when the request was sent.
     */
    public void initData() {
        // Remembers the requested page, since page may change before the response arrives.
        final int requestPage = page;
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("state", "2");
        mMap.put("page", "" + page);
        HttpUtil.getInstance().httpGetRequest("https://api.invite-service.example/Mobile/MemberCenter/myInvite", mMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean mLYResultBean) {
                // Ignores responses for a page above the current one, which happens when a refresh
                // has reset page while a later page was loading. Also ignores responses arriving
                // after the views were unbound.
                if (requestPage > page || linNodata == null) {
                    return;
                }
                if (mLYResultBean.code == 0) {
                    MyInvitationTabTwoListBean mList = new Gson().fromJson(mLYResultBean.data, MyInvitationTabTwoListBean.class);
                    if (requestPage == 1) {
                        myInvitationTabTwoListBean = mList;
                    } else {
                        // Later pages are appended in place to the stored member list.
                        myInvitationTabTwoListBean.getMember_list().addAll(mList.getMember_list());
                    }
                    if (myInvitationTabTwoListBean != null && myInvitationTabTwoListBean.getMember_list() != null) {
                        mMyInvitationTabOneAdapter.SetData(myInvitationTabTwoListBean.getMember_list());
                    }

                    // Toggles the empty-state view according to whether any members are stored.
                    if (myInvitationTabTwoListBean != null && myInvitationTabTwoListBean.getMember_list() != null && myInvitationTabTwoListBean.getMember_list().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Reverts only the most recent load-more. For example, page 4 failing returns
                    // page to 3 so the next load-more retries 4. Page 1 is never lowered.
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(mLYResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                // Shows a fixed network-failure toast after the same rollback as a non-zero code.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds once and forgets the Unbinder, since a repeated unbind throws.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
