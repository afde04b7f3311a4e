/*
 * Runs a screen for writing and publishing a company news post. On start it loads the company's
 * category, then fills the form from a forwarded post when an fc_id extra is present, or from the
 * user's saved draft otherwise. Picked images and at most one video are uploaded as soon as they
 * are chosen. The grid's display paths in pathList are kept in step with the remote image URLs in
 * uploadImgs and with the video fields fc_poster_video and fc_poster_url. When a video is present
 * it sits at position 0 of pathList, so the image URL list is offset by one from the grid.
 * SaveInfo posts the form as a draft or as a release, and both back routes offer to save a draft
 * once anything has been entered.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.CompanyInfoBean;
import com.Cysavik.leverage.bean.PublicBean;
import com.Cysavik.leverage.bean.ReleaseCompanyBean;
import com.Cysavik.leverage.bean.ShareCompanyDataBean;
import com.Cysavik.leverage.bean.UploadImgListBean;
import com.Cysavik.leverage.bean.UploadImgs;
import com.Cysavik.leverage.bean.UploadVideoBean;
import com.Cysavik.leverage.dialog.LoaddingDialog;
import com.Cysavik.leverage.dialog.OnSureSaveInfoDialog;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.pictureUitl.FullyGridLayoutManager;
import com.Cysavik.leverage.pictureUitl.GlideEngine;
import com.Cysavik.leverage.pictureUitl.GridImageReleaseNewsAdapter;
import com.Cysavik.leverage.pictureUitl.GridSpacingItemDecoration;
import com.Cysavik.leverage.uitl.UnitSociax;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ButterKnife injects the view fields in onCreate, so none of them may be touched before bind
 * runs.
 */
public class ReleaseCompanyNewsActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_title_news)
    EditText tvTitleNews;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;

    /**
     * Holds the remote URLs of uploaded images in grid order, after any video. Its list stays null
     * until images are loaded or uploaded, and the back-navigation check relies on that null.
     */
    private UploadImgs uploadImgs = new UploadImgs();
    /**
     * This is overwritten from the current grid size before every image pick, so the initial value
     * is never what the picker receives.
     */
    private int maxSelectNum = 10;
    /**
     * Holds the draft response. It stays null when a forwarded post is loaded instead, and in that
     * case SaveInfo sends fc_is_draft as 0.
     */
    private ReleaseCompanyBean releaseCompanyBean;
    /**
     * Holds the company category and logo. SaveInfo will not submit while this is null.
     */
    private CompanyInfoBean companyInfoBean;
    /**
     * Holds the video's poster image. An empty value means there is no video, two spaces mean a
     * video upload is still running, and after success it holds the poster returned by the server.
     */
    private String fc_poster_url = "";
    /**
     * Holds the remote URL of the uploaded video, which SaveInfo sends as fc_video. It is empty
     * when there is no video.
     */
    private String fc_poster_video = "";
    /**
     * Holds the id of the draft or forwarded post being edited, which is sent back on save. It is
     * empty for a new post.
     */
    private String fc_id = "";
    /**
     * Holds the post type, chosen with img1 ("1") or img2 ("2"). Type 2 drops any video, and it
     * falls back to the company logo when no image is attached.
     */
    private String fc_type = "1";
    private LoaddingDialog loaddingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_company_news);
        ButterKnife.bind(this);
        loaddingDialog = new LoaddingDialog(this);
        // Lays the media out in a four-column grid, with 8dp spacing between items.
        recycler.setLayoutManager(new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        recycler.addItemDecoration(new GridSpacingItemDecoration(4, UnitSociax.dip2px(this, 8.0F), false));
        // The adapter calls back into onAddPicClickListener for add, delete and cover actions.
        // That field is set by its initializer, so it is already non-null here.
        mAdapter = new GridImageReleaseNewsAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(8);
        recycler.setAdapter(mAdapter);
        // Company info is requested no matter how the form is filled, because SaveInfo needs the
        // category fields and, for type 2, the logo.
        getCompanyInfo();
        // An fc_id extra means an existing post is being forwarded. Without it, the user's draft
        // is loaded if one exists.
        if (getIntent().hasExtra("fc_id")) {
            initShareNewsData();
        } else {
            initData();
        }
    }

    /**
     * 获取草稿
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://api.corpnews.example/Mobile/CompanyPost/getCompanyPostDraft", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // Only code 0 is treated as success; any other code shows the server's errmsg.
                if (bean.code == 0) {
                    Gson gson = new Gson();
                    releaseCompanyBean = gson.fromJson(bean.data, ReleaseCompanyBean.class);
                    // A has_draft of 0 means there is nothing to restore, and the form stays
                    // empty.
                    if (releaseCompanyBean.getHas_draft() != 0) {
                        ReleaseCompanyBean.DraftInfoBean draftInfoBean = releaseCompanyBean.getDraft_info();
                        tvTitleNews.setText(draftInfoBean.getFc_title());
                        etDetail.setText(draftInfoBean.getFc_content());
                        fc_id = draftInfoBean.getFc_id();
                        // A video is added before the images so that it occupies grid position 0,
                        // which is the offset that delete and uploadFiles assume.
                        if (draftInfoBean.getFc_video() != null && !"".equals(draftInfoBean.getFc_video())) {
                            pathList.add(draftInfoBean.getFc_video());
                            fc_poster_url = draftInfoBean.getPoster();
                            fc_poster_video = draftInfoBean.getFc_video();
                        }
                        if (draftInfoBean.getFc_images() != null && draftInfoBean.getFc_images().size() > 0) {
                            List<String> stringList = new ArrayList<>();
                            for (int i = 0; i < draftInfoBean.getFc_images().size(); i++) {
                                // Draft images are already remote. The same trimmed URL therefore
                                // serves both as the grid path and as the entry in the uploaded
                                // URL list.
                                pathList.add(draftInfoBean.getFc_images().get(i).getImage().trim());
                                stringList.add(draftInfoBean.getFc_images().get(i).getImage().trim());
                            }
                            uploadImgs.setMember_poster(stringList);
                        }
                        mAdapter.setList(pathList);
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
     * 获取公司信息
     */
    public void getCompanyInfo() {
        HashMap<String, String> map = new HashMap<>();
        // The company_id extra is passed through as given; it is not checked here.
        map.put("company_id", getIntent().getStringExtra("company_id"));
        HttpUtil.getInstance().httpGetRequest("https://api.corpnews.example/Mobile/CompanyPost/getCompanyInitInfo", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    Gson gson = new Gson();
                    companyInfoBean = gson.fromJson(bean.data, CompanyInfoBean.class);
                    tvCompanyType.setText(companyInfoBean.getCompany_cate_name());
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
     * 获取分享信息
     */
    public void initShareNewsData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_id", getIntent().getStringExtra("fc_id"));
        HttpUtil.getInstance().httpGetRequest("https://api.corpnews.example/Mobile/CompanyPost/forwardCompanyPost", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    Gson gson = new Gson();
                    ShareCompanyDataBean shareCompanyDataBean = gson.fromJson(bean.data, ShareCompanyDataBean.class);
                    tvTitleNews.setText(shareCompanyDataBean.getFc_title());
                    etDetail.setText(shareCompanyDataBean.getFc_content());
                    // Keeping the forwarded post's fc_id means SaveInfo sends that id back with
                    // the new post.
                    fc_id = shareCompanyDataBean.getFc_id();
                    if (shareCompanyDataBean.getFc_video() != null && !"".equals(shareCompanyDataBean.getFc_video())) {
                        pathList.add(shareCompanyDataBean.getFc_video());
                        fc_poster_url = shareCompanyDataBean.getPoster();
                        fc_poster_video = shareCompanyDataBean.getFc_video();
                    }
                    if (shareCompanyDataBean.getFc_images() != null && shareCompanyDataBean.getFc_images().size() > 0) {
                        List<String> stringList = new ArrayList<>();
                        for (int i = 0; i < shareCompanyDataBean.getFc_images().size(); i++) {
                            // The grid shows thumbnails while uploadImgs keeps the full-size URLs.
                            // The two lists differ in content but stay aligned by index.
                            pathList.add(shareCompanyDataBean.getFc_images().get(i).getThumb_image());
                            stringList.add(shareCompanyDataBean.getFc_images().get(i).getImage());
                        }
                        uploadImgs.setMember_poster(stringList);
                    }
                    mAdapter.setList(pathList);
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

    @OnClick({R.id.tv_edit, R.id.ly_top_back, R.id.img1, R.id.img2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                // The screen closes at once only when nothing was entered: both texts are empty,
                // no video URL is set and the image list was never set. An image list that was set
                // and later emptied still brings up the save prompt.
                if (etDetail.getText().toString().equals("") && tvTitleNews.getText().toString().equals("") && fc_poster_video.equals("") && uploadImgs.getMember_poster() == null) {
                    finish();
                } else {
                    new OnSureSaveInfoDialog(this, new OnSureSaveInfoDialog.PostOrCanser() {
                        @Override
                        public void Post() {
                            // Choosing to save stores the post as a draft (is_draft 1), and the
                            // screen closes once that succeeds.
                            SaveInfo(1);
                        }

                        @Override
                        public void Canser() {
                            finish();
                        }
                    }).showDialog();
                }
                break;
            case R.id.tv_edit:
                // The top-right action publishes the post (is_draft 0).
                SaveInfo(0);
                break;
            case R.id.img1:
                Glide.with(this).load(R.drawable.select).into(img1);
                Glide.with(this).load(R.drawable.noselect).into(img2);
                fc_type = "1";
                // Re-sets the grid from pathList in its default mode, so the adapter redraws for
                // type 1.
                mAdapter.setList(pathList);
                break;
            case R.id.img2:
                Glide.with(this).load(R.drawable.noselect).into(img1);
                Glide.with(this).load(R.drawable.select).into(img2);
                fc_type = "2";
                // Switching to type 2 discards any video. Its entry at position 0 of pathList is
                // removed together with the video fields, so pathList and uploadImgs line up index
                // for index again.
                if (!"".equals(fc_poster_video)) {
                    fc_poster_video = "";
                    fc_poster_url = "";
                    selectListErweima = null;
                    pathList.remove(0);
                }
                // The adapter is given mode 2 for this type.
                mAdapter.setList(pathList, 2);
                break;
            default:
                break;
        }
    }

    public void SaveInfo(int type) {
        // The title is checked first, then the content, then the company info. The first check
        // that fails shows a toast and stops the save.
        if (tvTitleNews.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请输入标题");
            return;
        }
        if (etDetail.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请输入内容");
            return;
        }
        // Without company info the category fields cannot be filled. The request is sent again and
        // this save is abandoned, so the user has to tap again once it arrives.
        if (companyInfoBean == null) {
            getCompanyInfo();
            MyApp.getInstance().ShowToast("网络异常");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("fc_type", fc_type);
        map.put("fc_title", tvTitleNews.getText().toString());
        map.put("fc_video", fc_poster_video);
        map.put("fc_content", etDetail.getText().toString());
        if (uploadImgs != null && uploadImgs.getMember_poster() != null && uploadImgs.getMember_poster().size() > 0) {
            // The URL list is sent through its toString. For an ArrayList holding a and b, that
            // gives the single string "[a, b]".
            map.put("fc_images", uploadImgs.getMember_poster().toString());
        }
        // A type 2 post with no images gets the company logo as its only image. The logo is also
        // stored in uploadImgs, so later saves and the back check see it.
        if (fc_type.equals("2")) {
            if (uploadImgs == null || uploadImgs.getMember_poster() == null || uploadImgs.getMember_poster().size() <= 0) {
                List<String> list = new ArrayList<>();
                list.add(companyInfoBean.getCompany_logo());
                uploadImgs.setMember_poster(list);
                map.put("fc_images", uploadImgs.getMember_poster().toString());
            }
        }
        // The cover is the video poster if one is set, otherwise the first image URL, otherwise
        // empty. For example, with no video and images [a, b], fc_img is a. While a video is still
        // uploading, the two-space value is sent as it is.
        String fc_img = fc_poster_url;
        if (fc_poster_url.equals("") && uploadImgs != null && uploadImgs.getMember_poster() != null && uploadImgs.getMember_poster().size() > 0) {
            fc_img = uploadImgs.getMember_poster().get(0);
        }
        map.put("fc_img", fc_img);
        map.put("fc_id", fc_id);
        map.put("fc_cate_id", companyInfoBean.getCompany_cate_id());
        map.put("fc_cate_name", companyInfoBean.getCompany_cate_name());
        // Sends the loaded draft's has_draft, or 0 when no draft response was stored.
        map.put("fc_is_draft", releaseCompanyBean == null ? "0" : releaseCompanyBean.getHas_draft() + "");
        // Passes the caller's choice through: 1 saves a draft and 0 publishes.
        map.put("is_draft", type + "");
        HttpUtil.getInstance().httpPostRequest("https://api.corpnews.example/Mobile/CompanyPost/releaseCompanyInfo", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.code == 0) {
                    PublicBean publicBean = new Gson().fromJson(bean.data, PublicBean.class);
                    // A saved draft just closes the screen. A published post opens its detail
                    // screen, using the fc_id returned by the server.
                    if (type == 1) {
                        MyApp.getInstance().ShowToast("保存成功");
                        finish();
                    } else {
                        MyApp.getInstance().ShowToast("发布成功");
                        Intent intent = new Intent(ReleaseCompanyNewsActivity.this, CompanyPostDetailActivity.class);
                        intent.putExtra("fc_id", publicBean.getFc_id());
                        startActivity(intent);
                        finish();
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

    /*************************************选择图片添加图片**********************************************/
    private GridImageReleaseNewsAdapter mAdapter;
    /**
     * Holds the last multi-image pick. uploadFiles reads it once the upload returns, to add the
     * local paths to the grid.
     */
    List<LocalMedia> selectList;
    /**
     * Holds the last cover-image pick, which uploadFiles reads for loaclType 2.
     */
    List<LocalMedia> selectList3;
    /**
     * Holds the last video pick. It is used to ignore picking the same file again, and it is
     * cleared whenever the video is removed.
     */
    List<LocalMedia> selectListErweima;
    /**
     * Holds the paths shown in the grid: local paths for new picks and remote URLs for loaded
     * posts, with the video first when present.
     */
    List<String> pathList = new ArrayList<>();
    private GridImageReleaseNewsAdapter.onAddPicClickListener onAddPicClickListener = new GridImageReleaseNewsAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (fc_poster_video.equals("")) {
                // The limit leaves room for ten images in total. With no video, 3 grid entries
                // allow 7 more. With an uploaded video, that tile is not counted, so 4 entries
                // also allow 7.
                maxSelectNum = 10 - pathList.size();
            } else {
                maxSelectNum = 11 - pathList.size();
            }
            // Request code 188 routes the result to the multi-image branch of onActivityResult.
            PictureSelector.create(ReleaseCompanyNewsActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(maxSelectNum).forResult(188);
        }

        @Override
        public void onAddVideoClick() {
            // The gate is fc_poster_url, so a video that is still uploading also blocks a second
            // video pick.
            if (fc_poster_url.equals("")) {
                PictureSelector.create(ReleaseCompanyNewsActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .loadImageEngine(GlideEngine.createGlideEngine()).maxSelectNum(1).forResult(909);
            } else {
                MyApp.getInstance().ShowToast("最多只能一个视频");
            }
        }

        @Override
        public void delete(int deletePosition) {
            Log.i("deletePosition", deletePosition + "位置2");
            // Position 0 with a poster set is the video tile. Only the video fields and its grid
            // entry are cleared, and uploadImgs is left untouched.
            if (deletePosition == 0 && !TextUtils.isEmpty(fc_poster_url)) {
                fc_poster_url = "";
                fc_poster_video = "";
                selectListErweima = null;
                pathList.remove(deletePosition);
                mAdapter.setList(pathList);
            } else {
                // Any other position is an image. With a video present, the URL list is one
                // shorter than the grid, so grid position 3 maps to URL index 2.
                if (TextUtils.isEmpty(fc_poster_url)) {
                    uploadImgs.getMember_poster().remove(deletePosition);
                } else {
                    uploadImgs.getMember_poster().remove(deletePosition - 1);
                }
                pathList.remove(deletePosition);
                mAdapter.setList(pathList);
            }
        }

        @Override
        public void changeFm() {
            // This replaces the first tile. With no video, one image is picked as the new first
            // image (code 10001); with a video, a new video replaces it (code 909).
            if (fc_poster_url.equals("")) {
                PictureSelector.create(ReleaseCompanyNewsActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine()).maxSelectNum(1).forResult(10001);
            } else {
                PictureSelector.create(ReleaseCompanyNewsActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .loadImageEngine(GlideEngine.createGlideEngine()).maxSelectNum(1).forResult(909);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and the state is left as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909:
                    // Picking the same file as the current video again is ignored, which avoids a
                    // second upload of it.
                    if (selectListErweima != null) {
                        if (PictureSelector.obtainMultipleResult(data).get(0).getPath().equals(selectListErweima.get(0).getPath())) {
                            return;
                        }
                    }
                    selectListErweima = PictureSelector.obtainMultipleResult(data);
                    if (selectListErweima.size() > 0) {
                        String mediaPath = selectListErweima.get(0).getPath();
                        // An existing video tile is replaced rather than pushed down the grid.
                        if (!fc_poster_url.equals("")) {
                            pathList.remove(0);
                        }
                        pathList.add(0, mediaPath);
                        mAdapter.setList(pathList);
                        // Setting a non-empty blank value marks a video as present until
                        // uploadMp4Files either sets the real poster or clears it.
                        fc_poster_url = "  ";
                        uploadMp4Files(mediaPath);
                    }
                    break;
                case 188:
                    // 图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    Log.i("selectList", selectList.size() + "图片的个数1");
                    List<String> imgList = new ArrayList<>();
                    if (selectList.size() > 0) {
                        for (int i = 0; i < selectList.size(); i++) {
                            imgList.add(selectList.get(i).getPath());
                        }
                        Log.i("selectList", pathList.size() + "图片的个数4");
                        // The grid is not updated here. uploadFiles adds the local paths only
                        // after the upload succeeds, which keeps the grid and the URL list the
                        // same length.
                        uploadFiles(imgList, 1);
                    }
                    break;
                case 10001:
                    // 封面图选择
                    selectList3 = PictureSelector.obtainMultipleResult(data);
                    List<String> imgList3 = new ArrayList<>();
                    if (selectList3.size() > 0) {
                        imgList3.add(selectList3.get(0).getPath());
                        // loaclType 2 asks uploadFiles to replace the first image instead of
                        // appending.
                        uploadFiles(imgList3, 2);
                    }
                    break;
            }
        }
    }

    /**
     * 上传文件
     *
     * @param imgList
     */
    public void uploadFiles(List<String> imgList, int loaclType) {
        try {
            List<File> fileList = new ArrayList<>();
            for (int i = 0; i < imgList.size(); i++) {
                String path = null;
                // A path containing "storage" is used as a file path directly. Anything else is
                // parsed as a Uri and resolved through getPath.
                if (imgList.get(i).contains("storage")) {
                    path = imgList.get(i);
                } else {
                    Uri uri = Uri.parse(imgList.get(i));
                    path = getPath(uri);
                }
                // One item that cannot be resolved stops the whole batch before any upload. The
                // IOException is only printed, and the grid stays as it was.
                if (path == null) {
                    throw new IOException("No file path for " + imgList.get(i));
                }
                fileList.add(new File(path));
            }
            // The response data is a JSON array of objects, and their file_url values are
            // collected in the order returned.
            HttpUtil.getInstance().uploadFilesAli("https://api.corpnews.example/Mobile/Ajax/uploadToAliCloud", fileList, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean bean) {
                    if (bean.code == 0) {
                        UploadImgs imgs = new UploadImgs();
                        Gson gson = new Gson();
                        Type type = new TypeToken<ArrayList<UploadImgListBean>>() {
                        }.getType();
                        List<UploadImgListBean> uploadImgListBeans = gson.fromJson(bean.data, type);
                        List<String> mp = new ArrayList<>();
                        if (uploadImgListBeans != null && uploadImgListBeans.size() > 0) {
                            for (int i = 0; i < uploadImgListBeans.size(); i++) {
                                mp.add(uploadImgListBeans.get(i).getFile_url());
                            }
                        }
                        imgs.setMember_poster(mp);
                        // For a multi pick, the local paths from selectList are appended to the
                        // grid and the URLs to uploadImgs. The list is created on the first
                        // upload.
                        if (loaclType == 1) {
                            for (int j = 0; j < selectList.size(); j++) {
                                pathList.add(selectList.get(j).getPath());
                            }
                            mAdapter.setList(pathList);
                            if (uploadImgs.getMember_poster() == null) {
                                uploadImgs.setMember_poster(imgs.getMember_poster());
                            } else {
                                uploadImgs.getMember_poster().addAll(imgs.getMember_poster());
                            }
                        } else {
                            // For a cover change, the first URL and the first grid entry are both
                            // replaced, so the new image takes position 0 in each list.
                            uploadImgs.getMember_poster().remove(0);
                            pathList.remove(0);
                            uploadImgs.getMember_poster().add(0, imgs.getMember_poster().get(0));
                            for (int i = 0; i < selectList3.size(); i++) {
                                pathList.add(0, selectList3.get(i).getPath());
                            }
                            mAdapter.setList(pathList);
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
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getPath(Uri uri) {
        String path = null;
        String[] projection = new String[]{MediaStore.Files.FileColumns.DATA};
        // A content Uri is resolved by querying its DATA column, and a file Uri uses its own path.
        // Any other scheme yields null.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            try {
                Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                try {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA);
                    // An empty cursor leaves path unset and ends in null; the cursor is still
                    // closed by the finally block.
                    if (cursor.moveToFirst()) {
                        path = cursor.getString(column_index);
                        return path;
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } catch (Exception e) {
                ;
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
            return path;
        }
        return null;
    }

    public void uploadMp4Files(final String path) {
        // The loading dialog is shown for the whole video upload. Every outcome below dismisses
        // it.
        if (loaddingDialog != null) {
            if (!loaddingDialog.isShowing()) {
                loaddingDialog.show();
            }
        }
        try {
            List<File> fileList = new ArrayList<>();
            String path1 = null;
            // The same rule as uploadFiles applies: a path containing "storage" is used directly,
            // and anything else is resolved through getPath.
            if (path.contains("storage")) {
                path1 = path;
            } else {
                Uri uri = Uri.parse(path);
                path1 = getPath(uri);
            }
            if (path1 == null) {
                throw new IOException("No file path for " + path);
            }
            File file = new File(path1);
            fileList.add(file);
            HttpUtil.getInstance().uploadMp4Files("https://api.corpnews.example/Mobile/Ajax/uploadToAliCloud", file, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean bean) {
                    if (loaddingDialog != null) {
                        if (loaddingDialog.isShowing()) {
                            loaddingDialog.dismiss();
                        }
                    }
                    if (bean.code == 0) {
                        Gson gson = new Gson();
                        UploadVideoBean videoBean = gson.fromJson(bean.data, UploadVideoBean.class);
                        // Success replaces the blank marker with the server's poster URL. The
                        // video URL becomes what SaveInfo sends as fc_video.
                        fc_poster_video = videoBean.getFile_url();
                        fc_poster_url = videoBean.getPoster();
                    } else {
                        // On failure the grid entry added for the video is removed.
                        // fc_poster_video is cleared as well.
                        fc_poster_url = "";
                        fc_poster_video = "";
                        selectListErweima = null;
                        pathList.remove(0);
                        mAdapter.setList(pathList);
                        MyApp.getInstance().ShowToast(bean.errmsg);
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (loaddingDialog != null) {
                        if (loaddingDialog.isShowing()) {
                            loaddingDialog.dismiss();
                        }
                    }
                    // A network failure rolls back the same way as a server error. It removes the
                    // video tile that onActivityResult placed at position 0 before the upload.
                    fc_poster_url = "";
                    fc_poster_video = "";
                    selectListErweima = null;
                    pathList.remove(0);
                    mAdapter.setList(pathList);
                    MyApp.getInstance().ShowToast("网络异常");
                }
            });
        } catch (IOException e) {
            // A path that cannot be resolved also rolls back the video tile and its fields, but
            // without a toast.
            if (loaddingDialog != null) {
                if (loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
            }
            fc_poster_url = "";
            fc_poster_video = "";
            selectListErweima = null;
            pathList.remove(0);
            mAdapter.setList(pathList);
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Applies the same empty-form test and the same save prompt as the top back button.
        if (etDetail.getText().toString().equals("") && tvTitleNews.getText().toString().equals("") && fc_poster_video.equals("") && uploadImgs.getMember_poster() == null) {
            finish();
        } else {
            new OnSureSaveInfoDialog(this, new OnSureSaveInfoDialog.PostOrCanser() {
                @Override
                public void Post() {
                    SaveInfo(1);
                }

                @Override
                public void Canser() {
                    finish();
                }
            }).showDialog();
        }
    }
}
