/*
 * Shows another member's profile page, keyed by the member_id string from the launching Intent.
 * onCreate binds the views and sets up a collapsing header whose compact title bar appears once
 * the header is more than half scrolled away. It also builds a five-page ViewPager whose fragments
 * each receive that member_id. initData then fetches the profile, fills the header and keeps the
 * parsed result in mMyCircleDynamicBean; onClick and follow() read that field, so the fans,
 * follow-list, contact and follow actions do nothing until the request succeeds. The share icons
 * fetch share content from the server and open a popup whose buttons pass title, url, description
 * and logo to ShareSDK platforms.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.MyCircleDynamicBean;
import com.Cysavik.leverage.bean.ShareContentBean;
import com.Cysavik.leverage.businessUi.fragment.PersonalAwesomeFragment;
import com.Cysavik.leverage.businessUi.fragment.PersonalCommentFragment;
import com.Cysavik.leverage.businessUi.fragment.PersonalDynamicFragment;
import com.Cysavik.leverage.businessUi.fragment.PersonalFooterFragment;
import com.Cysavik.leverage.businessUi.fragment.PersonalPhotoFragment;
import com.Cysavik.leverage.dialog.LoaddingDialog;
import com.Cysavik.leverage.dialog.PopupwindowPostIpShareComment;
import com.Cysavik.leverage.dialog.PopupwindowUtils;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.uitl.Configure;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads member_id again from getIntent() at every use rather than caching it, so the fragments,
 * requests and navigations all see whatever extra the launching Intent carried.
 */
