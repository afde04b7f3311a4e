/*
 * Shows one company post, fetched by the fc_id intent extra, with its media gallery in a
 * ViewPager, counters, viewer avatars and a paged comment list, and lets the user like, dislike,
 * collect, follow, comment, reply, report, delete and share it. initData parses the response into
 * postDetailBean, which later actions read and patch in place, so several click handlers return
 * early until that first load has filled it. Comments and replies share one popup built in
 * initpopupwindow. commentType, uc_id, imgComment, isSelect and uc_attitude hold its mode and
 * input until submit, and a successful post reloads the whole detail. Load-more appends later
 * comment pages to the same list, tracking the page number in page, and every request goes through
 * HttpUtil with a callback that checks LYResultBean's code and toasts on failure.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.Cysavik.leverage.bean.CompanyDetailBean;
import com.Cysavik.leverage.bean.ShareContentBean;
import com.Cysavik.leverage.bean.UploadImgs;
import com.Cysavik.leverage.businessUi.adapter.CompanyPostCommentListAdapter;
import com.Cysavik.leverage.businessUi.fragment.ImageFragment;
import com.Cysavik.leverage.businessUi.fragment.ViderFragment;
import com.Cysavik.leverage.dialog.OnSureAttrationDialog;
import com.Cysavik.leverage.dialog.PopupwindowComment;
import com.Cysavik.leverage.dialog.PopupwindowPostComment;
import com.Cysavik.leverage.dialog.PopupwindowPostIpShareComment;
import com.Cysavik.leverage.dialog.PopupwindowUtils;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.pictureUitl.GlideEngine;
import com.Cysavik.leverage.uitl.UnitSociax;
import com.Cysavik.leverage.view.CircleImageView;
import com.Cysavik.leverage.view.MyListView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends BaseActivity; the annotated view fields below are filled only by ButterKnife.bind in
 * onCreate, so nothing may touch them before that call.
 */
