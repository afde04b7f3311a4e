/*
 * Builds the recommend home tab: a paged article list, a banner carousel and a row of shortcut
 * entries. initData sends a GET request with tab_bar 2, the current page and limit 20. The
 * callback merges the answer into one held bean, then rebuilds the banner, stores two icon URLs,
 * refreshes the list and publishes the search text both to the app singleton and as a sticky
 * EventBus message. Row, banner and shortcut clicks all read the held bean. Shortcuts that need a
 * login check the app token first and send the user to WechatLoginActivity when it is empty.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.content.Context;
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

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.EventMessage;
import com.Cysavik.leverage.bean.HomepageRecommendBean;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.activity.ArticleRecommendationActivity;
import com.Cysavik.leverage.businessUi.activity.InvitationRewardActivity;
import com.Cysavik.leverage.businessUi.activity.JoinMembershipActivity;
import com.Cysavik.leverage.businessUi.activity.TopicSquareActivity;
import com.Cysavik.leverage.businessUi.adapter.ArtecleListAdapter;
import com.Cysavik.leverage.loginUi.WechatLoginActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.view.MyListView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Homepage_recommendFragment extends Fragment {


    @BindView(R.id.tv_icon1)
    TextView tvIcon1;
    @BindView(R.id.img_icon1)
    ImageView imgIcon1;
    @BindView(R.id.tv_icon2)
    TextView tvIcon2;
    @BindView(R.id.img_icon2)
    ImageView imgIcon2;
    @BindView(R.id.tv_icon3)
    TextView tvIcon3;
    @BindView(R.id.img_icon3)
    ImageView imgIcon3;
    @BindView(R.id.tv_icon4)
    TextView tvIcon4;
    @BindView(R.id.img_icon4)
    ImageView imgIcon4;
    @BindView(R.id.banner_recommend)
    Banner bannerRecommend;
    @BindView(R.id.rec_list)
    MyListView recList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_vip)
    LinearLayout linVip;
    @BindView(R.id.lin_yaoqin)
    LinearLayout linYaoqin;
    @BindView(R.id.lin_wenzhang)
    LinearLayout linWenzhang;
    @BindView(R.id.lin_qiandao)
    LinearLayout linQiandao;
    @BindView(R.id.lin_huati)
    LinearLayout linHuati;
    @BindView(R.id.lin_daili)
    LinearLayout linDaili;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    /**
     * Shared by the click handlers; each handler overwrites it before starting an activity.
     */
    private Intent mIntent;
    /**
     * Page to request next. Refresh sets it to 1, load-more raises it, and a failed load-more
     * lowers it back.
     */
    private int page = 1;
    private ArtecleListAdapter mArtecleListAdapter;
    /**
     * Merged answer since the last page-1 response. Page 1 replaces it, later pages append
     * articles, and row, banner and shortcut clicks all index into it.
     */
    private HomepageRecommendBean homepageRecommendBean;

    public Homepage_recommendFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_recommend_homepage, container, false);
        ButterKnife.bind(this, view);
        // Registration happens per created view and is undone in onDestroyView, keeping the two
        // paired.
        EventBus.getDefault().register(this);
        mArtecleListAdapter = new ArtecleListAdapter(getActivity());
        recList.setAdapter(mArtecleListAdapter);
        recList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items flagged as banners open their adv_url; ordinary articles open their link
                // and also raise their local view count.
                if (homepageRecommendBean.getArticle_list().get(position).isIs_banner()) {
                    Intent intent = new Intent(getActivity(), ArtecleDetailActivity.class);
                    intent.putExtra("url",homepageRecommendBean.getArticle_list().get(position).getAdv_url());
                    startActivity(intent);
                }else {
                    mIntent = new Intent(getActivity(), ArtecleDetailActivity.class);
                    mIntent.putExtra("url",homepageRecommendBean.getArticle_list().get(position).getLink());
                    getActivity().startActivity(mIntent);
                    // A count such as "12" becomes "13" in the held bean. A count containing "+"
                    // is left as is. onResume pushes the changed list back to the adapter when the
                    // user returns.
                    if (!homepageRecommendBean.getArticle_list().get(position).getArticle_view().contains("+")){
                        int num_int = Integer.valueOf(homepageRecommendBean.getArticle_list().get(position).getArticle_view())+1;
                        homepageRecommendBean.getArticle_list().get(position).setArticle_view(num_int+"");
                    }
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Closes the indicator at once and always requests the next page; there is no
                // total check here, so the end of the feed shows up as an empty or failed answer.
                refreshLayout.finishLoadMore();
                page++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                page =1 ;
                initData();
            }
        });
        // Loads page 1 directly rather than through an automatic refresh.
        initData();

        return view;
    }

    /**
     * Converts the screen width to dp and adds 0.5. For example, 1080 px at density 3 gives 360.5.
     * A non-positive density is treated as 1 to avoid dividing by zero.
     */
    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        density = density <= 0 ? 1 : density;
        return  (context.getResources().getDisplayMetrics().widthPixels / density) + 0.5f;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-sends the held list so view counts changed by a click show once this fragment is
        // visible again.
        if (mArtecleListAdapter!=null&&homepageRecommendBean!=null&&homepageRecommendBean.getArticle_list()!=null){
            mArtecleListAdapter.SetData(homepageRecommendBean.getArticle_list());
        }
    }

    public void initData() {

        HashMap<String, String> params = new HashMap<>();
        params.put("tab_bar","2");
        params.put("page",page+"");
        params.put("limit","20");
        // Captured so the callback can compare it with page after the request returns.
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.app-backend.example/Mobile/Index/index", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean object) {
                // Drops answers for a page beyond the current one. After load-more reaches page 3,
                // a pull-to-refresh sets page to 1, so the late page-3 answer is ignored. Answers
                // for the current or an earlier page still go through.
                if (requestPage > page) {
                    return;
                }
                if (object.code == 0) {
                    HomepageRecommendBean tempHomepageRecommendBean = new Gson().fromJson(object.data, HomepageRecommendBean.class);
                    // Page 1 replaces the bean, including banners, icons and search text; with none
                    // held yet, a later page does too. Later pages append only article items.
                    if (requestPage==1 || homepageRecommendBean == null){
                        homepageRecommendBean = tempHomepageRecommendBean;
                    }else if (tempHomepageRecommendBean != null) {
                      // Later pages add only their article items; the banners, icons and search
                      // text from page 1 stay in place.
                      homepageRecommendBean.getArticle_list().addAll(tempHomepageRecommendBean.getArticle_list());
                    }
                    // The banner and icons are rebuilt from the held bean after every successful
                    // answer, not only after page 1.
                    if (homepageRecommendBean != null) {
                        initBanner();
                        initIcon();
                        mArtecleListAdapter.SetData(homepageRecommendBean.getArticle_list());
                        MyApp.getInstance().setSearchText(homepageRecommendBean.getSearch_text());
                        // Posted as sticky with type 3, so a subscriber that registers later still
                        // receives the latest search text.
                        EventMessage eventMessage = new EventMessage(3, homepageRecommendBean.getSearch_text());
                        EventBus.getDefault().postSticky(eventMessage);
                    }
                }else {
                    // Rolls back a failed load-more so the same page is retried. If page 3 fails
                    // while page is 3, page returns to 2 and the next load-more asks for 3 again.
                    // Page 1 is never lowered.
                    if (requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(object.errmsg);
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
     * Login-gated entries open WechatLoginActivity and stop when the token is empty. lin_daili and
     * lin_yaoqin also need a loaded bean, since they open icon entries 1 and 2 of icon_list.
     */
    @OnClick({R.id.lin_daili,R.id.lin_wenzhang, R.id.lin_qiandao, R.id.lin_huati, R.id.lin_vip, R.id.lin_yaoqin})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.lin_daili:
                if (MyApp.getInstance().getToken().isEmpty()){
                    mIntent = new Intent(MyApp.getInstance(), WechatLoginActivity.class);
                    startActivity(mIntent);
                    return;
                }
                if (homepageRecommendBean == null) {
                    return;
                }
                mIntent = new Intent(getContext(), ArtecleDetailActivity.class);
                // The token is appended as a query parameter, giving adv_url followed by "?token="
                // and the token. This assumes adv_url has no query of its own.
                mIntent.putExtra("url", homepageRecommendBean.getIcon_list().get(1).getAdv_url()+"?token="+ MyApp.getInstance().getToken());
                startActivity(mIntent);
                break;
            case R.id.lin_huati:
                mIntent = new Intent(getContext(), TopicSquareActivity.class);
                startActivity(mIntent);
                break;
            case R.id.lin_qiandao:
                if (MyApp.getInstance().getToken().isEmpty()){
                    mIntent = new Intent(MyApp.getInstance(), WechatLoginActivity.class);
                    startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(getContext(), InvitationRewardActivity.class);
                startActivity(mIntent);
                break;
            case R.id.lin_vip:
                if (MyApp.getInstance().getToken().isEmpty()){
                    mIntent = new Intent(MyApp.getInstance(), WechatLoginActivity.class);
                    startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(getContext(), JoinMembershipActivity.class);
                startActivity(mIntent);
                break;
            case R.id.lin_wenzhang:
                mIntent = new Intent(getContext(), ArticleRecommendationActivity.class);
                startActivity(mIntent);
                break;
            case R.id.lin_yaoqin:
                if (MyApp.getInstance().getToken().isEmpty()){
                    mIntent = new Intent(MyApp.getInstance(), WechatLoginActivity.class);
                    startActivity(mIntent);
                    return;
                }
                if (homepageRecommendBean == null) {
                    return;
                }
                mIntent = new Intent(getContext(), ArtecleDetailActivity.class);
                mIntent.putExtra("url", homepageRecommendBean.getIcon_list().get(2).getAdv_url()+"?token="+ MyApp.getInstance().getToken());
                startActivity(mIntent);
                break;
        }
    }

    public void initBanner() {
        // Each call installs a new adapter over the current banner_list. Glide loads each image
        // with rounded corners of radius 10 px. The banner is also tied to this fragment's
        // lifecycle and given a circle indicator.
        bannerRecommend.setAdapter(new BannerImageAdapter<HomepageRecommendBean.BannerListBean>(homepageRecommendBean.getBanner_list()) {
            @Override
            public void onBindView(BannerImageHolder holder, HomepageRecommendBean.BannerListBean data, int position, int size) {
                Glide.with(holder.itemView).load(data.getAdv_image()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(holder.imageView);
            }
        })
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getActivity()));
        bannerRecommend.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Banners with an empty adv_url do nothing when tapped.
                if (homepageRecommendBean.getBanner_list().get(position).getAdv_url().isEmpty()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ArtecleDetailActivity.class);
                intent.putExtra("url",homepageRecommendBean.getBanner_list().get(position).getAdv_url());
                startActivity(intent);
            }
        });
    }

    public void initIcon() {
        // Stores the URLs of icon entries 1 and 2 in the app singleton; these are the same indices
        // the lin_daili and lin_yaoqin handlers open.
        MyApp.getInstance().setLoginUrl(homepageRecommendBean.getIcon_list().get(1).getAdv_url());
        MyApp.getInstance().setVipUrl(homepageRecommendBean.getIcon_list().get(2).getAdv_url());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage message) {
        // Types 0, 1 and 2 have empty branches and every other type falls through, so no received
        // message changes anything here.
        switch (message.getType()) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

}
