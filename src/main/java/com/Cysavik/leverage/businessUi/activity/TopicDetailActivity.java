/*
 * Shows one topic, identified by the "id" intent extra, with its header and a paged article list
 * fetched from the topicDetail endpoint. initData requests the current page and type; a page-1
 * reply replaces topicDetailBean, later pages are appended to its list, and the header and adapter
 * are refreshed from it. Pull-to-refresh, the new and hot tabs and load-more all drive the same
 * page counter, and requestRound discards replies for a list that has since been restarted. The
 * subscription label posts a toggle and broadcasts an EventMessage through EventBus, with which
 * the activity stays registered from onCreate to onDestroy.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.EventMessage;
import com.Cysavik.leverage.bean.SubscribeBean;
import com.Cysavik.leverage.bean.TopicDetailBean;
import com.Cysavik.leverage.businessUi.adapter.TopicDetailArtecleListAdapter;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.view.MyListView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicDetailActivity extends BaseActivity {

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.img_topic)
    ImageView imgTopic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_subscription)
    TextView tvSubscription;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_new)
    TextView tvNew;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.list_topic)
    MyListView listTopic;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private TopicDetailArtecleListAdapter mTopicDetailArtecleListAdapter;
    /**
     * Holds every article loaded so far; the item click handler indexes into its list by row
     * position, so it must be the same list the adapter shows.
     */
    private TopicDetailBean topicDetailBean;
    /**
     * 1-based page of the latest request; lowered again when a later-page request fails, so the
     * next load-more retries that page.
     */
    private int page = 1;

    /**
     * Sort order sent as the type query value; the tab buttons switch it to "hot" or back to
     * "new".
     */
    private String type = "new";

    /**
     * Raised each time the list restarts at page 1; replies from an earlier round are ignored.
     */
    private int requestRound = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this); // 注册

        initData();

        mTopicDetailArtecleListAdapter = new TopicDetailArtecleListAdapter(this);
        listTopic.setAdapter(mTopicDetailArtecleListAdapter);

        listTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(TopicDetailActivity.this, ArtecleDetailActivity.class);
                // Position indexes topicDetailBean's list directly, the same list handed to the
                // adapter.
                intent.putExtra("url", topicDetailBean.getList().get(position).getLink());
                startActivity(intent);
                // Bumps the locally held view count, which the adapter shows after onResume; a
                // value containing "+" is left as is, otherwise "41" becomes "42".
                if (!topicDetailBean.getList().get(position).getArticle_view().contains("+")) {
                    int viewCount = Integer.valueOf(topicDetailBean.getList().get(position).getArticle_view());
                    viewCount = viewCount + 1;
                    topicDetailBean.getList().get(position).setArticle_view("" + viewCount);
                }
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The spinner closes at once; the next page is requested only while page is below
                // getTotal(), e.g. with page 3 and total 3 nothing is sent.
                refreshlayout.finishLoadMore();
                if (topicDetailBean != null && page < topicDetailBean.getTotal()) {
                    page++;
                    initData();
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Restarting at page 1 makes initData open a new round, so any pending reply for
                // the old list is dropped.
                refreshlayout.finishRefresh();
                page = 1;
                initData();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage event) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the list on return, which shows view counts changed by the item click handler.
        if (mTopicDetailArtecleListAdapter != null && topicDetailBean != null && topicDetailBean.getList() != null) {
            mTopicDetailArtecleListAdapter.SetData(topicDetailBean.getList());
        }

    }

    public void initData() {

        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("id", getIntent().getStringExtra("id"));
        map.put("type", type);
        // Only a restart at page 1 opens a new round; later pages share the round of the page-1
        // load that began the list.
        if (page == 1) {
            requestRound++;
        }
        // Captured because page and requestRound may change before the reply arrives; the callback
        // needs the values from the time of this request.
        final int round = requestRound;
        final int requestPage = page;

        HttpUtil.getInstance().httpGetRequest("https://api.app-service.example/Mobile/Article/topicDetail", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // A stale reply, e.g. page 2 of "new" arriving after the "hot" tab restarted the
                // list, is dropped without touching data or showing a toast.
                if (round != requestRound) {
                    return;
                }
                if (bean.code == 0) {

                    Gson gson = new Gson();
                    TopicDetailBean bean1 = gson.fromJson(bean.data, TopicDetailBean.class);
                    // Page 1 replaces the whole bean; later pages append to the stored list, and
                    // load-more only asks for them once a bean has been stored.
                    if (requestPage == 1) {
                        topicDetailBean = bean1;
                    } else {
                        topicDetailBean.getList().addAll(bean1.getList());
                    }
                    if (topicDetailBean != null) {
                        tvName.setText(topicDetailBean.getInfo().getTopic_title());
                        Glide.with(TopicDetailActivity.this).load(topicDetailBean.getInfo().getTopic_icon_format()).into(imgTopic);
                        if (topicDetailBean.getInfo().isIs_subscribe()) {
                            tvSubscription.setText("已订阅");
                        } else {
                            tvSubscription.setText("+订阅");
                        }
                        mTopicDetailArtecleListAdapter.SetTopicTital(topicDetailBean.getInfo().getTopic_title());
                        tvTitle.setText(topicDetailBean.getInfo().getTopic_title());
                        mTopicDetailArtecleListAdapter.SetData(topicDetailBean.getList());
                        tvNum.setText(topicDetailBean.getInfo().getTopic_desc());
                    }

                } else {
                    // Rolls back the failed page: if page 2 returns an error, page goes back to 1,
                    // so the next load-more asks for page 2 again; skipped if page has moved
                    // since.
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(bean.errmsg);

                }
            }

            @Override
            public void onError(Exception e) {
                // Same rollback as an error reply, limited to the current round; the toast is
                // shown even for a stale request.
                if (round == requestRound && requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @OnClick({R.id.ly_top_back, R.id.tv_hot, R.id.tv_new, R.id.tv_subscription})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_new:
                // Switching tabs restarts the list at page 1 with the new type, then swaps the tab
                // styles.
                type = "new";
                page = 1;
                initData();
                tvNew.setTextColor(getColor(R.color.White));
                tvNew.setBackgroundResource(R.drawable.view2_bg);
                tvHot.setTextColor(getColor(R.color.text_66));
                tvHot.setBackgroundResource(R.drawable.shape_editview_gray);
                break;
            case R.id.tv_hot:
                type = "hot";
                page = 1;
                initData();
                tvNew.setTextColor(getColor(R.color.text_66));
                tvNew.setBackgroundResource(R.drawable.shape_editview_gray);
                tvHot.setTextColor(getColor(R.color.White));
                tvHot.setBackgroundResource(R.drawable.view2_bg);
                break;
            case R.id.tv_subscription:
                Subscription();
                break;
        }
    }


    /**
     * 更改订阅状态
     */
    public void Subscription() {
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        // The server toggles the subscription; the label follows the returned status, where "1"
        // means subscribed.
        HttpUtil.getInstance().httpPostRequest("https://api.app-service.example/Mobile/Article/subscribe", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    Gson gson = new Gson();
                    SubscribeBean bean1 = gson.fromJson(bean.data, SubscribeBean.class);
                    if (bean1.getStatus().equals("1")) {
                        tvSubscription.setText("已订阅");
                    } else {
                        tvSubscription.setText("+订阅");
                    }
                    // Broadcasts the change on EventBus with code 1 so other registered screens
                    // can react.
                    EventMessage eventMessage = new EventMessage(1, "Subscription");
                    EventBus.getDefault().post(eventMessage);
                    MyApp.getInstance().ShowToast(bean1.getMsg());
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
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it EventBus would keep holding the
        // destroyed activity and delivering events to it.
        EventBus.getDefault().unregister(this); // 反注册
    }
}
