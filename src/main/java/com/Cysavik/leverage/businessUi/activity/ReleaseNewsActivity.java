/*
 * Builds and publishes a post from a title, body text, visibility state, category, theme, company,
 * place, at most one video and a set of images, all kept in this activity's fields until it is
 * released or saved as a draft. onCreate sets up the media grid, checks location permission and
 * loads the category list. The location outcome, whether a fix, no fix or denial, then starts the
 * draft request, which can fill the form and offer nearby place tags. Picked media is uploaded at
 * once: local paths go into pathList for the grid, while the returned remote URLs go into
 * uploadImgs and the two video fields. Releasing and saving a draft both post these fields to the
 * same release endpoint, the draft call adding an is_draft flag.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.NewsDefaultDataBean;
import com.Cysavik.leverage.bean.NewsTypeListBean;
import com.Cysavik.leverage.bean.PublicBean;
import com.Cysavik.leverage.bean.ShareIpGetDataBean;
import com.Cysavik.leverage.bean.UploadImgListBean;
import com.Cysavik.leverage.bean.UploadImgs;
import com.Cysavik.leverage.bean.UploadVideoBean;
import com.Cysavik.leverage.businessUi.adapter.PopupwindowListAdapter;
import com.Cysavik.leverage.dialog.LoaddingDialog;
import com.Cysavik.leverage.dialog.OnSureSaveInfoDialog;
import com.Cysavik.leverage.dialog.PopupwindowUtils;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.pictureUitl.FullyGridLayoutManager;
import com.Cysavik.leverage.pictureUitl.GlideEngine;
import com.Cysavik.leverage.pictureUitl.GridImageReleaseNewsAdapter;
import com.Cysavik.leverage.pictureUitl.GridSpacingItemDecoration;
import com.Cysavik.leverage.uitl.UnitSociax;
import com.Cysavik.leverage.view.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReleaseNewsActivity extends BaseActivity {

    @BindView(R.id.tv_address)  //选择地址
            TextView tvAddress;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.tv_company_text)
    TextView tvCompanyText;
    @BindView(R.id.tv_news_status)//选择设置状态
            TextView tvNewsStatus;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.view_Address)
    View viewAddress;
    @BindView(R.id.id_flowlayout_hot)
    TagFlowLayout idFlowlayoutHot;
    @BindView(R.id.lin_slelect_status)
    LinearLayout linSlelectStatus;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.img_select_company)
    ImageView imgSelectCompany;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.lin_select_company)
    LinearLayout linSelectCompany;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.img_select_type)
    ImageView imgSelectType;
    @BindView(R.id.lin_select_type)
    LinearLayout linSelectType;
    @BindView(R.id.img_select_address)
    ImageView imgSelectAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_delete_theme)
    ImageView imgDeleteTheme;
    @BindView(R.id.lin_select_theme_ok)
    LinearLayout linSelectThemeOk;
    @BindView(R.id.lin_select_theme)
    LinearLayout linSelectTheme;
    /**
     * Shows pathList in the grid, and its listener callbacks drive picking, deleting and cover
     * changes.
     */
    private GridImageReleaseNewsAdapter mAdapter;
    /**
     * Recomputed from pathList on every add-picture tap, so the starting value of 10 is replaced
     * before it is ever passed to the picker.
     */
    private int maxSelectNum = 10;
    /**
     * Holds the most recent result of the image picker (request 188). The uploadFiles callback for
     * type 1 reads it when the response arrives, not when the upload starts.
     */
    List<LocalMedia> selectList;
    /**
     * Holds the most recent cover-change pick (request 10001), read by the uploadFiles callback
     * for type 2.
     */
    List<LocalMedia> selectList3;
    /**
     * Paths shown in the grid. A video is placed at index 0, with images after it in the same
     * order as uploadImgs' member poster list, so image indexes here are one higher than there
     * whenever a video is present.
     */
    List<String> pathList = new ArrayList<>();
    /**
     * Most recent video pick. It is used to ignore a second pick of the same file and is reset to
     * null whenever the video is removed or its upload fails.
     */
    List<LocalMedia> selectListErweima;
    private String theme = "";//主题ID
    private int fc_state = 1;//帖子状态 默认公开1 2不允许别人查看 3匿名查看
    /**
     * Besides the cover URL, this field's emptiness is what the grid callbacks and
     * onActivityResult test to decide whether index 0 of pathList holds a video.
     */
    private String fc_poster_url = "";//视频封面
    private String fc_poster_video = "";//视频链接
    private UploadImgs uploadImgs = new UploadImgs();//图片信息
    private String fc_cate_id = "";//所属类型
    private String fc_company_id = "";//所属企业 默认传空字符串
    private String fc_id = "";//分享Ip创建id
    private String fc_position = "";//位置信息
    private String lat = "";//纬度
    private String lon = "";//经度
    /**
     * Place names handed to the tag layout, rebuilt from the draft response's location list by
     * setThemeData.
     */
    private String[] mValsHot = new String[]{};
    /**
     * Stays null until the draft request succeeds. While it is null, ReleaseNes and SaveInfo send
     * 0 as fc_is_draft.
     */
    private NewsDefaultDataBean newsDefaultDataBean;
    private LoaddingDialog loaddingDialog;
    /**
     * Last known fix, or null without permission or without any provider fix. Its coordinates are
     * passed to the address picker.
     */
    private Location location;
    /**
     * Decides whether ReleaseNes sends fc_position at all. SaveInfo sends it either way.
     */
    private boolean isHaveLocation;
    /**
     * Category list from initTypeData, null until that request succeeds. The type popup lists it,
     * and a tapped row is looked up in it by position.
     */
    private ArrayList<NewsTypeListBean> newsTypeListBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_news);
        ButterKnife.bind(this);
        loaddingDialog = new LoaddingDialog(this);
        // Four-column grid. The 8dp gap is converted to pixels for the spacing decoration.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new GridSpacingItemDecoration(4, UnitSociax.dip2px(this, 8), false));
        mAdapter = new GridImageReleaseNewsAdapter(this, onAddPicClickListener);
        // The adapter gets its own cap of 8. The picker's limit is worked out separately in
        // onAddPicClick.
        mAdapter.setSelectMax(8);
        recycler.setAdapter(mAdapter);
        // getLocation and initTypeData both start asynchronous work. The draft request is sent
        // later from the location outcome, not from here.
        getLocation();
        initTypeData();
        // A post shared from another user arrives with fc_id. Its content fills the form, and the
        // draft request then leaves the form to it.
        if (getIntent().hasExtra("fc_id")) {
            initShareNewsData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    // The address screen's result replaces any place chosen from the tags:
                    // fc_position, lat and lon are all overwritten with its values.
                    if (data.hasExtra("name")) {
                        String companyName = data.getStringExtra("name");
                        fc_position = data.getStringExtra("fc_position");
                        linearlayout.setVisibility(View.GONE);
                        tvAddress.setTextColor(getResources().getColor(R.color.bg_client_tab));
                        tvAddress.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        imgSelectAddress.setImageDrawable(getResources().getDrawable(R.drawable.imgselectaddress2));
                        tvAddress.setText(companyName);
                        lat = data.getStringExtra("lat");
                        lon = data.getStringExtra("lon");
                    }
                    break;
                case 1002:
                    // Only the company id is kept for the request; the name is used just for
                    // display.
                    if (data.hasExtra("fc_company_id")) {
                        String companyName = data.getStringExtra("fc_company_name");
                        fc_company_id = data.getStringExtra("fc_company_id");
                        tvCompanyText.setTextColor(getResources().getColor(R.color.bg_client_tab));
                        tvCompanyText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        imgSelectCompany.setImageDrawable(getResources().getDrawable(R.drawable.imgselectcompany2));
                        tvCompanyName.setText(companyName);
                    }
                    break;
                case 999:
                    // A chosen theme swaps the empty theme row for the row showing the theme's
                    // name; img_delete_theme reverses this.
                    if (data.hasExtra("theme")) {
                        theme = data.getStringExtra("theme");
                        String name = data.getStringExtra("name");
                        linSelectTheme.setVisibility(View.GONE);
                        linSelectThemeOk.setVisibility(View.VISIBLE);
                        tvName.setText(name);
                        Log.i("leverageapi", theme);
                    }
                    break;
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    Log.i("selectList", selectList.size() + "图片的个数1");
                    List<String> selectPaths = new ArrayList<>();
                    if (selectList.size() > 0) {
                        //上传到阿里云服务器上并得到本地地址
                        for (int i = 0; i < selectList.size(); i++) {
                            selectPaths.add(selectList.get(i).getPath());
                        }
                        Log.i("selectList", this.pathList.size() + "图片的个数4");
                        uploadFiles(selectPaths, 1);
                    }
                    break;
                case 909:
                    // Picking the same video file again returns at once, so the same file is not
                    // re-uploaded and nothing in the grid moves.
                    if (selectListErweima != null && PictureSelector.obtainMultipleResult(data).get(0).getPath().equals(selectListErweima.get(0).getPath())) {
                        return;
                    }
                    selectListErweima = PictureSelector.obtainMultipleResult(data);
                    if (selectListErweima.size() > 0) {
                        //如果视频有变动，那么需要先移除之前的视频地址和封面地址
                        String paths = selectListErweima.get(0).getPath();
                        // A non-empty cover marks index 0 as the current video. It is removed, so
                        // the new video takes its place instead of pushing the images along.
                        if (!fc_poster_url.equals("")) {
                            pathList.remove(0);
                        }
                        //上传视频到阿里云服务器上 并得到网络路径
                        pathList.add(0, paths);
                        mAdapter.setList(pathList);
                        // Two spaces make fc_poster_url non-empty while the upload runs, so the
                        // equals("") and TextUtils.isEmpty checks already treat index 0 as a
                        // video. uploadMp4Files then replaces the value with the real cover, or
                        // clears it on failure.
                        fc_poster_url = "  ";
                        uploadMp4Files(paths);
                    }
                    break;
                case 10001:
                    //更换封面图片
                    selectList3 = PictureSelector.obtainMultipleResult(data);
                    List<String> pathList1 = new ArrayList<>();
                    if (selectList3.size() > 0) {
                        //上传到阿里云服务器上并得到本地地址
                        pathList1.add(selectList3.get(0).getPath());
                        uploadFiles(pathList1, 2);
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.ly_top_back, R.id.tv_address, R.id.lin_slelect_status, R.id.lin_select_type, R.id.lin_select_company, R.id.tv_submit, R.id.lin_select_theme, R.id.img_delete_theme})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                //选择地址
                Intent intent = new Intent(ReleaseNewsActivity.this, SelectAddressActivity.class);
                // The coordinates are sent as strings, and as empty strings when there is no fix.
                intent.putExtra("lat", location != null ? location.getLatitude() + "" : "");
                intent.putExtra("lon", location != null ? location.getLongitude() + "" : "");
                startActivityForResult(intent, 1001);
                break;
            case R.id.tv_submit:
                //提交发布
                ReleaseNes();
                break;
            case R.id.lin_slelect_status:
                //选择所属状态
                PopupwindowUtils popup = new PopupwindowUtils(this, R.layout.popupwindow_news_status);
                popup.mMenuView.findViewById(R.id.tv_tab1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fc_state = 1;
                        tvNewsStatus.setText("公开");
                        popup.dismiss();
                    }
                });
                popup.mMenuView.findViewById(R.id.tv_tab2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fc_state = 2;
                        tvNewsStatus.setText("私密");
                        popup.dismiss();
                    }
                });
                popup.mMenuView.findViewById(R.id.tv_tab3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fc_state = 3;
                        tvNewsStatus.setText("匿名");
                        popup.dismiss();
                    }
                });
                popup.show();
                break;
            case R.id.lin_select_company:
                //选择所属企业
                Intent intent2 = new Intent(ReleaseNewsActivity.this, SelectCompanyActivity.class);
                startActivityForResult(intent2, 1002);
                break;
            case R.id.lin_select_type:
                //选择所属类型
                PopupwindowUtils popup2 = new PopupwindowUtils(this, R.layout.popupwindow_list);
                MyListView list_view = (MyListView) popup2.mMenuView.findViewById(R.id.list_view);
                PopupwindowListAdapter popupwindowListAdapter = new PopupwindowListAdapter(this);
                list_view.setAdapter(popupwindowListAdapter);
                //赋数据
                popupwindowListAdapter.SetData(newsTypeListBeans);
                popup2.show();
                //点击事件
                list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        fc_cate_id = newsTypeListBeans.get(position).getCate_id();
                        tvType.setText(newsTypeListBeans.get(position).getCate_name());
                        imgSelectType.setImageDrawable(getResources().getDrawable(R.drawable.imgshelecttype2));
                        tvType.setTextColor(getResources().getColor(R.color.bg_client_tab));
                        tvType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvChangeType.setVisibility(View.GONE);
                        popup2.dismiss();
                    }
                });
                break;
            case R.id.ly_top_back:
                // If the body, title and video URL are empty and no image list was ever set, the
                // screen closes without asking. Otherwise the dialog offers saving a draft through
                // SaveInfo(1) or leaving. An image list that was set and later emptied is not
                // null, so the dialog still appears.
                if (etDetail.getText().toString().equals("") && tvTitleNews.getText().toString().equals("") && fc_poster_video.equals("") && uploadImgs.getMember_poster() == null) {
                    finish();
                    return;
                }
                //保存草稿
                // 弹出dialog
                OnSureSaveInfoDialog onSureSaveInfoDialog = new OnSureSaveInfoDialog(ReleaseNewsActivity.this, new OnSureSaveInfoDialog.PostOrCanser() {
                    @Override
                    public void Post() {
                        SaveInfo(1);
                    }

                    @Override
                    public void Canser() {
                        finish();
                    }

                });
                onSureSaveInfoDialog.showDialog();
                break;
            case R.id.lin_select_theme:
                //选择主题
                Intent intent5 = new Intent(ReleaseNewsActivity.this, SelectThemeActivity.class);
                startActivityForResult(intent5, 999);
                break;
            case R.id.img_delete_theme:
                // Clearing the theme makes the next release or draft send an empty fc_dt_id.
                linSelectThemeOk.setVisibility(View.GONE);
                linSelectTheme.setVisibility(View.VISIBLE);
                theme = "";
                break;
        }
    }

    /**
     * 定位权限
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void getLocation() {
        // Collects whichever location permissions are missing. Only when both are granted is the
        // location read at once; otherwise a request with code 2 is made and
        // onRequestPermissionsResult carries on from there. requestPermissions is an Activity
        // method from API 23 onward, which is why the method carries @RequiresApi.
        List<String> permissions = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                !=
                PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        if (permissions.size() == 0) {
            isHaveLocation = true;
            getLocationLL();
        } else {
            //请求权限方法
            String[] PermissionString = permissions.toArray(new String[permissions.size()]);//将List转为数组
            requestPermissions(PermissionString, 2);
            Log.i("leverage", "没有定位权限");
        }
    }

    private void getLocationLL() {
        Log.i("leverage", "获取定位权限1 - 开始");
        // getLastKnownLocation does not wait for a new fix. It returns the best cached one, or
        // null.
        location = getLastKnownLocation();
        if (location != null) {
            Log.i("leverage", "纬度：" + location.getLatitude() + "\n经度：" + location.getLongitude());
            // The coordinates go only to the draft request, where they can bring back nearby
            // places. The lat and lon fields are left empty until a place is chosen.
            initData(location.getLatitude() + "", location.getLongitude() + "");
        } else {
            // With no fix, isHaveLocation is cleared, so ReleaseNes leaves out fc_position. The
            // draft is still loaded, with empty coordinates.
            isHaveLocation = false;
            initData("", "");
            Toast.makeText(this, "位置信息获取失败", Toast.LENGTH_SHORT).show();
        }
    }

    // 动态获取GPS申请返回
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] grantResults, int[] results) {
        // Only code 2 is handled, matching the request made in getLocation.
        if (requestCode == 2) { //请求码 在请求权限时自行定义
            // Only the first result is checked, which is the first permission added to the
            // request: fine location when both were missing, coarse location when only that one
            // was.
            if (results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED) { //权限被允许
                getLocationLL();
                isHaveLocation = true;
            } else {  //权限未允许
                // On denial the address row, place tags and their divider are hidden, and the
                // draft is still loaded, with empty coordinates.
                isHaveLocation = false;
                linAddress.setVisibility(View.GONE);
                idFlowlayoutHot.setVisibility(View.GONE);
                viewAddress.setVisibility(View.GONE);
                initData("", "");
                Toast.makeText(this, "未同意获取定位权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /* 首次进入查看草稿信息*/
    public void initData(String lat, String lon) {
        // The lat and lon parameters shadow the fields of the same name, so this request never
        // changes the stored coordinates.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("lat", lat);
        hashMap.put("lon", lon);
        HttpUtil.getInstance().httpGetRequest("https://api.service.example/Mobile/Post/getCircleDraft", hashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // A code of 0 counts as success. Any other code shows the server's errmsg and
                // leaves the form untouched.
                if (result.code == 0) {
                    Gson gson = new Gson();
                    //首次进入查看草稿箱信息
                    newsDefaultDataBean = gson.fromJson(result.data, NewsDefaultDataBean.class);
                    // A non-zero has_draft fills the form from the saved draft, unless a shared post
                    // fills it. fc_id is taken from it, so release and save send the draft's id.
                    if (newsDefaultDataBean.getHas_draft() != 0 && !getIntent().hasExtra("fc_id")) {
                        NewsDefaultDataBean.DraftInfoBean draftInfoBean = newsDefaultDataBean.getDraft_info();
                        tvTitleNews.setText(draftInfoBean.getFc_title());
                        etDetail.setText(draftInfoBean.getFc_content());
                        fc_id = draftInfoBean.getFc_id();
                        //公开状态
                        if (draftInfoBean.getFc_state().equals("1")) {
                            fc_state = 1;
                            tvNewsStatus.setText("公开");
                        } else if (draftInfoBean.getFc_state().equals("2")) {
                            fc_state = 2;
                            tvNewsStatus.setText("私密");
                        } else if (draftInfoBean.getFc_state().equals("3")) {
                            fc_state = 3;
                            tvNewsStatus.setText("匿名");
                        }
                        //类型
                        fc_cate_id = draftInfoBean.getFc_cate_id();
                        // The category row is styled as chosen only when the draft carries a
                        // non-empty category id.
                        if (!"".equals(fc_cate_id)) {
                            tvType.setText(draftInfoBean.getCate_name());
                            imgSelectType.setImageDrawable(getResources().getDrawable(R.drawable.imgshelecttype2));
                            tvType.setTextColor(getResources().getColor(R.color.bg_client_tab));
                            tvType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            tvChangeType.setVisibility(View.GONE);
                        }

                        theme = draftInfoBean.getFc_dt_id();

                        // The theme row switches to its chosen state only for a non-empty theme
                        // id; an empty one leaves the picker row showing.
                        if (!"".equals(theme)) {
                            linSelectTheme.setVisibility(View.GONE);
                            linSelectThemeOk.setVisibility(View.VISIBLE);
                            tvName.setText(draftInfoBean.getDt_title());
                        }
                        //视频
                        if (draftInfoBean.getFc_videos() != null && !"".equals(draftInfoBean.getFc_videos())) {
                            pathList.add(draftInfoBean.getFc_videos());
                            fc_poster_url = draftInfoBean.getFc_poster_url();
                            fc_poster_video = draftInfoBean.getFc_videos();
                        }
                        //图片
                        if (draftInfoBean.getFc_images() != null && draftInfoBean.getFc_images().size() > 0) {
                            List<String> strings = new ArrayList<>();
                            for (int i = 0; i < draftInfoBean.getFc_images().size(); i++) {
                                // Draft images are remote URLs, trimmed, and the same value goes
                                // into both lists, so grid index and upload index stay aligned
                                // apart from the video offset.
                                pathList.add(draftInfoBean.getFc_images().get(i).getImage().trim());
                                strings.add(draftInfoBean.getFc_images().get(i).getImage().trim());
                            }
                            uploadImgs.setMember_poster(strings);
                        }

                        mAdapter.setList(pathList);
                        Log.i("selectList", pathList.size() + "图片的个数5" + pathList.toString());
                    }
                    //是否开启定位
                    if (newsDefaultDataBean != null && newsDefaultDataBean.getLocation() != null && newsDefaultDataBean.getLocation().size() > 0) {
                        setThemeData();
                    } else {
                        tvAddress.setVisibility(View.GONE);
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

    public void setThemeData() {
        // The array is sized to the location list, so tag position i matches location entry i.
        mValsHot = new String[newsDefaultDataBean.getLocation().size()];
        for (int i = 0; i < newsDefaultDataBean.getLocation().size(); i++) {
            mValsHot[i] = newsDefaultDataBean.getLocation().get(i).getName();
        }
        idFlowlayoutHot.setAdapter(new TagAdapter<String>(mValsHot) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView textView = (TextView) LayoutInflater.from(ReleaseNewsActivity.this).inflate(R.layout.item_theme_list,
                        idFlowlayoutHot, false);
                textView.setText(s);
                return textView;
            }
        });
        idFlowlayoutHot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                idFlowlayoutHot.setVisibility(View.GONE);
                tvAddress.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvAddress.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                imgSelectAddress.setImageDrawable(getResources().getDrawable(R.drawable.imgselectaddress2));
                tvAddress.setText(newsDefaultDataBean.getLocation().get(position).getName());
                fc_position = newsDefaultDataBean.getLocation().get(position).getCity();
                lat = newsDefaultDataBean.getLocation().get(position).getLocation().getLat() + "";
                lon = newsDefaultDataBean.getLocation().get(position).getLocation().getLng() + "";
                return true;
            }
        });
    }

    //默认的获取类型
    public void initTypeData() {
        // Sent with no parameters. The result is only stored, and the type popup shows it later.
        HashMap<String, String> hashMap = new HashMap<>();
        HttpUtil.getInstance().httpGetRequest("https://api.service.example/Mobile/Post/getFriendCatelog", hashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    Gson gson = new Gson();
                    newsTypeListBeans = gson.fromJson(result.data, new TypeToken<ArrayList<NewsTypeListBean>>() {
                    }.getType());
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
     * These fields are bound by the same ButterKnife.bind call in onCreate, even though they are
     * declared after the methods.
     */
    @BindView(R.id.tv_title_news)//标题
            EditText tvTitleNews;
    @BindView(R.id.tv_title)//标题
            TextView tvTitle;
    @BindView(R.id.tv_change_type)
    LinearLayout tvChangeType;

    /**
     * Callbacks from the grid adapter for adding images, adding a video, deleting an item and
     * changing the cover.
     */
    private GridImageReleaseNewsAdapter.onAddPicClickListener onAddPicClickListener = new GridImageReleaseNewsAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The picker limit is the room left out of 10 images, with the video slot not counted
            // against it. With 3 images and no video: 10 - 3 = 7. With a video and 3 images,
            // pathList holds 4, so 11 - 4 = 7.
            if (fc_poster_video.equals("")) {
                maxSelectNum = 10 - pathList.size();
            } else {
                maxSelectNum = 11 - pathList.size();
            }
            //打开图库
            PictureSelector.create(ReleaseNewsActivity.this)
                    .openGallery(PictureMimeType.ofImage())//图片
                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .maxSelectNum(maxSelectNum)
                    .forResult(188);

        }

        @Override
        public void onAddVideoClick() {
            //打开视频
            if (fc_poster_url.equals("")) {
                PictureSelector.create(ReleaseNewsActivity.this)
                        .openGallery(PictureMimeType.ofVideo())//视频
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .maxSelectNum(1)
                        .forResult(909);
            } else {
                MyApp.getInstance().ShowToast("最多只能一个视频");
            }
        }


        @Override
        public void delete(int Position) {
            Log.i("deletePosition", Position + "位置2");
            // Position is the grid index. Index 0 with a non-empty cover is the video, so deleting
            // it clears both video fields and the last pick, leaving the image list alone.
            if (Position == 0 && !TextUtils.isEmpty(fc_poster_url)) {
                //清空所有视频信息
                fc_poster_url = "";
                fc_poster_video = "";
                selectListErweima = null;
                pathList.remove(Position);
                mAdapter.setList(pathList);
            } else {
                // uploadImgs holds only image URLs, so with a video present the grid index is one
                // too high. For example, with a video and 3 images, deleting grid position 2
                // removes upload index 1.
                if (TextUtils.isEmpty(fc_poster_url)) {//没有视频
                    //移除点击删除的第几个图片信息
                    uploadImgs.getMember_poster().remove(Position);
                } else {
                    uploadImgs.getMember_poster().remove(Position - 1);
                }
                pathList.remove(Position);
                mAdapter.setList(pathList);
            }
        }

        @Override
        public void changeFm() {
            // Without a video the first image is replaced through request 10001. With a video the
            // video itself is picked again through request 909.
            if (fc_poster_url.equals("")) {
                PictureSelector.create(ReleaseNewsActivity.this)
                        .openGallery(PictureMimeType.ofImage())//图片
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .maxSelectNum(1)
                        .forResult(10001);
            } else {
                PictureSelector.create(ReleaseNewsActivity.this)
                        .openGallery(PictureMimeType.ofVideo())//视频
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .maxSelectNum(1)
                        .forResult(909);
            }
        }

    };

    // 上传图片
    public void uploadFiles(List<String> uris, int type) {
        try {
            // Each path is turned into a File first. A path containing "storage" is used as it is,
            // and anything else is parsed as a Uri and resolved by getPath.
            List<File> files = new ArrayList<>();
            for (int i = 0; i < uris.size(); i++) {
                String uri = uris.get(i);
                String urlPaht = "";
                //含有storage的是本地文件路径，否则按Uri解析
                if (uri.contains("storage")) {
                    urlPaht = uris.get(i);
                } else {
                    urlPaht = getPath(Uri.parse(uris.get(i)));
                }
                // If any path cannot be resolved, the IOException aborts the whole batch before a
                // request is made; the catch below only prints it, so no toast appears.
                if (urlPaht == null) {
                    throw new IOException("No file path for " + uris.get(i));
                }
                File file = new File(urlPaht);
                files.add(file);
            }
            // All files go up in one request, and the response lists one file URL per uploaded
            // file.
            HttpUtil.getInstance().uploadFilesAli("https://api.service.example/Mobile/Ajax/uploadToAliCloud", files, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean result) {
                    if (result.code == 0) {
                        // This local uploadImgs shadows the field and holds only this batch;
                        // ReleaseNewsActivity.this.uploadImgs is the field that release and save
                        // read.
                        UploadImgs uploadImgs = new UploadImgs();
                        List<UploadImgListBean> uploadList = new ArrayList<>();
                        Gson gson = new Gson();
                        uploadList = gson.fromJson(result.data, new TypeToken<ArrayList<UploadImgListBean>>() {
                        }.getType());
                        List<String> strings = new ArrayList<>();
                        if (uploadList != null && uploadList.size() > 0) {
                            for (int i = 0; i < uploadList.size(); i++) {
                                strings.add(uploadList.get(i).getFile_url());
                            }
                        }
                        uploadImgs.setMember_poster(strings);
                        // Type 1 appends the picked local paths to the grid and the returned URLs
                        // to the field's list, in the same order, and creates that list if none
                        // exists yet.
                        if (1 == type) {
                            for (int i = 0; i < selectList.size(); i++) {
                                pathList.add(selectList.get(i).getPath());
                            }
                            mAdapter.setList(pathList);
                            if (ReleaseNewsActivity.this.uploadImgs.getMember_poster() == null) {
                                ReleaseNewsActivity.this.uploadImgs.setMember_poster(uploadImgs.getMember_poster());
                            } else {
                                ReleaseNewsActivity.this.uploadImgs.getMember_poster().addAll(uploadImgs.getMember_poster());
                            }
                        } else {
                            //移除更换封面之前的图片信息并在集合upload和setmember中添加更换封面上传成功后的网络路径
                            ReleaseNewsActivity.this.uploadImgs.getMember_poster().remove(0);
                            ReleaseNewsActivity.this.pathList.remove(0);
                            ReleaseNewsActivity.this.uploadImgs.getMember_poster().add(0, uploadImgs.getMember_poster().get(0));
                            //pathlist更新本地图库更换封面的图片地址
                            for (int i = 0; i < selectList3.size(); i++) {
                                pathList.add(0, selectList3.get(i).getPath());
                            }
                            mAdapter.setList(pathList);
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

    public String getPath(Uri uri) {
        // Returns null when nothing is found, which uploadFiles and uploadMp4Files turn into an
        // IOException.
        String path = null;
        // A content Uri is resolved through the DATA column of its first row. Any exception during
        // the query is swallowed and leaves the path null.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Files.FileColumns.DATA};
            try {
                Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                try {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(column_index);
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return path;
    }

    // 上传视频
    public void uploadMp4Files(String uris) {
        // The loading dialog stays up during the video upload. The result, error and IOException
        // paths each dismiss it.
        if (loaddingDialog != null && !loaddingDialog.isShowing()) {
            loaddingDialog.show();
        }
        try {
            File file = null;
            List<File> files = new ArrayList<>();
            String urlPaht = "";
            //含有storage的是本地文件路径，否则按Uri解析
            if (uris.contains("storage")) {
                urlPaht = uris;
            } else {
                urlPaht = getPath(Uri.parse(uris));
            }
            if (urlPaht == null) {
                throw new IOException("No file path for " + uris);
            }
            file = new File(urlPaht);
            files.add(file);
            HttpUtil.getInstance().uploadMp4Files("https://api.service.example/Mobile/Ajax/uploadToAliCloud", file, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean result) {
                    if (loaddingDialog != null && loaddingDialog.isShowing()) {
                        loaddingDialog.dismiss();
                    }
                    if (result.code == 0) {
                        Gson gson = new Gson();
                        UploadVideoBean uploadVideoBean = gson.fromJson(result.data, UploadVideoBean.class);
                        // Success replaces the two-space placeholder with the server's poster URL
                        // and stores the video URL that release sends as fc_videos.
                        fc_poster_video = uploadVideoBean.getFile_url();
                        fc_poster_url = uploadVideoBean.getPoster();

                    } else {
                        // When the upload fails, the pending video is taken out of slot 0 and
                        // both video fields are cleared, so another video can be chosen.
                        fc_poster_url = "";
                        fc_poster_video = "";
                        selectListErweima = null;
                        pathList.remove(0);
                        mAdapter.setList(pathList);
                        MyApp.getInstance().ShowToast(result.errmsg);
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (loaddingDialog != null && loaddingDialog.isShowing()) {
                        loaddingDialog.dismiss();
                    }
                    // A network error undoes the video the same way as a failed response: slot 0
                    // is removed and both video fields are cleared.
                    fc_poster_url = "";
                    fc_poster_video = "";
                    selectListErweima = null;
                    pathList.remove(0);
                    mAdapter.setList(pathList);
                    MyApp.getInstance().ShowToast("网络异常");
                }
            });
        } catch (IOException e) {
            if (loaddingDialog != null && loaddingDialog.isShowing()) {
                loaddingDialog.dismiss();
            }
            // An unresolvable path gets the same rollback, since onActivityResult put the video
            // into slot 0 before calling this method.
            fc_poster_url = "";
            fc_poster_video = "";
            selectListErweima = null;
            pathList.remove(0);
            mAdapter.setList(pathList);
            e.printStackTrace();
        }
    }

    /**
     * 获取经纬度
     *
     * @return location
     */
    private Location getLastKnownLocation() {
        // Asks for the providers that are currently enabled and keeps the most precise cached fix
        // among them.
        LocationManager mLocationManager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            // Without either location permission it returns null before reading any provider.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            // A smaller accuracy value is a tighter radius in meters. For example, a GPS fix at 20
            // m beats a network fix at 500 m.
            if (bestLocation == null
                    || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

    @Override
    public void onBackPressed() {
        //保存草稿
        if (etDetail.getText().toString().equals("") && tvTitleNews.getText().toString().equals("") && fc_poster_video.equals("") && uploadImgs.getMember_poster() == null) {
            finish();
            return;
        }
        // 弹出dialog
        OnSureSaveInfoDialog onSureSaveInfoDialog = new OnSureSaveInfoDialog(ReleaseNewsActivity.this, new OnSureSaveInfoDialog.PostOrCanser() {
            @Override
            public void Post() {
                SaveInfo(1);
            }

            @Override
            public void Canser() {
                finish();
            }

        });
        onSureSaveInfoDialog.showDialog();
    }

    //发布
    public void ReleaseNes() {
        HashMap<String, String> hashMap = new HashMap<>();
        // Body text and a category are required. The title may be empty, and each missing field
        // gives a toast and stops before any request.
        if (TextUtils.isEmpty(etDetail.getText().toString())) {
            MyApp.getInstance().ShowToast("请先输入内容");
            return;
        }
        if (TextUtils.isEmpty(fc_cate_id)) {
            MyApp.getInstance().ShowToast("请先选择类型");
            return;
        }
        hashMap.put("fc_title", tvTitleNews.getText().toString());
        hashMap.put("fc_videos", fc_poster_video);//视频地址
        hashMap.put("fc_poster_url", fc_poster_url);//视频封面
        hashMap.put("lat", lat);
        hashMap.put("lon", lon);
        hashMap.put("fc_content", etDetail.getText().toString());
        hashMap.put("fc_state", fc_state + "");
        hashMap.put("fc_cate_id", fc_cate_id);
        // fc_position goes out only when location was available. lat and lon are always sent,
        // empty when no place was chosen.
        if (isHaveLocation) {
            hashMap.put("fc_position", fc_position);
        }
        //所属企业
        hashMap.put("fc_company_id", fc_company_id);
        hashMap.put("fc_dt_id", theme);
        // Echoes the draft response's has_draft value, or 0 when that response never arrived.
        hashMap.put("fc_is_draft", (newsDefaultDataBean != null ? newsDefaultDataBean.getHas_draft() : 0) + "");
        //图片地址集合
        if (uploadImgs != null && uploadImgs.getMember_poster() != null && uploadImgs.getMember_poster().size() > 0) {
            // The image URLs are sent as List.toString output: two URLs u1 and u2 become "[u1,
            // u2]".
            String str2 = uploadImgs.getMember_poster().toString();
            Log.i("deletePosition", str2);
            hashMap.put("fc_images", str2);
        }
        // fc_id is empty for a new post, or holds the id of the loaded draft or of the shared
        // post.
        hashMap.put("fc_id", fc_id);
        HttpUtil.getInstance().httpPostRequest("https://api.service.example/Mobile/Post/release", hashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // On success the server's message is shown, the new post's detail screen opens
                // with the returned id, and this screen closes.
                if (result.code == 0) {
                    Gson gson = new Gson();
                    PublicBean publicBean = gson.fromJson(result.data, PublicBean.class);
                    MyApp.getInstance().ShowToast(publicBean.getData());
                    Intent intent = new Intent(ReleaseNewsActivity.this, PostDetailActivity.class);
                    intent.putExtra("fc_id", publicBean.getFc_id());
                    startActivity(intent);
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

    /* 保存草稿信息*/
    public void SaveInfo(int isDraft) {
        HashMap<String, String> hashMap = new HashMap<>();
        // No field is checked here, so a partly filled form can be saved as a draft.
        hashMap.put("fc_title", tvTitleNews.getText().toString());
        // With no video cover, the first uploaded image is sent as fc_poster_url. Only the request
        // gets it; the field stays empty.
        String poster_url = fc_poster_url;
        if (fc_poster_url.equals("")) {
            if (uploadImgs != null && uploadImgs.getMember_poster() != null && uploadImgs.getMember_poster().size() > 0) {
                poster_url = uploadImgs.getMember_poster().get(0);
            }
        }
        hashMap.put("fc_videos", fc_poster_video);//视频地址
        hashMap.put("fc_poster_url", poster_url);//视频封面
        hashMap.put("lat", lat);
        hashMap.put("lon", lon);
        hashMap.put("fc_content", etDetail.getText().toString());
        hashMap.put("fc_state", fc_state + "");
        hashMap.put("fc_cate_id", fc_cate_id);
        // Unlike ReleaseNes, fc_position is sent whether or not location was available.
        hashMap.put("fc_position", fc_position);
        //所属企业
        hashMap.put("fc_company_id", fc_company_id);
        hashMap.put("fc_dt_id", theme);
        //图片地址集合
        if (uploadImgs != null && uploadImgs.getMember_poster() != null && uploadImgs.getMember_poster().size() > 0) {
            String str2 = uploadImgs.getMember_poster().toString();
            Log.i("deletePosition", str2);
            hashMap.put("fc_images", str2);
        }
        hashMap.put("fc_id", fc_id);
        hashMap.put("fc_is_draft", (newsDefaultDataBean != null ? newsDefaultDataBean.getHas_draft() : 0) + "");
        hashMap.put("is_draft", isDraft + "");
        HttpUtil.getInstance().httpPostRequest("https://api.service.example/Mobile/Post/release", hashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // The screen closes only on success. On failure it stays open with the form
                // intact.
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


    //分享别人Ip进入的修改发布界面
    public void initShareNewsData() {
        HashMap<String, String> hashMap = new HashMap<>();
        // The id of the shared post comes from the intent. The response fills the form and also
        // becomes this activity's fc_id.
        hashMap.put("fc_id", getIntent().getStringExtra("fc_id"));
        HttpUtil.getInstance().httpGetRequest("https://api.service.example/Mobile/Post/forwardCircle", hashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    Gson gson = new Gson();
                    ShareIpGetDataBean shareIpGetDataBean = gson.fromJson(result.data, ShareIpGetDataBean.class);
                    tvTitleNews.setText(shareIpGetDataBean.getInfo().getFc_title());
                    etDetail.setText(shareIpGetDataBean.getInfo().getFc_content());
                    fc_id = shareIpGetDataBean.getInfo().getFc_id();
                    //公开状态
                    if (shareIpGetDataBean.getInfo().getFc_state() == 1) {
                        fc_state = 1;
                        tvNewsStatus.setText("公开");
                    } else if (shareIpGetDataBean.getInfo().getFc_state() == 2) {
                        fc_state = 2;
                        tvNewsStatus.setText("私密");
                    } else if (shareIpGetDataBean.getInfo().getFc_state() == 3) {
                        fc_state = 3;
                        tvNewsStatus.setText("匿名");
                    }
                    //类型
                    fc_cate_id = shareIpGetDataBean.getInfo().getFc_cate_id();
                    // The category row is shown as chosen without checking for an empty id, unlike
                    // the draft path.
                    tvType.setText(shareIpGetDataBean.getInfo().getCate_name());
                    imgSelectType.setImageDrawable(getResources().getDrawable(R.drawable.imgshelecttype2));
                    tvType.setTextColor(getResources().getColor(R.color.bg_client_tab));
                    tvType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvChangeType.setVisibility(View.GONE);
                    theme = shareIpGetDataBean.getInfo().getFc_dt_id();
                    if (!"".equals(theme)) {
                        linSelectTheme.setVisibility(View.GONE);
                        linSelectThemeOk.setVisibility(View.VISIBLE);
                        tvName.setText(shareIpGetDataBean.getInfo().getDt_title());
                    }
                    //视频
                    if (shareIpGetDataBean.getInfo().getFc_videos() != null && !"".equals(shareIpGetDataBean.getInfo().getFc_videos())) {
                        pathList.add(shareIpGetDataBean.getInfo().getFc_videos());
                        fc_poster_url = shareIpGetDataBean.getInfo().getFc_poster_url();
                        fc_poster_video = shareIpGetDataBean.getInfo().getFc_videos();
                    }
                    //图片
                    if (shareIpGetDataBean.getInfo().getFc_images() != null && shareIpGetDataBean.getInfo().getFc_images().size() > 0) {
                        List<String> strings = new ArrayList<>();
                        for (int i = 0; i < shareIpGetDataBean.getInfo().getFc_images().size(); i++) {
                            // The grid shows thumbnail URLs while uploadImgs keeps the full image
                            // URLs. Release and save send the full ones, and grid and list indexes
                            // still line up.
                            pathList.add(shareIpGetDataBean.getInfo().getFc_images().get(i).getThumb_image());
                            strings.add(shareIpGetDataBean.getInfo().getFc_images().get(i).getImage());
                        }
                        uploadImgs.setMember_poster(strings);
                    }

                    mAdapter.setList(pathList);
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
}
