/*
 * Shows a two-tab feed screen: tab "1" lists people posts in a two-column staggered RecyclerView
 * and tab "2" lists company posts in a grid. Both tabs also show a banner, a slider row, a
 * category tab strip, and a ViewPager of ViewpageIpFragment pages with dot indicators. All of this
 * is built from a PostIpListBean that initData or initCompanyData fetch from the circleIndex
 * endpoint. Both loaders share the page, tab and category fields, and each request keeps its own
 * page number so stale replies can be dropped or rolled back. The "本地" category asks for location
 * permission and reads the last known location, then reloads with coordinates and replaces the tab
 * label with a city name. An EventBus event triggers a refresh of the unread-message badge.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.CheckVipBean;
import com.Cysavik.leverage.bean.EventMessage;
import com.Cysavik.leverage.bean.PostIpListBean;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyNewsCenterActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyPostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.IpGoActivity;
import com.Cysavik.leverage.businessUi.activity.NewsCenterActivity;
import com.Cysavik.leverage.businessUi.activity.ReleaseCompanyNewsActivity;
import com.Cysavik.leverage.businessUi.activity.ReleaseNewsActivity;
import com.Cysavik.leverage.businessUi.activity.SearchActivity;
import com.Cysavik.leverage.businessUi.adapter.IpFragmentCompanyListAdapter;
import com.Cysavik.leverage.businessUi.adapter.PostFragmentListAdapter;
import com.Cysavik.leverage.dialog.LoaddingDialog;
import com.Cysavik.leverage.dialog.OnPlayVipDialog;
import com.Cysavik.leverage.loginUi.WechatLoginActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.uitl.Configure;
import com.Cysavik.leverage.uitl.UnitSociax;
import com.Cysavik.leverage.view.MyGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ImmersionFragment calls initImmersionBar to style the system bars; the views below are bound by
 * ButterKnife in onCreateView, so they are null before that call.
 */
public class Ip2Fragment extends ImmersionFragment {

