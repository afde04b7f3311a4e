/*
 * Builds the profile tab. On each resume with a non-empty token it fetches member-center data and
 * fills in the avatar, the name, the VIP line, a topic list, a banner and a vertical marquee of
 * articles. The account type "1", or any other value, decides which header data and tabs are
 * shown. Clicking a marquee item opens that article, raises its shown count locally and records
 * isMarqueeRoot, mView and viewNum, so the next onResume restarts the marquee and repaints that
 * count instead of reloading. Topic refresh, subscribing, the company status check and company
 * entry each send their own request and act in its callback. onDestroyView clears views and mBean
 * so that a recreated view rebuilds the marquee.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.EventMessage;
import com.Cysavik.leverage.bean.MySelfBean;
import com.Cysavik.leverage.bean.PublicBean;
import com.Cysavik.leverage.bean.SubscribeBean;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.activity.ArticleRecommendationActivity;
import com.Cysavik.leverage.businessUi.activity.ChangeLoginTypeActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyHomepageActivity;
import com.Cysavik.leverage.businessUi.activity.CreateCompanyCardActivity;
import com.Cysavik.leverage.businessUi.activity.MyArticleActivity;
import com.Cysavik.leverage.businessUi.activity.MyCardActivity;
import com.Cysavik.leverage.businessUi.activity.MyCircleActivity;
import com.Cysavik.leverage.businessUi.activity.MyCollectionActivity;
import com.Cysavik.leverage.businessUi.activity.MyFooterActivity;
import com.Cysavik.leverage.businessUi.activity.MySubscriptionActivity;
import com.Cysavik.leverage.businessUi.activity.SettingActivity;
import com.Cysavik.leverage.businessUi.activity.TopicSquareActivity;
import com.Cysavik.leverage.businessUi.adapter.MySelfTopicListAdapter;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.uitl.UnitSociax;
import com.Cysavik.leverage.view.CircleImageView;
import com.Cysavik.leverage.view.MyListView;
import com.Cysavik.leverage.view.VerticalMarqueeLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Extends ImmersionFragment: initImmersionBar below sets the navigation bar, and the scroll
 * listener in onCreateView restyles the status bar.
 */
