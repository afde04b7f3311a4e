/*
 * Shows the topic square screen: a left list of categories and a paged list of topics, both filled
 * from one GET endpoint that returns them together. Category clicks, pull-to-refresh, load-more
 * and an EventBus message of type 1 each set page and then call initData, which sends
 * topic_cate_id and page with the request. A page-1 answer replaces the held bean, and later pages
 * append to its list. A generation counter drops answers from requests started before the latest
 * page-1 request. onCreate binds the views and adapters before the first initData call, because
 * the response handler writes into both adapters.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.EventMessage;
import com.Cysavik.leverage.bean.TopicSquareListBean;
import com.Cysavik.leverage.businessUi.adapter.TopicSquareLeftListAdapter;
import com.Cysavik.leverage.businessUi.adapter.TopicSquareListAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题广场
 */
public class TopicSquareActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.list_left)
    ListView listLeft;
    @BindView(R.id.tv_classification_name)
    TextView tvClassificationName;
    @BindView(R.id.list_topic)
    MyListView listTopic;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private TopicSquareListAdapter mTopicSquareListAdapter;
    private TopicSquareLeftListAdapter mTopicSquareLeftListAdapter;
    /**
     * Holds the merged response. It is null until the first successful page-1 answer, and
     * load-more uses it to choose between moving to the next page and restarting at page 1.
     */
    private  TopicSquareListBean topicSquareListBean ;
    /**
     * Category id sent with each request; it stays empty until a left-list row is clicked.
     */
    private String topic_cate_id = "";
    /**
     * Index of the chosen category, which is marked selected again in the category list after each
     * answer.
     */
    private  int  SelectPosition =0 ;
    private int page = 1;
    /**
     * Goes up by one with each page-1 request, and an answer whose captured value differs from it
     * is ignored. Example: page 2 is sent under generation 3, then a refresh sends page 1 under
     * generation 4; when page 2 answers, 3 is not 4, so it is not appended to the fresh list.
     */
    private int requestGeneration = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_square);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onReceiveMsg only runs while the
        // activity exists.
        EventBus.getDefault().register(this);
        tvTitle.setText("话题广场");
        mTopicSquareListAdapter = new TopicSquareListAdapter(this);
        listTopic.setAdapter(mTopicSquareListAdapter);
        mTopicSquareLeftListAdapter = new TopicSquareLeftListAdapter(this);
        listLeft.setAdapter(mTopicSquareLeftListAdapter);
        // The left list only gains rows from a loaded bean, so the bean is set whenever a row can
        // be clicked. Choosing a category restarts from page 1.
        listLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SelectPosition=position;
                topic_cate_id =  topicSquareListBean.getCate_list().get(position).getTopic_cate_id();
                page = 1;
                initData();
            }
        });
        initData();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is closed at once, not when the response arrives; page grows on every
                // pull once data is loaded, with no total consulted.
                refreshLayout.finishLoadMore();
                if (topicSquareListBean != null) {
                    page++;
                } else {
                    page = 1;
                }
                initData();
            }
        });
        // Refresh closes its header at once and restarts from page 1, which also starts a new
        // generation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page = 1;
                initData();
            }
        });
    }

    /**
     * Requests the current page for the current category. requestPage and generation are captured
     * before sending because page and requestGeneration can change while the request is out.
     */
    public void initData(){
        final int requestPage = page;
        // Only page-1 requests start a new generation, so later pages of the same run keep their
        // answers valid.
        if (page == 1) {
            requestGeneration++;
        }
        final int generation = requestGeneration;
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("topic_cate_id", topic_cate_id );
        headerMap.put("page", page+"");
        HttpUtil.getInstance().httpGetRequest("https://api.app-backend.example/Mobile/Article/topicSquare", headerMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean mBean) {
                if (generation != requestGeneration) {
                    return;
                }
                // Code 0 marks success, and the data field is then parsed with Gson into the bean.
                if (mBean.code == 0) {
                    TopicSquareListBean entity = new Gson().fromJson(mBean.data, TopicSquareListBean.class);
                    // A page-1 answer replaces everything, so a refresh or category change drops
                    // the earlier pages; other pages append their list to the held bean.
                    if (requestPage==1){
                        topicSquareListBean=entity;
                    }else {
                        topicSquareListBean.getList().addAll(entity.getList());
                    }
                    // The selection flag is set again after each answer because a page-1 answer
                    // brings new category objects.
                    topicSquareListBean.getCate_list().get(SelectPosition).setSelect(true);
                    // Both adapters receive the full merged lists, not just the newly loaded page.
                    mTopicSquareListAdapter.SetData(topicSquareListBean.getList());
                    mTopicSquareLeftListAdapter.SetData(topicSquareListBean.getCate_list());
                    // The heading keeps its previous text when the response carries no category
                    // name.
                    if (topicSquareListBean!=null &&topicSquareListBean.getCate_name()!=null && !topicSquareListBean.getCate_name().isEmpty()){
                        tvClassificationName.setText("— "+topicSquareListBean.getCate_name()+" —");
                    }
                } else {
                    // Rolls page back only if it still names the failed request, so the next pull
                    // asks for the same page again. For example, if page 3 fails while page is 3,
                    // page drops to 2 and the next load-more sends 3; a page already changed by a
                    // newer action is left alone.
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(mBean.errmsg);
                }
            }
            @Override
            public void onError(Exception mE) {
                // Loaded data is left as it is; a failed later page is requested again on the next pull.
                if (generation == requestGeneration && requestPage > 1 && requestPage == page) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. A message of type 1 reloads from page 1, and other types are only
     * logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage msg) {
        Log.i("onReceiveMsg:", msg.toString());
        switch (msg.getType()) {
            case 1:
                page = 1;
                initData();
                break;
            default:
                break;
        }
    }
}
