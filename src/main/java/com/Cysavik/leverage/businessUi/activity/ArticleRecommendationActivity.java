/*
 * Shows a paged list of recommended articles with pull-to-refresh and load-more. Refresh resets
 * page to 1, and load-more raises it while it stays below the server's total. Both paths call
 * initData, which GETs that page. Page 1 replaces articleRecommendListBean and later pages append
 * to its list, and the adapter is then given the whole list. A failed request rolls page back by
 * one so the same page can be asked for again. Tapping an article opens its link in
 * ArtecleDetailActivity and bumps its view count locally; onResume pushes the list to the adapter
 * again so the new count shows.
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
import com.Cysavik.leverage.bean.ArticleRecommendListBean;
import com.Cysavik.leverage.businessUi.adapter.HotArtecleListAdapter;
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
 * Name: ArticleRecommendationActivity
 * Function: 文章推荐
 */
public class ArticleRecommendationActivity extends BaseActivity {


    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.list_article_recommendation)
    MyListView listArticleRecommendation;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The page number last requested; page 1 is the first page. It is shared by the refresh,
     * load-more and response handlers.
     */
    private int page = 1;
    private HotArtecleListAdapter mArtecleRecommendationListAdapter;

    /**
     * Holds every article loaded so far. Later pages are appended to its list, so it stays null
     * until the first successful page-1 response.
     */
    private ArticleRecommendListBean articleRecommendListBean;

    private boolean isFirstEnter = true;//是否是第一次进入
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_article_recommendation);
        ButterKnife.bind(this);
        tvTitle.setText("文章推荐");
        mArtecleRecommendationListAdapter = new HotArtecleListAdapter(this);
        listArticleRecommendation.setAdapter(mArtecleRecommendationListAdapter);
        // The position indexes articleRecommendListBean's list, which is the same list the adapter
        // was given.
        listArticleRecommendation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ArticleRecommendationActivity.this,ArtecleDetailActivity.class);
                intent.putExtra("url",articleRecommendListBean.getList().get(position).getLink());
                startActivity(intent);
                // count the view locally so the list shows it on return
                int addOne = Integer.valueOf(articleRecommendListBean.getList().get(position).getArticle_view()).intValue();
                addOne++;
                articleRecommendListBean.getList().get(position).setArticle_view(""+addOne);
            }
        });
        if (isFirstEnter){
            isFirstEnter = false;
            // autoRefresh starts a refresh as if the user had pulled down, which loads page 1
            // through the refresh listener.
            refreshLayout.autoRefresh();
        }
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The loading indicator is closed at once rather than when the response arrives.
                // If the list is still null or page has reached total, nothing is requested. For
                // example, page 2 with total 3 requests page 3, and page 3 with total 3 stops.
                refreshlayout.finishLoadMore();
                if (articleRecommendListBean != null && page<articleRecommendListBean.getTotal()){
                    page++;
                    initData();
                }
            }
        });


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh resets to the first page. Its response replaces the whole list rather
                // than appending to it.
                refreshlayout.finishRefresh();
                page = 1;
                initData();
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pushes the list again after returning from the detail screen, so counts raised in the
        // item click appear.
        if (mArtecleRecommendationListAdapter!=null&&articleRecommendListBean!=null&&articleRecommendListBean.getList()!=null){
            mArtecleRecommendationListAdapter.SetData(articleRecommendListBean.getList());
        }
    }

    public void initData() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("page", page + "");
        // The page is captured at request time, because page may change before the response
        // arrives.
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.leverage.example/Mobile/Article/articleRecommend", hashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                if (resultBean.code == 0) {
                    // Drops a response for a page later than the current one. For example, if a
                    // refresh sets page back to 1 while page 3 is in flight, the late page-3
                    // result is ignored instead of being appended.
                    if (requestPage > page) {
                        return;
                    }
                    ArticleRecommendListBean articleRecommendListBeanTemp = new Gson().fromJson(resultBean.data, ArticleRecommendListBean.class);
                    // Page 1 replaces the held bean. Later pages append to the existing list,
                    // which needs a successful page-1 load beforehand.
                    if (requestPage == 1) {
                        articleRecommendListBean = articleRecommendListBeanTemp;
                    } else {
                        articleRecommendListBean.getList().addAll(articleRecommendListBeanTemp.getList());
                    }
                    if (articleRecommendListBean!=null&&articleRecommendListBean.getList()!=null){
                        mArtecleRecommendationListAdapter.SetData(articleRecommendListBean.getList());
                    }
                } else {
                    // Undoes the load-more increment so the next load-more asks for the same page
                    // again. For example, a failed page 3 sets page back to 2. Page 1 is never
                    // lowered.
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

    @OnClick(R.id.ly_top_back)
    public void onClick() {
        finish();
    }
}
