/*
 * Shows a member's comments as a paged list. Each page comes from an HTTP request and goes into a
 * list adapter, and pull-to-refresh and load-more come from SmartRefreshLayout. An empty member_id
 * selects the MemberCenter endpoint and adds a delete popup to each row. A non-empty one queries
 * the Homepage endpoint for that member. The page counter and the parsed bean are shared by the
 * refresh, load-more, response and delete callbacks, so each response checks the page it was sent
 * for before it changes them. Tapping a row opens a post, a company post or a company comment
 * screen, chosen by the entry's uc_type.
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
import com.Cysavik.leverage.bean.PersonalCommentListBean;
import com.Cysavik.leverage.businessUi.activity.CompanyCommentListActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyPostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.businessUi.adapter.PersonalCommentListAdapter;
import com.Cysavik.leverage.dialog.PopupwindowUtils;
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
import java.util.Map;

/**
 * 个人中心/评论
 */

public class PersonalCommentFragment extends ImmersionFragment {
    /**
     * The three view fields are filled by ButterKnife.bind in onCreateView and are null before
     * that call.
     */
    @BindView(R.id.list_awesome)
    MyListView listAwesome;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request, starting at 1. Load-more raises it before sending, and a failed
     * load-more lowers it again.
     */
    private int page = 1;
    private PersonalCommentListAdapter mPersonalCommentListAdapter;
    /**
     * Holds every row loaded so far. Page 1 replaces it and later pages append to its list. It
     * stays null until the first successful response.
     */
    private PersonalCommentListBean mPersonalCommentListBean;
    /**
     * An empty string selects the MemberCenter endpoint and enables deleting. Any other value is
     * sent to the Homepage endpoint as the member to show.
     */
    private String member_id;

    /**
     * The no-argument form leaves member_id empty, so the list uses the MemberCenter endpoint with
     * delete enabled.
     */
    public PersonalCommentFragment() {
        this.member_id = "";
    }


    public PersonalCommentFragment(String member_id) {
        this.member_id = member_id;
        // Kept in the arguments too, so a fragment the system recreates shows the same member.
        Bundle bundle = new Bundle();
        bundle.putString("member_id", member_id);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The argument value replaces whatever the constructor set. With no arguments, the field
        // keeps its constructor value.
        if (getArguments() != null) {
            member_id = getArguments().getString("member_id");
        }
        View v = inflater.inflate(R.layout.fragment_personal_awesome, container, false);
        ButterKnife.bind(this, v);
        // mMyOnClickListener is what the adapter calls when a row's settings control is tapped,
        // which leads to the delete popup.
        mPersonalCommentListAdapter = new PersonalCommentListAdapter(getActivity(), getActivity().getSupportFragmentManager(), mMyOnClickListener);
        listAwesome.setAdapter(mPersonalCommentListAdapter);
        initData();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed at once, before any request, so it never waits for the
                // response. If page has already reached total, nothing more is fetched.
                refreshLayout.finishLoadMore();
                if (mPersonalCommentListBean != null && page < mPersonalCommentListBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page to 1 makes the response replace the whole list. Any load-more
                // response still in flight is then dropped, because its page number is above 1.
                refreshLayout.finishRefresh();
                page = 1;
                initData();
            }
        });
        listAwesome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // uc_type "1" opens a post and "2" opens a company post, both keyed by uc_fc_id.
                // "3" passes the same id as company_id to the company comment screen. Any other
                // value does nothing.
                if (mPersonalCommentListBean.getList().get(position).getUc_type().equals("1")) {
                    //帖子
                    Intent intent = new Intent(getActivity(), PostDetailActivity.class);
                    intent.putExtra("fc_id", mPersonalCommentListBean.getList().get(position).getUc_fc_id());
                    startActivity(intent);
                } else if (mPersonalCommentListBean.getList().get(position).getUc_type().equals("2")) {
                    //公司帖子
                    Intent intent = new Intent(getActivity(), CompanyPostDetailActivity.class);
                    intent.putExtra("fc_id", mPersonalCommentListBean.getList().get(position).getUc_fc_id());
                    startActivity(intent);
                } else if (mPersonalCommentListBean.getList().get(position).getUc_type().equals("3")) {
                    //公司
                    Intent intent = new Intent(getActivity(), CompanyCommentListActivity.class);
                    intent.putExtra("company_id", mPersonalCommentListBean.getList().get(position).getUc_fc_id());
                    startActivity(intent);
                }

            }
        });
        return v;
    }

    /**
     * Requests the current page with tab "3". It first captures that page number, so the callbacks
     * can tell whether a later refresh or load-more has overtaken this request.
     */
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("tab", "3");
        String url;
        // For example, with member_id "" the request goes to MemberCenter/myCircle with page and
        // tab only. With member_id "42", that id is added and Homepage/index is used.
        if (member_id.equals("")) {
            url = "https://api.app.example/Mobile/MemberCenter/myCircle";
        } else {
            map.put("member_id", member_id);
            url = "https://api.app.example/Mobile/Homepage/index";
        }
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest(url, map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // Drops the response if a refresh reset page below this request's page. For
                // example, page 3 is requested, the user refreshes so page is 1, and the old
                // page-3 data is ignored instead of appended.
                if (requestPage > page) {
                    return;
                }
                if (bean.code == 0) {
                    PersonalCommentListBean mBean = new Gson().fromJson(bean.data, PersonalCommentListBean.class);
                    // Page 1 replaces the stored bean, and every later page appends its rows. The
                    // adapter always receives the whole accumulated list.
                    if (requestPage == 1) {
                        mPersonalCommentListBean = mBean;
                    } else {
                        mPersonalCommentListBean.getList().addAll(mBean.getList());
                    }
                    if (mPersonalCommentListBean != null && mPersonalCommentListBean.getList() != null) {
                        mPersonalCommentListAdapter.SetData(mPersonalCommentListBean.getList());
                    }
                    // The empty-state view is shown whenever no rows are held after a successful
                    // response.
                    if (mPersonalCommentListBean != null && mPersonalCommentListBean.getList() != null && mPersonalCommentListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The counter is rolled back only if this request is still the latest page, so
                    // the next load-more retries that same page. For example, page 3 fails, page
                    // returns to 2, and the next scroll asks for 3 again.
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
     * The delete popup is only built when member_id is empty. For any other member, tapping the
     * control does nothing.
     */
    private PersonalCommentListAdapter.MyOnClickListener mMyOnClickListener = new PersonalCommentListAdapter.MyOnClickListener() {
        @Override
        public void onClickSet(final int position) {
            if (member_id.equals("")) {
                final PopupwindowUtils popup = new PopupwindowUtils(getActivity(), R.layout.popupwindow_delete_my_comment);
                // tv_tab1 confirms the delete and tv_tab2 just closes the popup.
                popup.mMenuView.findViewById(R.id.tv_tab1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeleteCommentData(position);
                        popup.dismiss();
                    }
                });
                popup.mMenuView.findViewById(R.id.tv_tab2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });
                popup.show();
            }
        }
    };

    /**
     * Deletes by the uc_id at the row index captured when the popup opened. On success the row is
     * removed locally and the adapter gets the shortened list, with no reload.
     */
    public void DeleteCommentData(final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("uc_id", mPersonalCommentListBean.getList().get(position).getUc_id());
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/delMemberComment", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    // On success the server's data string is shown as the message text.
                    MyApp.getInstance().ShowToast(bean.data);
                    mPersonalCommentListBean.getList().remove(position);
                    mPersonalCommentListAdapter.SetData(mPersonalCommentListBean.getList());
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