public class CompanyPostDetailActivity extends BaseActivity {

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    /**
     * Shows the support count as the server's string; attitude(1) parses it, adds one and writes
     * it back into postDetailBean as well.
     */
    @BindView(R.id.tv_good)
    TextView tvGood;
    /**
     * Shows the not-support count, patched the same way by attitude(-1).
     */
    @BindView(R.id.tv_no_good)
    TextView tvNoGood;
    /**
     * Collection count text; collection() moves it by one in either direction after each
     * successful toggle.
     */
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Gallery pager; initData resizes it to the window width and fills it with one fragment per
     * gallery entry through ipAdapter.
     */
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.img_company_logo)
    ImageView imgCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_detail)
    TextView tvCompanyDetail;
    @BindView(R.id.tv_company_lever)
    TextView tvCompanyLever;
    /**
     * Follow button; initData hides it for the poster's own company or when the account type is
     * not "1", and follow() swaps its label after each toggle.
     */
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.lin_company)
    LinearLayout linCompany;
    @BindView(R.id.tv_people_count)
    TextView tvPeopleCount;
    /**
     * Holds one inflated avatar per viewer, rebuilt by setPeopleData; tapping it opens the
     * commenter list.
     */
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.hs_view)
    HorizontalScrollView hsView;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.list_comment)
    MyListView listComment;
    @BindView(R.id.tv_submit_comment)
    TextView tvSubmitComment;
    @BindView(R.id.lin_comment_list)
    LinearLayout linCommentList;
    @BindView(R.id.lin_collection)
    LinearLayout linCollection;
    @BindView(R.id.lin_good)
    LinearLayout linGood;
    @BindView(R.id.lin_no_good)
    LinearLayout linNoGood;
    @BindView(R.id.img_post)
    ImageView imgPost;
    /**
     * img1, img2 and img3 are the like, dislike and collection icons whose drawables initData and
     * the action callbacks swap to show the current state.
     */
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.lin_look_comment)
    LinearLayout linLookComment;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    /**
     * Pager position label in the form current/total, for example "2/5" after the second of five
     * entries is selected.
     */
    @BindView(R.id.tv_img_num)
    TextView tvImgNum;
    /**
     * Shared by the navigation paths; each use builds a new Intent before starting the next
     * activity, so no extras carry over from an earlier tap.
     */
    private Intent mIntent;
    /**
     * Id of the comment being replied to, set when a row's reply button is tapped and passed to
     * joinComment as uc_parent_id.
     */
    private String uc_id;
    /**
     * The single comment and reply popup; initpopupwindow looks up its child views once, and the
     * fields below keep references to them.
     */
    private PopupwindowPostComment postComment;
    /**
     * True sends uc_is_public "1"; the checkbox toggles it to false, which sends "0" and swaps the
     * drawable, and both comment modes reset it to true each time the popup opens.
     */
    private boolean isSelect = true;
    private EditText etComment;
    /**
     * Null until the first successful initData; several click handlers return early on null, and
     * actions patch its counters and flags in place once the server confirms.
     */
    private CompanyDetailBean postDetailBean;
    /**
     * Draft of a top-level comment, kept across popup closes so reopening restores it; it is
     * updated only while commentType is 1 and cleared after a successful comment().
     */
    private String commentText = "";
    /**
     * Decides both whether typing updates commentText and which request the submit button sends.
     */
    private int commentType; //1. 表示点击评论按钮发表评论  2  表示点击某条评论发表回复评论
    /**
     * Preview container for the attached image; its visibility also tells uploadFiles whether a
     * finished upload should still be attached.
     */
    private RelativeLayout rel_img;
    private ImageView img_comment;
    /**
     * Empty until an upload succeeds; reset to empty whenever the popup opens or the preview is
     * deleted, and sent as uc_image either way.
     */
    private String imgComment; //评论图片id
    /**
     * Comment page last requested; initData resets it to 1 and load-more raises it before each
     * request.
     */
    private int page = 1;
    private ImageView img_post_good;
    private ImageView img_post_no_good;
    /**
     * Attitude attached to a reply: "1" or "-1" from the two thumb buttons, reset to "1" each time
     * the reply popup opens. Top-level comments send a fixed "1" instead.
     */
    private String uc_attitude = "1";
    private ImageView img_post_select;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_post_detail);
        // Binding must follow setContentView so the ids resolve in the inflated layout, and must
        // precede initData, whose callback writes into the bound views.
        ButterKnife.bind(this);
        // The popup is built first so etComment and the other popup fields exist before any
        // adapter callback or click handler can use them.
        initpopupwindow();
        initData();
        // The adapter forwards reply and view-replies taps to mMyOnClickListener with the row
        // position, which indexes postDetailBean's comment list.
        mPostCommentListAdapter = new CompanyPostCommentListAdapter(this, mMyOnClickListener);
        listComment.setAdapter(mPostCommentListAdapter);
        // Pull-to-refresh is off; only load-more is used, to fetch later comment pages.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer is closed at once rather than when the request returns, so a slow
                // response leaves no spinner showing.
                refreshLayout.finishLoadMore();
                // Before the first load completes there is no list to append to, so page is left
                // unchanged.
                if (postDetailBean == null) {
                    return;
                }
                // page is raised before the request; initMoreData lowers it again on failure so
                // the same page is asked for next time.
                page++;
                initMoreData();
            }
        });

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so selecting index 2 of a five-entry gallery shows
                // "3/5".
                tvImgNum.setText((position + 1) + "/" + postDetailBean.getInfo().getGallery().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Looks up the popup's child views once and wires its controls; the listeners only change
     * shared fields, and the submit button reads them to choose between comment() and
     * joinComment().
     */
    private void initpopupwindow() {
        postComment = new PopupwindowPostComment(this, R.layout.popupwindow_post_comment);
        etComment = postComment.mMenuView.findViewById(R.id.et_comment);
        TextView tvSubmit = postComment.mMenuView.findViewById(R.id.tv_submit);
        img_comment = postComment.mMenuView.findViewById(R.id.img_comment);
        ImageView imgDel = postComment.mMenuView.findViewById(R.id.iv_del);
        ImageView imgPostImg = postComment.mMenuView.findViewById(R.id.img_post_img);
        ImageView imgPostEmoji = postComment.mMenuView.findViewById(R.id.img_post_emoji);
        img_post_select = postComment.mMenuView.findViewById(R.id.img_post_select);
        rel_img = postComment.mMenuView.findViewById(R.id.rel_img);
        img_post_good = postComment.mMenuView.findViewById(R.id.img_post_good);
        img_post_no_good = postComment.mMenuView.findViewById(R.id.img_post_no_good);
        // Starts in the public state, matching isSelect's initial value of true.
        img_post_select.setBackgroundResource(R.drawable.noselect);

        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the top-level mode records the draft, so reply text never overwrites the
                // saved comment draft.
                if (commentType == 1) {
                    commentText = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        imgPostImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the image picker limited to one image; the pick comes back in
                // onActivityResult under request code 188.
                PictureSelector.create(CompanyPostDetailActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())// 自定义图片加载引擎
                        .maxSelectNum(1)
                        .forResult(188);
            }
        });

        img_post_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the public flag: true pairs with uc_is_public "1" and the noselect
                // drawable, false with "0" and the select drawable.
                if (isSelect) {
                    isSelect = false;
                    img_post_select.setBackgroundResource(R.drawable.select);
                } else {
                    isSelect = true;
                    img_post_select.setBackgroundResource(R.drawable.noselect);
                }
            }
        });

        // The emoji button is hidden in this popup.
        imgPostEmoji.setVisibility(View.GONE);
        imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing imgComment and hiding the preview detaches the image; an upload still
                // in flight then sees the hidden preview and does not set imgComment.
                imgComment = "";
                rel_img.setVisibility(View.GONE);
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commentType picks the endpoint: 1 posts a top-level comment, any other value
                // posts a reply to the comment stored in uc_id.
                if (commentType == 1) {
                    comment(etComment.getText().toString());
                } else {
                    joinComment(etComment.getText().toString(), uc_id);
                }
            }
        });

        img_post_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting like stores "1" and swaps both icons so only the like icon looks
                // active.
                uc_attitude = "1";
                Glide.with(CompanyPostDetailActivity.this).load(R.drawable.isgood).into(img_post_good);
                Glide.with(CompanyPostDetailActivity.this).load(R.drawable.imglinenogood).into(img_post_no_good);
            }
        });

        img_post_no_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the like button, storing "-1" and activating the dislike icon.
                uc_attitude = "-1";
                Glide.with(CompanyPostDetailActivity.this).load(R.drawable.imglinegood).into(img_post_good);
                Glide.with(CompanyPostDetailActivity.this).load(R.drawable.isnogood).into(img_post_no_good);
            }
        });
    }

    /**
     * Created in onCreate once views are bound; SetData replaces its rows with postDetailBean's
     * list on every load and load-more.
     */
    private CompanyPostCommentListAdapter mPostCommentListAdapter;
    /**
     * Receives taps from comment rows; position indexes postDetailBean.getList(), which stays
     * aligned with the rows because SetData follows each change to that list.
     */
    private CompanyPostCommentListAdapter.MyOnClickListener mMyOnClickListener = new CompanyPostCommentListAdapter.MyOnClickListener() {
        @Override
        public void onClickSubmitComment(int position) {
            // commentType is set to 2 before etComment is cleared, so the text watcher ignores the
            // clearing and the top-level draft in commentText survives.
            commentType = 2;
            imgComment = "";
            etComment.setText("");
            isSelect = true;
            img_post_select.setBackgroundResource(R.drawable.noselect);
            rel_img.setVisibility(View.GONE);
            // The reply target is read by position from the loaded comment list.
            uc_id = postDetailBean.getList().get(position).getUc_id();
            // Thumb buttons are shown only in reply mode, and uc_attitude and both icons are reset
            // to the like state.
            img_post_good.setVisibility(View.VISIBLE);
            img_post_no_good.setVisibility(View.VISIBLE);
            uc_attitude = "1";
            Glide.with(CompanyPostDetailActivity.this).load(R.drawable.imglinenogood).into(img_post_no_good);
            Glide.with(CompanyPostDetailActivity.this).load(R.drawable.isgood).into(img_post_good);
            etComment.requestFocus();
            InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard's current state rather than forcing it open, with
            // HIDE_NOT_ALWAYS as the hide flag.
            m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            postComment.show();
        }

        @Override
        public void onClickLookComment(int position) {
            // Opens a separate popup listing replies to this comment, identified by its uc_id,
            // with "0" as the last argument.
            PopupwindowComment mPopupwindow = new PopupwindowComment(CompanyPostDetailActivity.this, R.layout.popupwindow_comment_list, postDetailBean.getList().get(position).getUc_id(), "0");
            mPopupwindow.show();
        }
    };

    /**
     * Backing list for ipAdapter; each successful initData clears and refills it before setting a
     * new adapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Last video fragment built by initData, or null if none was built; onBackPressed hands the
     * back key to it.
     */
    ViderFragment viderFragment;

    /**
     * Fetches the post by the fc_id extra and fills every view; it is also the reload path after a
     * successful comment or reply, resetting page to 1 and replacing the comment list with the
     * first page.
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", getIntent().getStringExtra("fc_id"));
        HttpUtil.getInstance().httpGetRequest("https://api.leverage.example/Mobile/CompanyPost/companyPostDetail", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                // A response can arrive after the user has left; returning here avoids loading
                // images into and updating a finishing or destroyed activity.
                if (CompanyPostDetailActivity.this.isFinishing() || CompanyPostDetailActivity.this.isDestroyed()) {
                    return;
                }
                if (lyResultBean.code == 0) {
                    Gson gson = new Gson();
                    // Keeps the parsed bean as the shared state that later actions read and patch.
                    postDetailBean = gson.fromJson(lyResultBean.data, CompanyDetailBean.class);
                    Glide.with(CompanyPostDetailActivity.this).load(postDetailBean.getInfo().getCompany_logo()).into(imgUser);
                    tvName.setText(postDetailBean.getInfo().getCompany_project_name());
                    tvTime.setText(postDetailBean.getInfo().getFormat_time());
                    // Leading spaces indent the first line of the title.
                    tvTitleText.setText("          " + postDetailBean.getInfo().getFc_title());
                    // fc_type "1" selects the first label; any other value shows the second.
                    if (postDetailBean.getInfo().getFc_type().equals("1")) {
                        tvType.setText("动态");
                    } else {
                        tvType.setText("招聘");
                    }
                    // Content arrives as HTML and is rendered to styled text.
                    tvDetail.setText(Html.fromHtml(postDetailBean.getInfo().getFc_content()));
                    tvGood.setText(postDetailBean.getInfo().getSupport());
                    tvNoGood.setText(postDetailBean.getInfo().getNot_support());
                    tvCollection.setText(postDetailBean.getInfo().getCollect_count());
                    tvComment.setText(postDetailBean.getInfo().getComment_count());
                    tvPeopleCount.setText("浏览 " + postDetailBean.getInfo().getView_count());
                    tvCommentNum.setText("(" + postDetailBean.getInfo().getComment_count() + ")");
                    Glide.with(CompanyPostDetailActivity.this).load(postDetailBean.getInfo().getCompany_logo()).into(imgCompanyLogo);
                    tvCompanyName.setText(postDetailBean.getInfo().getCompany_project_name());
                    tvCompanyDetail.setText(postDetailBean.getInfo().getCompany_name());
                    tvCompanyLever.setText(postDetailBean.getInfo().getCompany_score() + "分");
                    // The follow button is hidden when the post's member_id is the signed-in
                    // member; a null member_id counts as someone else's post.
                    if (postDetailBean.getInfo().getMember_id() != null && postDetailBean.getInfo().getMember_id().equals(MyApp.getInstance().getMember_id())) {
                        tvAttention.setVisibility(View.GONE);
                    } else {
                        tvAttention.setVisibility(View.VISIBLE);
                    }

                    // Runs after the ownership check, so any account type other than "1" hides the
                    // button even on other companies' posts.
                    if (!MyApp.getInstance().getAccountType().equals("1")) {
                        tvAttention.setVisibility(View.GONE);
                    }

                    // is_follow 0 means not followed; follow() flips both this flag and the label
                    // after each successful request.
                    if (postDetailBean.getInfo().getIs_follow() == 0) {
                        tvAttention.setText("+ 关注");
                    } else {
                        tvAttention.setText("已关注");
                    }
                    // The collection icon mirrors is_collection: 0 shows the outline drawable, any
                    // other value the filled one.
                    if (postDetailBean.getInfo().getIs_collection() == 0) {
                        Glide.with(CompanyPostDetailActivity.this).load(R.drawable.imglinecollection).into(img3);
                    } else {
                        Glide.with(CompanyPostDetailActivity.this).load(R.drawable.iscollection).into(img3);
                    }
                    // Attitude "1" fills the like icon and "-1" the dislike icon; any other value
                    // leaves both icons as the layout defines them.
                    if (postDetailBean.getInfo().getAttitude().equals("1")) {
                        Glide.with(CompanyPostDetailActivity.this).load(R.drawable.isgood).into(img1);
                    } else if (postDetailBean.getInfo().getAttitude().equals("-1")) {
                        Glide.with(CompanyPostDetailActivity.this).load(R.drawable.isnogood).into(img2);
                    }
                    // Viewer avatars are rebuilt from scratch, so repeated loads do not stack
                    // duplicates.
                    setPeopleData();
                    // A full load restarts paging: the list now holds page 1, so the next
                    // load-more asks for page 2.
                    page = 1;
                    mPostCommentListAdapter.SetData(postDetailBean.getList(), "0");

                    // Pager dimensions come from the post-level video size, not from any single
                    // gallery entry.
                    int height = postDetailBean.getInfo().getVideo_height();
                    int width = postDetailBean.getInfo().getVideo_width();
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) viewpager.getLayoutParams();
                    linearParams.width = UnitSociax.getWindowWidth(CompanyPostDetailActivity.this);
                    // The pager is sized to the window width and keeps the media's aspect ratio.
                    // For example, a 720 wide by 1280 high video on a 1080 pixel wide window gives
                    // 1280 * 1080 / 720 = 1920. Multiplying before dividing keeps integer
                    // precision. A zero video width leaves the height as it is, since integer
                    // division by zero throws.
                    if (width > 0) {
                        linearParams.height = height * linearParams.width / width;
                    }
                    Log.i("texttjj", linearParams.width + "===+++++++++====" + linearParams.height);
                    viewpager.setLayoutParams(linearParams);

                    tvImgNum.setVisibility(View.VISIBLE);
                    // fragmentList is emptied before refilling so a reload does not append a
                    // second copy of the gallery.
                    fragmentList.clear();
                    for (int i = 0; i < postDetailBean.getInfo().getGallery().size(); i++) {
                        // Entries typed "image" become ImageFragments; every other type becomes a
                        // ViderFragment.
                        if (postDetailBean.getInfo().getGallery().get(i).getType().equals("image")) {
                            ImageFragment mFragment = new ImageFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("url", postDetailBean.getInfo().getGallery().get(i).getThumb());
                            // Each image fragment receives the whole bean and its own index, with
                            // intenttype 2.
                            bundle.putSerializable("bean", postDetailBean);
                            bundle.putInt("position", i);
                            bundle.putInt("intenttype", 2);
                            mFragment.setArguments(bundle);
                            fragmentList.add(mFragment);
                        } else {
                            viderFragment = new ViderFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("url", postDetailBean.getInfo().getGallery().get(i).getUrl());
                            // Video fragments receive the playable url, the thumbnail as path,
                            // type 2, and the entry's own width and height strings under the keys
                            // "width" and "hight".
                            bundle.putString("path", postDetailBean.getInfo().getGallery().get(i).getThumb());
                            bundle.putInt("type", 2);
                            bundle.putString("width", postDetailBean.getInfo().getGallery().get(i).getVideo_width());
                            bundle.putString("hight", postDetailBean.getInfo().getGallery().get(i).getVideo_height());
                            viderFragment.setArguments(bundle);
                            fragmentList.add(viderFragment);
                        }
                    }
                    // A new adapter is set on each load so the pager rebuilds from the refreshed
                    // fragmentList, and the counter restarts at the first entry.
                    ipAdapter adapter = new ipAdapter(getSupportFragmentManager());
                    viewpager.setAdapter(adapter);
                    viewpager.setCurrentItem(0);
                    tvImgNum.setText("1/" + postDetailBean.getInfo().getGallery().size());
                } else if (lyResultBean.code == 404) {
                    finish();
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // Network failures leave the screen as it was and show a fixed message.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * When a video fragment exists, back goes to its setBack() and this activity does not finish
     * here; otherwise back finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (viderFragment != null) {
            viderFragment.setBack();
        } else {
            this.finish();

        }
    }

    /**
     * Serves fragments straight from fragmentList, so the count and items follow whatever initData
     * last put there.
     */
    public class ipAdapter extends FragmentPagerAdapter {

        public ipAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }
    }

    /**
     * Requests one further comment page for the same post, appends its list to postDetailBean's
     * list and re-feeds the adapter.
     */
    public void initMoreData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", getIntent().getStringExtra("fc_id"));
        map.put("page", page + "");
        // reqPage captures the page this request is for, so the failure handlers can tell whether
        // page has moved since.
        final int reqPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.leverage.example/Mobile/CompanyPost/companyPostDetail", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    Gson gson = new Gson();
                    CompanyDetailBean mPostDetailBean = gson.fromJson(lyResultBean.data, CompanyDetailBean.class);
                    // Appends to the existing list object, which the reply callbacks also index by
                    // position.
                    postDetailBean.getList().addAll(mPostDetailBean.getList());
                    mPostCommentListAdapter.SetData(postDetailBean.getList(), "0");
                } else {
                    // Rolls page back only if nothing changed it meanwhile. Example: page 3 fails
                    // while page is still 3, so it returns to 2 and the next load-more asks for 3
                    // again; if initData had reset page to 1 in between, the reset is kept.
                    if (page == reqPage) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(lyResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // Same rollback on a network error.
                if (page == reqPage) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * One handler for all bound clicks; ids that lead to the same action share a case.
     */
    @OnClick({R.id.ly_top_back, R.id.img_play, R.id.img_share, R.id.img_user, R.id.lin_collection, R.id.lin_good, R.id.lin_no_good, R.id.lin_comment_list,
            R.id.tv_submit_comment, R.id.lin_company, R.id.tv_attention, R.id.hs_view, R.id.linearlayout, R.id.lin_look_comment, R.id.tv_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.img_play:
                // The menu choice depends on the post's owner, so nothing happens before the first
                // load.
                if (postDetailBean == null) {
                    break;
                }
                // The post's owner gets a menu with delete and cancel; everyone else gets a report
                // menu.
                if (postDetailBean.getInfo().getMember_id() != null && postDetailBean.getInfo().getMember_id().equals(MyApp.getInstance().getMember_id())) {

                    PopupwindowUtils mPopupwindow = new PopupwindowUtils(this, R.layout.popupwindow_postdetail_set_company_ip);
                    mPopupwindow.mMenuView.findViewById(R.id.tv_tab3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Delete runs straight from the menu, with no second confirmation.
                            DeleteDynamic();
                            mPopupwindow.dismiss();
                        }
                    });
                    mPopupwindow.mMenuView.findViewById(R.id.tv_tab4).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopupwindow.dismiss();
                        }
                    });
                    mPopupwindow.show();
                } else {
                    PopupwindowUtils mPopupwindow = new PopupwindowUtils(this, R.layout.popupwindow_report);
                    mPopupwindow.mMenuView.findViewById(R.id.tv_tab1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Report opens ReportActivity with the post id from the intent and the
                            // company id from the loaded bean.
                            mIntent = new Intent(CompanyPostDetailActivity.this, ReportActivity.class);
                            mIntent.putExtra("fc_id", getIntent().getStringExtra("fc_id"));
                            mIntent.putExtra("company_id", postDetailBean.getInfo().getCompany_id());
                            startActivity(mIntent);
                            mPopupwindow.dismiss();
                        }
                    });
                    mPopupwindow.mMenuView.findViewById(R.id.tv_tab2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPopupwindow.dismiss();
                        }
                    });
                    mPopupwindow.show();
                }
                break;
            case R.id.img_share:
                // Share first fetches share text and link from the server; the platform menu
                // appears only if that request succeeds.
                getShareDate(getIntent().getStringExtra("fc_id"));
                break;
            case R.id.tv_name:
            case R.id.img_user:
                if (postDetailBean == null) {
                    break;
                }
                // Both the name and the avatar open the company's homepage.
                String id = postDetailBean.getInfo().getCompany_id();
                mIntent = new Intent(CompanyPostDetailActivity.this, CompanyHomepageActivity.class);
                mIntent.putExtra("company_id", id);
                startActivity(mIntent);
                break;
            case R.id.lin_collection:
                collection();
                break;
            case R.id.lin_good:
                // Like and dislike post only the chosen direction; attitude() then raises that one
                // counter locally.
                attitude(1);
                break;
            case R.id.lin_no_good:
                attitude(-1);
                break;
            case R.id.lin_look_comment:
            case R.id.tv_submit_comment:
                // Top-level mode: commentType is set to 1 before the draft is restored, so the
                // watcher accepts the restored text, and the cursor moves to its end.
                commentType = 1;
                imgComment = "";
                etComment.setText(commentText);
                etComment.setSelection(commentText.length());
                isSelect = true;
                img_post_select.setBackgroundResource(R.drawable.noselect);
                rel_img.setVisibility(View.GONE);
                // Thumb buttons are hidden because top-level comments send a fixed attitude.
                img_post_good.setVisibility(View.GONE);
                img_post_no_good.setVisibility(View.GONE);

                postComment.show();
                etComment.requestFocus();
                InputMethodManager m = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                m.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.hs_view:
            case R.id.linearlayout:
            case R.id.lin_comment_list:
                // The avatar strip and commenter link open CommentPeopleActivity, which needs the
                // company id from the loaded bean.
                if (postDetailBean == null) {
                    break;
                }
                String fc_id = getIntent().getStringExtra("fc_id");
                mIntent = new Intent(CompanyPostDetailActivity.this, CommentPeopleActivity.class);
                mIntent.putExtra("fc_id", fc_id);
                mIntent.putExtra("company_id", postDetailBean.getInfo().getCompany_id());
                startActivity(mIntent);
                break;
            case R.id.lin_company:
                if (postDetailBean == null) {
                    break;
                }
                mIntent = new Intent(CompanyPostDetailActivity.this, CompanyHomepageActivity.class);
                mIntent.putExtra("company_id", postDetailBean.getInfo().getCompany_id());
                startActivity(mIntent);
                break;
            case R.id.tv_attention:
                if (postDetailBean == null) {
                    break;
                }
                // Following happens at once; unfollowing, when is_follow is not 0, goes through a
                // confirmation dialog whose confirm action calls the same follow().
                if (postDetailBean.getInfo().getIs_follow() == 0) {
                    follow();
                } else {
                    new OnSureAttrationDialog(this, new OnSureAttrationDialog.PostOrCanser() {
                        @Override
                        public void Post() {
                            follow();
                        }
                    }).showDialog();
                }
                break;
        }
    }

    //删除动态
    private void DeleteDynamic() {
        // Deletes this post by the fc_id from the loaded bean; on success the server's message is
        // toasted and the screen closes.
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", postDetailBean.getInfo().getFc_id());
        HttpUtil.getInstance().httpPostRequest("https://api.leverage.example/Mobile/MemberCenter/deleteCompanyPost", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    MyApp.getInstance().ShowToast(lyResultBean.data);
                    finish();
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
     * Toggles collection on the server, then mirrors the toggle locally: the flag flips and the
     * count moves by one, so "12" while uncollected becomes "13" and collected. A non-numeric
     * count string makes Integer.valueOf throw NumberFormatException.
     */
    public void collection() {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", getIntent().getStringExtra("fc_id"));
        HttpUtil.getInstance().httpPostRequest("https://api.leverage.example/Mobile/CompanyPost/companyPostCollection", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (CompanyPostDetailActivity.this.isFinishing() || CompanyPostDetailActivity.this.isDestroyed()) {
                    return;
                }
                if (lyResultBean.code == 0) {
                    int count = Integer.valueOf(postDetailBean.getInfo().getCollect_count());
                    if (postDetailBean.getInfo().getIs_collection() == 0) {
                        postDetailBean.getInfo().setIs_collection(1);
                        Glide.with(CompanyPostDetailActivity.this).load(R.drawable.iscollection).into(img3);
                        count++;
                        postDetailBean.getInfo().setCollect_count(count + "");
                        tvCollection.setText(postDetailBean.getInfo().getCollect_count());

                    } else {
                        postDetailBean.getInfo().setIs_collection(0);
                        Glide.with(CompanyPostDetailActivity.this).load(R.drawable.imglinecollection).into(img3);
                        count--;
                        postDetailBean.getInfo().setCollect_count(count + "");
                        tvCollection.setText(postDetailBean.getInfo().getCollect_count());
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

    //点赞及点踩 --    ca_attitude    1-点赞  -1点踩
    public void attitude(int type) {
        // Posts like (1) or dislike (-1) as ca_attitude; on success only the counter for that
        // direction goes up and its icon fills, so support "5" becomes "6". The opposite counter
        // and icon are not touched.
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", getIntent().getStringExtra("fc_id"));
        map.put("ca_attitude", type + "");
        HttpUtil.getInstance().httpPostRequest("https://api.leverage.example/Mobile/CompanyPost/companyPostAttitude", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (CompanyPostDetailActivity.this.isFinishing() || CompanyPostDetailActivity.this.isDestroyed()) {
                    return;
                }
                if (lyResultBean.code == 0) {
                    int support_count = Integer.valueOf(postDetailBean.getInfo().getSupport());
                    int not_support_count = Integer.valueOf(postDetailBean.getInfo().getNot_support());
                    if (type == 1) {
                        Glide.with(CompanyPostDetailActivity.this).load(R.drawable.isgood).into(img1);
                        support_count++;
                        postDetailBean.getInfo().setSupport(support_count + "");
                        tvGood.setText(postDetailBean.getInfo().getSupport());
                    } else {
                        Glide.with(CompanyPostDetailActivity.this).load(R.drawable.isnogood).into(img2);
                        not_support_count++;
                        postDetailBean.getInfo().setNot_support(not_support_count + "");
                        tvNoGood.setText(postDetailBean.getInfo().getNot_support());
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

    //关注
    public void follow() {
        // One endpoint serves both follow and unfollow; the callback works out which happened from
        // the current is_follow and flips it together with the label.
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", postDetailBean.getInfo().getCompany_id());
        HttpUtil.getInstance().httpPostRequest("https://api.leverage.example/Mobile/CompanyPost/followCompany", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    if (postDetailBean.getInfo().getIs_follow() == 0) {
                        tvAttention.setText("已关注");
                        postDetailBean.getInfo().setIs_follow(1);
                    } else {
                        tvAttention.setText("+ 关注");
                        postDetailBean.getInfo().setIs_follow(0);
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

    //发表评论
    public void comment(String uc_content) {
        // Posts a top-level comment with the typed text, the uploaded image id or an empty string,
        // the public flag and a fixed attitude "1".
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", getIntent().getStringExtra("fc_id"));
        map.put("uc_content", uc_content);
        map.put("uc_image", imgComment);
        if (isSelect) {
            map.put("uc_is_public", "1");
        } else {
            map.put("uc_is_public", "0");
        }
        map.put("uc_attitude", "1");
        HttpUtil.getInstance().httpPostRequest("https://api.leverage.example/Mobile/CompanyPost/companyPostComment", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    // On success the popup closes, the draft is dropped and the whole detail
                    // reloads, so the new comment appears through the first comment page.
                    postComment.dismiss();
                    commentText = "";
                    initData();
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

    //回复评论    uc_content    评论内容    uc_image   评论图片
    public void joinComment(String uc_content, String uc_parent_id) {
        // Posts a reply to the comment uc_parent_id with the same fields as comment() plus the
        // attitude chosen in the popup.
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", getIntent().getStringExtra("fc_id"));
        map.put("uc_id", uc_parent_id);
        map.put("uc_content", uc_content);
        map.put("uc_image", imgComment);
        if (isSelect) {
            map.put("uc_is_public", "1");
        } else {
            map.put("uc_is_public", "0");
        }
        // An empty attitude stops the reply with a prompt before any request is sent.
        if (uc_attitude.equals("")) {
            MyApp.getInstance().ShowToast("请发表您的该评论的态度");
            return;
        } else {
            map.put("uc_attitude", uc_attitude);
        }

        HttpUtil.getInstance().httpPostRequest("https://api.leverage.example/Mobile/CompanyPost/joinCompanyPostComment", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    postComment.dismiss();
                    // Success reloads the whole detail like comment() but leaves commentText
                    // alone, so an unsent top-level draft survives a reply.
                    initData();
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
     * Replaces the avatar strip with one inflated item per entry in view_members, each image
     * loaded by Glide; clearing first keeps repeated loads from duplicating items.
     */
    public void setPeopleData() {
        linearlayout.removeAllViews();
        for (int i = 0; i < postDetailBean.getInfo().getView_members().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_post_comment_people, null);
            CircleImageView imageView = view.findViewById(R.id.img_user);
            Glide.with(this).load(postDetailBean.getInfo().getView_members().get(i).getMember_avatar()).into(imageView);
            // Each item's id is its index, so the third avatar gets id 2.
            view.setId(i);
            linearlayout.addView(view);
        }
    }


    /**
     * Fetches title, link, description and logo for this post and opens the share popup with them;
     * failures only toast.
     */
    public void getShareDate(String fc_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", fc_id);
        HttpUtil.getInstance().httpGetRequest("https://api.leverage.example/Mobile/CompanyPost/getCompanyPostShare", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.code == 0) {
                    Gson gson = new Gson();
                    ShareContentBean bean = gson.fromJson(lyResultBean.data, ShareContentBean.class);
                    initSharepopupwindow(bean.getTitle(), bean.getUrl(), bean.getDesc(), bean.getLogo());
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
     * Builds the share popup with six targets; each tap starts its share or activity and dismisses
     * the popup right away without waiting for the result.
     */
    private void initSharepopupwindow(String title, String url, String text, String img_url) {
        PopupwindowPostIpShareComment popupwindowIpShare = new PopupwindowPostIpShareComment(this, R.layout.popupwindow_post_ip_share);
        LinearLayout lin_tab1 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab1);
        LinearLayout lin_tab2 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab2);
        LinearLayout lin_tab3 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab3);
        LinearLayout lin_tab4 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab4);
        LinearLayout lin_tab5 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab5);
        LinearLayout lin_tab6 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab6);
        TextView tv_dis = popupwindowIpShare.mMenuView.findViewById(R.id.tv_dis);
        tv_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindowIpShare.dismiss();
            }
        });
        lin_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat chat share as a webpage, with the link set through setUrl.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(text);
                sp.setImageUrl(img_url);
                sp.setUrl(url);
                Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                // The platform listener only logs success, failure or cancel; no result reaches
                // the UI.
                wx.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap result) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                wx.share(sp);
                popupwindowIpShare.dismiss();
            }
        });

        lin_tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(text);
                sp.setImageUrl(img_url);
                sp.setUrl(url);
                // WeChat Moments uses the same webpage parameters as the chat share.
                Platform wx = ShareSDK.getPlatform(WechatMoments.NAME);
                wx.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap result) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                wx.share(sp);
                popupwindowIpShare.dismiss();
            }
        });

        lin_tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tab stays in the app and opens ReleaseCompanyNewsActivity for this post and
                // its company.
                mIntent = new Intent(CompanyPostDetailActivity.this, ReleaseCompanyNewsActivity.class);
                mIntent.putExtra("fc_id", getIntent().getStringExtra("fc_id"));
                mIntent.putExtra("company_id", postDetailBean.getInfo().getCompany_id());
                startActivity(mIntent);
                popupwindowIpShare.dismiss();
            }
        });

        lin_tab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QQ share sets no share type and attaches the link as the title's hyperlink
                // through setTitleUrl.
                Platform.ShareParams qq = new Platform.ShareParams();
                qq.setTitle(title);
                qq.setTitleUrl(url); // 标题的超链接
                qq.setText(text);
                qq.setImageUrl(img_url);
                Platform platform = ShareSDK.getPlatform(QQ.NAME);
                platform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap result) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                platform.share(qq);
                popupwindowIpShare.dismiss();
            }
        });

        lin_tab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QZone share uses the webpage type with the link in setTitleUrl instead of
                // setUrl.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(text);
                sp.setImageUrl(img_url);
                sp.setTitleUrl(url);
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                qzone.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap result) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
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
                // The Weibo share is built the same way as the QZone one.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(text);
                sp.setImageUrl(img_url);
                sp.setTitleUrl(url);
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                weibo.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap result) {
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                weibo.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        // Shown only after every tab has its listener.
        popupwindowIpShare.show();
    }

    /**
     * Handles only the picker's request code 188 with RESULT_OK; cancelled or other results are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                List<String> filePath = new ArrayList<>();
                // Only the first selected item is used; the preview appears before the upload
                // starts, and the uploaded id is attached later.
                if (localMediaList.size() > 0) {
                    filePath.add(localMediaList.get(0).getPath());
                    rel_img.setVisibility(View.VISIBLE);
                    Glide.with(this).load(localMediaList.get(0).getPath()).into(img_comment);
                    uploadFiles(filePath);
                }
            }
        }
    }


    /**
     * Resolves each path to a File and uploads them in one request; on success the first returned
     * id becomes imgComment.
     */
    public void uploadFiles(List<String> filePath) {
        try {
            List<File> file = new ArrayList<>();
            for (int i = 0; i < filePath.size(); i++) {
                String filePaths = "";
                // Paths containing "storage" are taken as file-system paths; anything else is
                // parsed as a URI and resolved through getPath.
                if (filePath.get(i).contains("storage")) {
                    filePaths = filePath.get(i);
                } else {
                    filePaths = getPath(Uri.parse(filePath.get(i)));
                }
                // An unresolvable path hides the preview and stops the whole upload, so no id is
                // attached.
                if (filePaths == null) {
                    rel_img.setVisibility(View.GONE);
                    return;
                }

                file.add(new File(filePaths));
            }
            HttpUtil.getInstance().uploadFiles("https://api.leverage.example/Mobile/Ajax/uploadImages", file, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean lyResultBean) {
                    // This endpoint reports success with code 1, unlike the 0 checked by the other
                    // requests in this screen.
                    if (lyResultBean.code == 1) {
                        Gson gson = new Gson();
                        UploadImgs uploadImgs = gson.fromJson(lyResultBean.data, UploadImgs.class);
                        // If the preview was deleted while uploading, the returned id is dropped
                        // so a removed image is not sent.
                        if (rel_img.getVisibility() == View.VISIBLE) {
                            imgComment = uploadImgs.getMember_poster().get(0);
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
        } catch (IOException e) {
            // An IOException from preparing the upload is only printed; the preview stays visible
            // and imgComment keeps its earlier value.
            e.printStackTrace();
        }
    }


    /**
     * Turns a content or file URI into a file-system path: content URIs are looked up in
     * MediaStore's DATA column, file URIs give their path directly, and any other scheme yields
     * null.
     */
    public String getPath(Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};

            Cursor cursor = null;
            try {

                // A null cursor, a missing column or any other exception is caught below and ends
                // with null.
                cursor = getContentResolver().query(uri, projection, null, null, null);

                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                // Only the first row is read; an empty result falls through to null.
                if (cursor.moveToFirst()) {

                    return cursor.getString(column_index);

                }

            } catch (Exception e) {

            } finally {
                // The cursor is closed on every way out of the try, including the early return.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {

            return uri.getPath();

        }
        return null;
    }
}
