/*
 * Shows the signed-in member's own profile page: a header filled from one profile request, five
 * swipeable tabs of fragments, and actions to share the page, post, edit the mood text, change the
 * header background and switch five visibility settings. onCreate binds the views, builds the
 * pager and tabs, then calls initData, which stores the response in mMyCircleDynamicBean and fills
 * the header; onRestart repeats the load and also refreshes the first tab's fragment. The settings
 * popup, the mood dialog and the background picker read that shared bean, so they do nothing until
 * one load has succeeded. Every change goes through circleSetting: it builds the form fields from
 * the bean, posts them, and only after the server accepts them flips the local value or redraws
 * the header. Sharing first fetches the title, link, text and logo from the server, then opens a
 * panel where each entry hands them to one ShareSDK platform.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.Cysavik.leverage.bean.CheckVipBean;
import com.Cysavik.leverage.bean.MyCircleDynamicBean;
import com.Cysavik.leverage.bean.ShareContentBean;
import com.Cysavik.leverage.bean.UploadImgs;
import com.Cysavik.leverage.businessUi.fragment.MyCircleDynamicFragment;
import com.Cysavik.leverage.businessUi.fragment.PersonalAwesomeFragment;
import com.Cysavik.leverage.businessUi.fragment.PersonalCommentFragment;
import com.Cysavik.leverage.businessUi.fragment.PersonalFooterFragment;
import com.Cysavik.leverage.businessUi.fragment.PersonalPhotoFragment;
import com.Cysavik.leverage.dialog.ChangeUserSignDialog;
import com.Cysavik.leverage.dialog.LoaddingDialog;
import com.Cysavik.leverage.dialog.OnPlayVipDialog;
import com.Cysavik.leverage.dialog.PopupwindowPostIpShareComment;
import com.Cysavik.leverage.dialog.PopupwindowUtils;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.pictureUitl.GlideEngine;
import com.Cysavik.leverage.uitl.Configure;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//个人主页
public class MyCircleActivity extends BaseActivity {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.lin_tab1)
    LinearLayout linTab1;
    @BindView(R.id.lin_tab2)
    LinearLayout linTab2;
    @BindView(R.id.lin_tab3)
    LinearLayout linTab3;
    @BindView(R.id.lin_tab4)
    LinearLayout linTab4;
    @BindView(R.id.img_set)
    ImageView imgSet;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.img_background)
    ImageView imgBackground;
    @BindView(R.id.img_user_heard)
    CircleImageView imgUserHeard;
    @BindView(R.id.img_edit_post)
    ImageView imgEditPost;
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
    @BindView(R.id.img_set1)
    ImageView imgSet1;
    @BindView(R.id.img_share1)
    ImageView imgShare1;
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.ly_top_back1)
    LinearLayout lyTopBack1;
    /**
     * Status-bar spacer in the collapsed title bar: onCreate sets its height to the status bar
     * height, and the app bar offset listener shows or hides it along with relTitle.
     */
    @BindView(R.id.view)
    TextView view;
    @BindView(R.id.view1)
    TextView view1;
    @BindView(R.id.rel_title)
    RelativeLayout relTitle;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.detail_toolbar)
    Toolbar detailToolbar;
    /**
     * Kept as a field, not only inside fragmentList, so that onRestart can ask this same instance
     * to reload its list.
     */
    private MyCircleDynamicFragment myCircleDynamicFragment;
    /**
     * Pager pages in tab order; getItem returns these instances by index, so the order here must
     * match the titles in strings.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Tab titles; its length of five is what MyAdapter.getCount reports, so fragmentList must hold
     * exactly as many fragments, or getItem goes out of range.
     */
    private String[] strings = new String[]{"动态", "相册", "评论", "赞/踩", "足迹"};
    /**
     * Progress dialog; both initData callbacks dismiss it only when it is showing, so a response
     * that arrives while it is hidden needs no special handling.
     */
    private LoaddingDialog loaddingDialog;
    /**
     * Starts false; initData sets it on the first successful load so the background image is drawn
     * from the server only once, and later background changes arrive through circleSetting(6)
     * instead.
     */
    private boolean isFrist;
    /**
     * Reused for every navigation; each branch builds a new Intent before starting it, so no
     * extras carry over from an earlier one.
     */
    private Intent mIntent;
    /**
     * Switch icons of the settings popup, assigned each time that popup opens; circleSetting types
     * 1 to 5 redraw them on success, and only the popup's own click handlers call those types.
     */
    private ImageView imgTab1, imgTab2, imgTab3, imgTab4, imgTab5;
    /**
     * Null until initData gets a success response; the click guards in onClick check it, and
     * circleSetting, the mood callback and uploadFiles read and write its info without checking.
     */
    private MyCircleDynamicBean mMyCircleDynamicBean;
    /**
     * Last uploaded background link, copied into the bean before circleSetting(6) sends it.
     */
    private String hp_bg_url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up each annotated
        // id in the view tree.
        setContentView(R.layout.activity_personal_homepage);
        ButterKnife.bind(this);
        // Pads the toolbar by the status bar height so the transparent status bar does not cover
        // the title bar.
        ImmersionBar.with(this).titleBar(detailToolbar).init();
        setSupportActionBar(detailToolbar);
        // Valid only after setSupportActionBar, which installs detailToolbar as the action bar;
        // hiding the default title leaves relTitle as the only visible title.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // mOnOffsetChangedListener is a field initializer, so it already exists here even though
        // it is declared at the end of the class.
        appBar.addOnOffsetChangedListener(mOnOffsetChangedListener);
        loaddingDialog = new LoaddingDialog(this);
        loaddingDialog.setText("加载中...");
        // One LayoutParams object is given to both view and view1, so both spacers end up exactly
        // one status bar high.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        view.setLayoutParams(layoutParams);
        view1.setLayoutParams(layoutParams);
        //创建fragment对象
        myCircleDynamicFragment = new MyCircleDynamicFragment();
        // The first page is the dynamic feed; the other four follow in the order of strings.
        fragmentList.add(myCircleDynamicFragment);
        fragmentList.add(new PersonalPhotoFragment());
        fragmentList.add(new PersonalCommentFragment());
        fragmentList.add(new PersonalAwesomeFragment());
        fragmentList.add(new PersonalFooterFragment());
        //tablayout直接代码声明
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        //view控件
        ViewPager viewPager = findViewById(R.id.viewPager);
        //面板view填充
        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        //面板view与tab关联
        tabLayout.setupWithViewPager(viewPager);
        //默认位置
        viewPager.setCurrentItem(0);
        // With five pages a limit of five keeps every page alive, so switching tabs never destroys
        // and recreates a fragment.
        viewPager.setOffscreenPageLimit(5);
        // Replaces each tab's default view with item_tab showing the same title from strings; the
        // null check covers getTabAt returning nothing.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(getTabView(i));       //设置自定义的布局
            }
        }
        // Registered after the tabs already exist, so it reacts only to later selection changes;
        // the first tab's initial look comes from the item layout. Selected titles turn bold and
        // unselected ones return to normal.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //获取到tab的自定义view，拿到view下面的textview并修改字体
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                textView.setText(tab.getText());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //获取到tab的自定义view，拿到view下面的textview
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_item_textview);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setText(tab.getText());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // First load of the profile header; the fragments load their own lists.
        initData();
    }

    /**
     * 重新启动时调用
     **/
    @Override
    protected void onRestart() {
        // Coming back from another screen, such as after posting or editing, reloads the header
        // and the dynamic feed so new counts and posts show up.
        super.onRestart();
        initData();
        if (myCircleDynamicFragment != null) {
            myCircleDynamicFragment.initDataRefre();
        }
    }

    /**
     * Inflated with no parent, so the tab supplies the layout params; position indexes strings and
     * must be in 0 to 4.
     */
    private View getTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
        TextView textView = (TextView) view.findViewById(R.id.tab_item_textview);
        textView.setText(strings[position]);
        return view;
    }

    @OnClick({R.id.ly_top_back, R.id.ly_top_back1, R.id.img_set, R.id.img_share,
            R.id.img_edit_post, R.id.tv_user_comment, R.id.lin_tab1, R.id.lin_tab2,
            R.id.lin_tab3, R.id.lin_tab4, R.id.img_set1, R.id.img_share1, R.id.img_background,
            R.id.img_user_heard})
    public void onClick(View view) {
        // default sits in the middle of the cases; Java still matches every case label first, so
        // its position has no effect.
        switch (view.getId()) {
            case R.id.ly_top_back:
            case R.id.ly_top_back1:
                finish();
                break;
            default:
                break;
            // The picker is blocked until the profile has loaded, because its upload path writes
            // the new link into mMyCircleDynamicBean.
            case R.id.img_background:
                if (mMyCircleDynamicBean == null) {
                    break;
                }
                // Opens the gallery for a single image with the camera allowed and cropping
                // required, so a cut path exists for the result; the request code passed is 909.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())

                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .isPreviewImage(true)
                        .isCamera(true)
                        .freeStyleCropEnabled(true)
                        .isEnableCrop(true)
                        .showCropGrid(false)
                        .circleDimmedLayer(true)
                        .forResult(909);
                break;
            case R.id.img_set:
            case R.id.img_set1:
                // The popup switches show and toggle the bean's settings, so without a loaded bean
                // there is nothing to display.
                if (mMyCircleDynamicBean == null) {
                    break;
                }
                // A new popup is built on every click, and the imgTab fields are pointed at its
                // icons, so circleSetting later redraws the popup that is open.
                PopupwindowUtils popup = new PopupwindowUtils(this, R.layout.popupwindow_set_dynamic_state);
                imgTab1 = (ImageView) popup.mMenuView.findViewById(R.id.img_tab1);
                imgTab2 = (ImageView) popup.mMenuView.findViewById(R.id.img_tab2);
                imgTab3 = (ImageView) popup.mMenuView.findViewById(R.id.img_tab3);
                imgTab4 = (ImageView) popup.mMenuView.findViewById(R.id.img_tab4);
                imgTab5 = (ImageView) popup.mMenuView.findViewById(R.id.img_tab5);
                // Each setting is stored as a string; "0" draws the closed icon, and any other
                // value, including "1", draws the open one.
                if (mMyCircleDynamicBean.getInfo().getHp_view_attitude().equals("0")) {
                    imgTab1.setBackgroundResource(R.drawable.imgclose);
                } else {
                    imgTab1.setBackgroundResource(R.drawable.imgopen);
                }
                if (mMyCircleDynamicBean.getInfo().getHp_view_history().equals("0")) {
                    imgTab2.setBackgroundResource(R.drawable.imgclose);
                } else {
                    imgTab2.setBackgroundResource(R.drawable.imgopen);
                }
                if (mMyCircleDynamicBean.getInfo().getHp_view_follow().equals("0")) {
                    imgTab3.setBackgroundResource(R.drawable.imgclose);
                } else {
                    imgTab3.setBackgroundResource(R.drawable.imgopen);
                }
                if (mMyCircleDynamicBean.getInfo().getHp_view_fans().equals("0")) {
                    imgTab4.setBackgroundResource(R.drawable.imgclose);
                } else {
                    imgTab4.setBackgroundResource(R.drawable.imgopen);
                }
                if (mMyCircleDynamicBean.getInfo().getHp_view_contact().equals("0")) {
                    imgTab5.setBackgroundResource(R.drawable.imgclose);
                } else {
                    imgTab5.setBackgroundResource(R.drawable.imgopen);
                }
                // Each icon maps to a fixed circleSetting type from 1 to 5; that number chooses
                // both the form field sent and the field flipped on success.
                imgTab1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        circleSetting(1);
                    }
                });
                imgTab2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        circleSetting(2);
                    }
                });
                imgTab3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        circleSetting(3);
                    }
                });
                imgTab4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        circleSetting(4);
                    }
                });
                imgTab5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        circleSetting(5);
                    }
                });
                // tv_tab only closes the popup; each switch already saves on its own when tapped.
                popup.mMenuView.findViewById(R.id.tv_tab).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });
                popup.show();
                break;
            case R.id.img_share:
            case R.id.img_share1:
                // The share content always comes from the server, so share works before the
                // profile has loaded.
                getShareDate();
                break;
            case R.id.img_edit_post://发布动态
                // Opening the post screen waits for the membership check to answer.
                checkMemberType();
                break;
            case R.id.tv_user_comment://修改心情
                if (mMyCircleDynamicBean == null) {
                    break;
                }
                // The dialog starts with the current mood text; confirming calls
                // mPostOrCanser.Post with the new text.
                ChangeUserSignDialog changeUserSignDialog = new ChangeUserSignDialog(this, mPostOrCanser, mMyCircleDynamicBean.getInfo().getHp_sign_text());
                changeUserSignDialog.showDialog();
                break;
            case R.id.lin_tab1://跳转粉丝列表
                // The fans and following entries need no loaded data, so they carry no bean guard.
                mIntent = new Intent(this, FansListActivity.class);
                startActivity(mIntent);
                break;
            case R.id.lin_tab2://跳转到ta的关注列表
                mIntent = new Intent(this, TaAttentionListActivity.class);
                startActivity(mIntent);
                break;
            // The likes and views counters have no click action.
            case R.id.lin_tab3:
                break;
            case R.id.lin_tab4:
                break;
        }
    }

    //发布动态需要校验会员
    public void checkMemberType() {
        // Sent with no parameters, so the server decides the member from the session.
        HashMap<String, String> params = new HashMap<>();
        HttpUtil.getInstance().httpGetRequest("https://api.app-host.example/Mobile/Post/checkMemberType", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // Code 0 means success for this endpoint; any other code shows the server's
                // errmsg.
                if (bean.code == 0) {
                    Gson gson = new Gson();
                    CheckVipBean checkVipBean = gson.fromJson(bean.data, CheckVipBean.class);
                    // Only the exact string "1" counts as a member; members go to
                    // ReleaseNewsActivity, everyone else sees the upgrade dialog built with
                    // open_url.
                    if (checkVipBean.getIs_vip().equals("1")) {
                        mIntent = new Intent(MyCircleActivity.this, ReleaseNewsActivity.class);
                        startActivity(mIntent);
                    } else {
                        OnPlayVipDialog onPlayVipDialog = new OnPlayVipDialog(MyCircleActivity.this, checkVipBean.getOpen_url());
                        onPlayVipDialog.showDialog();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful result whose requestCode equals PictureConfig.REQUEST_CAMERA goes on
        // to upload; other results are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection uploads nothing; with a single-select picker only the first item
            // matters.
            if (selectList.size() > 0) {
                // The cut path is used because the picker was set to crop, so it names the cropped
                // image rather than the original.
                uploadFiles(selectList.get(0).getCutPath());
            }
        }
    }

    /**
     * Turns the picked path into a File, uploads it, then saves the returned link as the header
     * background through circleSetting(6); an unresolvable path ends in the catch below with no
     * request made.
     */
    public void uploadFiles(String path) {
        try {
            List<File> files = new ArrayList<>();
            String filePath = path;
            if (!filePath.contains("storage")) {
                filePath = getPath(Uri.parse(filePath));
            }
            // getPath returns null for schemes other than content or file and for failed lookups;
            // throwing here skips the upload and lands in the catch.
            if (filePath == null) {
                throw new IOException("No file path for " + path);
            }
            File file = new File(filePath);
            files.add(file);
            // The list holds exactly one file, so the response is expected to carry one link.
            HttpUtil.getInstance().uploadFiles("https://api.app-host.example/Mobile/Ajax/uploadImages", files, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean resultBean) {
                    // This endpoint signals success with code 1, unlike the other requests here,
                    // which use 0.
                    if (resultBean.code == 1) {
                        Gson gson = new Gson();
                        UploadImgs uploadImgs = gson.fromJson(resultBean.data, UploadImgs.class);
                        // Takes the first link of member_poster, the only file sent.
                        hp_bg_url = uploadImgs.getMember_poster().get(0);
                        // The link is written into the bean before circleSetting(6) because that
                        // call reads the value to send from the bean, not from hp_bg_url.
                        mMyCircleDynamicBean.getInfo().setHp_bg_url(hp_bg_url);
                        circleSetting(6);
                    } else {
                        MyApp.getInstance().ShowToast(resultBean.errmsg);
                    }
                }

                @Override
                public void onError(Exception e) {
                    MyApp.getInstance().ShowToast("网络异常");
                }
            });
        } catch (IOException e) {
            // Only the IOException from an unresolved path arrives here; it is logged, and the
            // user sees no message.
            e.printStackTrace();
        }

    }

    /**
     * Maps a Uri to a file path: content Uris are looked up by their _data column, file Uris
     * return their path part, and every other scheme or failed lookup gives null.
     */
    public String getPath(final Uri uri) {
        String[] projection = {"_data"};
        Cursor cursor = null;
        // The scheme check ignores case, so CONTENT and content are treated alike.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            try {
                cursor = getContentResolver().query(uri, projection, null, null, null);
                // getColumnIndexOrThrow throws when the provider has no _data column; the catch
                // below turns that, and a null cursor, into a null result.
                int column_index = cursor.getColumnIndexOrThrow("_data");
                // An empty cursor skips the return, so the method falls through to null.
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
                // Eat it
            } finally {
                // Runs on every path, including the early return inside try, so the cursor is
                // always closed once obtained.
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // For file Uris no lookup is needed; getPath already holds the path.
            return uri.getPath();
        }
        // Reached for other schemes, an empty cursor, or a caught exception.
        return null;
    }

    //PostOrCanser的一个实例化对象
    private ChangeUserSignDialog.PostOrCanser mPostOrCanser = new ChangeUserSignDialog.PostOrCanser() {
        @Override
        public void Post(String content) {
            // Only reachable after a load, since the dialog opens behind the bean guard. The text
            // goes into the bean first because circleSetting(7) reads the value to send from
            // there.
            mMyCircleDynamicBean.getInfo().setHp_sign_text(content);
            circleSetting(7);
        }

        @Override
        public void Canser() {
        }
    };

    /**
     * Loads the profile header; calling it again replaces the bean and redraws everything except
     * the background, which isFrist limits to the first success.
     */
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        // Always asks for page 1; paging is left to the fragments.
        params.put("page", "1");
        HttpUtil.getInstance().httpGetRequest("https://api.app-host.example/Mobile/MemberCenter/myCircle", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // Dismissed before the code check so the dialog closes on both success and server
                // error.
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                // Code 0 means success; otherwise the old bean and header stay as they are and
                // errmsg is shown.
                if (bean.code == 0) {
                    Gson gson = new Gson();
                    // Every refresh replaces the whole bean. The settings popup, the sign dialog
                    // and circleSetting all read from this bean; the popup, the dialog and the
                    // background picker do not open until at least one load has succeeded.
                    mMyCircleDynamicBean = gson.fromJson(bean.data, MyCircleDynamicBean.class);
                    if (mMyCircleDynamicBean != null) {
                        // The avatar is reloaded on every success, so an avatar changed on another
                        // screen appears after onRestart.
                        Glide.with(MyCircleActivity.this).load(mMyCircleDynamicBean.getInfo().getMember_avatar()).into(imgUserHeard);
                        // The background is drawn only on the first load; after that only
                        // circleSetting(6) redraws it, right after an upload.
                        if (!isFrist) {
                            isFrist = true;
                            Glide.with(MyCircleActivity.this).load(mMyCircleDynamicBean.getInfo().getHp_bg_url()).into(imgBackground);
                        }
                        tvUserName.setText(mMyCircleDynamicBean.getInfo().getMember_nickname());
                        // An empty sign text shows the placeholder line; for example "" gives the
                        // placeholder, and "hello" shows as "hello".
                        if (mMyCircleDynamicBean.getInfo().getHp_sign_text().isEmpty()) {
                            tvUserComment.setText("这个人很懒什么都没留下");
                        } else {
                            tvUserComment.setText(mMyCircleDynamicBean.getInfo().getHp_sign_text());
                        }

                        tvTitle2.setText("我的主页");
                        // The four counters are shown as the server's strings, exactly as sent.
                        tvTab1.setText(mMyCircleDynamicBean.getInfo().getHp_fans_count());
                        tvTab2.setText(mMyCircleDynamicBean.getInfo().getHp_follow_count());
                        tvTab3.setText(mMyCircleDynamicBean.getInfo().getHp_likes_count());
                        tvTab4.setText(mMyCircleDynamicBean.getInfo().getHp_view_count());
                        // Members get a 14dp-high badge with the membership background; others
                        // keep the layout's height with the level background.
                        if (mMyCircleDynamicBean.getInfo().isIs_vip()) {
                            RelativeLayout.LayoutParams Layout_Params = (RelativeLayout.LayoutParams) tvLever.getLayoutParams();
                            // Configure.dip2px turns 14dp into pixels for this screen's density.
                            Layout_Params.height = Configure.dip2px(MyCircleActivity.this, 14);
                            tvLever.setLayoutParams(Layout_Params);
                            tvLever.setBackgroundResource(R.drawable.huiyuan);
                        } else {
                            tvLever.setBackgroundResource(R.drawable.bg_lever);
                        }
                        // The level is put after "Lv", so a level of "3" reads "Lv3".
                        tvLever.setText("Lv" + mMyCircleDynamicBean.getInfo().getHp_level());
                    }
                } else {
                    MyApp.getInstance().ShowToast(bean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // A network failure also closes the loading dialog, so it never stays open after a
                // request ends.
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Saves one setting chosen by type: 1 to 5 toggle a visibility switch, 6 sends the background
     * link and 7 sends the mood text, with the new values for 6 and 7 already in the bean. A type
     * outside 1 to 7 posts an empty form.
     */
    public void circleSetting(final int type) {
        HashMap<String, String> params = new HashMap<>();
        switch (type) {
            case 1:
                params.put("hp_view_attitude", "1");
                // The request sends the opposite of the current state: a value of "1" sends
                // checked=-1 to turn it off, anything else sends checked=1 to turn it on. For
                // example, attitude "0" sends hp_view_attitude=1 and checked=1.
                if (mMyCircleDynamicBean.getInfo().getHp_view_attitude().equals("1")) {
                    params.put("checked", "-1");
                } else {
                    params.put("checked", "1");
                }
                break;
            case 2:
                params.put("hp_view_history", "1");
                if (mMyCircleDynamicBean.getInfo().getHp_view_history().equals("1")) {
                    params.put("checked", "-1");
                } else {
                    params.put("checked", "1");
                }
                break;
            case 3:
                params.put("hp_view_follow", "1");
                if (mMyCircleDynamicBean.getInfo().getHp_view_follow().equals("1")) {
                    params.put("checked", "-1");
                } else {
                    params.put("checked", "1");
                }
                break;
            case 4:
                params.put("hp_view_fans", "1");
                if (mMyCircleDynamicBean.getInfo().getHp_view_fans().equals("1")) {
                    params.put("checked", "-1");
                } else {
                    params.put("checked", "1");
                }
                break;
            case 5:
                params.put("hp_view_contact", "1");
                if (mMyCircleDynamicBean.getInfo().getHp_view_contact().equals("1")) {
                    params.put("checked", "-1");
                } else {
                    params.put("checked", "1");
                }
                break;
            // The link was put into the bean by uploadFiles just before this call.
            case 6:
                params.put("hp_bg_url", mMyCircleDynamicBean.getInfo().getHp_bg_url());
                break;
            // The text was put into the bean by mPostOrCanser.Post just before this call.
            case 7:
                params.put("hp_sign_text", mMyCircleDynamicBean.getInfo().getHp_sign_text());
                break;
        }
        // The local state changes only in the success branch, so a failed toggle leaves the bean
        // and its icon unchanged.
        HttpUtil.getInstance().httpPostRequest("https://api.app-host.example/Mobile/MemberCenter/circleSetting", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    // type is final so the callback can use it; each case mirrors the request
                    // branch for the same type.
                    switch (type) {
                        case 1:
                            // Flips the stored flag and its icon together. For example, attitude
                            // "0" becomes "1" with the open icon, and any other value becomes "0"
                            // with the closed icon, matching the rule used when the popup opens.
                            if (mMyCircleDynamicBean.getInfo().getHp_view_attitude().equals("0")) {
                                imgTab1.setBackgroundResource(R.drawable.imgopen);
                                mMyCircleDynamicBean.getInfo().setHp_view_attitude("1");
                            } else {
                                imgTab1.setBackgroundResource(R.drawable.imgclose);
                                mMyCircleDynamicBean.getInfo().setHp_view_attitude("0");
                            }
                            break;
                        case 2:
                            if (mMyCircleDynamicBean.getInfo().getHp_view_history().equals("0")) {
                                imgTab2.setBackgroundResource(R.drawable.imgopen);
                                mMyCircleDynamicBean.getInfo().setHp_view_history("1");
                            } else {
                                imgTab2.setBackgroundResource(R.drawable.imgclose);
                                mMyCircleDynamicBean.getInfo().setHp_view_history("0");
                            }
                            break;
                        case 3:
                            if (mMyCircleDynamicBean.getInfo().getHp_view_follow().equals("0")) {
                                imgTab3.setBackgroundResource(R.drawable.imgopen);
                                mMyCircleDynamicBean.getInfo().setHp_view_follow("1");
                            } else {
                                imgTab3.setBackgroundResource(R.drawable.imgclose);
                                mMyCircleDynamicBean.getInfo().setHp_view_follow("0");
                            }
                            break;
                        case 4:
                            if (mMyCircleDynamicBean.getInfo().getHp_view_fans().equals("0")) {
                                imgTab4.setBackgroundResource(R.drawable.imgopen);
                                mMyCircleDynamicBean.getInfo().setHp_view_fans("1");
                            } else {
                                imgTab4.setBackgroundResource(R.drawable.imgclose);
                                mMyCircleDynamicBean.getInfo().setHp_view_fans("0");
                            }
                            break;
                        case 5:
                            if (mMyCircleDynamicBean.getInfo().getHp_view_contact().equals("0")) {
                                imgTab5.setBackgroundResource(R.drawable.imgopen);
                                mMyCircleDynamicBean.getInfo().setHp_view_contact("1");
                            } else {
                                imgTab5.setBackgroundResource(R.drawable.imgclose);
                                mMyCircleDynamicBean.getInfo().setHp_view_contact("0");
                            }
                            break;
                        // Redraws the header from the link uploadFiles stored, so the new image
                        // appears only after the server accepts it.
                        case 6:
                            Glide.with(MyCircleActivity.this).load(mMyCircleDynamicBean.getInfo().getHp_bg_url()).into(imgBackground);
                            break;
                        // Uses the same placeholder rule as initData, so an emptied mood shows the
                        // default line.
                        case 7:
                            if (mMyCircleDynamicBean.getInfo().getHp_sign_text().isEmpty()) {
                                tvUserComment.setText("这个人很懒什么都没留下");
                            } else {
                                tvUserComment.setText(mMyCircleDynamicBean.getInfo().getHp_sign_text());
                            }
                            break;
                    }

                    // On success the server's data field is shown as the toast text.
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
     * Fetches the share title, link, description and logo for the current member, then opens the
     * six-entry share panel.
     */
    public void getShareDate() {
        HashMap<String, String> params = new HashMap<>();
        // member_id comes from the app-wide signed-in member.
        params.put("member_id", MyApp.getInstance().getMember_id());
        HttpUtil.getInstance().httpGetRequest("https://api.app-host.example/Mobile/Homepage/getHomepageShare", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    Gson gson = new Gson();
                    ShareContentBean shareContentBean = gson.fromJson(bean.data, ShareContentBean.class);
                    // The four values go to initSharepopupwindow, not share, in title, url, desc
                    // and logo order.
                    initSharepopupwindow(
                            shareContentBean.getTitle(),
                            shareContentBean.getUrl(),
                            shareContentBean.getDesc(),
                            shareContentBean.getLogo());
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
     * Opens a four-entry panel: WeChat friends, WeChat Moments, QQ and QZone, each sharing the
     * given title, text, image and link.
     */
    public void share(final String title, final String url, final String desc, final String imageUrl) {
        PopupwindowUtils popup = new PopupwindowUtils(this, R.layout.popupwindow_share);
        popup.mMenuView.findViewById(R.id.lin_tab1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WeChat entries share a web page: setUrl gives the target link and SHARE_WEBPAGE
                // makes the share a link card.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);//分享标题
                sp.setText(desc);//分享内容
                sp.setImageUrl(imageUrl);
                sp.setUrl(url);
                //想要分享到哪个平台，就新建一个哪个平台的platform对象
                Platform wchat = ShareSDK.getPlatform(Wechat.NAME);
                // The listener only logs the outcome; the panel closes right after share is
                // called, without waiting for it.
                wchat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //分享失败的回调
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        //分享取消的回调
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                //执行图文分享,如果要分享到微信好友需要传一个Wechat.NAME的平台进去
                wchat.share(sp);
                popup.dismiss();
            }
        });
        popup.mMenuView.findViewById(R.id.lin_tab2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);//分享标题
                sp.setText(desc);//分享内容
                sp.setImageUrl(imageUrl);
                sp.setUrl(url);
                // Same parameters as the friends entry, but the WechatMoments platform posts to
                // Moments.
                Platform wchat = ShareSDK.getPlatform(WechatMoments.NAME);
                wchat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //分享失败的回调
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        //分享取消的回调
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                wchat.share(sp);
                popup.dismiss();
            }
        });
        popup.mMenuView.findViewById(R.id.lin_tab3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The QQ entry sets no share type and passes the link through setTitleUrl rather
                // than setUrl.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(title);//分享标题
                sp.setTitleUrl(url);
                sp.setText(desc);//分享内容
                sp.setImageUrl(imageUrl);
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //分享失败的回调
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        //分享取消的回调
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                qq.share(sp);
                popup.dismiss();
            }
        });
        popup.mMenuView.findViewById(R.id.lin_tab4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Platform.ShareParams sp = new Platform.ShareParams();
                // QZone keeps the web-page type but, like QQ, carries the link in setTitleUrl.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);//分享标题
                sp.setText(desc);//分享内容
                sp.setImageUrl(imageUrl);
                sp.setTitleUrl(url);
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                qzone.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //分享失败的回调
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        //分享取消的回调
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                qzone.share(sp);
                popup.dismiss();
            }
        });
        // Shown only after every entry has its listener.
        popup.show();

    }

    /**
     * Six-entry share panel: WeChat, Moments, the post entry, QQ, QZone and Weibo; every share
     * entry closes the panel right after starting the share.
     */
    private void initSharepopupwindow(final String title, final String url, final String desc, final String imageUrl) {
        // The local linTab1 to linTab6 read from this panel's view and shadow the bound header
        // fields of the same names.
        final PopupwindowPostIpShareComment popupwindowIpShare = new PopupwindowPostIpShareComment(this, R.layout.popupwindow_post_ip_share);
        LinearLayout linTab1 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab1);
        LinearLayout linTab2 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab2);
        LinearLayout linTab3 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab3);
        LinearLayout linTab4 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab4);
        LinearLayout linTab5 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab5);
        LinearLayout linTab6 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab6);
        // tv_dis closes the panel without sharing.
        popupwindowIpShare.mMenuView.findViewById(R.id.tv_dis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindowIpShare.dismiss();
            }
        });
        // Same WeChat link-card parameters as in share.
        linTab1.setOnClickListener(new View.OnClickListener() {//微信
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);//分享标题
                sp.setText(desc);//分享内容
                sp.setImageUrl(imageUrl);
                sp.setUrl(url);
                //想要分享到哪个平台，就新建一个哪个平台的platform对象
                Platform wchat = ShareSDK.getPlatform(Wechat.NAME);
                wchat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //分享失败的回调
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        //分享取消的回调
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                //执行图文分享,如果要分享到微信好友需要传一个Wechat.NAME的平台进去
                wchat.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        linTab2.setOnClickListener(new View.OnClickListener() {//朋友圈
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);//分享标题
                sp.setText(desc);//分享内容
                sp.setImageUrl(imageUrl);
                sp.setUrl(url);
                Platform wchat = ShareSDK.getPlatform(WechatMoments.NAME);
                wchat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //分享失败的回调
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        //分享取消的回调
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                wchat.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        // The post entry is hidden, so its handler cannot be reached by a tap while it stays GONE.
        linTab3.setVisibility(View.GONE);
        linTab3.setOnClickListener(new View.OnClickListener() {//发表动态
            @Override
            public void onClick(View v) {
                mIntent = new Intent(MyCircleActivity.this, ReleaseNewsActivity.class);
                // Passes on whatever fc_id extra started this activity; if there was none, a null
                // extra is forwarded.
                mIntent.putExtra("fc_id", getIntent().getStringExtra("fc_id"));
                startActivity(mIntent);
                popupwindowIpShare.dismiss();
            }
        });
        linTab4.setOnClickListener(new View.OnClickListener() {//QQ
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(title);//分享标题
                sp.setTitleUrl(url);
                sp.setText(desc);//分享内容
                sp.setImageUrl(imageUrl);
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //分享失败的回调
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        //分享取消的回调
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                qq.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        // QZone link card with the link in setTitleUrl.
        linTab5.setOnClickListener(new View.OnClickListener() {//空间
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);//分享标题
                sp.setText(desc);//分享内容
                sp.setImageUrl(imageUrl);
                sp.setTitleUrl(url);
                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                qzone.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //分享失败的回调
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        //分享取消的回调
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                qzone.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        // Weibo gets the same web-page parameters as QZone, with the link in setTitleUrl.
        linTab6.setOnClickListener(new View.OnClickListener() {//微博
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);//分享标题
                sp.setText(desc);//分享内容
                sp.setImageUrl(imageUrl);
                sp.setTitleUrl(url);
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                weibo.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        //分享失败的回调
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        //分享取消的回调
                        Log.i("leverageurl", "取消分享的回调");
                    }
                });
                weibo.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        // Shown once all six entries and the close button are wired.
        popupwindowIpShare.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //TabLayout的一个设置
    // FragmentPageAdapter是一个抽象类，需要采用FragmentManager型参数的构造函数
    public class MyAdapter extends FragmentPagerAdapter {
        /**
         * Uses the one-argument FragmentPagerAdapter constructor, which passes the FragmentManager
         * to the superclass.
         */
        public MyAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from the title array, so strings and fragmentList must stay the
            // same length.
            return strings.length;
        }

        /**
         * 此方法用来显示tab上的名字
         */
        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // TabLayout reads these titles in setupWithViewPager; the custom tab views then show
            // the same strings.
            return strings[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in onCreate rather than new ones, so
            // myCircleDynamicFragment is the same object onRestart refreshes.
            return fragmentList.get(position);
        }
    }

    /**
     * Shows the collapsed title bar once the header has scrolled past half its range and hides it
     * otherwise.
     */
    private AppBarLayout.OnOffsetChangedListener mOnOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // verticalOffset is zero or negative while collapsing, so its absolute value is
            // compared. With a range of 400 the threshold is 200: an offset of -250 shows the
            // title, and -200 hides it. An odd range of 401 also gives 200, through integer
            // division.
            if (Math.abs(verticalOffset) > appBarLayout.getTotalScrollRange() / 2) {
                //划过一半滚动范围时，才显示toolbar的文字与图片
                //显示标题
                relTitle.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
            } else {
                //隐藏标题
                relTitle.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
            }
        }
    };

}
