/*
 * Shows the "attention" home tab. It loads articles page by page from the index endpoint with
 * tab_bar 1, and fills a row of followed topics or, when there are none, a row of suggested
 * topics. initData merges each reply into the shared homepageAttentionBean: page 1 replaces it and
 * later pages append. It then rebuilds the topic rows and hands the article list to the adapter.
 * View creation (only with a non-empty token), pull-to-refresh and an EventBus type-1 message
 * restart from page 1, while load-more raises page. The EventBus registration and the ButterKnife
 * binding made in onCreateView are both released in onDestroyView.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.EventMessage;
import com.Cysavik.leverage.bean.HomepageAttentionBean;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.activity.TopicDetailActivity;
import com.Cysavik.leverage.businessUi.activity.TopicSquareActivity;
import com.Cysavik.leverage.businessUi.adapter.HotArtecleListAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Homepage_attentionFragment extends Fragment {
    /**
     * Shared by every navigation handler; each one overwrites it just before starting an activity.
     */
    private Intent mIntent;

    /**
     * Holds all pages merged since the last page-1 reply. The item click handler, onResume and the
     * topic row listeners all read it at the moment they run.
     */
    private HomepageAttentionBean homepageAttentionBean;
    @BindView(R.id.list_attention)
    MyListView listAttention;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.lin_my_attention_nodata)
    LinearLayout linMyAttentionNodata;
    @BindView(R.id.lin_huati)
    LinearLayout linHuati;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.linearlayout2)
    LinearLayout linearlayout2;
    @BindView(R.id.lin_topic_view)
    LinearLayout linTopicView;
    private HotArtecleListAdapter mAttentionArtecleListAdapter;
    /**
     * The page the next initData call will request; it starts at 1.
     */
    private int page = 1;
    private Unbinder unbinder;
    public Homepage_attentionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_attention_homepage, container, false);
        // Binding must happen before any @BindView field is touched below.
        unbinder = ButterKnife.bind(this, view);
        // Registration here is paired with unregister in onDestroyView, so each created view
        // registers exactly once.
        EventBus.getDefault().register(this);

        mAttentionArtecleListAdapter = new HotArtecleListAdapter(getActivity());
        listAttention.setAdapter(mAttentionArtecleListAdapter);
        // The position i is used directly as an index into the bean's article list, which is the
        // list handed to the adapter.
        listAttention.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mIntent = new Intent(getActivity(), ArtecleDetailActivity.class);
                mIntent.putExtra("url", homepageAttentionBean.getArticle_data().getArticle_list().get(i).getLink());
                getActivity().startActivity(mIntent);
                //浏览量
                if (!homepageAttentionBean.getArticle_data().getArticle_list().get(i).getArticle_view().contains("+")){
                    int view_num=Integer.valueOf(homepageAttentionBean.getArticle_data().getArticle_list().get(i).getArticle_view())+1;
                    homepageAttentionBean.getArticle_data().getArticle_list().get(i).setArticle_view(view_num+"");
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is closed at once, before the request returns. Unlike the hot tab,
                // load-more here is never stopped by a total.
                refreshLayout.finishLoadMore();
                page++;
                initData();

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                // Refresh discards the paging position so the reply replaces the bean instead of
                // appending to it.
                page=1;
                initData();
            }
        });
        // Without a token nothing is requested, and the tab stays empty until a refresh or a
        // type-1 event.
        if (!MyApp.getInstance().getToken().equals("")){
            initData();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //数据绑定
        if (mAttentionArtecleListAdapter != null) {
            if (homepageAttentionBean != null) {
                if (homepageAttentionBean.getArticle_data() != null) {
                    mAttentionArtecleListAdapter.SetData(homepageAttentionBean.getArticle_data().getArticle_list());
                }
            }
        }
    }
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("tab_bar","1");
        // The requested page is captured so the reply and the error path act on the page actually
        // asked for, even if page changes before the response arrives.
        final int requestPage = page;
        map.put("page", requestPage + "");
        map.put("limit", "20");
        HttpUtil.getInstance().httpGetRequest("https://api.sample-host.example/Mobile/Index/index", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    HomepageAttentionBean mHomepageAttentionBean = new Gson().fromJson(bean.data, HomepageAttentionBean.class);
                    // The reply replaces the bean on page 1, or when there is nothing to append
                    // to. Otherwise its articles are appended: page 1 with 20 items followed by
                    // page 2 with 20 gives 40. A later page whose list is null leaves the old data
                    // unchanged.
                    if (requestPage == 1 || homepageAttentionBean == null || homepageAttentionBean.getArticle_data() == null || homepageAttentionBean.getArticle_data().getArticle_list() == null) {
                        homepageAttentionBean=mHomepageAttentionBean;
                    } else if (mHomepageAttentionBean != null && mHomepageAttentionBean.getArticle_data() != null && mHomepageAttentionBean.getArticle_data().getArticle_list() != null) {
                        homepageAttentionBean.getArticle_data().getArticle_list().addAll(mHomepageAttentionBean.getArticle_data().getArticle_list());
                    }


                    // A null binding means the view has been destroyed. The bean is still updated
                    // above, but no view is touched.
                    if (linTop == null) {
                        return;
                    }
                    if (homepageAttentionBean != null) {
                        // This is called even for an empty list, so stale topic rows are cleared.
                        if (homepageAttentionBean.getList()!=null){
                            setAttentionData();
                        }
                        // With at least one followed topic, the followed row is shown. Otherwise
                        // the no-attention notice and the topic-square entry with suggested topics
                        // are shown.
                        if (homepageAttentionBean.getList()!=null && homepageAttentionBean.getList().size()>0){
                            linTop.setVisibility(View.VISIBLE);
                            linMyAttentionNodata.setVisibility(View.GONE);
                            linTopicView.setVisibility(View.GONE);
                        }else {
                            linTop.setVisibility(View.GONE);
                            linMyAttentionNodata.setVisibility(View.VISIBLE);
                            linTopicView.setVisibility(View.VISIBLE);
                            //话题故事
                            if (homepageAttentionBean.getTopic_list()!=null){
                                setTopicData();
                            }
                        }
                        //数据绑定
                        if (homepageAttentionBean.getArticle_data() != null) {
                            if (homepageAttentionBean.getArticle_data().getArticle_list() != null) {
                                mAttentionArtecleListAdapter.SetData(homepageAttentionBean.getArticle_data().getArticle_list());
                            }
                        }
                        // The no-data panel replaces the list when the article list is missing or
                        // has no items.
                        if (homepageAttentionBean.getArticle_data() == null || homepageAttentionBean.getArticle_data().getArticle_list() == null || homepageAttentionBean.getArticle_data().getArticle_list().size()==0){
                            listAttention.setVisibility(View.GONE);
                            linNodata.setVisibility(View.VISIBLE);
                        }else {
                            listAttention.setVisibility(View.VISIBLE);
                            linNodata.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A non-zero code leaves the current data untouched and only shows the
                    // server's message.
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // A network failure keeps the shown data, and a failed load-more page is requested
                // again on the next swipe.
                if (requestPage > 1 && page >= requestPage) {
                    page = requestPage - 1;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Rebuilds the followed-topic row from getList(): one inflated item per topic with icon, title
     * and a hidden update count. Callers must ensure getList() is non-null.
     */
    public void setAttentionData() {
        // Clearing first keeps repeated loads from stacking duplicate rows.
        linearlayout.removeAllViews();

        for (int i = 0; i < homepageAttentionBean.getList().size(); i++) {
            View view_ = LayoutInflater.from(getActivity()).inflate(R.layout.item_homepage_attent, null);
            TextView tvName = (TextView) view_.findViewById(R.id.tv_name);
            TextView tvNum = (TextView) view_.findViewById(R.id.tv_num);
            ImageView imgTopic = (ImageView) view_.findViewById(R.id.img_topic);
            LinearLayout linAdd = (LinearLayout) view_.findViewById(R.id.lin_add);

            Glide.with(getActivity()).load(homepageAttentionBean.getList().get(i).getTopic_icon()).into(imgTopic);
            tvName.setText(homepageAttentionBean.getList().get(i).getTopic_title());
            // The update count is filled in but then hidden.
            tvNum.setText(homepageAttentionBean.getList().get(i).getArticle_sum()+"条更新");
            tvNum.setVisibility(View.GONE);
            // The listener looks up the topic at tap time, so after a reload it reads the id at
            // this index in the newer list.
            final int position=i;
            //点击
            view_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIntent = new Intent(getActivity(), TopicDetailActivity.class);
                    mIntent.putExtra("id",homepageAttentionBean.getList().get(position).getTopic_id());
                    startActivity(mIntent);
                }
            });
            // Each row gets its loop index as its view id.
            view_.setId(i);
            linearlayout.addView(view_);
        }
    }
    /**
     * Rebuilds the suggested-topic row from getTopic_list() in the same way, with icon and title
     * only. Tapping a row opens that topic's detail.
     */
    public void setTopicData() {
        linearlayout2.removeAllViews();

        // An empty list leaves the row cleared and adds nothing.
        if (homepageAttentionBean.getTopic_list()!=null && homepageAttentionBean.getTopic_list().size()<1){
            return;
        }
        for (int i = 0; i < homepageAttentionBean.getTopic_list().size(); i++) {
            View view_ = LayoutInflater.from(getActivity()).inflate(R.layout.item_homepage_topic_story, null);
            TextView tvName = (TextView) view_.findViewById(R.id.tv_name);
            ImageView imgTopic = (ImageView) view_.findViewById(R.id.img_topic);
            LinearLayout linAdd = (LinearLayout) view_.findViewById(R.id.lin_add);

            Glide.with(getActivity()).load(homepageAttentionBean.getTopic_list().get(i).getTopic_icon()).into(imgTopic);
            tvName.setText(homepageAttentionBean.getTopic_list().get(i).getTopic_title());

            final int position=i;
            //点击
            view_.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mIntent = new Intent(getActivity(), TopicDetailActivity.class);
                    mIntent.putExtra("id",homepageAttentionBean.getTopic_list().get(position).getTopic_id());
                    startActivity(mIntent);
                }
            });
            view_.setId(i);
            linearlayout2.addView(view_);
        }
    }

    /**
     * Runs on the main thread. Only type 1 reloads, starting again from page 1, and other types
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage msg) {
        if (msg.getType() == 1) {
            page = 1;
            initData();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    @OnClick(R.id.lin_topic_view)
    public void onClick() {
        mIntent = new Intent(getActivity(), TopicSquareActivity.class);
        startActivity(mIntent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here keeps registration paired with each onCreateView; EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            // unbind nulls the bound views, which is what lets onResult's linTop check detect a
            // destroyed view.
            unbinder.unbind();
            unbinder = null;
        }
    }
}
