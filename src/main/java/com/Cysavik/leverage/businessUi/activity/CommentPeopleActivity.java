/*
 * Shows a paged list of members for the fc_id passed in the launching intent. Pages come from one
 * of two endpoints, chosen by whether a company_id extra is present. A pull-to-refresh sets page
 * to 1 and replaces the held bean, while load-more raises page and appends to it. A response for a
 * page beyond the current counter is dropped, and a failed load of the newest later page lowers
 * the counter again. Tapping a row opens a circle or homepage screen, and the adapter's follow
 * callback posts a request and flips the row's is_follow flag on success.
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
import com.Cysavik.leverage.bean.CommentPeopleListBean;
import com.Cysavik.leverage.businessUi.adapter.CommentPeopleListAdapter;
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

public class CommentPeopleActivity extends BaseActivity {


    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.lin_top)
    LinearLayout linTop;

    @BindView(R.id.list_comment_people)
    MyListView listCommentPeople;

    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新

    /**
     * One-based page counter shared by both listeners and initData; it never drops below 1 because
     * rollbacks only apply when the requested page is above 1.
     */
    private int page = 1;

    /**
     * Null until a page-1 response arrives. Later pages append into its list, and item taps and
     * follow() index into that same list.
     */
    private CommentPeopleListBean mCommentPeopleListBean;
    private CommentPeopleListAdapter mCommentPeopleListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_people);
        ButterKnife.bind(this);

        tvTitle.setText("浏览用户");

        // Field initializers run before onCreate, so mMyOnClickListener is already set when it is
        // handed to the adapter here.
        mCommentPeopleListAdapter = new CommentPeopleListAdapter(CommentPeopleActivity.this,mMyOnClickListener);
        listCommentPeople.setAdapter(mCommentPeopleListAdapter);

        listCommentPeople.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Rows whose cr_member_id is "-1" do nothing. The position indexes the same list last
            // passed to the adapter through SetData.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //cr_member_id为-1的条目不跳转

                if (mCommentPeopleListBean.getList().get(position).getCr_member_id().equals("-1")) {

                } else if (mCommentPeopleListBean.getList().get(position).getMember_id().equals(MyApp.getInstance().getMember_id())) {
                    // A row whose member_id equals the app's current member id opens the
                    // own-circle screen rather than a public homepage.
                    Intent intent = new Intent(CommentPeopleActivity.this, MyCircleActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CommentPeopleActivity.this, PersonalHomepageActivity.class);
                    intent.putExtra("member_id", mCommentPeopleListBean.getList().get(position).getMember_id());
                    startActivity(intent);
                }
            }
        });

        // Starts the first load through the refresh listener registered below, which requests page
        // 1.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The load-more indicator is closed right away, so it does not wait for the
                // network call.
                refreshlayout.finishLoadMore();

                // getTotal is compared as a page count. For example, with total 3 and page 2, page
                // becomes 3 and loads; at page 3 nothing happens. It needs a first page to have
                // loaded.
                if (mCommentPeopleListBean != null && page < mCommentPeopleListBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh();

                // Page 1 makes the response replace the held bean instead of appending to it.
                page = 1;
                initData();
            }
        });

    }

    /**
     * 获取评论人列表数据
     */
    public void initData() {

        HashMap<String, String> params = new HashMap<>();
        // Sends fc_id and the page number being requested.
        params.put("fc_id", getIntent().getStringExtra("fc_id"));
        params.put("page", String.valueOf(page));
        // Captured at send time so the callback can tell stale responses apart and roll back only
        // its own page.
        final int requestPage = page;

        String url;
        //调用企业端评论人接口
        if (getIntent().hasExtra("company_id")) {
            url = "https://api.example-host.example/Mobile/CompanyPost/companyPostRecord";
        } else {
            url = "https://api.example-host.example/Mobile/Post/circleRecord";
        }

        //获取评论人列表数据
        HttpUtil.getInstance().httpGetRequest(url, params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    // Example: load-more raised page to 3, then a refresh set it to 1 before the
                    // page-3 reply came. Since requestPage 3 is greater than page 1, the reply is
                    // discarded instead of being appended to the fresh data.
                    if (requestPage > page) {
                        return;
                    }
                    CommentPeopleListBean bean = new Gson().fromJson(result.data, CommentPeopleListBean.class);
                    if (requestPage == 1) {
                        mCommentPeopleListBean = bean;
                    } else {
                        // Relies on an earlier page-1 response having set the bean with a non-null
                        // list.
                        mCommentPeopleListBean.getList().addAll(bean.getList());
                    }

                    //如果list不为空
                    if (mCommentPeopleListBean != null && mCommentPeopleListBean.getList() != null) {
                        // The same list object is handed over each time; appended pages reach the
                        // adapter through it.
                        mCommentPeopleListAdapter.SetData(mCommentPeopleListBean.getList());
                    }

                    //不为空显示列表
                    if (mCommentPeopleListBean != null && mCommentPeopleListBean.getList() != null && mCommentPeopleListBean.getList().size() > 0) {
                        // The no-data view is shown when the list is missing or empty, and hidden
                        // otherwise.
                        linNodata.setVisibility(View.GONE);
                    } else {
                        //如果为空
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Only the newest request above page 1 rolls back, so the next load-more
                    // retries it. Example: page 3 fails while page is 3, so page becomes 2.
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception exception) {
                // Same rollback as for a non-zero result code.
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @OnClick({R.id.ly_top_back})
    public void onClick() {
        finish();
    }

    //条目内关注点击事件
    private CommentPeopleListAdapter.MyOnClickListener mMyOnClickListener = new CommentPeopleListAdapter.MyOnClickListener() {
        @Override
        public void onClickSubscription(int position) { //关注
            follow(position);
        }
    };

    /**
     * 关注
     */
    public void follow(int position) {

        HashMap<String, String> params = new HashMap<>();
        // position refers to the held list at the moment of the tap.
        params.put("member_id", mCommentPeopleListBean.getList().get(position).getMember_id());
        //关注请求
        HttpUtil.getInstance().httpPostRequest("https://api.example-host.example/Mobile/Post/follow", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    // The same request is sent whether or not the member is followed. On success
                    // the local flag flips between 0 and 1, and the list is re-set so the row
                    // redraws. The success toast shows result.data.
                    if (mCommentPeopleListBean.getList().get(position).getIs_follow() == 0) {
                        mCommentPeopleListBean.getList().get(position).setIs_follow(1);
                    } else {
                        mCommentPeopleListBean.getList().get(position).setIs_follow(0);
                    }
                    mCommentPeopleListAdapter.SetData(mCommentPeopleListBean.getList());
                    MyApp.getInstance().ShowToast(result.data);
                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception exception) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
}
