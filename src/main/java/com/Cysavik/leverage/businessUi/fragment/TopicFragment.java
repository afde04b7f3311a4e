/*
 * Shows the topic square: a left category list and a paged topic list fed by one request, plus
 * sign-in, search and message entries with an unread badge. Category taps, pull-to-refresh,
 * load-more and type-1 events each adjust page, topic_cate_id or SelectPosition and then call
 * initData. Its callback replaces or extends topicSquareListBean and pushes its lists into both
 * adapters. Responses for a page beyond the current counter are dropped, and a failed load of the
 * newest page rolls the counter back.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.EventMessage;
import com.Cysavik.leverage.bean.TopicSquareListBean;
import com.Cysavik.leverage.businessUi.activity.CompanyNewsCenterActivity;
import com.Cysavik.leverage.businessUi.activity.InvitationRewardActivity;
import com.Cysavik.leverage.businessUi.activity.NewsCenterActivity;
import com.Cysavik.leverage.businessUi.activity.SearchActivity;
import com.Cysavik.leverage.businessUi.adapter.TopicSquareLeftListAdapter;
import com.Cysavik.leverage.businessUi.adapter.TopicSquareListAdapter;
import com.Cysavik.leverage.loginUi.WechatLoginActivity;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题：话题广场的分类和话题列表，加上签到、搜索和消息入口。
 */
