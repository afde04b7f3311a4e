/*
 * Shows one post, chosen by the "fc_id" intent extra, with its media pager, author, counters,
 * viewer avatars and a paged comment list, and lets the user like, dislike, collect, follow,
 * comment, reply, share, report or manage the post. initData fetches the detail and rebuilds every
 * view from postDetailBean, which is the shared state that later actions read and patch in place
 * when their requests succeed. initMoreData appends further comment pages, driven by the page
 * counter. One PopupwindowPostComment, wired once in initpopupwindow, serves both comments on the
 * post (commentType 1) and replies to a comment (commentType 2). Its optional image goes through
 * PictureSelector, onActivityResult and uploadFiles into imgComment, and a successful comment or
 * reply calls initData again to refresh the whole screen.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import androidx.annotation.Nullable;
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
import com.Cysavik.leverage.bean.PostDetailBean;
import com.Cysavik.leverage.bean.ShareContentBean;
import com.Cysavik.leverage.bean.UploadImgs;
import com.Cysavik.leverage.businessUi.adapter.PostCommentListAdapter;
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

public class PostDetailActivity extends BaseActivity {

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.img_post)
    ImageView imgPost;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * img1, img2 and img3 carry the like, dislike and collected icons; initData, attitude and
     * collection swap their drawables to match postDetailBean.
     */
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_no_good)
    TextView tvNoGood;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    /**
     * Holds one inflated avatar per viewer, rebuilt by setPeopleData; a tap on it opens
     * CommentPeopleActivity for this post.
     */
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;

    @BindView(R.id.hs_view)
    HorizontalScrollView hsView;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.list_comment)
    MyListView listComment;

    @BindView(R.id.lin_good)
    LinearLayout linGood;
    @BindView(R.id.lin_no_good)
    LinearLayout linNoGood;
    @BindView(R.id.lin_collection)
    LinearLayout linCollection;


    @BindView(R.id.lin_look_comment)
    LinearLayout linLookComment;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_submit_comment)
    TextView tvSubmitComment;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_img_num)
    TextView tvImgNum;
    @BindView(R.id.tv_people_count)
    TextView tvPeopleCount;
    @BindView(R.id.lin_company)
    LinearLayout linCompany;
    @BindView(R.id.img_company_logo)
    ImageView imgCompanyLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_company_detail)
    TextView tvCompanyDetail;
    @BindView(R.id.tv_company_lever)
    TextView tvCompanyLever;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.lin_comment_list)
    LinearLayout linCommentList;
    @BindView(R.id.v_line)
    View vLine;
    /**
     * The single comment popup for both modes; its child views are looked up once in
     * initpopupwindow and kept in the fields below.
     */
    private PopupwindowPostComment postComment;
    private EditText etComment;
    private ImageView img_post_select;
    /**
     * True means the comment is public and is sent as uc_is_public "1"; it is shown with the
     * noselect drawable and reset to true each time the popup opens.
     */
    private boolean isSelect = true;
    private RelativeLayout rel_img;
    private PostCommentListAdapter mPostCommentListAdapter;
    /**
     * Server address of the uploaded comment image, sent as uc_image; it is empty when no image is
     * attached and is cleared on every popup opening and by the delete button.
     */
    private String imgComment;
    private ImageView img_post_good;
    private ImageView img_post_no_good;
    /**
     * 1 means a comment on the post, 2 means a reply to the comment in uc_id; the submit button
     * and the text watcher both branch on it.
     */
    private int commentType;
    private String uc_id;
    /**
     * Draft of a comment on the post, kept across popup openings; the watcher updates it only in
     * mode 1, the comment buttons restore it, and a successful comment clears it.
     */
    private String commentText = "";
    /**
     * Attitude sent with a reply, "1" or "-1", set by the thumb icons in the popup and reset to
     * "1" whenever a reply is started.
     */
    private String uc_attitude = "1";
    private ImageView img_comment;
    /**
     * One-based comment page; initData resets it to 1, load-more increments it before requesting,
     * and a failed request rolls it back.
     */
    private int page = 1;
    private Intent mIntent;
    /**
     * Null until the first successful initData; the null checks in load-more and in several click
     * cases depend on that.
     */
    private PostDetailBean postDetailBean;
    /**
     * Callbacks from the comment list adapter; position indexes postDetailBean.getList(), the same
     * list the adapter was given, so they line up.
     */
    private PostCommentListAdapter.MyOnClickListener mMyOnClickListener = new PostCommentListAdapter.MyOnClickListener() {
        @Override
        public void onClickSubmitComment(int position) {
            // commentType is switched to 2 before the text is cleared, so the watcher does not
            // overwrite the saved draft of a comment on the post with an empty string.
            commentType = 2;
            imgComment = "";
            etComment.setText("");
            isSelect = true;
            img_post_select.setBackgroundResource(R.drawable.noselect);
            rel_img.setVisibility(View.GONE);
            // This id is what the submit button later passes to joinComment.
            uc_id = postDetailBean.getList().get(position).getUc_id();
            img_post_good.setVisibility(View.VISIBLE);
            img_post_no_good.setVisibility(View.VISIBLE);
            // Each reply starts as a like, and the two icons are set to match that default.
            uc_attitude="1";
            Glide.with(PostDetailActivity.this).load(R.drawable.imglinenogood).into(img_post_no_good);
            Glide.with(PostDetailActivity.this).load(R.drawable.isgood).into(img_post_good);
            etComment.requestFocus();//获取焦点 光标出现
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS); //这里给它设置了弹出和隐藏
            postComment.show();
        }

        @Override
        public void onClickLookComment(int position) {
            // Opens a separate popup listing the replies under the tapped comment, passing its id
            // and the post state.
            PopupwindowComment popupwindowComment = new PopupwindowComment(PostDetailActivity.this, R.layout.popupwindow_comment_list,postDetailBean.getList().get(position).getUc_id(),postDetailBean.getInfo().getFc_state());
            popupwindowComment.show();
        }
    };
    /**
     * Pages backing ipAdapter, one per gallery item; initData clears and refills it on each load.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Last video fragment created by initData; onBackPressed hands the back key to it when it is
     * set.
     */
    ViderFragment viderFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_detail);
        ButterKnife.bind(this);
        // The popup views are looked up first, so etComment and the other popup fields exist
        // before any click handler can use them.
        initpopupwindow();
        initData();
        mPostCommentListAdapter = new PostCommentListAdapter(this, mMyOnClickListener);
        listComment.setAdapter(mPostCommentListAdapter);

        // Only pulling up to load more is enabled; a full reload happens only through initData.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The loading indicator is stopped at once, not when the request returns; without
                // detail data there is no list to append to, so page stays at 1.
                refreshLayout.finishLoadMore();
                if (postDetailBean == null) {
                    return;
                }
                // Incremented before the request so initMoreData asks for the next page: after
                // initData page is 1, so the first pull sends page 2.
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
                // Shows the one-based position over the gallery size, e.g. "2/5" when the second
                // of five items is selected.
                tvImgNum.setText((position + 1) + "/" + postDetailBean.getInfo().getGallery().size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });


    }

    /**
     * Builds the comment popup once, caches its views in fields and wires its buttons; the
     * mode-specific resets happen each time the popup is opened, not here.
     */
    private void initpopupwindow() {
        postComment = new PopupwindowPostComment(this, R.layout.popupwindow_post_comment);
        etComment = postComment.mMenuView.findViewById(R.id.et_comment);
        TextView tv_submit = postComment.mMenuView.findViewById(R.id.tv_submit);
        img_comment = postComment.mMenuView.findViewById(R.id.img_comment);
        ImageView iv_del = postComment.mMenuView.findViewById(R.id.iv_del);
        ImageView img_post_img = postComment.mMenuView.findViewById(R.id.img_post_img);
        ImageView img_post_emoji = postComment.mMenuView.findViewById(R.id.img_post_emoji);
        img_post_select = postComment.mMenuView.findViewById(R.id.img_post_select);
        rel_img = postComment.mMenuView.findViewById(R.id.rel_img);
        img_post_good = postComment.mMenuView.findViewById(R.id.img_post_good);
        img_post_no_good = postComment.mMenuView.findViewById(R.id.img_post_no_good);


        // Matches the initial isSelect value of true, i.e. public.
        img_post_select.setBackgroundResource(R.drawable.noselect);

        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only comments on the post keep a draft, so typing a reply never replaces it.
                if (commentType == 1) {
                    commentText = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入文本后的状态

            }
        });

        img_post_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 188 is the one onActivityResult checks, and at most one image can
                // be chosen.
                PictureSelector.create(PostDetailActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())//图片加载方式
                        .maxSelectNum(1)//最大图片选择数量
                        .forResult(188);
            }
        });
        img_post_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips public/private and swaps the icon to show the new state.
                if (isSelect) {
                    isSelect = false;
                    img_post_select.setBackgroundResource(R.drawable.select);
                } else {
                    isSelect = true;
                    img_post_select.setBackgroundResource(R.drawable.noselect);
                }
            }
        });
        // The emoji button exists in the layout but is hidden here.
        img_post_emoji.setVisibility(View.GONE);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing imgComment detaches the image from the next submit; hiding rel_img also
                // stops an upload that finishes later from re-attaching it, since uploadFiles
                // checks that visibility.
                imgComment = "";
                rel_img.setVisibility(View.GONE);
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode set when the popup was opened decides which request is sent.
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

                // Sets the reply attitude to like and highlights the like icon while dimming the
                // dislike icon.
                uc_attitude = "1";
                Glide.with(PostDetailActivity.this).load(R.drawable.isgood).into(img_post_good);
                Glide.with(PostDetailActivity.this).load(R.drawable.imglinenogood).into(img_post_no_good);
            }
        });
        img_post_no_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the reply attitude to dislike and swaps both icons the other way.
                uc_attitude = "-1";
                Glide.with(PostDetailActivity.this).load(R.drawable.imglinegood).into(img_post_good);
                Glide.with(PostDetailActivity.this).load(R.drawable.isnogood).into(img_post_no_good);
            }
        });
    }

    /**
     * Fetches the post detail with the first comment page and rebuilds every part of the screen
     * from it; called from onCreate and again after each successful comment or reply.
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", getIntent().getStringExtra("fc_id"));
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/Post/detail", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // The response can arrive after the screen is closed, and Glide and the views must
                // not be used then.
                if (PostDetailActivity.this.isFinishing() || PostDetailActivity.this.isDestroyed()) {
                    return;
                }
                if (result.code == 0) {
                    Gson gson = new Gson();
                    postDetailBean = gson.fromJson(result.data, PostDetailBean.class);
                    // The comment list has just been replaced by the first page, so load-more must
                    // continue from page 2.
                    page = 1;
                    Glide.with(PostDetailActivity.this).load(postDetailBean.getInfo().getFormat_poster_url()).into(imgPost);
                    Glide.with(PostDetailActivity.this).load(postDetailBean.getInfo().getMember_avatar()).into(imgUser);
                    tvName.setText(postDetailBean.getInfo().getMember_nickname());
                    tvTime.setText(postDetailBean.getInfo().getFormat_time());
                    tvTitleText.setText(postDetailBean.getInfo().getFc_title());
                    // With a topic the text becomes "#" + topic + "#", two spaces and the content,
                    // with a tappable span over the "#…#" part; for topic "News" the span covers
                    // indexes 0 to 6, and the content is shown as plain text here rather than as
                    // HTML.
                    if (!postDetailBean.getInfo().getDt_title().equals("")){
                        //                        包括话题
                        String text = "#" + postDetailBean.getInfo().getDt_title() + "#" +"  "+ postDetailBean.getInfo().getFc_content();
                        String dtTitle = "#" + postDetailBean.getInfo().getDt_title() + "#";
                        SpannableString spannableString = new SpannableString(text);
                        int start = text.indexOf(dtTitle);
                        int end = start + dtTitle.length();
                        //设置文字点击事件
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                // Tapping the topic opens GodReplyActivity with the topic id and
                                // title.
                                Intent intent = new Intent(PostDetailActivity.this, GodReplyActivity.class);
                                intent.putExtra("dt_id", postDetailBean.getInfo().getFc_dt_id());
                                intent.putExtra("title", postDetailBean.getInfo().getDt_title());
                                startActivity(intent);
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                // Draws the topic in the tab colour and without the default link
                                // underline.
                                ds.setColor(getResources().getColor(R.color.bg_client_tab));
                                ds.setUnderlineText(false);
                            }
                        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // LinkMovementMethod is what lets the ClickableSpan receive taps inside
                        // the TextView.
                        tvDetail.setMovementMethod(LinkMovementMethod.getInstance());
                        tvDetail.setText(spannableString);
                    }else {
                        // Without a topic the content is rendered as HTML.
                        tvDetail.setText(Html.fromHtml(postDetailBean.getInfo().getFc_content()));
                    }
                    // The counters are stored as strings; collection and attitude later parse them
                    // with Integer.valueOf, so they must stay numeric.
                    tvGood.setText(postDetailBean.getInfo().getSupport());
                    tvNoGood.setText(postDetailBean.getInfo().getNot_support());
                    tvCollection.setText(postDetailBean.getInfo().getCollect_count());
                    tvComment.setText(postDetailBean.getInfo().getComment_count());
                    tvPeopleCount.setText("浏览 "+postDetailBean.getInfo().getView_count());
                    tvCommentNum.setText("(" + postDetailBean.getInfo().getComment_count() + ")");
                    // A post in state "3" never shows the follow button; the avatar click also
                    // does nothing in that state.
                    if (postDetailBean.getInfo().getFc_state().equals("3")) {
                        tvAttention.setVisibility(View.GONE);
                    } else {
                        // The follow button is also hidden on the current member's own post.
                        if (postDetailBean.getInfo().getMember_id() != null && postDetailBean.getInfo().getMember_id().equals(MyApp.getInstance().getMember_id())) {
                            tvAttention.setVisibility(View.GONE);
                        } else {
                            tvAttention.setVisibility(View.VISIBLE);
                        }
                    }
                    // The company row is shown only when a score and a non-empty logo are present;
                    // otherwise its layout visibility is left unchanged.
                    if (postDetailBean.getInfo().getCompany_score() != null && postDetailBean.getInfo().getCompany_logo() != null && !"".equals(postDetailBean.getInfo().getCompany_logo())) {
                        linCompany.setVisibility(View.VISIBLE);
                        Glide.with(PostDetailActivity.this).load(postDetailBean.getInfo().getCompany_logo()).into(imgCompanyLogo);
                        tvCompanyName.setText(postDetailBean.getInfo().getCompany_project_name());
                        tvCompanyDetail.setText(postDetailBean.getInfo().getCompany_name());
                        tvCompanyLever.setText(postDetailBean.getInfo().getCompany_score() + "分");
                    }
                    // The label follows is_follow; follow() flips both the label and the flag
                    // after a successful request.
                    if (postDetailBean.getInfo().getIs_follow() == 0) {
                        //没有关注
                        tvAttention.setText("+ 关注");
                    } else {
                        tvAttention.setText("已关注");
                    }
                    if (postDetailBean.getInfo().getIs_collection() == 0) {
                        //没有收藏
                        Glide.with(PostDetailActivity.this).load(R.drawable.imglinecollection).into(img3);
                    } else {
                        Glide.with(PostDetailActivity.this).load(R.drawable.iscollection).into(img3);
                    }
                    // "1" fills the like icon, "-1" fills the dislike icon, and any other value
                    // leaves both icons as they are.
                    if (postDetailBean.getInfo().getAttitude().equals("1")) {
                        //赞
                        Glide.with(PostDetailActivity.this).load(R.drawable.isgood).into(img1);
                    } else if (postDetailBean.getInfo().getAttitude().equals("-1")) {
                        //踩
                        Glide.with(PostDetailActivity.this).load(R.drawable.isnogood).into(img2);

                    }
                    // Rebuilds the viewer avatars before the comment list is handed to the
                    // adapter.
                    setPeopleData();
                    mPostCommentListAdapter.SetData(postDetailBean.getList(), postDetailBean.getInfo().getFc_state());
                    //自动适应层高
                    int poster_height = postDetailBean.getInfo().getVideo_height();
                    int poster_width = postDetailBean.getInfo().getVideo_width();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewpager.getLayoutParams();
                    params.width = UnitSociax.getWindowWidth(PostDetailActivity.this);
                    // With a zero width the ratio cannot be computed, so the layout height is
                    // kept.
                    if (poster_width > 0) {
                        params.height = params.width * poster_height / poster_width;
                    }
                    Log.i("texttjj", params.width + "===+++++++++====" + params.height);
                    viewpager.setLayoutParams(params);

                    tvImgNum.setVisibility(View.VISIBLE);

                    // Reloading after a comment must not append the gallery pages a second time
                    fragmentList.clear();
                    // "image" items become ImageFragments that receive the thumb, the whole bean
                    // and their index; every other type becomes a ViderFragment that receives the
                    // url, the thumb and the size strings under the keys "width" and "hight",
                    // which the fragment must read with the same spelling.
                    for (int i = 0; i < postDetailBean.getInfo().getGallery().size(); i++) {
                        if (postDetailBean.getInfo().getGallery().get(i).getType().equals("image")) {

                            ImageFragment imageFragment = new ImageFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("url", postDetailBean.getInfo().getGallery().get(i).getThumb());
                            bundle.putSerializable("bean",postDetailBean);
                            bundle.putInt("position",i);
                            bundle.putInt("intenttype",1);
                            imageFragment.setArguments(bundle);
                            fragmentList.add(imageFragment);

                        } else {
                            // Reassigned for each video, so after the loop it refers to the last
                            // video item in the gallery.
                            viderFragment = new ViderFragment();
                            Bundle bundle = new Bundle();
                            bundle.putString("url", postDetailBean.getInfo().getGallery().get(i).getUrl());
                            bundle.putString("path", postDetailBean.getInfo().getGallery().get(i).getThumb());
                            bundle.putInt("type", 2);
                            bundle.putString("width", postDetailBean.getInfo().getGallery().get(i).getVideo_width());
                            bundle.putString("hight", postDetailBean.getInfo().getGallery().get(i).getVideo_height());
                            viderFragment.setArguments(bundle);
                            fragmentList.add(viderFragment);
                        }

                    }

                    // A new adapter is set on every load so the pager picks up the rebuilt
                    // fragmentList.
                    ipAdapter adapter = new ipAdapter(getSupportFragmentManager());
                    viewpager.setAdapter(adapter);
                    //设置一开始显示在第0个位置
                    viewpager.setCurrentItem(0);
                    tvImgNum.setText("1/" + postDetailBean.getInfo().getGallery().size());
                } else if (result.code == 404) {
                    finish();
                    MyApp.getInstance().ShowToast(result.errmsg);
                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
    /**
     * While any video fragment exists, back is handed to it through setBack instead of closing the
     * screen directly.
     */
    @Override
    public void onBackPressed() {
        if (viderFragment != null) {
            viderFragment.setBack();
        }else {
            finish();
        }
    }
    /**
     * Requests the current page of comments and appends it to the list already shown; the post
     * info in the response is ignored.
     */
    public void initMoreData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", getIntent().getStringExtra("fc_id"));
        map.put("page", page + "");
        // Snapshot of the requested page: a failure only rolls page back if no later request has
        // moved it, so if page 3 fails while page is still 3, page returns to 2 and the next pull
        // asks for 3 again.
        final int reqPage = page;
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/Post/detail", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    Gson gson = new Gson();
                    PostDetailBean b = gson.fromJson(result.data, PostDetailBean.class);
                    // Appends to the same list object held by postDetailBean, then passes it to
                    // the adapter again so the list redraws.
                    postDetailBean.getList().addAll(b.getList());
                    mPostCommentListAdapter.SetData(postDetailBean.getList(), postDetailBean.getInfo().getFc_state());
                } else {
                    if (page == reqPage) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (page == reqPage) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }


    /**
     * Single ButterKnife handler for all tappable views of the screen, dispatched on the view id.
     */
    @OnClick({R.id.ly_top_back, R.id.img_play, R.id.img_share, R.id.img_user, R.id.lin_good, R.id.lin_no_good, R.id.lin_collection, R.id.lin_look_comment, R.id.tv_submit_comment,
            R.id.linearlayout, R.id.tv_attention, R.id.hs_view, R.id.lin_comment_list, R.id.lin_company})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_attention:
                //关注
                if (postDetailBean == null) {
                    break;
                }
                // Following needs no confirmation; unfollowing first shows OnSureAttrationDialog
                // and calls follow() only when confirmed, since follow() toggles.
                if (postDetailBean.getInfo().getIs_follow() == 0) {
                    follow();
                } else {
                    OnSureAttrationDialog onSureAttrationDialog = new OnSureAttrationDialog(this, new OnSureAttrationDialog.PostOrCanser() {
                        @Override
                        public void Post() {
                            follow();
                        }
                    });
                    onSureAttrationDialog.showDialog();
                }
                break;
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.img_play:
                if (postDetailBean == null) {
                    break;
                }
                // The author gets a menu to switch visibility or delete the post; anyone else gets
                // a report menu.
                if (postDetailBean.getInfo().getMember_id() != null && postDetailBean.getInfo().getMember_id().equals(MyApp.getInstance().getMember_id())) {
                    PopupwindowUtils popup2 = new PopupwindowUtils(PostDetailActivity.this, R.layout.popupwindow_postdetail_set_my_ip);
                    TextView tv_tab2 = popup2.mMenuView.findViewById(R.id.tv_tab2);
                    // State "1" offers to make the post private, any other state offers to make it
                    // public; SetStatus sends the opposite state.
                    if (postDetailBean.getInfo().getFc_state().equals("1")) {
                        tv_tab2.setText("设为私密");
                    } else {
                        tv_tab2.setText("设为公开");
                    }
                    popup2.mMenuView.findViewById(R.id.tv_tab2).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SetStatus();
                            popup2.dismiss();
                        }
                    });
                    popup2.mMenuView.findViewById(R.id.tv_tab3).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DeleteDynamic();
                            popup2.dismiss();
                        }
                    });
                    popup2.mMenuView.findViewById(R.id.tv_tab4).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popup2.dismiss();
                        }
                    });
                    popup2.show();
                } else {
                    PopupwindowUtils popup = new PopupwindowUtils(PostDetailActivity.this, R.layout.popupwindow_report);
                    popup.mMenuView.findViewById(R.id.tv_tab1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Report opens ReportActivity for this post.
                            mIntent = new Intent(PostDetailActivity.this, ReportActivity.class);
                            mIntent.putExtra("fc_id", getIntent().getStringExtra("fc_id"));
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
                }


                break;
            case R.id.img_share:
                // Share data comes from the server first; initSharepopupwindow then shows the
                // share sheet.
                getShareDate(getIntent().getStringExtra("fc_id"));


                break;
            case R.id.img_user:
                if (postDetailBean == null) {
                    break;
                }
                if (!postDetailBean.getInfo().getFc_state().equals("3")) {
                    // Own posts open MyCircleActivity; other members open PersonalHomepageActivity
                    // with their member_id.
                    String member_id = postDetailBean.getInfo().getMember_id();
                    if (member_id != null && member_id.equals(MyApp.getInstance().getMember_id())) {
                        mIntent = new Intent(PostDetailActivity.this, MyCircleActivity.class);
                        startActivity(mIntent);
                    } else {
                        mIntent = new Intent(PostDetailActivity.this, PersonalHomepageActivity.class);
                        mIntent.putExtra("member_id", member_id);
                        startActivity(mIntent);
                    }
                }
                break;
            case R.id.lin_good:
                // Sends a like; dislike sends -1 through the same method.
                attitude(1);
                break;
            case R.id.lin_no_good:
                attitude(-1);
                break;
            case R.id.lin_collection:
                collection();
                break;
            // Both the viewer row and its container open the list of people for this post.
            case R.id.lin_comment_list:
            case R.id.linearlayout:
                String fc_id = getIntent().getStringExtra("fc_id");
                mIntent = new Intent(PostDetailActivity.this, CommentPeopleActivity.class);
                mIntent.putExtra("fc_id", fc_id);
                startActivity(mIntent);
                break;
            case R.id.lin_look_comment:
            case R.id.tv_submit_comment:
                // Switches to comment mode before restoring the draft, so the watcher keeps
                // commentText unchanged, and puts the cursor at its end; the thumb icons are
                // hidden because comment() always sends attitude "1".
                commentType = 1;
                imgComment = "";
                etComment.setText(commentText);
                etComment.setSelection(commentText.length());
                isSelect = true;
                img_post_select.setBackgroundResource(R.drawable.noselect);
                rel_img.setVisibility(View.GONE);
                img_post_good.setVisibility(View.GONE);
                img_post_no_good.setVisibility(View.GONE);
                postComment.show();
                etComment.requestFocus();//获取焦点 光标出现
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS); //这里给它设置了弹出和隐藏
                break;
            case R.id.lin_company:
                //公司主页
                mIntent = new Intent(PostDetailActivity.this, CompanyHomepageActivity.class);
                // Opens the company page using the post's company id.
                mIntent.putExtra("company_id", postDetailBean.getInfo().getFc_company_id());
                startActivity(mIntent);
                break;
            case R.id.hs_view:
                String fc_id2 = getIntent().getStringExtra("fc_id");
                mIntent = new Intent(PostDetailActivity.this, CommentPeopleActivity.class);
                mIntent.putExtra("fc_id", fc_id2);
                startActivity(mIntent);
                break;

        }
    }

    /**
     * Asks the server to switch the post between state "1" and "2"; the local state is flipped
     * only on success, so the menu label matches on its next opening.
     */
    private void SetStatus() {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", postDetailBean.getInfo().getFc_id());
        map.put("fc_state", postDetailBean.getInfo().getFc_state().equals("1") ? "2" : "1");
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/setCircleState", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    MyApp.getInstance().ShowToast(result.data);
                    if (postDetailBean.getInfo().getFc_state().equals("1")) {
                        postDetailBean.getInfo().setFc_state("2");
                    } else {
                        postDetailBean.getInfo().setFc_state("1");
                    }

                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Deletes the post and closes the screen when the server confirms.
     */
    private void DeleteDynamic() {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", postDetailBean.getInfo().getFc_id());
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/MemberCenter/deleteCircle", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    MyApp.getInstance().ShowToast(result.data);
                    finish();
                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Toggles the collected state on the server and, on success, flips the local flag, the icon
     * and the count; e.g. "12" not collected becomes "13" collected, and "13" collected goes back
     * to "12".
     */
    public void collection() {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", getIntent().getStringExtra("fc_id"));
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/Post/collection", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (PostDetailActivity.this.isFinishing() || PostDetailActivity.this.isDestroyed()) {
                    return;
                }
                if (result.code == 0) {
                    int n = Integer.valueOf(postDetailBean.getInfo().getCollect_count());
                    if (postDetailBean.getInfo().getIs_collection() == 0) {
                        //改为已收藏
                        postDetailBean.getInfo().setIs_collection(1);
                        Glide.with(PostDetailActivity.this).load(R.drawable.iscollection).into(img3);
                        postDetailBean.getInfo().setCollect_count(n + 1 + "");
                        tvCollection.setText(postDetailBean.getInfo().getCollect_count());
                    } else {
                        //改为未收藏
                        postDetailBean.getInfo().setIs_collection(0);
                        Glide.with(PostDetailActivity.this).load(R.drawable.imglinecollection).into(img3);
                        postDetailBean.getInfo().setCollect_count(n - 1 + "");
                        tvCollection.setText(postDetailBean.getInfo().getCollect_count());
                    }
                    MyApp.getInstance().ShowToast(result.data);
                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Sends a like (1) or dislike (-1); on success the matching icon is filled and its count goes
     * up by one, e.g. support "5" becomes "6", while the other count and icon are left as they
     * are.
     */
    public void attitude(int ca_attitude) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", getIntent().getStringExtra("fc_id"));
        map.put("ca_attitude", ca_attitude + "");
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/Post/attitude", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (PostDetailActivity.this.isFinishing() || PostDetailActivity.this.isDestroyed()) {
                    return;
                }
                if (result.code == 0) {
                    int good = Integer.valueOf(postDetailBean.getInfo().getSupport());
                    int nogood = Integer.valueOf(postDetailBean.getInfo().getNot_support());
                    if (ca_attitude == 1) {
                        Glide.with(PostDetailActivity.this).load(R.drawable.isgood).into(img1);
                        postDetailBean.getInfo().setSupport(good + 1 + "");
                        tvGood.setText(postDetailBean.getInfo().getSupport());
                    } else {
                        Glide.with(PostDetailActivity.this).load(R.drawable.isnogood).into(img2);
                        postDetailBean.getInfo().setNot_support(nogood + 1 + "");
                        tvNoGood.setText(postDetailBean.getInfo().getNot_support());
                    }
                    MyApp.getInstance().ShowToast(result.data);
                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }

            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Toggles following of the post author, identified by fc_member_id; on success the flag and
     * button label are flipped together.
     */
    public void follow() {
        HashMap<String, String> map = new HashMap<>();
        map.put("member_id", postDetailBean.getInfo().getFc_member_id());
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/Post/follow", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    if (postDetailBean.getInfo().getIs_follow() == 0) {
                        tvAttention.setText("已关注");
                        postDetailBean.getInfo().setIs_follow(1);
                    } else {
                        tvAttention.setText("+ 关注");
                        postDetailBean.getInfo().setIs_follow(0);
                    }
                    MyApp.getInstance().ShowToast(result.data);
                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Posts a comment on the post with the text, the uploaded image address (empty when none) and
     * the public flag; the attitude is always "1".
     */
    public void comment(String uc_content) {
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
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/Post/comment", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    // On success the popup closes, the draft is cleared and the whole screen
                    // reloads, which resets paging to the first page.
                    postComment.dismiss();
                    commentText = "";
                    initData();
                    MyApp.getInstance().ShowToast(result.data);
                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }

            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Posts a reply under comment newuc_id with the attitude chosen in the popup; an empty
     * attitude stops with a toast before any request is sent.
     */
    public void joinComment(String uc_content, String newuc_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", getIntent().getStringExtra("fc_id"));
        map.put("uc_id", newuc_id);
        map.put("uc_content", uc_content);
        map.put("uc_image", imgComment);
        if (isSelect) {
            map.put("uc_is_public", "1");
        } else {
            map.put("uc_is_public", "0");
        }
        if (uc_attitude.equals("")) {
            MyApp.getInstance().ShowToast("请发表您的该评论的态度");
            return;
        } else {
            map.put("uc_attitude", uc_attitude);
        }
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/Post/joinComment", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    postComment.dismiss();
                    // A successful reply reloads the screen but leaves commentText alone, so a
                    // draft comment on the post survives.
                    initData();
                    MyApp.getInstance().ShowToast(result.data);
                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Fills the viewer row with one avatar per view member; clearing first keeps repeated initData
     * calls from stacking duplicates, and each row view gets its index as id.
     */
    public void setPeopleData() {
        linearlayout.removeAllViews();
        for (int i = 0; i < postDetailBean.getInfo().getView_members().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_post_comment_people, null);
            CircleImageView mCircleImageView = view.findViewById(R.id.img_user);
            Glide.with(this).load(postDetailBean.getInfo().getView_members().get(i).getMember_avatar()).into(mCircleImageView);
            view.setId(i);
            linearlayout.addView(view);
        }
    }

    /**
     * Fetches title, url, description and logo for this post and opens the share sheet with them;
     * failures only show a toast.
     */
    public void getShareDate(String fc_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", fc_id);
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/Post/getCircleShare", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    Gson gson = new Gson();
                    ShareContentBean shareContentBean = gson.fromJson(result.data, ShareContentBean.class);
                    initSharepopupwindow(shareContentBean.getTitle(), shareContentBean.getUrl(), shareContentBean.getDesc(), shareContentBean.getLogo());
                } else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Shows a four-target share popup: WeChat and WeChat Moments share a webpage with the url, QQ
     * and QZone link the title to the url; the listeners only log the outcome.
     */
    public void share(final String title, final String url, final String desc, final String imageUrl) {
        PopupwindowUtils popupwindowShare = new PopupwindowUtils(PostDetailActivity.this, R.layout.popupwindow_share);
        popupwindowShare.mMenuView.findViewById(R.id.lin_tab1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imageUrl);
                sp.setUrl(url);
                Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                wx.setPlatformActionListener(new PlatformActionListener() {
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
                wx.share(sp);
                popupwindowShare.dismiss();
            }
        });
        popupwindowShare.mMenuView.findViewById(R.id.lin_tab2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imageUrl);
                sp.setUrl(url);
                Platform wx = ShareSDK.getPlatform(WechatMoments.NAME);
                wx.setPlatformActionListener(new PlatformActionListener() {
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
                wx.share(sp);
                popupwindowShare.dismiss();
            }
        });

        popupwindowShare.mMenuView.findViewById(R.id.lin_tab3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // QQ gets no share type; the url is attached only as the title link.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(title);
                sp.setTitleUrl(url); // 标题的超链接
                sp.setText(desc);
                sp.setImageUrl(imageUrl);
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
                popupwindowShare.dismiss();
            }
        });

        popupwindowShare.mMenuView.findViewById(R.id.lin_tab4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setTitleUrl(url); // 标题的超链接
                sp.setText(desc);
                sp.setImageUrl(imageUrl);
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
                popupwindowShare.dismiss();
            }
        });

        popupwindowShare.show();
    }

    /**
     * Shows the six-option share sheet: tab 3 reposts inside the app through ReleaseNewsActivity,
     * the other tabs share through ShareSDK to WeChat, WeChat Moments, QQ, QZone and Weibo, and
     * tv_dis just closes it.
     */
    private void initSharepopupwindow(final String title, final String url, final String desc, final String imageUrl) {
        PopupwindowPostIpShareComment popupwindowIpShare = new PopupwindowPostIpShareComment(PostDetailActivity.this, R.layout.popupwindow_post_ip_share);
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
                // WeChat friends share the post as a webpage with the url as its link.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imageUrl);
                sp.setUrl(url);
                Platform wx = ShareSDK.getPlatform(Wechat.NAME);
                wx.setPlatformActionListener(new PlatformActionListener() {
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
                sp.setText(desc);
                sp.setImageUrl(imageUrl);
                sp.setUrl(url);
                Platform wx = ShareSDK.getPlatform(WechatMoments.NAME);
                wx.setPlatformActionListener(new PlatformActionListener() {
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
                wx.share(sp);
                popupwindowIpShare.dismiss();
            }
        });

        lin_tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repost passes this post's fc_id to the in-app compose screen.
                mIntent = new Intent(PostDetailActivity.this, ReleaseNewsActivity.class);
                mIntent.putExtra("fc_id", getIntent().getStringExtra("fc_id"));
                startActivity(mIntent);
                popupwindowIpShare.dismiss();
            }
        });

        lin_tab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As in share(), QQ gets no share type and uses the url only as the title link.
                Platform.ShareParams sp = new Platform.ShareParams();

                sp.setTitle(title);
                sp.setTitleUrl(url); // 标题的超链接
                sp.setText(desc);
                sp.setImageUrl(imageUrl);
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
                // QZone shares a webpage with the url as the title link.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imageUrl);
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
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imageUrl);
                sp.setTitleUrl(url); // 标题的超链接

                // Weibo gets the same webpage parameters with the url as the title link.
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


        popupwindowIpShare.show();
    }

    /**
     * Handles only a successful result of the image picker request 188; other results just reach
     * the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            // 图片选择结果回调
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            // 例如 LocalMedia 里面返回三种 path
            // 1.media.getPath(); 为原图 path
            // 2.media.getCutPath();为裁剪后 path，需判断 media.isCut();是否为 true
            // 3.media.getCompressPath();为压缩后 path，需判断 media.isCompressed();是否为 true
            // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
            List<String> paths = new ArrayList<>();
            // At most one image can be picked, so only the first entry is used; it is previewed
            // before the upload finishes, and imgComment stays empty until the upload succeeds.
            if (list.size() > 0) {
                paths.add(list.get(0).getPath());

                rel_img.setVisibility(View.VISIBLE);
                Glide.with(this).load(list.get(0).getPath()).into(img_comment);
                uploadFiles(paths);

            }
        }

    }

    /**
     * Turns each path into a File and uploads them; paths containing "storage" are taken as file
     * paths, others are parsed as a Uri and resolved through getPath, and an unresolvable one
     * aborts with a toast and hides the preview.
     */
    public void uploadFiles(List<String> path) {
        try {
            List<File> files = new ArrayList<>();
            for (int i = 0; i < path.size(); i++) {
                String p = "";
                if (path.get(i).contains("storage")) {
                    p = path.get(i);
                } else {
                    p = getPath(Uri.parse(path.get(i)));
                }
                if (p == null) {
                    MyApp.getInstance().ShowToast("图片读取失败");
                    rel_img.setVisibility(View.GONE);
                    return;
                }
                File f = new File(p);
                files.add(f);
            }

            HttpUtil.getInstance().uploadFiles("https://api.app.example/Mobile/Ajax/uploadImages", files, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean result) {
                    // For this upload request a code of 1 marks success, unlike the 0 checked by
                    // the other requests in this screen.
                    if (result.code == 1) {
                        Gson gson = new Gson();
                        UploadImgs uploadImgs = gson.fromJson(result.data, UploadImgs.class);
                        // The address is kept only while the preview is still shown, so an image
                        // deleted during the upload is not attached.
                        if (rel_img.getVisibility() == View.VISIBLE) {
                            imgComment = uploadImgs.getMember_poster().get(0);
                        }

                    } else {
                        MyApp.getInstance().ShowToast(result.errmsg);
                    }
                }

                @Override
                public void onError(Exception e) {
                    MyApp.getInstance().ShowToast("网络异常");
                }
            });

        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    /**
     * Resolves a content Uri through the MediaStore DATA column and a file Uri through its path;
     * any other scheme, an empty cursor or a failed query gives null, which uploadFiles reports as
     * a read failure.
     */
    public String getPath(Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {

            }

        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;

    }

    /**
     * Serves the gallery fragments to the pager; getCount reads fragmentList live, so the list
     * must not change while an adapter built over it is in use.
     */
    public class ipAdapter extends FragmentPagerAdapter {

        public ipAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);

        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }
    }


}
