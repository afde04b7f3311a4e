/*
 * Lists the people shown under "ask everyone" for the company whose id arrives as the "company_id"
 * intent extra. The list pages through refresh and load-more like other lists here: initData GETs
 * the current page, page 1 replaces mAskPeopleListBean and later pages append to its member list.
 * The no-data view shows while that list is missing or empty. Tapping a person opens
 * MyCircleActivity for the signed-in member and PersonalHomepageActivity for anyone else. The
 * adapter's follow button calls follow, which POSTs the member id and, on success, flips that
 * row's is_follow flag locally and redraws the list.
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
import com.Cysavik.leverage.bean.AskPeopleListBean;
import com.Cysavik.leverage.businessUi.adapter.AskerPeopleListAdapter;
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

/**
 * Name: AskerPeopleListActivity
 * Function: 问大家的人群列表
 */
public class AskerPeopleListActivity extends BaseActivity {


    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.list_system_news)
    MyListView listSystemNews;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The page number last requested; refresh sets it to 1 and load-more raises it while it is
     * below the server's total.
     */
    private int page = 1;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;

    private AskerPeopleListAdapter mAskerPeopleListAdapter;
    private String member_id = "";

    /**
     * Holds all members loaded so far. It stays null until the first successful page-1 response,
     * and later pages append to its member list.
     */
    private AskPeopleListBean mAskPeopleListBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_system_news);
        ButterKnife.bind(this);
        tvTitle.setText("问大家");

        // The listener passed in here is how the adapter reports follow-button taps back to this
        // activity, by row position.
        mAskerPeopleListAdapter = new AskerPeopleListAdapter(this, mMyOnClickListener);

        listSystemNews.setAdapter(mAskerPeopleListAdapter);

        // autoRefresh starts a refresh as if the user had pulled down, which loads the first page
        // through the refresh listener.
        refreshLayout.autoRefresh();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The loader is closed at once. A new page is requested only while page is below
                // total; for example, page 2 with total 2 loads nothing.
                refreshlayout.finishLoadMore();
                if (mAskPeopleListBean != null && page < mAskPeopleListBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh resets to the first page; its response replaces the whole member list.
                refreshlayout.finishRefresh();
                page = 1;
                initData();
            }
        });

        listSystemNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // own entry opens the own circle, others open their homepage
                if (mAskPeopleListBean.getMember_list().get(position).getFc_member_id().equals(MyApp.getInstance().getMember_id())){
                    Intent intent = new Intent(AskerPeopleListActivity.this, MyCircleActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(AskerPeopleListActivity.this, PersonalHomepageActivity.class);
                    intent.putExtra("member_id",mAskPeopleListBean.getMember_list().get(position).getFc_member_id());
                    startActivity(intent);
                }
            }
        });
    }

    public void initData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", "" + page);
        // Every request, including later pages, sends the company id taken from the intent extra.
        hashMap.put("company_id", getIntent().getStringExtra("company_id"));
        // The page is captured now because page can change before the response returns.
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.leverage.example/Mobile/Company/askEverybody", hashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                if (resultBean.code == 0) {
                    // Ignores a response for a page later than the current one. For example, page
                    // 3 arriving after a refresh has reset page to 1 is dropped and not appended.
                    if (requestPage > page) {
                        return;
                    }
                    AskPeopleListBean mAskPeopleListBeanTemp = new Gson().fromJson(resultBean.data, AskPeopleListBean.class);
                    // Page 1 replaces the held bean. Other pages append to the existing member
                    // list, which needs a successful page-1 load first.
                    if (requestPage == 1) {
                        mAskPeopleListBean = mAskPeopleListBeanTemp;
                    } else {
                        mAskPeopleListBean.getMember_list().addAll(mAskPeopleListBeanTemp.getMember_list());
                    }
                    if (mAskPeopleListBean!=null&&mAskPeopleListBean.getMember_list()!=null){
                        mAskerPeopleListAdapter.SetData(mAskPeopleListBean.getMember_list());
                    }


                    // The no-data view is hidden only when at least one member is held; a null
                    // bean, a null list or an empty list shows it.
                    if (mAskPeopleListBean!=null&&mAskPeopleListBean.getMember_list()!=null&&mAskPeopleListBean.getMember_list().size()>0){
                        linNodata.setVisibility(View.GONE);
                    }else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Undoes the load-more increment so the same page can be asked for again; for
                    // example, a failed page 2 returns page to 1.
                    if (page > 1) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(resultBean.errmsg);
                }

            }

            @Override
            public void onError(Exception e) {
                if (page > 1) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Passes the tapped row position on to follow.
     */
    private AskerPeopleListAdapter.MyOnClickListener mMyOnClickListener = new AskerPeopleListAdapter.MyOnClickListener() {
        @Override
        public void onClickSubscription(int position) {
            follow(position);
        }
    };

    /**
     * Sends the row's member id to the follow endpoint. On success the row's is_follow is flipped
     * locally instead of reloading: 0 becomes 1, and any other value becomes 0. The response data
     * is then shown as the toast text.
     */
    public void follow(int position) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("member_id", mAskPeopleListBean.getMember_list().get(position).getFc_member_id());
        HttpUtil.getInstance().httpPostRequest("https://api.leverage.example/Mobile/Post/follow", hashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                if (resultBean.code == 0) {
                    // toggle the follow state locally
                    if (mAskPeopleListBean.getMember_list().get(position).getIs_follow() == 0) {
                        mAskPeopleListBean.getMember_list().get(position).setIs_follow(1);
                    } else {
                        mAskPeopleListBean.getMember_list().get(position).setIs_follow(0);
                    }
                    // Giving the adapter the list again redraws the row with its new follow state.
                    mAskerPeopleListAdapter.SetData(mAskPeopleListBean.getMember_list());
                    MyApp.getInstance().ShowToast(resultBean.data);


                } else {
                    MyApp.getInstance().ShowToast(resultBean.errmsg);
                }

            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @OnClick(R.id.ly_top_back)
    public void onClick() {
        finish();
    }
}
