/*
 * Shows one company's home page and lets the user act on it. initData fetches the company whose
 * company_id came in the launching intent, one page at a time, and stores the result in
 * companyHomepageBean. That field then drives the header views, the style strip built by
 * setCompanyStyleData, the member avatars built by setPeopleData and the post grid fed through
 * CompanyListAdapter. The click handlers and request methods (follow, attitude, ComPanyAttitude,
 * DeleteDynamic, getShareDate) read and change that same bean, then refresh only the views they
 * touch. Most handlers assume that at least one load has succeeded.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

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
import com.Cysavik.leverage.bean.CompanyHomepageBean;
import com.Cysavik.leverage.bean.ShareContentBean;
import com.Cysavik.leverage.businessUi.adapter.CompanyListAdapter;
import com.Cysavik.leverage.dialog.LoaddingDialog;
import com.Cysavik.leverage.dialog.LookImgAndMp4Dialog;
import com.Cysavik.leverage.dialog.OnSureDeleteDialog;
import com.Cysavik.leverage.dialog.PopupwindowPostIpShareComment;
import com.Cysavik.leverage.dialog.PopupwindowUtils;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.uitl.Configure;
import com.Cysavik.leverage.uitl.UnitSociax;
import com.Cysavik.leverage.view.CircleImageView;
import com.Cysavik.leverage.view.MyGridView;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * 企业主页
 */