    @BindView(R.id.rel_msg)
    RelativeLayout relMsg;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.banner_ip)
    Banner bannerIp;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.linearlayout2)
    LinearLayout linearlayout2;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.viewpager_ip)
    ViewPager viewpagerIp;
    @BindView(R.id.linearlayout3)
    LinearLayout linearlayout3;
    @BindView(R.id.recyclerview)
    XRecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_edit_post)
    ImageView imgEditPost;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.main_content)
    CoordinatorLayout mainContent;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.scr_view)
    NestedScrollView scrView;
    @BindView(R.id.tv_people)
    TextView tvPeople;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.gv_company)
    MyGridView gvCompany;
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    @BindView(R.id.lin_ip_zhida)
    LinearLayout linIpZhida;

    /**
     * Created in onCreateView; the loaders show it only once isFirst is true, so the very first
     * load runs without it.
     */
    private LoaddingDialog loaddingDialog;
    /**
     * Latest parsed response from either loader, overwritten by every successful reply, including
     * refresh-only and later-page replies; initBanner, setAttentionData, setTabData, initIp and
     * setIpIndeirctData all read this field rather than mPostIpListBean.
     */
    private PostIpListBean bean;
    private Intent mIntent;
    /**
     * One page counter shared by both tabs: refresh, tab switches and category clicks reset it to
     * 1, load-more increments it, and a failed load-more decrements it again.
     */
    private int page = 1;
    /**
     * Sent as the "tab" request parameter and used to choose between initData/initCompanyData and
     * between the list and grid views.
     */
    private String tab = "1";//1=人才 2=企业
    /**
     * Category filter sent by initData as "cate_id"; set by a category click or restored from
     * cate_id_people when switching to the people tab.
     */
    private String cate_id = "";//选中人才的id
    /**
     * Holds the first tab_list entry's id from the latest people-tab reply, so switching back to
     * people starts on that category.
     */
    private String cate_id_people = "";//选中人才的id
    /**
     * Holds the first tab_list entry's id from the latest company-tab reply; copied into
     * cate_company_id when the company tab is chosen.
     */
    private String cate_id_company = "";//选中企业的id
    /**
     * Category filter sent by initCompanyData as "cc_id".
     */
    private String cate_company_id = "";//选中企业的id
    /**
     * List shown by whichever tab is active: a page-1 reply replaces it with that reply, and later
     * pages are appended to its list in place. Adapter positions in the click and like handlers
     * index into this list.
     */
    private PostIpListBean mPostIpListBean;
    /**
     * Stays false until the first successful page-1 people reply; that reply builds the banner,
     * slider row and tab strip once, and from then on the loading dialog is shown for each
     * request.
     */
    private boolean isFirst;
    /**
     * Set by a tab switch so that the next page-1 reply rebuilds the category strip for the new
     * tab's categories.
     */
    private boolean isNeedRefresh;//刷新tab
    private PostFragmentListAdapter mPostFragmentListAdapter;
    private IpFragmentCompanyListAdapter mIpFragmentCompanyListAdapter;
    /**
     * The list adapter reports a row position; attitude reads the post id from mPostIpListBean at
     * that position and always sends 1.
     */
    private PostFragmentListAdapter.MyOnClickListener listenerPeople = new PostFragmentListAdapter.MyOnClickListener() {
        @Override
        public void onClickAdd(int position) {
            attitude(position, 1);
        }
    };
    /**
     * Same as listenerPeople, but for the company grid; it goes through ComPanyAttitude.
     */
    private IpFragmentCompanyListAdapter.MyOnClickListener listenerCompany = new IpFragmentCompanyListAdapter.MyOnClickListener() {
        @Override
        public void onClickAdd(int position) {
            ComPanyAttitude(position, 1);
        }
    };


    /**
     * Binds views first, because everything below touches them. It registers with EventBus, which
     * onDestroyView undoes, and then starts the first people-tab load for page 1 together with the
     * unread-count request.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_ip, container, false);
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        loaddingDialog = new LoaddingDialog(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // This staggered two-column manager is the one the list uses; pull-to-refresh on
        // XRecyclerView is turned off because SmartRefreshLayout handles both refresh and
        // load-more.
        recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerview.setPullRefreshEnabled(false);
        // 设置条目间距
        recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets 5 dp on its right and bottom; left and top stay at the zero that
                // the default getItemOffsets sets.
                int space = Configure.dip2px(getActivity(), 5);
                int left = Configure.dip2px(getActivity(), 7);
                outRect.right = space;
                outRect.bottom = space;
            }
        });
        //公司岗位
        mIpFragmentCompanyListAdapter = new IpFragmentCompanyListAdapter(getActivity(), listenerCompany);
        gvCompany.setAdapter(mIpFragmentCompanyListAdapter);
        // The grid's position indexes mPostIpListBean's list, which is the same list handed to the
        // company adapter, so the fc_id matches the tapped card.
        gvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent = new Intent(getActivity(), CompanyPostDetailActivity.class);
                Log.i("test", mPostIpListBean.getList().size() + "");
                mIntent.putExtra("fc_id", mPostIpListBean.getList().get(position).getFc_id());
                startActivity(mIntent);
            }
        });


        //人才
        mPostFragmentListAdapter = new PostFragmentListAdapter(getActivity(), listenerPeople);
        recyclerview.setAdapter(mPostFragmentListAdapter);
        // finishLoadMore is called before the request, so the footer closes at once; the
        // incremented page is then read by the loader for the current tab, which rolls it back if
        // the request fails.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                page++;
                if (tab.equals("1")) {
                    initData();
                } else {
                    initCompanyData();
                }

            }
        });

        // Pull-to-refresh restarts the current tab and category from page 1 and also refreshes the
        // unread badge.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                //刷新数据
                page = 1;
                if (tab.equals("1")) {
                    initData();
                } else {
                    initCompanyData();
                }

                getUnreadMailNum();
            }
        });

        initData();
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
     * When set, the next reply of either loader only rebuilds the pager and its dots, then returns
     * without touching the list or the page counter. Every success or failure path clears it.
     */
    private boolean isRefreshIPData;

    /**
     * IP广场刷新数据
     */
    public void initDataRefre() {
        // Reloads with whatever page, tab and category are current, but through the pager-only
        // path that isRefreshIPData selects.
        isRefreshIPData = true;
        if (tab.equals("1")) {
            initData();
        } else {
            initCompanyData();
        }

    }

    /**
     * Sends the people-tab request for the current page and category. On code 0 it parses the
     * reply into bean and then takes one of three paths: refresh-only, stale drop, or page-1
     * replace / later-page append. It then pushes the list to the people adapter and toggles the
     * empty-state view. On failure it may roll the page back and shows a toast.
     */
    public void initData() {
        if (isFirst) {
            if (loaddingDialog != null) {
                if (!loaddingDialog.isShowing()) {
                    loaddingDialog.show();
                }
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("tab", tab);
        map.put("page", "" + page);
        // Coordinates are sent only after getLocationLL has stored a location, so only the "本地"
        // path adds them; once stored, every later request includes them.
        if (location != null) {
            map.put("lat", location.getLongitude() + "");
            map.put("lon", location.getLatitude() + "");
        }
        map.put("cate_id", cate_id);
        // The page this request asked for, kept because page can change before the reply arrives.
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.sample-host.example/Mobile/Index/circleIndex", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (loaddingDialog != null) {
                    if (loaddingDialog.isShowing()) {
                        loaddingDialog.dismiss();
                    }
                }
                if (bean.code == 0) {
                    Gson gson = new Gson();
                    Ip2Fragment.this.bean = gson.fromJson(bean.data, PostIpListBean.class);
                    // Records the first category id of this reply for restoring the people tab
                    // later.
                    cate_id_people = Ip2Fragment.this.bean.getTab_list().get(0).getCate_id() + "";

                    if (isRefreshIPData) {
                        isRefreshIPData = false;
                        initIp();
                        setIpIndeirctData();
                        return;
                    }
                    // Drops replies that belong to an abandoned sequence. For example, load-more
                    // sends page 3, the user refreshes so page becomes 1, and then the page-3
                    // reply arrives: 3 > 1, so nothing is appended to the fresh list.
                    if (requestPage > page) {
                        return;
                    }
                    // Page 1 replaces the whole list; the first such reply also builds the banner,
                    // slider row and category strip, and the pager is rebuilt for every page-1
                    // reply.
                    if (requestPage == 1) {
                        mPostIpListBean = Ip2Fragment.this.bean;
                        if (!isFirst) {
                            isFirst = true;
                            initBanner();
                            setAttentionData();
                            setTabData();
                        }
                        if (isNeedRefresh) {
                            isNeedRefresh = false;
                            setTabData();
                        }
                        initIp();
                        setIpIndeirctData();
                    } else {
                        // Adds the new page's items to the existing list object, which the adapter
                        // is given again just below.
                        mPostIpListBean.getList().addAll(Ip2Fragment.this.bean.getList());
                    }
                    if (mPostIpListBean != null && mPostIpListBean.getList() != null) {
                        mPostFragmentListAdapter.SetData(mPostIpListBean.getList());
                    }
                    // The empty-state view is shown when the combined list is null or has no
                    // items, and hidden otherwise.
                    if (mPostIpListBean != null && mPostIpListBean.getList() != null && mPostIpListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Rolls back only a failed load-more whose page is still current. For example,
                    // page goes 2→3 and the page-3 request fails, so page returns to 2 and the
                    // next load-more asks for 3 again. If a refresh already set page to 1, nothing
                    // changes.
                    if (!isRefreshIPData && requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    isRefreshIPData = false;
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // Same rollback rule as a non-zero reply code, applied when the request itself
                // fails.
                if (!isRefreshIPData && requestPage > 1 && requestPage == page) {
                    page--;
                }
                isRefreshIPData = false;
                if (loaddingDialog != null) {
                    if (loaddingDialog.isShowing()) {
                        loaddingDialog.dismiss();
                    }
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Mirrors initData for the company tab. It sends "cc_id" instead of "cate_id", never builds
     * the banner or slider row, and feeds the company grid adapter.
     */
    public void initCompanyData() {
        if (isFirst) {
            if (loaddingDialog != null) {
                if (!loaddingDialog.isShowing()) {
                    loaddingDialog.show();
                }
            }
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("tab", tab);
        map.put("page", "" + page);
        if (location != null) {
            map.put("lat", location.getLongitude() + "");
            map.put("lon", location.getLatitude() + "");
        }
        map.put("cc_id", cate_company_id + "");
        final int requestPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.sample-host.example/Mobile/Index/circleIndex", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (loaddingDialog != null) {
                    if (loaddingDialog.isShowing()) {
                        loaddingDialog.dismiss();
                    }
                }
                if (bean.code == 0) {
                    Gson gson = new Gson();
                    Ip2Fragment.this.bean = gson.fromJson(bean.data, PostIpListBean.class);
                    // Records the first category id of this reply for the next switch to the
                    // company tab.
                    cate_id_company = Ip2Fragment.this.bean.getTab_list().get(0).getCate_id() + "";
                    if (isRefreshIPData) {
                        isRefreshIPData = false;
                        initIp();
                        setIpIndeirctData();
                        return;
                    }
                    if (requestPage > page) {
                        return;
                    }
                    if (requestPage == 1) {
                        mPostIpListBean = Ip2Fragment.this.bean;
                        // Only a tab switch sets isNeedRefresh, so a page-1 reply on this tab
                        // rebuilds the strip just after switching.
                        if (isNeedRefresh) {
                            isNeedRefresh = false;
                            setTabData();
                        }
                        initIp();
                        setIpIndeirctData();
                    } else {
                        mPostIpListBean.getList().addAll(Ip2Fragment.this.bean.getList());
                    }
                    if (mPostIpListBean != null && mPostIpListBean.getList() != null) {
                        Log.i("test", mPostIpListBean.getList().size() + "ssssss");
                        mIpFragmentCompanyListAdapter.SetData(mPostIpListBean.getList());
                    }
                    if (mPostIpListBean != null && mPostIpListBean.getList() != null && mPostIpListBean.getList().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!isRefreshIPData && requestPage > 1 && requestPage == page) {
                        page--;
                    }
                    isRefreshIPData = false;
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (!isRefreshIPData && requestPage > 1 && requestPage == page) {
                    page--;
                }
                isRefreshIPData = false;
                if (loaddingDialog != null) {
                    if (loaddingDialog.isShowing()) {
                        loaddingDialog.dismiss();
                    }
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Looks up a city name for the stored coordinates. On success it relabels the first tab whose
     * text is "本地" and stops. Only the label changes and selectname keeps using the bean's
     * category name, so tapping that tab again still goes to the location path. Later calls find
     * no "本地" label until setTabData rebuilds the strip.
     */
    public void getAddress() {
        HashMap<String, String> map = new HashMap<>();
        if (location != null) {
            map.put("lat", location.getLongitude() + "");
            map.put("lon", location.getLatitude() + "");
        }
        HttpUtil.getInstance().httpGetRequest("https://api.sample-host.example/Mobile/Ajax/getCityByLongLat", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    for (int i = 0; i < listTvTab.size(); i++) {
                        if (listTvTab.get(i).getText().toString().equals("本地")) {
                            listTvTab.get(i).setText(bean.data);
                            return;
                        }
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

    /**
     * Posts with no parameters; a reply of "0" hides the badge, and any other value is shown as
     * the badge text.
     */
    public void getUnreadMailNum() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://api.sample-host.example/Mobile/Index/getUnreadMailNum", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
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

    /**
     * Runs on the main thread; type 4 re-fetches the unread count, and every other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveMsg(EventMessage message) {
        switch (message.getType()) {
            case 4://刷新未读消息数
                getUnreadMailNum();
                break;
        }
    }

    /**
     * Dispatches the header, tab and post buttons by view id; ids not listed here fall to default
     * and do nothing.
     */
    @OnClick({R.id.tv_people, R.id.tv_company, R.id.img_edit_post, R.id.lin_ip_zhida, R.id.rel_msg, R.id.rel_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_edit_post:
                // With an empty member id the post button opens login. Account type "1" goes
                // through the VIP check in checkMemberType, and any other type opens the company
                // release screen with the stored company id.
                if (MyApp.getInstance().getMember_id().equals("")) {
                    mIntent = new Intent(getActivity(), WechatLoginActivity.class);
                    startActivity(mIntent);
                } else {
                    if (MyApp.getInstance().getAccountType().equals("1")) {
                        checkMemberType();
                    } else {
                        mIntent = new Intent(getActivity(), ReleaseCompanyNewsActivity.class);
                        mIntent.putExtra("company_id", MyApp.getInstance().getCompanyid());
                        startActivity(mIntent);
                    }
                }

                break;
            case R.id.lin_ip_zhida:
                mIntent = new Intent(getActivity(), IpGoActivity.class);
                startActivity(mIntent);
                break;
            case R.id.rel_msg:
                // Account type "1" opens NewsCenterActivity, and every other account type opens
                // CompanyNewsCenterActivity.
                if (MyApp.getInstance().getAccountType().equals("1")) {
                    mIntent = new Intent(getActivity(), NewsCenterActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(getActivity(), CompanyNewsCenterActivity.class);
                    startActivity(mIntent);
                }

                break;
            case R.id.rel_search://搜索
                mIntent = new Intent(getActivity(), SearchActivity.class);
                startActivity(mIntent);
                break;
            // Switches to the company tab: swaps colours and backgrounds, shows the grid instead
            // of the list, restarts at page 1, and restores the last company category. Before any
            // company reply, cate_id_company is still "", so "cc_id" is sent empty.
            case R.id.tv_company://公司
                tvPeople.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvCompany.setTextColor(getResources().getColor(R.color.White));
                tvPeople.setBackgroundResource(R.drawable.view6_bg);
                tvCompany.setBackgroundResource(R.drawable.view7_bg);
                recyclerview.setVisibility(View.GONE);
                gvCompany.setVisibility(View.VISIBLE);
                page = 1;
                tab = "2";
                isNeedRefresh = true;
                cate_company_id = cate_id_company + "";
                initCompanyData();
                break;
            // Switches back to the people tab the same way, restoring cate_id from the first
            // category of the latest people reply.
            case R.id.tv_people://人才
                tvPeople.setTextColor(getResources().getColor(R.color.White));
                tvCompany.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvPeople.setBackgroundResource(R.drawable.view5_bg);
                tvCompany.setBackgroundResource(R.drawable.view8_bg);
                recyclerview.setVisibility(View.VISIBLE);
                gvCompany.setVisibility(View.GONE);
                page = 1;
                tab = "1";
                isNeedRefresh = true;
                cate_id = cate_id_people + "";
                initData();
                break;
            default:
                break;
        }
    }

    /**
     * Asks whether the member is a VIP: is_vip "1" opens ReleaseNewsActivity, and any other value
     * opens OnPlayVipDialog with the reply's open_url.
     */
    public void checkMemberType() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.getInstance().httpGetRequest("https://api.sample-host.example/Mobile/Post/checkMemberType", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    Gson gson = new Gson();
                    CheckVipBean vipBean = gson.fromJson(bean.data, CheckVipBean.class);
                    if (vipBean.getIs_vip().equals("1")) {
                        mIntent = new Intent(getActivity(), ReleaseNewsActivity.class);
                        startActivity(mIntent);
                    } else {
                        //弹出开通会员类型
                        OnPlayVipDialog dialog = new OnPlayVipDialog(getActivity(), vipBean.getOpen_url());
                        dialog.showDialog();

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


    /**
     * Called once, from the first page-1 people reply; it loads each banner image with 30 px
     * rounded corners and ties the banner to this fragment's lifecycle.
     */
    public void initBanner() {
        //设置图片加载器
        bannerIp.setAdapter(new BannerImageAdapter<PostIpListBean.BannersBean>(bean.getBanners()) {
            @Override
            public void onBindView(BannerImageHolder holder, PostIpListBean.BannersBean data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.itemView)
                        .load(data.getAdv_image())
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        })
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getActivity()));

        // The click reads bean when the tap happens, so the position is looked up in the banners
        // of the most recent reply.
        bannerIp.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Banners with an empty adv_url are not clickable.
                if (bean.getBanners().get(position).getAdv_url().isEmpty()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), ArtecleDetailActivity.class);
                intent.putExtra("url", bean.getBanners().get(position).getAdv_url());
                startActivity(intent);
            }
        });

    }

    /**
     * Rebuilds the slider row from bean's slider_list, one inflated view per entry. Each image is
     * 2/5 of the window width with half that as its height; for example, a 1080 px window gives
     * 432 × 216. A tap opens that entry's adv_url.
     */
    public void setAttentionData() {
        linearlayout.removeAllViews();
        for (int i = 0; i < bean.getSlider_list().size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_ip_fragment, null);
            ImageView img_topic = view.findViewById(R.id.img_topic);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_topic.getLayoutParams();
            layoutParams.width = UnitSociax.getWindowWidth(getActivity()) * 2 / 5;
            layoutParams.height = layoutParams.width / 2;
            img_topic.setLayoutParams(layoutParams);
            Glide.with(getActivity())
                    .load(bean.getSlider_list().get(i).getAdv_image_format())
                    .into(img_topic);
            int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIntent = new Intent(getActivity(), ArtecleDetailActivity.class);
                    mIntent.putExtra("url", bean.getSlider_list().get(finalI).getAdv_url());
                    startActivity(mIntent);
                }
            });
            view.setId(i);
            linearlayout.addView(view);
        }
    }

    /**
     * Rebuilds the pager from bean's ip_list. It removes the previous child fragments, makes
     * ceil(size / 9) pages, and gives each page the whole bean plus its page index. For example,
     * 20 entries give (20 + 8) / 9 = 3 pages, and 0 entries give 0 pages.
     */
    private void initIp() {
        if (IpfragmentList != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : IpfragmentList) {
                transaction.remove(fragment);
                Log.i("initIp", "刷新ip数据222");
            }
            transaction.commit();
            // Runs the removal immediately, so the old fragments are gone from the child
            // FragmentManager before the new adapter attaches new ones.
            getChildFragmentManager().executePendingTransactions();//立即提交
        }
        IpfragmentList.clear();
        Log.i("initIp", "刷新ip数据");

        // 每页9个IP; the last page may hold fewer.
        num = (bean.getIp_list().size() + 8) / 9;
        if (num > 0) {
            for (int i = 0; i < num; i++) {
                ViewpageIpFragment fragment = new ViewpageIpFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                bundle.putInt("position", i);
                fragment.setArguments(bundle);
                IpfragmentList.add(fragment);

            }

            // A new adapter is created on each rebuild, and the same IpfragmentList object is
            // passed to it again through setFragments.
            ipfragmentAdater = new ipAdapter(getChildFragmentManager(), IpfragmentList);
            ipfragmentAdater.setFragments(IpfragmentList);
            viewpagerIp.setAdapter(ipfragmentAdater);
            ipfragmentAdater.notifyDataSetChanged();
            viewpagerIp.setCurrentItem(0);
            // setOnPageChangeListener keeps a single listener, so each rebuild replaces the
            // previous one instead of adding another.
            viewpagerIp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // listViews must hold one dot per pager page. setIpIndeirctData fills it using
                    // the same page count as initIp.
                    for (int i = 0; i < listViews.size(); i++) {
                        if (i == position) {//当前页面
                            ImageView view = (ImageView) listViews.get(i);
                            Glide.with(getActivity())
                                    .load(R.drawable.yuandian1)
                                    .into(view);

                        } else {
                            ImageView view = (ImageView) listViews.get(i);
                            Glide.with(getActivity())
                                    .load(R.drawable.yuandian)
                                    .into(view);
                        }
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else if (ipfragmentAdater != null) {
            // The adapter holds the list that was just cleared.
            ipfragmentAdater.notifyDataSetChanged();
        }

    }

    /**
     * Stays null until the first reply whose ip_list is non-empty.
     */
    private ipAdapter ipfragmentAdater;
    private List<Fragment> IpfragmentList = new ArrayList<>();
    /**
     * Page count from the last initIp call.
     */
    int num;

    /**
     * Rebuilds the dot row with the same ceil(size / 9) count as initIp; the first dot starts
     * filled, and each ImageView is stored in listViews in page order.
     */
    public void setIpIndeirctData() {
        linearlayout2.removeAllViews();
        listViews.clear();
        for (int i = 0; i < (bean.getIp_list().size() + 8) / 9; i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_ip_indirect, null);
            ImageView img_indirect = view.findViewById(R.id.img_indirect);
            if (i == 0) {
                Glide.with(getActivity())
                        .load(R.drawable.yuandian1)
                        .into(img_indirect);
            } else {
                Glide.with(getActivity())
                        .load(R.drawable.yuandian)
                        .into(img_indirect);
            }

            view.setId(i);
            listViews.add(img_indirect);
            linearlayout2.addView(view);
        }
    }

    /**
     * Dot ImageViews in pager-page order, read by the page-change listener.
     */
    List<View> listViews = new ArrayList<>();
    /**
     * Underline views of the category strip; together with listTvTab, index i matches tab_list
     * entry i.
     */
    List<View> listLineView = new ArrayList<>();
    List<TextView> listTvTab = new ArrayList<>();

    /**
     * Rebuilds the category strip from bean's tab_list. The first entry starts selected and sets
     * selectname. A click deselects every entry, selects the clicked one, resets page to 1 and
     * reloads.
     */
    public void setTabData() {
        linearlayout3.removeAllViews();
        listLineView.clear();
        listTvTab.clear();
        for (int i = 0; i < bean.getTab_list().size(); i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_ip_tab, null);
            TextView tv_tab = view.findViewById(R.id.tv_tab);
            View viewLine = view.findViewById(R.id.view_line);
            LinearLayout lin_items = view.findViewById(R.id.lin_items);
            tv_tab.setText(bean.getTab_list().get(i).getCate_name());
            if (i == 0) {
                viewLine.setVisibility(View.VISIBLE);
                tv_tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_tab.setTextColor(getResources().getColor(R.color.bg_client_tab));
                selectname = bean.getTab_list().get(i).getCate_name();
            } else {
                viewLine.setVisibility(View.GONE);
                tv_tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tv_tab.setTextColor(getResources().getColor(R.color.text_33));
            }
            int finalI = i;
            lin_items.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < listTvTab.size(); i++) {
                        listLineView.get(i).setVisibility(View.GONE);
                        listTvTab.get(i).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        listTvTab.get(i).setTextColor(getResources().getColor(R.color.text_33));
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    tv_tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tv_tab.setTextColor(getResources().getColor(R.color.bg_client_tab));
                    selectname = bean.getTab_list().get(finalI).getCate_name();
                    page = 1;
                    // Both category fields are set, so whichever tab is active filters by the
                    // clicked entry.
                    cate_id = bean.getTab_list().get(finalI).getCate_id() + "";
                    cate_company_id = bean.getTab_list().get(finalI).getCate_id() + "";
                    if (tab.equals("1")) {
                        // On the people tab, "本地" reloads only after a location is obtained; on
                        // the company tab every category reloads at once, with no location step.
                        if (selectname.equals("本地")) {
                            getLocation();
                        } else {
                            initData();
                        }
                    } else {
                        initCompanyData();
                    }

                }
            });
            view.setId(i);
            listLineView.add(viewLine);
            listTvTab.add(tv_tab);
            linearlayout3.addView(view);
        }
    }

    /**
     * 用户点赞帖子
     */
    public void attitude(int position, int ca_attitudes) {
        // position indexes mPostIpListBean's list; on success that item is marked "1" locally, the
        // adapter is given the list again, and the reply's data text is shown as a toast.
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", mPostIpListBean.getList().get(position).getFc_id());
        map.put("ca_attitude", ca_attitudes + "");
        HttpUtil.getInstance().httpPostRequest("https://api.sample-host.example/Mobile/Post/attitude", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    mPostIpListBean.getList().get(position).setAttitude("1");
                    mPostFragmentListAdapter.SetData(mPostIpListBean.getList());
                    MyApp.getInstance().ShowToast(bean.data);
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

    /**
     * 公司帖子点赞
     */
    public void ComPanyAttitude(int position, int ca_attitudes) {
        // Same flow as attitude, but against the company-post endpoint, refreshing the company
        // grid adapter.
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", mPostIpListBean.getList().get(position).getFc_id());
        map.put("ca_attitude", ca_attitudes + "");
        HttpUtil.getInstance().httpPostRequest("https://api.sample-host.example/Mobile/CompanyPost/companyPostAttitude", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    mPostIpListBean.getList().get(position).setAttitude("1");
                    mIpFragmentCompanyListAdapter.SetData(mPostIpListBean.getList());
                    MyApp.getInstance().ShowToast(bean.data);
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

    /**
     * Name of the selected category; only compared with "本地" to choose the location path.
     */
    private String selectname = "";//当前选中名字

    /**
     * Null until getLocationLL finds a fix.
     */
    private Location location;//当前位置
    /**
     * Request code that onRequestPermissionsResult matches to continue the location flow.
     */
    private static final int REQUEST_LOCATION = 2;

    /**
     * 初始化位置信息
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void getLocation() {
        // Collects whichever of the fine and coarse location permissions are missing; if none are
        // missing it reads the location at once, otherwise it asks and continues in
        // onRequestPermissionsResult.
        List<String> permissionList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (permissionList.size() == 0) {
            getLocationLL();
        } else {
            String[] permissions = permissionList.toArray(new String[permissionList.size()]);
            // The request is made through the Fragment, so the result comes to this fragment's
            // onRequestPermissionsResult.
            requestPermissions(permissions, REQUEST_LOCATION);
            Log.i("leverage", "没有定位权限");
        }

    }

    /**
     * If a last known location exists, it reloads the people list with coordinates and fetches the
     * city name; otherwise it shows a toast and leaves the list unchanged.
     */
    private void getLocationLL() {
        // 获取定位信息
        Log.i("leverage", "获取定位权限1 - 开始");
        location = getLastKnownLocation();
        if (location != null) {
            Log.i("leverage", "维度：" + location.getLatitude() + "\n" +
                    "经度：" + location.getLongitude());
            //按位置刷新数据并获取城市名
            initData();
            getAddress();
        } else {
            Toast.makeText(getActivity(), "位置信息获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    //获取精度最高的最近已知位置
    private Location getLastKnownLocation() {
        // Checks every enabled provider's last known fix and keeps the one with the smallest
        // accuracy radius; for example, a 20 m fix wins over a 500 m fix. It returns null when
        // neither permission is granted or no provider has a fix.
        LocationManager mLocationManager = (LocationManager) getActivity().getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        //获取定位服务的列表
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }


    /**
     * Only the first grant result is checked; when both permissions were requested, that entry is
     * ACCESS_FINE_LOCATION, because it is added to the list first.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_LOCATION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getLocationLL();
                } else {
                    Toast.makeText(getActivity(), "未同意获取定位权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The unregister matches the register in onCreateView, so each view creation holds one
     * EventBus registration.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * ip适配器
     */
    public class ipAdapter extends FragmentPagerAdapter {

        /**
         * Pager adapter over a caller-supplied fragment list; the page count and pages come
         * straight from that list.
         */
        FragmentManager fm;
        List<Fragment> fragments;

        public ipAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fm = fm;
            this.fragments = fragments;
        }

        /**
         * Replaces the list and tells the ViewPager to recount its pages.
         */
        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


    }
}