public class MySelfFragment extends ImmersionFragment {
    @BindView(R.id.img_heard)
    CircleImageView imgHeard;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.lin_user)
    LinearLayout linUser;
    @BindView(R.id.lin_artecle)
    LinearLayout linArtecle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_artecle_title)
    TextView tvArtecleTitle;
    @BindView(R.id.lin_topic)
    LinearLayout linTopic;
    @BindView(R.id.list_topic)
    MyListView listTopic;
    @BindView(R.id.lin_wenzhang)
    LinearLayout linWenzhang;
    @BindView(R.id.scr_view)
    ScrollView scrView;
    @BindView(R.id.tv_user_text1)
    TextView tvUserText1;
    @BindView(R.id.tv_user_text2)
    TextView tvUserText2;
    @BindView(R.id.tv_play)
    TextView tvPlay;
    @BindView(R.id.img_type_select)
    ImageView imgTypeSelect;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_change)
    LinearLayout tvChange;
    @BindView(R.id.tab1)
    LinearLayout tab1;
    @BindView(R.id.tab2)
    LinearLayout tab2;
    @BindView(R.id.tab3)
    LinearLayout tab3;
    @BindView(R.id.tab4)
    LinearLayout tab4;
    @BindView(R.id.tab5)
    LinearLayout tab5;
    @BindView(R.id.tab6)
    LinearLayout tab6;
    @BindView(R.id.tab7)
    LinearLayout tab7;
    @BindView(R.id.tab8)
    LinearLayout tab8;
    @BindView(R.id.tab9)
    LinearLayout tab9;
    @BindView(R.id.tab10)
    LinearLayout tab10;
    @BindView(R.id.lin_tab_one)
    LinearLayout linTabOne;
    /**
     * Holds the article item views passed in with setViewList; an item click stops its timer and
     * onResume starts it again.
     */
    @BindView(R.id.marquee_root)
    VerticalMarqueeLayout marqueeRoot;
    /**
     * The marquee item view clicked last; onResume rewrites the tv_num text inside it, which is
     * the item's own counter, not the fragment's tvNum.
     */
    private View mView;
    /**
     * True from a marquee click until the next onResume, which then skips initData and only
     * restarts the marquee.
     */
    private boolean isMarqueeRoot;
    /**
     * Index of the clicked article in mMySelfBean.getArticle(), read by onResume to repaint its
     * count.
     */
    private int viewNum = 0;
    private MySelfTopicListAdapter mTopicListAdapter;
    /**
     * Reused by every navigation branch; each branch replaces it before starting an activity.
     */
    private Intent mIntent;
    /**
     * Last response parsed by initData; most click handlers read it, so they need a successful
     * load first.
     */
    private MySelfBean mMySelfBean;
    /**
     * Marquee item views; an empty list is the signal for initData to build them.
     */
    private List<View> views = new ArrayList<>();
    /**
     * Holds the article objects the marquee views were built from; later responses get this list
     * copied back into them, so a view's index still finds its own article.
     */
    List<MySelfBean.ArticleBean> mBean = new ArrayList<>();

    @BindView(R.id.banner_myself)
    Banner bannerMyself;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_myself, container, false);
        ButterKnife.bind(this, view);
        // The check is needed because onCreateView can run again on the same instance when its
        // view is recreated, while the unregister happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // mListener is a field initialiser, so it is already set when the constructor returns and
        // is never null here.
        mTopicListAdapter = new MySelfTopicListAdapter(getActivity(), mListener);
        listTopic.setAdapter(mTopicListAdapter);
        // Switches the status bar style once the scroll offset crosses the navigation bar height;
        // isWhite keeps ImmersionBar from re-initialising on every scroll event.
        scrView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: with a height of 126 px, scrollY 130 while not white gives a white bar
                // with dark icons; scrolling back to 100 restores the tab colour; at exactly 126
                // neither branch runs.
                int barHeight = ImmersionBar.getNavigationBarHeight(getActivity());
                if (scrollY > barHeight && !isWhite) {
                    ImmersionBar.with(MySelfFragment.this)
                            .statusBarDarkFont(true, 0.2f)
                            .statusBarColor(R.color.White)
                            .fitsSystemWindows(true)
                            .init();
                    isWhite = true;
                    // Sets linUser's top margin to 45dp, converted to pixels, while the white bar
                    // is shown.
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) linUser.getLayoutParams();
                    linearParams.topMargin = UnitSociax.dip2px(getActivity(), 45);
                    linUser.setLayoutParams(linearParams);
                } else if (scrollY < barHeight && isWhite) {
                    ImmersionBar.with(MySelfFragment.this)
                            .statusBarDarkFont(false, 0.2f)
                            .statusBarColor(R.color.bg_client_tab)
                            .fitsSystemWindows(true)
                            .init();
                    isWhite = false;
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A reload happens on every resume with a token, unless returning from a marquee click.
        // Example: an article showing 引流15次 was clicked and set to "16", so on return its view
        // reads 引流16次 without a request.
        if (!MyApp.getInstance().getToken().equals("") && !isMarqueeRoot) {
            initData();
        } else if (isMarqueeRoot) {
            isMarqueeRoot = false;
            marqueeRoot.startMarquee();
            ((TextView) mView.findViewById(R.id.tv_num)).setText("引流"
                    + mMySelfBean.getArticle().get(viewNum).getArticle_view() + "次");
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage eventMessage) {
    }

    /**
     * 获取个人信息
     */
    public void initData() {
        // Asks the index request for up to 15 items via the "limit" parameter.
        HashMap<String, String> map = new HashMap<>();
        map.put("limit", "15");
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/MemberCenter/index", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                // Code 0 is success; any other code shows the server's errmsg as a toast.
                if (lyResultBean.code == 0) {
                    // A null activity means the fragment was detached before the response came;
                    // the Glide and inflater calls below need it.
                    if (getActivity() == null) {
                        return;
                    }
                    Gson gson = new Gson();
                    mMySelfBean = gson.fromJson(lyResultBean.data, MySelfBean.class);
                    // Account type "1" shows the member avatar and nickname with the personal
                    // tabs. Any other type shows the company logo and project name, hides
                    // linTabOne, tab8, tab2 and tab10, and shows tab9.
                    if (MyApp.getInstance().getAccountType().equals("1")) {
                        Glide.with(getActivity()).load(mMySelfBean.getVip_member_info().getMember_avatar()).into(imgHeard);
                        tvUserName.setText(mMySelfBean.getVip_member_info().getMember_nickname());
                        tvUserType.setText("个人");
                        linTabOne.setVisibility(View.VISIBLE);
                        tab8.setVisibility(View.VISIBLE);
                        tab2.setVisibility(View.VISIBLE);
                        tab9.setVisibility(View.GONE);
                        // For a personal account with company_state 1, tab2 is hidden, tab10
                        // becomes INVISIBLE so it still takes layout space, and the type label
                        // shows so the user can switch.
                        if (mMySelfBean.getCompany_info().getCompany_state() == 1) {
                            tab2.setVisibility(View.GONE);
                            tab10.setVisibility(View.INVISIBLE);
                            tvUserType.setVisibility(View.VISIBLE);
                        } else {
                            tvUserType.setVisibility(View.GONE);
                        }
                    } else {
                        Glide.with(getActivity()).load(mMySelfBean.getCompany_info().getCompany_logo()).into(imgHeard);
                        tvUserName.setText(mMySelfBean.getCompany_info().getCompany_project_name());
                        tvUserType.setText("企业");
                        linTabOne.setVisibility(View.GONE);
                        tab8.setVisibility(View.GONE);
                        tab2.setVisibility(View.GONE);
                        tab9.setVisibility(View.VISIBLE);
                        tab10.setVisibility(View.GONE);
                    }
                    // The company id is stored for both account types, so company_info must be
                    // present in every successful response.
                    MyApp.getInstance().setCompanyid(mMySelfBean.getCompany_info().getCompany_id());
                    if (mMySelfBean != null) {
                        // Member type "0" gets the open-now label; any other value shows an expiry
                        // date and the renew label.
                        if (mMySelfBean.getVip_member_info().getMember_type().equals("0")) {
                            tvUserText1.setText("VIP会员");
                            tvPlay.setText("立即开通");
                        } else {
                            tvUserText1.setText("VIP会员");
                            // vip_end_time is a string in seconds, so it is multiplied by 1000 to
                            // get the milliseconds Date expects; the Calendar uses the device's
                            // default time zone.
                            long time = Long.valueOf(mMySelfBean.getVip_member_info().getVip_end_time()) * 1000;
                            Date date = new Date();
                            date.setTime(time);
                            Calendar c = Calendar.getInstance();
                            c.setTime(date);
                            int year = c.get(Calendar.YEAR);//直接返回年
                            int month = c.get(Calendar.MONTH) + 1;//月份是从0开始，所以加1
                            int day = c.get(Calendar.DAY_OF_MONTH);//直接返回日

                            // Month and day are not zero-padded.
                            tvUserText2.setText(year + "-" + month + "-" + day + "到期");
                            tvUserText2.setVisibility(View.VISIBLE);
                            tvPlay.setText("立即续费");
                        }
                        // A null topic list leaves the adapter showing its previous data.
                        if (mMySelfBean.getTopic_list() != null) {
                            mTopicListAdapter.SetData(mMySelfBean.getTopic_list());
                        }
                        // The banner adapter is rebuilt on every successful load.
                        initBanner();
                        // The marquee views are built only once per view creation. On later loads
                        // the new article list is replaced by mBean, so the click handlers, which
                        // index mMySelfBean.getArticle(), reach the same article objects the views
                        // were made from, including any counts raised locally.
                        if (views.size() < 1) {
                            mBean.addAll(mMySelfBean.getArticle());
                            LayoutInflater inflater = LayoutInflater.from(getActivity());
                            for (int i = 0; i < mMySelfBean.getArticle().size(); i++) {
                                View view = inflateView(inflater, marqueeRoot,
                                        mMySelfBean.getArticle().get(i).getArticle_title()
                                        , "#" + mMySelfBean.getArticle().get(i).getTopic_title()
                                        , "引流" + mMySelfBean.getArticle().get(i).getArticle_view() + "次");
                                // Copied to a final local so the click listener captures this
                                // item's index.
                                final int position = i;
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mIntent = new Intent(getActivity(), ArtecleDetailActivity.class);
                                        Log.i("url", mMySelfBean.getArticle().get(position).getLink());
                                        mIntent.putExtra("url", mMySelfBean.getArticle().get(position).getLink());
                                        getActivity().startActivity(mIntent);
                                        // Only counts without "+" are incremented, because
                                        // Integer.valueOf would throw on such text; "41" becomes
                                        // "42".
                                        if (!mMySelfBean.getArticle().get(position).getArticle_view().contains("+")) {
                                            int viewCount = Integer.valueOf(mMySelfBean.getArticle().get(position).getArticle_view()) + 1;
                                            mMySelfBean.getArticle().get(position).setArticle_view("" + viewCount);
                                        }
                                        // These three fields tell onResume which view to repaint
                                        // and with which article's count; stopping the timer keeps
                                        // the marquee still while the detail page is open.
                                        isMarqueeRoot = true;
                                        mView = v;
                                        viewNum = position;
                                        marqueeRoot.stopTimer();

                                    }
                                });
                                // Each item view gets its list index as its id, from 0 to size-1.
                                view.setId(i);
                                views.add(view);
                            }
                            marqueeRoot.setViewList(views);
                        } else {
                            if (mBean != null) {
                                // Clears the freshly parsed list and refills it with the saved
                                // objects, keeping view indices and article objects matched.
                                mMySelfBean.getArticle().clear();
                                mMySelfBean.getArticle().addAll(mBean);
                            }
                        }
                    }

                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }

            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");

            }

        });

    }

    /**
     * Shows member_banner images with 30 px rounded corners; passing this fragment as lifecycle
     * observer lets the banner follow the fragment's lifecycle.
     */
    public void initBanner() {
        bannerMyself.setAdapter(new BannerImageAdapter<MySelfBean.MemberBannerBean>(mMySelfBean.getMember_banner()) {
            @Override
            public void onBindView(BannerImageHolder holder, MySelfBean.MemberBannerBean data, int position, int size) {
                Glide.with(holder.itemView)
                        .load(data.getAdv_image())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        })
                .addBannerLifecycleObserver(this);

    }

    /**
     * Builds one marquee row. root is passed only to supply layout params, with attachToRoot
     * false, because the marquee adds the rows itself after setViewList.
     */
    private View inflateView(LayoutInflater inflater, VerticalMarqueeLayout root, String title, String desc, String num) {
        // Falls back to the activity's inflater when the caller passes null.
        if (inflater == null) {
            inflater = LayoutInflater.from(getActivity());
        }
        View view = inflater.inflate(R.layout.marquee_item, root, false);
        TextView tvTitle = (TextView) view.findViewById(R.id.marquee_name);
        TextView tvDesc = (TextView) view.findViewById(R.id.marquee_desc);
        TextView tvnum = (TextView) view.findViewById(R.id.tv_num);
        tvTitle.setText(title);
        tvDesc.setText(desc);
        tvnum.setText(num);
        return view;
    }

    /**
     * Forwards the adapter's subscribe-button position to Subscription, which indexes
     * mMySelfBean's topic list with it.
     */
    private MySelfTopicListAdapter.OnClickButtonListener mListener = new MySelfTopicListAdapter.OnClickButtonListener() {
        @Override
        public void onClickSubscription(int position) {
            Subscription(position);
        }

    };

    //更换话题
    public void changeData() {
        // Sends no parameters; the server returns a replacement topic list.
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/MemberCenter/getRandTopicAjax", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    Gson gson = new Gson();
                    List<MySelfBean.TopicListBean> bean = gson.fromJson(lyResultBean.data,
                            new TypeToken<List<MySelfBean.TopicListBean>>() {
                            }.getType());
                    // A null or empty result keeps the current topics on screen.
                    if (bean != null && bean.size() > 0) {
                        if (mMySelfBean.getTopic_list() != null) {
                            // The old list is emptied before the new one is set and handed to the
                            // adapter.
                            mMySelfBean.getTopic_list().clear();
                        }
                        mMySelfBean.setTopic_list(bean);
                        mTopicListAdapter.SetData(mMySelfBean.getTopic_list());
                    }
                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }

            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });

    }

    //点击订阅
    public void Subscription(final int position) {
        HashMap<String, String> map = new HashMap<>();
        // position comes from the adapter, so it must index the same topic list the adapter was
        // last given.
        map.put("id", mMySelfBean.getTopic_list().get(position).getTopic_id());
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/Article/subscribe", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    Gson gson = new Gson();
                    SubscribeBean bean = gson.fromJson(lyResultBean.data, SubscribeBean.class);
                    // Status "1" marks the topic subscribed and "0" marks it unsubscribed; any
                    // other status leaves the flag as it was.
                    if (bean.getStatus().equals("1")) {
                        mMySelfBean.getTopic_list().get(position).setSubscribe(true);
                        mTopicListAdapter.SetData(mMySelfBean.getTopic_list());
                    } else if (bean.getStatus().equals("0")) {
                        mMySelfBean.getTopic_list().get(position).setSubscribe(false);
                        mTopicListAdapter.SetData(mMySelfBean.getTopic_list());
                    }
                    // Posted for every successful response, whatever the status; this fragment's
                    // own handler ignores it.
                    EventMessage message = new EventMessage(1, "Subscription");
                    EventBus.getDefault().post(message);
                    MyApp.getInstance().ShowToast(bean.getMsg());
                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }

            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying views makes the next initData rebuild the marquee for the new view, and
        // resetting isMarqueeRoot makes the next onResume reload.
        views.clear();
        mBean.clear();
        isMarqueeRoot = false;
    }

    /**
     * 状态栏初始化
     */
    @Override
    public void initImmersionBar() {
        // Sets only the navigation bar colour and keyboard handling; the status bar is styled by
        // the scroll listener.
        ImmersionBar.with(this)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(false)
                .init();

    }


    /**
     * Whether the status bar currently uses the white style; starts false, matching the unscrolled
     * state.
     */
    private boolean isWhite;


    /**
     * Routes every bound click by view id; tab10 and marquee items are not bound here.
     */
    @OnClick({R.id.lin_user, R.id.tv_user_type, R.id.lin_artecle, R.id.lin_topic, R.id.lin_wenzhang, R.id.tv_change, R.id.tv_play, R.id.tab1, R.id.img_type_select, R.id.tab2,
            R.id.tab3, R.id.tab4, R.id.tab5, R.id.tab6, R.id.tab7, R.id.tab8, R.id.tab9})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_user:
                // Account type "1" opens the personal card; any other type opens the company card
                // editor.
                if (MyApp.getInstance().getAccountType().equals("1")) {
                    mIntent = new Intent(getActivity(), MyCardActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(getActivity(), CreateCompanyCardActivity.class);
                    startActivity(mIntent);
                }

                break;
            // The type label and its selector icon both refresh the company state from the server
            // before deciding.
            case R.id.tv_user_type:
            case R.id.img_type_select:
                Log.i("test", MyApp.getInstance().getCompany_state());

                getstatus();

                break;
            case R.id.lin_artecle:
                mIntent = new Intent(getActivity(), ArtecleDetailActivity.class);
                // Opens the first article, so it needs a loaded, non-empty article list.
                mIntent.putExtra("url", mMySelfBean.getArticle().get(0).getLink());
                getActivity().startActivity(mIntent);
                break;
            case R.id.tab1:
                mIntent = new Intent(getActivity(), ArtecleDetailActivity.class);
                // The token is appended as "?token=" directly to the URL from the response.
                mIntent.putExtra("url", mMySelfBean.getExtend_url() + "?token=" + MyApp.getInstance().getToken());
                getActivity().startActivity(mIntent);
                break;
            case R.id.tv_play:
                mIntent = new Intent(getActivity(), ArtecleDetailActivity.class);
                mIntent.putExtra("url", mMySelfBean.getVip_member_info().getOpen_url() + "?token=" + MyApp.getInstance().getToken());
                getActivity().startActivity(mIntent);
                break;
            case R.id.tab2:
            case R.id.tab9:
                // Both the personal and company entry tabs go through companyEnter, which chooses
                // the screen from the server's state.
                companyEnter();

                break;
            case R.id.lin_topic:
                mIntent = new Intent(getActivity(), TopicSquareActivity.class);
                startActivity(mIntent);
                break;
            case R.id.lin_wenzhang:
                mIntent = new Intent(getContext(), ArticleRecommendationActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tv_change:
                changeData();
                break;
            case R.id.tab3:
                mIntent = new Intent(getActivity(), MyArticleActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tab4:
                mIntent = new Intent(getActivity(), MySubscriptionActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tab5:
                mIntent = new Intent(getActivity(), MyCollectionActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tab6:
                mIntent = new Intent(getActivity(), MyFooterActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tab7:
                mIntent = new Intent(getActivity(), SettingActivity.class);
                startActivity(mIntent);
                break;
            case R.id.tab8:
                mIntent = new Intent(getActivity(), MyCircleActivity.class);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Repeats the index request but uses only company_state. It stores the value as a string in
     * MyApp and opens the account-switch screen only when it is "1"; it does not touch
     * mMySelfBean.
     */
    public void getstatus() {

        HashMap<String, String> map = new HashMap<>();
        map.put("limit", "15");
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/MemberCenter/index", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    Gson gson = new Gson();
                    MySelfBean mySelfBean = gson.fromJson(lyResultBean.data, MySelfBean.class);
                    // Appending "" turns the numeric state into a string, so 1 is stored as "1"
                    // and the check below compares strings.
                    MyApp.getInstance().setCompany_state(mySelfBean.getCompany_info().getCompany_state() + "");
                    if (MyApp.getInstance().getCompany_state().equals("1")) {
                        mIntent = new Intent(getActivity(), ChangeLoginTypeActivity.class);
                        startActivity(mIntent);
                    } else {
                        MyApp.getInstance().ShowToast("您不是企业账号或企业年费到期");
                    }

                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }

            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");

            }

        });

    }

    /**
     * Asks the server for the company state and opens one of three screens from the result.
     */
    public void companyEnter() {

        HashMap<String, String> map = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/companyEnter", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    Gson gson = new Gson();
                    PublicBean bean = gson.fromJson(lyResultBean.data, PublicBean.class);
                    // State -4 opens the returned open URL with the token appended, and also
                    // passes the raw URL as the "type" extra.
                    if (bean.getCompany_state() == -4) {
                        mIntent = new Intent(getActivity(), ArtecleDetailActivity.class);
                        mIntent.putExtra("url", bean.getCompany_open_url() + "?token=" + MyApp.getInstance().getToken());
                        mIntent.putExtra("type", bean.getCompany_open_url());
                        startActivity(mIntent);
                    } else if (bean.getCompany_state() == 1) {
                        mIntent = new Intent(getActivity(), CompanyHomepageActivity.class);
                        // The company id comes from mMySelfBean, not from this response, so
                        // initData must have succeeded first.
                        mIntent.putExtra("company_id", mMySelfBean.getCompany_info().getCompany_id());
                        startActivity(mIntent);
                    } else {
                        // Every state other than -4 and 1 goes to the company card creation
                        // screen.
                        mIntent = new Intent(getContext(), CreateCompanyCardActivity.class);
                        startActivity(mIntent);
                    }

                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }

            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");

            }

        });

    }

}