public class PersonalHomepageActivity extends BaseActivity {

    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles in page order. Their count drives getCount and the custom tab views, so this
     * array must keep the same length as fragmentList, and the same order as the fragments added
     * in onCreate.
     */
    private String[] strings = new String[]{"动态", "相册", "评论", "赞/踩", "足迹"};
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.ly_top_back1)
    LinearLayout lyTopBack1;
    @BindView(R.id.img_background)
    ImageView imgBackground;
    @BindView(R.id.img_user_heard)
    CircleImageView imgUserHeard;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_lever)
    TextView tvLever;
    @BindView(R.id.tv_user_comment)
    TextView tvUserComment;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.tv_tab4)
    TextView tvTab4;
    @BindView(R.id.tv_title_2)
    TextView tvTitle2;
    @BindView(R.id.view1)
    TextView view1;
    @BindView(R.id.tv_call)
    TextView tvCall;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.lin_tab1)
    LinearLayout linTab1;
    @BindView(R.id.lin_tab2)
    LinearLayout linTab2;
    @BindView(R.id.lin_tab3)
    LinearLayout linTab3;
    @BindView(R.id.lin_tab4)
    LinearLayout linTab4;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_share1)
    ImageView imgShare1;
    /**
     * Spacer that takes the status bar height in onCreate; the offset listener shows and hides it
     * together with relTitle.
     */
    @BindView(R.id.view)
    TextView view;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.detail_toolbar)
    Toolbar detailToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    /**
     * Compact title bar, shown only while the header is collapsed past half of its scroll range.
     */
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    /**
     * Its text is set in onCreate, and both callbacks of initData dismiss it if it is showing.
     */
    private LoaddingDialog loaddingDialog;
    private Intent mIntent;
    private boolean isFrist;
    /**
     * Profile parsed by initData. It stays null until a successful response, and every click
     * action that reads it checks for null first.
     */
    private MyCircleDynamicBean mMyCircleDynamicBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, because bind looks up every
        // @BindView id in the content view.
        setContentView(R.layout.activity_personal_homepage2);
        ButterKnife.bind(this);

        // titleBar lets ImmersionBar adjust the toolbar for the status bar so its contents are not
        // drawn under it.
        ImmersionBar.with(this)
                .titleBar(detailToolbar) .init();

        // The toolbar must be installed as the action bar first; otherwise getSupportActionBar
        // would return null and the next call would throw.
        setSupportActionBar(detailToolbar);
        ActionBar supportActionBar = getSupportActionBar();
        //去掉标题
        supportActionBar.setDisplayShowTitleEnabled(false);

        //监听AppBarLayout偏移值 改变显示隐藏效果
        appBar.addOnOffsetChangedListener(mOnOffsetChangedListener);

        loaddingDialog = new LoaddingDialog(this);
        loaddingDialog.setText("加载中...");

        // Both spacers get the status bar height in pixels. The same LayoutParams object is passed
        // to view and view1, so the two share one instance.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
        view1.setLayoutParams(layoutParams);

        // Each page fragment gets the member_id extra through its constructor. The add order here
        // is the page order and must line up with the titles in strings.
        fragmentList.add(new PersonalDynamicFragment(getIntent().getStringExtra("member_id")));
        fragmentList.add(new PersonalPhotoFragment(getIntent().getStringExtra("member_id")));
        fragmentList.add(new PersonalCommentFragment(getIntent().getStringExtra("member_id")));
        fragmentList.add(new PersonalAwesomeFragment(getIntent().getStringExtra("member_id")));
        fragmentList.add(new PersonalFooterFragment(getIntent().getStringExtra("member_id")));
        // These lookups use the same ids as the bound fields, so they return the same views that
        // ButterKnife already bound.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);

        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // setupWithViewPager creates one tab per adapter page, titled by getPageTitle. The tabs
        // exist only after this call, which is why the custom-view loop below comes after it.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);//设置初始显示第一页
        // A limit of 5 exceeds the four other pages a five-page pager can have, so every page
        // fragment stays attached while the user swipes between tabs.
        viewPager.setOffscreenPageLimit(5);
        // Replaces each tab's default view with the item_tab layout. The selection listener below
        // depends on this, because it calls getCustomView() without a null check.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null)
                tab.setCustomView(getTabView(i));
        }

        // Bolds the newly selected tab and returns the previous one to normal weight; reselection
        // changes nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                // Rewrites the label from the tab's own text, which came from getPageTitle, so it
                // matches the strings entry for that position.
                textView.setText(tab.getText());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setText(tab.getText());

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        initData();
    }

    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        // verticalOffset runs from 0 when fully expanded down to minus getTotalScrollRange(). With
        // a range of 600 the threshold is 300: an offset of -301 shows the title bar, while -300
        // still hides it. Integer division rounds the half down, so a range of 601 also gives 300.
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            //verticalOffset范围 [-头部的高度,0]

            if (Math.abs(verticalOffset) > appBarLayout.getTotalScrollRange() / 2 ) {
                //显示
                relTitle.setVisibility(View.VISIBLE);
                // The status-bar spacer appears together with the title bar so the bar sits below
                // the status bar.
                view.setVisibility(View.VISIBLE);
            } else {
                //隐藏
                relTitle.setVisibility(View.GONE);
                // Hiding both views again as the header expands gives a single switch point, with
                // no partial states.
                view.setVisibility(View.GONE);

            }
        }
    };


    /**
     * Requests page 1 of the member's homepage data and fills the header from the info object in
     * the response.
     */
    public void initData(){
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("page", "1");
        map.put("member_id", getIntent().getStringExtra("member_id"));
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/Homepage/index", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // The dialog is dismissed before the lifecycle check, so it is closed even when
                // the activity is already finishing.
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                // Returns early if the user has left the page, so no Glide load or view update
                // runs against a finishing or destroyed activity.
                if (PersonalHomepageActivity.this.isFinishing() || PersonalHomepageActivity.this.isDestroyed()) {
                    return;
                }
                // A code of 0 means success. Any other code only shows errmsg, and
                // mMyCircleDynamicBean keeps its previous value.
                if (bean.code == 0) {
                    Gson gson = new Gson();
                    // bean.data holds the JSON payload. Each line below calls getInfo() on the
                    // result without a null check on the info object itself.
                    mMyCircleDynamicBean = gson.fromJson(bean.data, MyCircleDynamicBean.class);

                    isFrist = true;
                    if (mMyCircleDynamicBean != null) {
                        // Glide is given the activity, so these avatar and background loads follow
                        // the activity's lifecycle.
                        Glide.with(PersonalHomepageActivity.this).load(mMyCircleDynamicBean.getInfo().getMember_avatar()).into(imgUserHeard);
                        Glide.with(PersonalHomepageActivity.this).load(mMyCircleDynamicBean.getInfo().getHp_bg_url()).into(imgBackground);
                        tvUserName.setText(mMyCircleDynamicBean.getInfo().getMember_nickname());
                        // The compact title bar shows the nickname followed by a fixed suffix,
                        // while the header shows the bare nickname.
                        tvTitle2.setText(mMyCircleDynamicBean.getInfo().getMember_nickname() + "的主页");
                        tvUserComment.setText(mMyCircleDynamicBean.getInfo().getHp_sign_text());
                        // The four counters (fans, follows, likes, views) go into the header tabs
                        // in that order. Only the first two tabs navigate anywhere in onClick.
                        tvTab1.setText(mMyCircleDynamicBean.getInfo().getHp_fans_count());
                        tvTab2.setText(mMyCircleDynamicBean.getInfo().getHp_follow_count());
                        tvTab3.setText(mMyCircleDynamicBean.getInfo().getHp_likes_count());
                        tvTab4.setText(mMyCircleDynamicBean.getInfo().getHp_view_count());
                        // 是否是会员
                        if (mMyCircleDynamicBean.getInfo().isIs_vip()) {
                            // Only the VIP branch changes the badge height, to 14dp converted to
                            // pixels; non-VIP users keep the height from the layout.
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvLever.getLayoutParams();
                            layoutParams.height = Configure.dip2px(PersonalHomepageActivity.this, 14);
                            tvLever.setLayoutParams(layoutParams);
                            //背景
                            tvLever.setBackgroundResource(R.drawable.huiyuan);

                            tvLever.setBackgroundResource(R.drawable.huiyuan);

                        } else {
                            //背景
                            tvLever.setBackgroundResource(R.drawable.huiyuan1);

                        }
                        // The badge reads "Lv" plus the level; a level of 3 is shown as Lv3.
                        tvLever.setText("Lv" + mMyCircleDynamicBean.getInfo().getHp_level());
                        // The value "0" means not followed. Any other value shows the followed
                        // label, and follow() flips between "0" and "1" with the same rule.
                        if(mMyCircleDynamicBean.getInfo().getIs_follow().equals("0")){
                            tvAttention.setText("关注");
                        }else{
                            tvAttention.setText("已关注");
                        }
                    }
                } else {
                    // Server-side failures show the server's own message instead of the generic
                    // network text.
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // On a transport failure the dialog closes and a generic toast appears. The
                // profile stays null, so the click actions that need it stay inert.
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Inflates item_tab with no parent, so TabLayout supplies the layout params when the view is
     * set as a custom view. The label comes from strings at the same position, so the position
     * must be below strings.length.
     */
    private View getTabView(int currentPosition) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
        TextView tv = (TextView) v.findViewById(R.id.tab_item_textview);
        tv.setText(strings[currentPosition]);
        return v;
    }

    /**
     * Serves the fragments built in onCreate instead of creating new ones. The one-argument
     * FragmentPagerAdapter constructor is used, and getItem is only called when the
     * FragmentManager has no fragment yet for that position.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from strings rather than fragmentList. A title array longer
            // than the fragment list would make getItem throw IndexOutOfBoundsException.
            return strings.length;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the pre-built instance at this position; nothing here creates fragments.
            return fragmentList.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }
    }

    /**
     * ButterKnife routes every listed id to this one method, and the switch picks the action by
     * view id.
     */
    @OnClick({R.id.img_share, R.id.img_share1, R.id.lin_tab1, R.id.lin_tab2, R.id.lin_tab3, R.id.lin_tab4, R.id.tv_call, R.id.tv_attention,R.id.ly_top_back,R.id.ly_top_back1})
    public void onClick(View view) {
        switch (view.getId()) {
            // There are two back buttons, one on the expanded header and one on the compact bar,
            // and both close the page.
            case R.id.ly_top_back:
            case R.id.ly_top_back1:
                finish();
                break;
            // Both share icons first fetch share content from the server; the popup opens only
            // after that response arrives.
            case R.id.img_share:
            case R.id.img_share1:
                getShareDate();
                break;
            // The fans list opens only when the profile has loaded and its hp_view_fans flag
            // equals "1". Any other value ignores the tap with no message.
            case R.id.lin_tab1:
                if (mMyCircleDynamicBean != null && mMyCircleDynamicBean.getInfo().getHp_view_fans().equals("1")) {
                    mIntent = new Intent(this, FansListActivity.class);
                    mIntent.putExtra("member_id", getIntent().getStringExtra("member_id"));
                    mIntent.putExtra("name", mMyCircleDynamicBean.getInfo().getMember_nickname());
                    startActivity(mIntent);
                }
                break;
            // The follow list follows the same gating, on hp_view_follow, and passes only
            // member_id.
            case R.id.lin_tab2:
                if (mMyCircleDynamicBean != null && mMyCircleDynamicBean.getInfo().getHp_view_follow().equals("1")) {
                    mIntent = new Intent(this, TaAttentionListActivity.class);
                    mIntent.putExtra("member_id", getIntent().getStringExtra("member_id"));
                    startActivity(mIntent);
                }
                break;
            // The contact screen is gated on hp_view_contact and receives the member id under the
            // key "id", not "member_id".
            case R.id.tv_call:
                if (mMyCircleDynamicBean != null && mMyCircleDynamicBean.getInfo().getHp_view_contact().equals("1")) {
                    Intent intent = new Intent(this, LookUserInfoActivity.class);
                    intent.putExtra("id", getIntent().getStringExtra("member_id"));
                    startActivity(intent);
                }
                break;
            // Following requires a loaded profile, because follow() reads and flips its is_follow
            // value.
            case R.id.tv_attention:
                if (mMyCircleDynamicBean != null) follow();
                break;
        }
    }

    /**
     * Posts only member_id, with no wanted state. On every success the local is_follow value and
     * the button label are flipped, so the shown state tracks the server only if the server
     * toggles too.
     */
    public void follow() {
        HashMap<String, String> map = new HashMap<>();
        map.put("member_id", getIntent().getStringExtra("member_id"));
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/Post/follow", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    // Example: "0" becomes "1" and the label switches to the followed text; any
                    // other value becomes "0".
                    if (mMyCircleDynamicBean.getInfo().getIs_follow().equals("0")) {
                        mMyCircleDynamicBean.getInfo().setIs_follow("1");
                        tvAttention.setText("已关注");
                    } else {
                        mMyCircleDynamicBean.getInfo().setIs_follow("0");
                        tvAttention.setText("关注");
                    }
                    // On success the toast shows bean.data as text, not errmsg.
                    MyApp.getInstance().ShowToast(bean.data);
                } else {
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }

            }

            @Override
            public void onError(Exception e) {
                // A network failure leaves is_follow and the label unchanged.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Fetches the member's share title, link, description and logo, then opens the share popup
     * with them.
     */
    public void getShareDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("member_id",  getIntent().getStringExtra("member_id"));
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/Homepage/getHomepageShare", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    Gson gson = new Gson();
                    // The parsed bean is used without a null check; its four fields are passed on
                    // as plain strings.
                    ShareContentBean shareContentBean = gson.fromJson(bean.data, ShareContentBean.class);
                    initSharepopupwindow(shareContentBean.getTitle(), shareContentBean.getUrl(), shareContentBean.getDesc(), shareContentBean.getLogo());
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
     * Builds a four-button share popup from popupwindow_share. Each button builds its own
     * ShareParams from the captured arguments, shares, and then dismisses the popup.
     */
    public void share(String title, String url, String desc, String logo) {
        PopupwindowUtils popupwindowUtils = new PopupwindowUtils(this, R.layout.popupwindow_share);
        LinearLayout weichatLl = popupwindowUtils.mMenuView.findViewById(R.id.lin_tab1);
        LinearLayout pengyouquanLl = popupwindowUtils.mMenuView.findViewById(R.id.lin_tab2);
        LinearLayout qqLl = popupwindowUtils.mMenuView.findViewById(R.id.lin_tab3);
        LinearLayout qqkongjianLl = popupwindowUtils.mMenuView.findViewById(R.id.lin_tab4);

        weichatLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WeChat targets use the webpage share type with setUrl for the link; the
                // QQ-family handlers below pass the link through setTitleUrl instead.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(logo);
                sp.setUrl(url);
                Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                // These callbacks only write to the log. The popup is dismissed right after
                // share() returns, without waiting for them.
                wx.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap hashMap) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                wx.share(sp);
                // The popup is dismissed after share is started, so closing it does not cancel the
                // share.
                popupwindowUtils.dismiss();
            }
        });

        pengyouquanLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(logo);
                sp.setUrl(url);

                final Platform wx = ShareSDK.getPlatform(WechatMoments.NAME);
                wx.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap hashMap) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                wx.share(sp);
                popupwindowUtils.dismiss();
            }
        });

        qqLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This QQ handler sets no share type and passes the link through setTitleUrl.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(title);
                sp.setTitleUrl(url);
                sp.setText(desc);
                sp.setImageUrl(logo);
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap hashMap) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                qq.share(sp);
                popupwindowUtils.dismiss();
            }
        });

        qqkongjianLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(logo);
                sp.setTitleUrl(url);
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                qzone.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap hashMap) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                qzone.share(sp);
                popupwindowUtils.dismiss();
            }
        });
        // show is called only after all four listeners are attached.
        popupwindowUtils.show();
    }

    /**
     * Builds the share popup actually opened by getShareDate. It has six rows plus a tv_dis text
     * that closes it; each live row builds ShareParams from the captured arguments, shares through
     * one ShareSDK platform, and then dismisses the popup.
     */
    private void initSharepopupwindow(String title, String url, String desc, String logo) {
        PopupwindowPostIpShareComment pop = new PopupwindowPostIpShareComment(this, R.layout.popupwindow_post_ip_share);

        LinearLayout weichatll = (LinearLayout) pop.mMenuView.findViewById(R.id.lin_tab1);
        LinearLayout pengyouquanll = (LinearLayout) pop.mMenuView.findViewById(R.id.lin_tab2);
        LinearLayout qqll = (LinearLayout) pop.mMenuView.findViewById(R.id.lin_tab3);
        LinearLayout qqkonjianll = (LinearLayout) pop.mMenuView.findViewById(R.id.lin_tab4);
        LinearLayout weibo = (LinearLayout) pop.mMenuView.findViewById(R.id.lin_tab5);
        LinearLayout quxiao = (LinearLayout) pop.mMenuView.findViewById(R.id.lin_tab6);
        TextView dismiss = (TextView) pop.mMenuView.findViewById(R.id.tv_dis);

        // tv_dis closes the popup without sharing anything.
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
        // The first two rows share as a webpage to the WeChat chat and moments platforms, passing
        // the link through setUrl.
        weichatll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(logo);
                sp.setUrl(url);
                Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                wx.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap hashMap) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                wx.share(sp);
                pop.dismiss();
            }
        });

        pengyouquanll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(logo);
                sp.setUrl(url);
                final Platform wx = ShareSDK.getPlatform(WechatMoments.NAME);
                wx.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap hashMap) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                wx.share(sp);
                pop.dismiss();
            }
        });

        // The lin_tab3 row is hidden and given no listener, so five rows stay visible.
        qqll.setVisibility(View.GONE);
        // The lin_tab4 row shares through the QQ platform with no share type set, passing the link
        // through setTitleUrl.
        qqkonjianll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(title);
                sp.setTitleUrl(url);
                sp.setText(desc);
                sp.setImageUrl(logo);
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap hashMap) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                qq.share(sp);
                pop.dismiss();
            }
        });

        // The lin_tab5 row shares as a webpage through the QZone platform, with the link in
        // setTitleUrl.
        weibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(logo);
                sp.setTitleUrl(url);
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                qzone.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap hashMap) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                qzone.share(sp);
                pop.dismiss();
            }
        });

        // The lin_tab6 row shares as a webpage through the SinaWeibo platform, with the link in
        // setTitleUrl.
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(logo);
                sp.setTitleUrl(url);
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                weibo.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap hashMap) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                weibo.share(sp);
                pop.dismiss();
            }
        });
        // The popup is shown only after every listener is attached and the third row is hidden.
        pop.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