public class TopicFragment extends ImmersionFragment {
    @BindView(R.id.img_sign_in)
    ImageView imgSignIn;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.list_topic)
    MyListView listTopic;
    @BindView(R.id.list_left)
    ListView listLeft;
    @BindView(R.id.tv_classification_name)
    TextView tvClassificationName;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.rel_msg)
    RelativeLayout relMsg;
    /**
     * Reused for every navigation from onClick; it holds only the last intent built.
     */
    private Intent mIntent;
    private TopicSquareListAdapter mTopicSquareListAdapter;
    private TopicSquareLeftListAdapter mTopicSquareLeftListAdapter;
    /**
     * Null until the first successful response. Page 1 replaces it; later pages append their items.
     */
    private TopicSquareListBean topicSquareListBean;
    /**
     * Empty until a category is tapped, so the first load sends an empty topic_cate_id.
     */
    private String topic_cate_id = "";
    /**
     * Index into cate_list that is marked selected after every response.
     */
    private int SelectPosition = 0;
    /**
     * The next page to request. A value of 1 makes the response replace the data; anything higher
     * makes it append.
     */
    private int page = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_topic, container, false);
        ButterKnife.bind(this, rootView);
        tvText.setText(MyApp.getInstance().getSearchText());
        mTopicSquareListAdapter = new TopicSquareListAdapter(getActivity());
        listTopic.setAdapter(mTopicSquareListAdapter);
        mTopicSquareLeftListAdapter = new TopicSquareLeftListAdapter(getActivity());
        listLeft.setAdapter(mTopicSquareLeftListAdapter);
        listLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SelectPosition = position;
                // Reads the category id from the last response, so taps work only after a
                // successful load has filled the left list. Resetting to page 1 makes the response
                // replace the whole list.
                topic_cate_id = topicSquareListBean.getCate_list().get(position).getTopic_cate_id();
                page = 1;
                initData();
            }
        });
        initData();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The load indicator finishes at once; it is not tied to when the request
                // completes.
                refreshLayout.finishLoadMore();
                // Example: on page 2, load-more asks for page 3. If that request fails while page
                // is still 3, the callback drops page back to 2.
                page++;
                initData();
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
        // Registered once the views are bound: a sticky event is delivered inside register.
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        getUnreadMailNum();
        return rootView;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.White)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Same request as TopicSquareActivity: page `page` of category `topic_cate_id`.
     */
    public void initData() {
        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("topic_cate_id", topic_cate_id);
        headerMap.put("page", page + "");
        // Captured so the callback can compare the page it asked for with the counter at the time
        // the response arrives.
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.app-backend.example/Mobile/Article/topicSquare", headerMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean mBean) {
                // Example: a load-more for page 3 is in flight when a refresh sets page to 1. When
                // page 3 answers, 3 > 1, so it is ignored and cannot append onto the new first
                // page.
                if (requestPage > page) {
                    return;
                }
                if (mBean.code == 0) {
                    TopicSquareListBean entity = new Gson().fromJson(mBean.data, TopicSquareListBean.class);
                    // Page 1 replaces the whole bean, including cate_list and cate_name. Later
                    // pages only add their topic items to the existing list, so the categories
                    // stay those of the last page-1 response.
                    if (requestPage == 1) {
                        topicSquareListBean = entity;
                    } else {
                        topicSquareListBean.getList().addAll(entity.getList());
                    }
                    // The flag is only ever set here, never cleared. After a page-1 response the
                    // categories are newly parsed objects, so an earlier tap's highlight is not
                    // carried over.
                    topicSquareListBean.getCate_list().get(SelectPosition).setSelect(true);
                    mTopicSquareListAdapter.SetData(topicSquareListBean.getList());
                    mTopicSquareLeftListAdapter.SetData(topicSquareListBean.getCate_list());
                    // The heading keeps its previous text when the response has no category name.
                    if (topicSquareListBean != null && topicSquareListBean.getCate_name() != null && !topicSquareListBean.getCate_name().isEmpty()) {
                        tvClassificationName.setText("— " + topicSquareListBean.getCate_name() + " —");
                    }
                } else {
                    // Only a failure of the page currently requested undoes the increment. A
                    // failed page 1 or an outdated page leaves the counter alone.
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(mBean.errmsg);
                }
            }

            @Override
            public void onError(Exception mE) {
                if (requestPage > 1 && requestPage == page) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    public void getUnreadMailNum() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://api.sample-host.example/Mobile/Index/getUnreadMailNum", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    // data is the count as text. "0" hides the badge, and any other value is shown
                    // as it is.
                    if (bean.data.equals("0")) {
                        tvMsgNum.setVisibility(View.GONE);
                    } else {
                        tvMsgNum.setText(bean.data);
                        tvMsgNum.setVisibility(View.VISIBLE);
                    }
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

    @OnClick({R.id.img_sign_in, R.id.rel_search, R.id.rel_msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_sign_in://签到
                // An empty token means the user is not logged in, so sign-in goes to the WeChat
                // login screen instead.
                if (MyApp.getInstance().getToken().isEmpty()) {
                    mIntent = new Intent(getActivity(), WechatLoginActivity.class);
                    startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(getActivity(), InvitationRewardActivity.class);
                startActivity(mIntent);
                break;
            case R.id.rel_search://搜索
                mIntent = new Intent(getActivity(), SearchActivity.class);
                startActivity(mIntent);
                break;
            case R.id.rel_msg:
                // Account type "1" opens the personal message center; every other value opens the
                // company one.
                if (MyApp.getInstance().getAccountType().equals("1")) {
                    mIntent = new Intent(getActivity(), NewsCenterActivity.class);
                } else {
                    mIntent = new Intent(getActivity(), CompanyNewsCenterActivity.class);
                }
                startActivity(mIntent);
                break;
        }
    }

    /**
     * 1 = 订阅变化，重新加载第一页；3 = 搜索提示文字；4 = 未读数变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onReceiveMsg(EventMessage msg) {
        switch (msg.getType()) {
            case 1:
                // Restarts from page 1 but keeps the chosen category and its highlighted position.
                page = 1;
                initData();
                break;
            case 3:
                tvText.setText(msg.getMessage());
                break;
            case 4:
                getUnreadMailNum();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView, so a recreated view can register again without a
        // duplicate registration, which EventBus rejects.
        EventBus.getDefault().unregister(this);
    }
}