public class CompanyHomepageActivity extends BaseActivity {

    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.img_edit1)
    ImageView imgEdit1;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_set1)
    ImageView imgSet1;
    @BindView(R.id.img_share1)
    ImageView imgShare1;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_title)
    TextView tvCompanyTitle;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_good_num)
    TextView tvGoodNum;
    @BindView(R.id.tv_nogood_num)
    TextView tvNogoodNum;
    @BindView(R.id.lin1)
    LinearLayout lin1;
    @BindView(R.id.lin2)
    LinearLayout lin2;
    @BindView(R.id.lin3)
    LinearLayout lin3;
    @BindView(R.id.tv_company_url)
    TextView tvCompanyUrl;
    @BindView(R.id.tv_company_phone)
    TextView tvCompanyPhone;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.tv_company_img_and_mp4)
    TextView tvCompanyImgAndMp4;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.tv_have_people)
    TextView tvHavePeople;
    @BindView(R.id.img_look_people_ask)
    ImageView imgLookPeopleAsk;
    @BindView(R.id.tv_look_people_ask)
    TextView tvLookPeopleAsk;
    @BindView(R.id.lin_look_comment)
    LinearLayout linLookComment;
    @BindView(R.id.tv_no_people)
    TextView tvNoPeople;
    @BindView(R.id.linearlayout2)
    LinearLayout linearlayout2;
    @BindView(R.id.lin_attention)
    LinearLayout linAttention;
    /**
     * Used as a spacer whose height onCreate sets to the status bar height; the offset listener
     * shows it together with the collapsed title bar.
     */
    @BindView(R.id.view)
    TextView view;
    @BindView(R.id.view1)
    TextView view1;
    @BindView(R.id.hs_view)
    HorizontalScrollView hsView;
    @BindView(R.id.gv_company)
    MyGridView gvCompany;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_edit_post)
    ImageView imgEditPost;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.tv_company_title_name)
    TextView tvCompanyTitleName;
    @BindView(R.id.tv_company_attention_num)
    TextView tvCompanyAttentionNum;
    @BindView(R.id.lin_company_news)
    LinearLayout linCompanyNews;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.detail_toolbar)
    Toolbar detailToolbar;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.ly_top_back1)
    LinearLayout lyTopBack1;
    @BindView(R.id.lin_company_img_and_mp4)
    LinearLayout linCompanyImgAndMp4;
    /**
     * Built once in onCreate and given the whole post list again after each load, like, or delete.
     */
    private CompanyListAdapter mCompanyListAdapter;
    /**
     * Page requested by the next initData call: pull-to-refresh resets it to 1 and load-more adds
     * 1 before fetching.
     */
    private int page = 1;
    /**
     * Stays null until the first successful load; after that it holds the header data and the post
     * list built up across pages.
     */
    private CompanyHomepageBean companyHomepageBean;
    /**
     * One Intent field is reused by every navigation handler; each handler builds a new Intent
     * before starting an activity.
     */
    private Intent mIntent;
    private LoaddingDialog loaddingDialog;
    /**
     * Passed to toggleEllipsize as expandDescripe; false selects the collapsed, truncated profile
     * text.
     */
    private boolean isExpandDescripe = false;
    /**
     * Set on the first initData call so that the loading dialog appears only for the initial load,
     * not for refresh or load-more.
     */
    private boolean isFrist = false;

    /**
     * Receives callbacks from the post grid's adapter, which passes the tapped post's index into
     * companyHomepageBean's post list.
     */
    private CompanyListAdapter.MyOnClickListener mMyOnClickListener = new CompanyListAdapter.MyOnClickListener() {
        @Override
        public void onClickSet(int position) {
            // The menu offers tv_tab3, which asks for confirmation and then deletes the post, and
            // tv_tab4, which only closes the menu.
            PopupwindowUtils popup = new PopupwindowUtils(CompanyHomepageActivity.this, R.layout.popupwindow_postdetail_set_company_ip);
            popup.mMenuView.findViewById(R.id.tv_tab3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    OnSureDeleteDialog onSureDeleteDialog = new OnSureDeleteDialog(CompanyHomepageActivity.this, new OnSureDeleteDialog.PostOrCanser() {
                        @Override
                        public void Post() {
                            // The post id is looked up when the user confirms, and the same
                            // position is passed to DeleteDynamic so that it can drop that entry
                            // locally once the server succeeds.
                            DeleteDynamic(companyHomepageBean.getCompany_info_list().get(position).getFc_id(), position);
                        }
                    });
                    onSureDeleteDialog.showDialog();
                }
            });
            popup.mMenuView.findViewById(R.id.tv_tab4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                }
            });
            popup.show();

        }

        @Override
        public void onClickAdd(int position) {
            // Always sends attitude 1; ComPanyAttitude then marks the post as liked in the local
            // list.
            ComPanyAttitude(position, 1);

        }
    };
    /**
     * Shows the pinned title bar and its status-bar spacer only after the app bar has collapsed
     * more than 70dp, so that the header does not repeat while it is still visible.
     */
    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

            // verticalOffset is 0 when fully expanded and grows more negative as the bar
            // collapses, so its absolute value measures the collapse distance.
            int i = Math.abs(verticalOffset);

            int i1 = appBarLayout.getTotalScrollRange();

            // The threshold is 70dp, converted to pixels by Configure.dip2px so that it matches
            // the offset's pixel units.
            if (i <= Configure.dip2px(CompanyHomepageActivity.this, 70.0F)) {
                relTitle.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            } else {
                relTitle.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_homepage);
        ButterKnife.bind(this);
        // ImmersionBar pads detailToolbar for the status bar, so that the toolbar sits below the
        // system icons.
        ImmersionBar.with(this)
                .titleBar(detailToolbar)
                .init();
        setSupportActionBar(detailToolbar);
        // Hides the default action bar title because the layout shows its own company name view.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        appBar.addOnOffsetChangedListener(mOnOffsetChangedListener);

        // Both spacer views receive the same LayoutParams object with the status bar height, so
        // both get that height and share the one instance.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
        view1.setLayoutParams(layoutParams);
        // The loading dialog is created here before initData runs, because initData shows it on
        // its first call.
        loaddingDialog = new LoaddingDialog(this);
        loaddingDialog.setText("加载中...");
        mCompanyListAdapter = new CompanyListAdapter(this, mMyOnClickListener);
        gvCompany.setAdapter(mCompanyListAdapter);
        // A grid tap opens that post's detail using its fc_id, read from the held post list, so it
        // depends on a loaded companyHomepageBean.
        gvCompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent = new Intent(CompanyHomepageActivity.this, CompanyPostDetailActivity.class);
                mIntent.putExtra("fc_id", companyHomepageBean.getCompany_info_list().get(position).getFc_id());
                startActivity(mIntent);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer spinner is closed right away rather than when the response arrives;
                // the request then runs with the next page number.
                refreshLayout.finishLoadMore();
                page++;
                initData();
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh closes its header at once and reloads page 1, which replaces the held
                // bean and redraws the whole page.
                refreshLayout.finishRefresh();
                page = 1;
                initData();
            }
        });

        // Triggers the first load; until it succeeds, companyHomepageBean is null.
        initData();
    }

    /**
     * Fetches one page of the company home data and either rebuilds the page (page 1) or appends
     * posts (a later page). Callers set page before calling it.
     */
    public void initData() {
        // isFrist keeps the dialog to the first call; the isShowing check stops a second show
        // while it is already up.
        if (!isFrist) {
            isFrist = true;
            if (loaddingDialog != null && !loaddingDialog.isShowing()) {
                loaddingDialog.show();
            }
        }

        HashMap<String, String> map = new HashMap<>();
        // The request carries company_id from the launching intent and the page to fetch; page 1
        // replaces the held result and a later page is appended.
        map.put("company_id", getIntent().getStringExtra("company_id"));
        map.put("page", page + "");
        // Runs asynchronously, and both callbacks update views, so the view writes below are made
        // from these callbacks.
        HttpUtil.getInstance().httpGetRequest("https://api.company.example/Mobile/Company/companyIndex", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                // The dialog is dismissed whether the load succeeded or not, so a failed first
                // load does not leave it showing.
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                // A code of 0 means success, and the payload in data is parsed as JSON into a
                // CompanyHomepageBean; any other code shows errmsg and leaves the held bean
                // unchanged.
                if (lyResultBean.code == 0) {
                    CompanyHomepageBean companyHomepageBean1 = new Gson().fromJson(lyResultBean.data, CompanyHomepageBean.class);
                    // Page 1 replaces the held bean and redraws the whole header. A later page
                    // only appends its post list to the list already held; with none held yet,
                    // it is used as the first result.
                    if (page == 1 || companyHomepageBean == null) {
                        companyHomepageBean = companyHomepageBean1;
                        // Glide loads the logo asynchronously into imgLogo, bound to this
                        // activity's lifecycle.
                        Glide.with(CompanyHomepageActivity.this).load(companyHomepageBean.getCompany_info().getCompany_logo()).into(imgLogo);
                        tvCompanyName.setText(companyHomepageBean.getCompany_info().getCompany_project_name());
                        tvCompanyTitle.setText(companyHomepageBean.getCompany_info().getCompany_name());
                        tvCommentNum.setText(companyHomepageBean.getCompany_info().getCompany_comment_num());
                        tvScore.setText(companyHomepageBean.getCompany_info().getCompany_score());
                        tvGoodNum.setText(companyHomepageBean.getCompany_info().getCompany_like());
                        tvNogoodNum.setText(companyHomepageBean.getCompany_info().getCompany_unlike());
                        tvCompanyUrl.setText("官方网址：" + companyHomepageBean.getCompany_info().getCompany_url());
                        tvCompanyPhone.setText("联系电话：" + companyHomepageBean.getCompany_info().getCompany_tel());
                        tvCompanyTitleName.setText(companyHomepageBean.getCompany_info().getCompany_project_name());
                        // Image and video counts are joined with two spaces in a single label.
                        tvCompanyImgAndMp4.setText(companyHomepageBean.getCompany_info().getCs_image_num() + "  " + companyHomepageBean.getCompany_info().getCs_video_num());
                        // The style strip is rebuilt only when the header is rebuilt, so load-more
                        // pages do not touch it.
                        setCompanyStyleData();

                        // Attitude "-1" highlights the dislike box and "1" highlights the like
                        // box; any other value keeps both default backgrounds.
                        if (companyHomepageBean.getCompany_info().getAttitude().equals("-1")) {
                            lin3.setBackgroundResource(R.drawable.bg_company_nogood_2);
                        } else if (companyHomepageBean.getCompany_info().getAttitude().equals("1")) {
                            lin2.setBackgroundResource(R.drawable.bg_company_good_2);
                        }
                        String aContent = companyHomepageBean.getCompany_info().getCompany_profile();
                        tvDetail.setText(aContent);
                        // More than 7 lines switches to the collapsed form, with a coloured
                        // trailing label built by toggleEllipsize.
                        if (tvDetail.getLineCount() > 7) {
                            toggleEllipsize(CompanyHomepageActivity.this,
                                    tvDetail, 7, aContent, "展开全部", R.color.bg_client_tab, isExpandDescripe);
                        }

                        // With at least one linked member, the avatar row and a count line are
                        // shown; otherwise a no-members message replaces them and the link to view
                        // askers is hidden.
                        if (companyHomepageBean != null && companyHomepageBean.getMember_list() != null
                                && companyHomepageBean.getMember_list().size() > 0) {
                            linLookComment.setVisibility(View.VISIBLE);
                            setPeopleData();
                            tvHavePeople.setVisibility(View.VISIBLE);
                            tvNoPeople.setVisibility(View.GONE);
                            // The member count is wrapped in a font colour tag and rendered
                            // through Html.fromHtml, so only the number is coloured.
                            String s = "共有<font color='#208BD7'>" + companyHomepageBean.getMember_list().size() + "</font>人关联了这家企业";
                            tvHavePeople.setText(Html.fromHtml(s));
                        } else {
                            tvHavePeople.setVisibility(View.GONE);
                            tvNoPeople.setVisibility(View.VISIBLE);
                            tvLookPeopleAsk.setVisibility(View.GONE);
                            imgLookPeopleAsk.setVisibility(View.GONE);
                            // The prompt text is replaced only when is_show_follow is non-zero;
                            // with 0 the layout's own text stays.
                            if (companyHomepageBean.getCompany_info().getIs_show_follow() != 0) {
                                tvNoPeople.setText("快去发动态关联企业，助企业涨人气");
                            }

                        }
                        // is_show_follow 0 gives the owner view: a fan count label, edit and post
                        // buttons, and no report menu. Any other value gives the visitor view with
                        // a follow toggle label.
                        if (companyHomepageBean.getCompany_info().getIs_show_follow() == 0) {
                            tvAttention.setText("粉丝:");
                            tvCompanyAttentionNum.setText(companyHomepageBean.getCompany_info().getCompany_follow_num() + "人关注");
                            imgSet.setVisibility(View.GONE);
                            imgSet1.setVisibility(View.GONE);
                            imgEdit.setVisibility(View.VISIBLE);
                            imgEditPost.setVisibility(View.VISIBLE);
                            imgEdit1.setVisibility(View.VISIBLE);
                        } else {

                            // is_follow 0 shows the follow prompt and any other value shows the
                            // followed label; follow() later flips this same field.
                            if (companyHomepageBean.getCompany_info().getIs_follow() == 0) {
                                tvAttention.setText("+ 关注");
                            } else {
                                tvAttention.setText("已关注");
                            }

                            imgEditPost.setVisibility(View.GONE);
                            tvCompanyAttentionNum.setText(companyHomepageBean.getCompany_info().getCompany_follow_num() + "人关注");
                        }
                        // For any account type other than "1", the label is forced to the fan
                        // count text whatever was set above, matching onClick, which allows
                        // following only for type "1".
                        if (!MyApp.getInstance().getAccountType().equals("1")) {
                            tvAttention.setText("粉丝:");
                        }

                    } else {
                        companyHomepageBean.getCompany_info_list().addAll(companyHomepageBean1.getCompany_info_list());
                    }
                    // The adapter always gets the full held list, so after an appended page it
                    // redraws every post, not just the new ones.
                    if (companyHomepageBean != null && companyHomepageBean.getCompany_info_list() != null) {
                        mCompanyListAdapter.SetData(companyHomepageBean.getCompany_info_list(), companyHomepageBean.getCompany_info().getCompany_id(), companyHomepageBean.getCompany_info().getCompany_logo(), companyHomepageBean.getCompany_info().getCompany_project_name());
                    }
                    // The empty-state view shows only when the held post list is null or has no
                    // entries.
                    if (companyHomepageBean != null && companyHomepageBean.getCompany_info_list() != null
                            && companyHomepageBean.getCompany_info_list().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The server error text is shown as is; page is not rolled back, so a failed
                    // load-more leaves page one ahead.
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // On a network failure the dialog is closed and a fixed network error toast is
                // shown.
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });

    }

    /**
     * 企业动态点赞
     *
     * @param position
     * @param caAttitude
     */
    public void ComPanyAttitude(int position, int caAttitude) {
        // Sends the post's fc_id from the held list and the attitude value; position must still be
        // valid in that list.
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", companyHomepageBean.getCompany_info_list().get(position).getFc_id());
        map.put("ca_attitude", caAttitude + "");
        HttpUtil.getInstance().httpPostRequest("https://api.company.example/Mobile/CompanyPost/companyPostAttitude", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    // On success the local entry is marked "1" whatever caAttitude was, and the
                    // adapter is given the list again so that the grid redraws.
                    companyHomepageBean.getCompany_info_list().get(position).setAttitude("1");
                    mCompanyListAdapter.SetData(companyHomepageBean.getCompany_info_list(), companyHomepageBean.getCompany_info().getCompany_id(), companyHomepageBean.getCompany_info().getCompany_logo(), companyHomepageBean.getCompany_info().getCompany_project_name());
                    // On success the server puts a display message in data, and that message is
                    // shown as the toast.
                    MyApp.getInstance().ShowToast(lyResultBean.data);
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
     * One handler serves every bound view. lin1 is bound but has no case in the switch, so tapping
     * it does nothing.
     */
    @OnClick({R.id.tv_attention, R.id.tv_comment_num, R.id.tv_company_attention_num, R.id.img_set, R.id.img_share, R.id.img_edit1
            , R.id.img_set1, R.id.img_share1, R.id.lin1, R.id.lin2, R.id.lin3, R.id.tv_detail, R.id.img_edit, R.id.lin_look_comment, R.id.ly_top_back, R.id.ly_top_back1,
            R.id.img_edit_post, R.id.lin_company_news, R.id.lin_company_img_and_mp4})
    public void onClick(View view) {
        // Cases other than tv_attention, tv_comment_num, img_edit and the back buttons read
        // companyHomepageBean without a null check, so they require a completed load.
        switch (view.getId()) {
            case R.id.tv_attention:
                // Before a successful load, or with is_show_follow 0, tapping the label does nothing.
                if (companyHomepageBean == null || companyHomepageBean.getCompany_info().getIs_show_follow() == 0) {

                } else {
                    //关注有显示权限 用户
                    if (MyApp.getInstance().getAccountType().equals("1")) {
                        follow();
                    }
                }
                break;
            case R.id.tv_comment_num:
                // The comment list receives company_id straight from the launching intent, so it
                // works even before the page has loaded.
                mIntent = new Intent(this, CompanyCommentListActivity.class);
                mIntent.putExtra("company_id", getIntent().getStringExtra("company_id"));
                startActivity(mIntent);
                break;
            // The fan list receives the company id and project name from the loaded bean, not from
            // the intent.
            case R.id.tv_company_attention_num://粉丝列表
                mIntent = new Intent(this, FansListActivity.class);
                mIntent.putExtra("company_id", companyHomepageBean.getCompany_info().getCompany_id());
                mIntent.putExtra("name", companyHomepageBean.getCompany_info().getCompany_project_name());
                startActivity(mIntent);
                break;
            // Tapping the profile replaces the truncated text with the full profile; nothing
            // collapses it again.
            case R.id.tv_detail:
                tvDetail.setText(companyHomepageBean.getCompany_info().getCompany_profile());
                break;
            // Both settings icons open the same report menu: tv_tab1 opens ReportActivity with the
            // company id, and tv_tab2 only closes the menu.
            case R.id.img_set:
            case R.id.img_set1:
                final PopupwindowUtils popup = new PopupwindowUtils(this, R.layout.popupwindow_report);
                popup.mMenuView.findViewById(R.id.tv_tab1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mIntent = new Intent(CompanyHomepageActivity.this, ReportActivity.class);
                        mIntent.putExtra("company_id_homepage", companyHomepageBean.getCompany_info().getCompany_id());
                        startActivity(mIntent);
                        popup.dismiss();

                    }
                });
                popup.mMenuView.findViewById(R.id.tv_tab2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();

                    }
                });
                popup.show();

                break;
            // Sharing fetches fresh share content from the server each time before showing the
            // share menu.
            case R.id.img_share:
            case R.id.img_share1:
                getShareDate();
                break;
            case R.id.img_edit:
            case R.id.img_edit1:
                mIntent = new Intent(this, CreateCompanyCardActivity.class);
                startActivity(mIntent);
                break;
            // lin2 sends a like (1) and lin3 a dislike (-1); attitude() updates the matching count
            // and background on success.
            case R.id.lin2://点赞
                attitude(1);
                break;
            case R.id.lin3://点踩
                attitude(-1);
                break;
            // Opens the list of people linked to this company, keyed by the loaded company id.
            case R.id.lin_look_comment:
                mIntent = new Intent(this, AskerPeopleListActivity.class);
                mIntent.putExtra("company_id", companyHomepageBean.getCompany_info().getCompany_id());
                startActivity(mIntent);
                break;
            case R.id.img_edit_post://发布新动态
                mIntent = new Intent(this, ReleaseCompanyNewsActivity.class);
                mIntent.putExtra("company_id", companyHomepageBean.getCompany_info().getCompany_id());
                startActivity(mIntent);
                break;
            case R.id.ly_top_back:
            case R.id.ly_top_back1:
                // Both back controls finish this activity; one sits in the expanded header and one
                // in the collapsed title bar.
                finish();
                break;
            // The style page is opened with type "look", alongside the company id.
            case R.id.lin_company_img_and_mp4:
                mIntent = new Intent(CompanyHomepageActivity.this, CompanyStyleActivity.class);
                mIntent.putExtra("company_id", companyHomepageBean.getCompany_info().getCompany_id());
                mIntent.putExtra("type", "look");
                startActivity(mIntent);
                break;
            case R.id.lin_company_news://企业动态列表
                mIntent = new Intent(this, CompanyDynamicActivity.class);
                mIntent.putExtra("company_id", companyHomepageBean.getCompany_info().getCompany_id());
                startActivity(mIntent);
                break;
        }
    }


    /**
     * Rebuilds the horizontal strip of company style thumbnails from
     * companyHomepageBean.getCompany_style(); the bean and that list must be non-null.
     */
    public void setCompanyStyleData() {
        // Old thumbnails are removed first, so a refresh does not add duplicates.
        linearlayout.removeAllViews();
        for (int i = 0; i < companyHomepageBean.getCompany_style().size(); i++) {
            View base_sortsmodule = LayoutInflater.from(this).inflate(R.layout.item_ip_fragment, null);
            ImageView img_topic = base_sortsmodule.findViewById(R.id.img_topic);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) img_topic.getLayoutParams();
            // Each thumbnail is a square 3/10 of the window width; for a 1080 px wide window, 1080
            // * 3 / 10 = 324 px on each side.
            layoutParams.width = UnitSociax.getWindowWidth(this) * 3 / 10;
            layoutParams.height = layoutParams.width;
            img_topic.setLayoutParams(layoutParams);

            // Image items load cs_image and any other type loads cs_poster_url, both trimmed of
            // surrounding whitespace before Glide loads them.
            if (companyHomepageBean.getCompany_style().get(i).getCs_type().equals("image")) {
                Glide.with(CompanyHomepageActivity.this).load(companyHomepageBean.getCompany_style().get(i).getCs_image().trim()).into(img_topic);
            } else {
                Glide.with(CompanyHomepageActivity.this).load(companyHomepageBean.getCompany_style().get(i).getCs_poster_url().trim()).into(img_topic);
            }

            // The loop index is copied into a final local because the anonymous listener can only
            // capture effectively final variables.
            int finalI = i;
            img_topic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The viewer dialog receives the whole style list and the tapped index, so it
                    // can open at that item.
                    LookImgAndMp4Dialog haveInfoOrPwDialog = new LookImgAndMp4Dialog(3, CompanyHomepageActivity.this, companyHomepageBean.getCompany_style(), finalI);
                    haveInfoOrPwDialog.show(getSupportFragmentManager(), LookImgAndMp4Dialog.class.getSimpleName());
                }
            });
            // Each inflated row is given its loop index as its view id.
            base_sortsmodule.setId(i);
            linearlayout.addView(base_sortsmodule);
        }

    }

    /**
     * Rebuilds the avatar row from the member list; initData calls it only when that list is
     * non-null and non-empty.
     */
    public void setPeopleData() {
        linearlayout2.removeAllViews();
        for (int i = 0; i < companyHomepageBean.getMember_list().size(); i++) {
            View base_sortsmodule = LayoutInflater.from(this).inflate(R.layout.item_company_post_comment_people, null);
            CircleImageView img_user = base_sortsmodule.findViewById(R.id.img_user);
            Glide.with(CompanyHomepageActivity.this).load(companyHomepageBean.getMember_list().get(i).getMember_avatar()).into(img_user);

            int finalI = i;
            img_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An avatar of the signed-in member opens the user's own circle page; any
                    // other member opens a personal page with that member_id.
                    if (companyHomepageBean.getMember_list().get(finalI).getFc_member_id().equals(MyApp.getInstance().getMember_id())) {
                        mIntent = new Intent(CompanyHomepageActivity.this, MyCircleActivity.class);
                        startActivity(mIntent);
                    } else {
                        mIntent = new Intent(CompanyHomepageActivity.this, PersonalHomepageActivity.class);
                        mIntent.putExtra("member_id", companyHomepageBean.getMember_list().get(finalI).getFc_member_id());
                        startActivity(mIntent);
                    }
                }
            });
            base_sortsmodule.setId(i);
            linearlayout2.addView(base_sortsmodule);
        }

    }

    /**
     * @param context
     * @param card_company_introduce_textview     textview
     * @param maxLine                             最大显示行数
     * @param aContent                            文本完整内容
     * @param endString                           折叠后展示文字
     * @param endColorID                          结尾文字颜色
     * @param expandDescripe                      是否为展开 默认折叠 false
     */
    public void toggleEllipsize(Context context, final TextView card_company_introduce_textview, final int maxLine, final String aContent,
                                final String endString, final int endColorID, final boolean expandDescripe) {
        // Empty or null text returns early, so no layout listener is added.
        if (TextUtils.isEmpty(aContent)) {
            return;
        }
        // Truncation needs the view's measured width, so the work waits until the next global
        // layout, when getWidth returns a real size.
        card_company_introduce_textview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // When expanded, the full text is shown with no truncation.
                if (expandDescripe) {
                    card_company_introduce_textview.setText(aContent);
                } else {
                    int paddingLeft = card_company_introduce_textview.getPaddingLeft();
                    int paddingRight = card_company_introduce_textview.getPaddingRight();
                    TextPaint paint = card_company_introduce_textview.getPaint();
                    // The trailing label's width is estimated as text size times its character
                    // count. With a 40 px text size and a 4-character label, that is 160 px.
                    float endStringWidth = card_company_introduce_textview.getTextSize() * endString.length();
                    // The collapsed text may use maxLine lines of inner width minus the label. A
                    // 1080 px wide view with 40 px padding on each side gives 1000 per line; 7
                    // lines give 7000, minus 160 leaves 6840 px.
                    float availableTextWidth = (card_company_introduce_textview.getWidth() - paddingLeft - paddingRight) * maxLine - endStringWidth;//折叠后能容纳的文字内容宽度
                    // TextUtils.ellipsize treats the text as one line of the given total width and
                    // cuts at the end with an ellipsis once it no longer fits.
                    CharSequence ellipsize = TextUtils.ellipsize(aContent, paint, availableTextWidth, TextUtils.TruncateAt.END);
                    // A shorter result means the text was cut, so the label is appended; otherwise
                    // the whole text fits and is shown as is.
                    if (ellipsize.length() < aContent.length()) {
                        //末端添加的文字内容
                        String newContent = ellipsize + endString;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(newContent);
                        // The colour span covers only the trailing label, from newContent.length()
                        // - endString.length() to the end.
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(endColorID)), newContent.length() - endString.length(), newContent.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        card_company_introduce_textview.setText(spannableStringBuilder);
                    } else {
                        card_company_introduce_textview.setText(aContent);
                    }
                }
                // The listener removes itself after one run, so later layouts do not redo the
                // truncation. API 16 and up use the new method name and older versions use the
                // deprecated one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    card_company_introduce_textview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    card_company_introduce_textview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }

    /**
     * Requests share content for the intent's company_id and, on success, opens the share menu
     * with its title, url, description and logo.
     */
    public void getShareDate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", getIntent().getStringExtra("company_id"));
        HttpUtil.getInstance().httpGetRequest("https://api.company.example/Mobile/Company/getCompanyShare", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    // The share payload's data is parsed into ShareContentBean, whose four fields
                    // feed every share target.
                    ShareContentBean shareContentBean = new Gson().fromJson(lyResultBean.data, ShareContentBean.class);
                    initSharepopupwindow(shareContentBean.getTitle(), shareContentBean.getUrl(), shareContentBean.getDesc(), shareContentBean.getLogo());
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
     * 自定义分享
     */
    private void initSharepopupwindow(String title1, String url, String desc1, String imgUrl) {
        // Five share targets can be wired here; lin_tab3 is hidden below, so four remain visible.
        PopupwindowPostIpShareComment popupwindowIpShare = new PopupwindowPostIpShareComment(this, R.layout.popupwindow_post_ip_share);
        LinearLayout lin_tab1 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab1);//微信好友
        LinearLayout lin_tab2 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab2);//微信朋友圈
        LinearLayout lin_tab3 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab3);
        LinearLayout lin_tab4 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab4);//QQ
        LinearLayout lin_tab5 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab5);//QQ空间
        LinearLayout lin_tab6 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab6);//微博
        final TextView tv_dis = popupwindowIpShare.mMenuView.findViewById(R.id.tv_dis);//取消
        tv_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindowIpShare.dismiss();
            }
        });
        lin_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                // The web page share type sends title, text, image and url as one link card.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title1);
                sp.setText(desc1);
                sp.setImageUrl(imgUrl);
                sp.setUrl(url);
                Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
                weixin.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                // The share call is made and the menu is dismissed at once; the listener callbacks
                // only write to the log.
                weixin.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        lin_tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title1);
                sp.setText(desc1);
                sp.setImageUrl(imgUrl);
                sp.setUrl(url);
                Platform weixin2 = ShareSDK.getPlatform(WechatMoments.NAME);
                weixin2.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                weixin2.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        // The third tab is hidden, so it cannot be tapped.
        lin_tab3.setVisibility(View.GONE);
        lin_tab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This target sets no share type and passes the link through setTitleUrl rather
                // than setUrl.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(title1);
                sp.setTitleUrl(url);
                sp.setText(desc1);
                sp.setImageUrl(imgUrl);
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                qq.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        lin_tab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title1);
                sp.setText(desc1);
                sp.setImageUrl(imgUrl);
                sp.setTitleUrl(url); // 标题的超链接
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                qzone.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                qzone.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        lin_tab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title1);
                sp.setText(desc1);
                sp.setImageUrl(imgUrl);
                sp.setTitleUrl(url); // 标题的超链接
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                weibo.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                weibo.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        // The menu is shown only after every visible tab has its listener.
        popupwindowIpShare.show();
    }


    /**
     * 企业关注、取关
     */
    public void follow() {
        // The same request serves both follow and unfollow; it sends only the company_id from the
        // intent.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", getIntent().getStringExtra("company_id"));
        HttpUtil.getInstance().httpPostRequest("https://api.company.example/Mobile/CompanyPost/followCompany", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    // On success the label and is_follow flip based on the locally held state, so
                    // they stay in step with the next tap.
                    if (companyHomepageBean.getCompany_info().getIs_follow() == 0) {
                        tvAttention.setText("已关注");
                        companyHomepageBean.getCompany_info().setIs_follow(1);
                    } else {
                        tvAttention.setText("+ 关注");
                        companyHomepageBean.getCompany_info().setIs_follow(0);
                    }
                    // On success the toast text comes from the server's data field.
                    MyApp.getInstance().ShowToast(lyResultBean.data);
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
     * 企业点赞、踩 接口
     *
     * @param type 1. 赞  -1.踩
     */
    public void attitude(int type) {
        // Sends the intent's company_id with ca_attitude 1 for a like or -1 for a dislike.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", getIntent().getStringExtra("company_id"));
        map.put("ca_attitude", type + "");
        HttpUtil.getInstance().httpPostRequest("https://api.company.example/Mobile/Company/clickCompanyLikeOrUnlike", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    // Both counts are parsed as integers from the held strings, so a non-numeric
                    // count throws here. A like count of "12" becomes 13 after a successful like.
                    int companyLike = Integer.valueOf(companyHomepageBean.getCompany_info().getCompany_like());
                    int companyUnLike = Integer.valueOf(companyHomepageBean.getCompany_info().getCompany_unlike());
                    // Only the count matching the sent type is raised and stored back as a string,
                    // and only that box gets the highlighted background.
                    if (type == 1) {
                        companyHomepageBean.getCompany_info().setCompany_like((companyLike + 1) + "");
                        tvGoodNum.setText((companyLike + 1) + "");
                        lin2.setBackgroundResource(R.drawable.bg_company_good_2);
                    } else {
                        companyHomepageBean.getCompany_info().setCompany_unlike((companyUnLike + 1) + "");
                        tvNogoodNum.setText((companyUnLike + 1) + "");
                        lin3.setBackgroundResource(R.drawable.bg_company_nogood_2);
                    }
                    MyApp.getInstance().ShowToast(lyResultBean.data);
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
     * Deletes one company post by id and, on success, removes it from the held list at the given
     * position.
     */
    private void DeleteDynamic(String post_id, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", post_id);
        HttpUtil.getInstance().httpPostRequest("https://api.company.example/Mobile/MemberCenter/deleteCompanyPost", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {

                    // The position was captured when the menu opened, so it must still point at
                    // the same post when the response arrives.
                    companyHomepageBean.getCompany_info_list().remove(position);
                    mCompanyListAdapter.SetData(companyHomepageBean.getCompany_info_list(), companyHomepageBean.getCompany_info().getCompany_id(), companyHomepageBean.getCompany_info().getCompany_logo(), companyHomepageBean.getCompany_info().getCompany_project_name());

                    // After a removal the empty-state view is shown once the list has no entries
                    // left.
                    if (companyHomepageBean != null && companyHomepageBean.getCompany_info_list() != null
                            && companyHomepageBean.getCompany_info_list().size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }


                    MyApp.getInstance().ShowToast(lyResultBean.data);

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
