/*
 * Shows and edits the user's business card. On create it fetches the member record into
 * myCardBean, fills the text fields and the two images, and sets up a four-column poster grid.
 * Picking images through PictureSelector comes back to onActivityResult by request code: 188 for
 * posters, 199 for the avatar and 909 for the WeChat QR code. Each branch uploads the files, and
 * the upload replies update imgHeard, imgWechat or the poster list inside myCardBean. Saving reads
 * every field, joins the posters with semicolons and posts them, closing the screen on success.
 * The poster picker and save both return early until the record has loaded.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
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
import com.Cysavik.leverage.bean.MyCardBean;
import com.Cysavik.leverage.bean.UploadHeardImgBean;
import com.Cysavik.leverage.bean.UploadImgs;
import com.Cysavik.leverage.dialog.ChangeUserNameDialog;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.pictureUitl.FullyGridLayoutManager;
import com.Cysavik.leverage.pictureUitl.GlideEngine;
import com.Cysavik.leverage.pictureUitl.GridImageAdapter;
import com.Cysavik.leverage.pictureUitl.GridSpacingItemDecoration;
import com.Cysavik.leverage.uitl.UnitSociax;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description：我的名片模块
 */
public class MyCardActivity extends BaseActivity {

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.img_user_heard)
    CircleImageView imgUserHeard;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.lin_name)
    LinearLayout linName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.img_erweima)
    ImageView imgErweima;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_job)
    EditText etJob;
    @BindView(R.id.et_call_phone)
    EditText etCallPhone;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_www)
    EditText etWww;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;
    @BindView(R.id.lin_on_all)
    LinearLayout linOnAll;
    @BindView(R.id.lin_hide)
    LinearLayout linHide;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.lin_erweima)
    LinearLayout linErweima;

    /**
     * Member record from the last successful fetch, null until then. Its poster list is what the
     * grid is given, what delete and uploads change, and what save joins.
     */
    private MyCardBean myCardBean;

    private GridImageAdapter mAdapter;
    /**
     * Cap handed to the adapter at creation. The add-picture handler recomputes it as 8 minus the
     * posters already held, so 3 held leaves 5 picks.
     */
    private int maxSelectNum = 8;

    /**
     * Server values sent as member_avatar and member_wechat on save. They are seeded from the
     * fetched record when it is non-empty and replaced by the value an upload returns, so an empty
     * string means nothing has been loaded or uploaded.
     */
    private String imgHeard = "";  //用户头像
    private String imgWechat = ""; //微信二维码




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card);
        // Binding must come before any use of the view fields, including the RecyclerView setup
        // below and the fetch callback.
        ButterKnife.bind(this);
        tvTitle.setText("我的名片");
        initData();

        // Vertical grid of poster thumbnails; the spacing decoration uses the same column count of
        // 4, with 8dp converted to pixels.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, UnitSociax.dip2px(this, 8), false));

        // The listener passed here receives the adapter's add-picture and delete events.
        mAdapter = new GridImageAdapter(MyCardActivity.this, onAddPicClickListener);
        mAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other result code, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                // Poster picks: pathList is cleared first so only the newly picked paths are
                // uploaded. Posters already on the card stay in myCardBean and are not sent again.
                case 188:
                    //上传九宫图图片
                    selectList = PictureSelector.obtainMultipleResult(data);
                    pathList.clear();
                    if (selectList.size() > 0) {
                        for (int i = 0; i < selectList.size(); i++) {
                            pathList.add(selectList.get(i).getPath());
                        }
                        uploadFiles(pathList);
                    }
                    break;
                // Avatar pick: the cropped file is shown at once and uploaded with type 2, so
                // uploadHeardImg stores the returned value in imgHeard.
                case 199:
                    //上传头像
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        String path = selectList.get(0).getCutPath(); //剪切之后路径
                        Glide.with(this).load(path).into(imgUserHeard);
                        uploadHeardImg(path,2);

                    }
                    break;
                // QR pick: same flow as the avatar but with type 1, so the uploaded value lands in
                // imgWechat.
                case 909:
                    //上传微信二维码
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        String path = selectList.get(0).getCutPath(); //剪切之后路径
                        Glide.with(this).load(path).into(imgErweima);
                        uploadHeardImg(path,1);

                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Handles the grid's add and delete events. Both work on myCardBean's poster list; add returns
     * early while the record is still null.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //动态设置选择的数量
            if (myCardBean == null) {
                return;
            }
            // Room left out of eight: with 5 posters held, the gallery allows 3 more picks.
            maxSelectNum  = 8 - myCardBean.getMember_poster().size();
            PictureSelector.create(MyCardActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(maxSelectNum)
                    .forResult(188);
        }

        // Removes the poster at the adapter's position from the card's list, so the next save
        // omits it.
        @Override
        public void delete(int position) {
            //删除图片传图某一张
            myCardBean.getMember_poster().remove(position);
        }
    };


    /**
     * 九宫图图片上传list
     */
    List<String> pathList = new ArrayList<>();

    /**
     * One handler for the six clickable views bound here; each click is routed by its view id.
     */
    @OnClick({R.id.ly_top_back, R.id.tv_commit, R.id.img_user_heard ,
    R.id.lin_name,R.id.lin_on_all,R.id.lin_erweima})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_commit://保存用户信息
                SaveUserInfo();
                break;
            // Single-image picker with camera, preview and a circular free-style crop. The crop's
            // output path is read back under request code 199.
            case R.id.img_user_heard:
                // 进入相册
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .isPreviewImage(true)
                        .isCamera(true)
                        .freeStyleCropEnabled(true) // 裁剪页面是否可以拖动裁剪框
                        .isEnableCrop(true)
                        .showCropGrid(false)
                        .circleDimmedLayer(true)// 是否圆形裁剪
                        .forResult(199);
                break;
            case R.id.lin_name:
                // The dialog reports back through mPostOrCanser, which only updates the displayed
                // name. The new name reaches the server only when the user saves.
                new ChangeUserNameDialog(this,mPostOrCanser).showDialog();
                break;

            // Expands the hidden section and hides the expand row. Nothing in this class collapses
            // it again.
            case R.id.lin_on_all:
                linHide.setVisibility(View.VISIBLE);
                linOnAll.setVisibility(View.GONE);
                break;

            // QR picker: single image, square 1:1 crop at quality 90, with the result read back
            // under request code 909.
            case R.id.lin_erweima:
                // 进入相册
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .isPreviewImage(true)
                        .isCamera(true)
                        .isEnableCrop(true)// 是否裁剪
                        .cutOutQuality(90)// 裁剪输出质量
                        .setCropDimmedColor(getColor(R.color.black))
                        .freeStyleCropEnabled(true) // 裁剪页面是否可以拖动裁剪框
                        .withAspectRatio(1,1)
                        .forResult(909);
                break;
        }
    }

    /**
     * 初始化进入用户数据
     */
    public void initData(){
        // Empty parameter map: the member info request adds no values of its own.
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.getInstance().httpGetRequest("https://api.service.example/Mobile/MemberCenter/memberInfo", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(com.Cysavik.leverage.okhttp3.LYResultBean LYResultBean) {
                // The reply can arrive after the user has left, so views of a finishing or
                // destroyed activity are not touched.
                if (MyCardActivity.this.isFinishing() || MyCardActivity.this.isDestroyed()) {
                    return;
                }
                // Code 0 means success for this request, while both upload replies below treat
                // code 1 as success.
                if (LYResultBean.code == 0) {
                    Gson gson = new Gson();
                    myCardBean = gson.fromJson(LYResultBean.data, MyCardBean.class);
                    if (myCardBean != null) {
                        tvUserName.setText(myCardBean.getMember_nickname());
                        tvPhone.setText(myCardBean.getMember_phone());
                        etCompany.setText(myCardBean.getMember_company());
                        etJob.setText(myCardBean.getMember_job());
                        etCallPhone.setText(myCardBean.getMember_tel());
                        etQq.setText(myCardBean.getMember_qq());
                        etEmail.setText(myCardBean.getMember_email());
                        etAddress.setText(myCardBean.getMember_address());
                        etWww.setText(myCardBean.getMember_web());
                        etIntroduction.setText(myCardBean.getMember_remark());
                        // An empty avatar keeps the layout's default image and leaves imgHeard as
                        // an empty string, which save then sends.
                        if (!myCardBean.getMember_avatar().isEmpty()) {
                            Glide.with(MyCardActivity.this).load(myCardBean.getMember_avatar()).into(imgUserHeard);
                            imgHeard = myCardBean.getMember_avatar();
                        }
                        if (!myCardBean.getMember_wechat().isEmpty()) {
                            imgWechat = myCardBean.getMember_wechat();
                            Glide.with(MyCardActivity.this).load(myCardBean.getMember_wechat()).into(imgErweima);
                        }
                        // pathList starts with the existing posters, but the next poster pick
                        // clears it before uploading.
                        pathList.addAll(myCardBean.getMember_poster());
                        mAdapter.setList(myCardBean.getMember_poster());

                        // Four or more posters set the grid to a fixed 180dp height, while three
                        // or fewer keep the layout's height. The cast requires the RecyclerView's
                        // layout params to be LinearLayout params.
                        if (myCardBean.getMember_poster().size() > 3){
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
                            layoutParams.height = UnitSociax.dip2px(MyCardActivity.this,180);
                            mRecyclerView.setLayoutParams(layoutParams);
                        }
                    }
                } else {
                    MyApp.getInstance().ShowToast(LYResultBean.errmsg);
                }
            }
            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * 保存编辑个人信息
     */
    public void SaveUserInfo() {
        // Nothing is sent before the member record has loaded, since the poster list comes from
        // it.
        if (myCardBean == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Avatar and QR values come from the fields set by the fetch or an upload, not from the
        // image views.
        map.put("member_avatar",imgHeard); //用户头像
        map.put("member_nickname", tvUserName.getText().toString()); //用户名称
        map.put("member_phone", tvPhone.getText().toString()); //用户手机号
        map.put("member_wechat", imgWechat); //微信二维码
        map.put("member_company", etCompany.getText().toString()); //工作单位
        map.put("member_job", etJob.getText().toString()); //职位
        map.put("member_tel", etCallPhone.getText().toString()); //座机电话
        map.put("member_qq", etQq.getText().toString()); //qq
        map.put("member_email", etEmail.getText().toString()); //邮箱
        map.put("member_address", etAddress.getText().toString()); //地址
        map.put("member_web", etWww.getText().toString()); //网址
        map.put("member_remark", etIntroduction.getText().toString()); //个人资料
        // Joins posters with ';' and no trailing separator: [a, b, c] gives "a;b;c", a single
        // poster gives just that value, and none gives an empty string.
        String memberPoster = "";
        for (int i = 0; i < myCardBean.getMember_poster().size(); i++) {
            if (i != myCardBean.getMember_poster().size() - 1){
                memberPoster += myCardBean.getMember_poster().get(i) + ";";
            }else {
                memberPoster +=myCardBean.getMember_poster().get(i);
            }
        }
        map.put("member_poster",memberPoster);
        Log.i("leverageApi", "memberPoster:" + memberPoster);

        HttpUtil.getInstance().httpPostRequest("https://api.service.example/Mobile/MemberCenter/saveMemberInfo", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(com.Cysavik.leverage.okhttp3.LYResultBean LYResultBean) {
                // On success the server's data string is shown as the toast and the screen closes.
                if (LYResultBean.code == 0) {
                    MyApp.getInstance().ShowToast(LYResultBean.data);
                    finish();
                } else {
                    MyApp.getInstance().ShowToast(LYResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });

    }

    /**
     * 上传头像
     */
    public void uploadHeardImg(String path,int type) {

        File imgFile;
        try {
            imgFile = new File(path);
            String userImgType = "";
            // type picks the form field name: 1 sends the file as member_wechat and 2 as
            // member_avatar. Any other value sends an empty name.
            if (type == 1){
                userImgType = "member_wechat"; //微信二维码
            }else if (type == 2){
                userImgType = "member_avatar"; //用户头像
            }
            HttpUtil.getInstance().uploadImgHeard("https://api.service.example/Mobile/Ajax/uploadImages", userImgType, imgFile, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean LYResultBean) {
                    // The reply is parsed and only the field matching type is kept. The image view
                    // already shows the local crop, while the value saved later becomes the
                    // server's.
                    if (LYResultBean.code == 1) {
                        Gson gson = new Gson();
                        UploadHeardImgBean uploadHeardImgBean = gson.fromJson(LYResultBean.data, UploadHeardImgBean.class);
                        if (type == 1){
                            imgWechat = uploadHeardImgBean.getMember_wechat();
                            Log.i("leverageApi","imgWechat:" + uploadHeardImgBean.getMember_wechat());
                        }else if (type == 2){
                            imgHeard = uploadHeardImgBean.getMember_avatar();
                        }
                        MyApp.getInstance().ShowToast("上传成功");
                    } else {
                        MyApp.getInstance().ShowToast(LYResultBean.errmsg);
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

    //上传发布九宫图图片（多张）
    public void uploadFiles(List<String> picStringList) {
        try {
            List<File> imgsFile = new ArrayList<>();
            // Paths containing "storage" are used as file paths; anything else is parsed as a Uri
            // and resolved by getPath. Entries that resolve to null are skipped instead of failing
            // the batch.
            for (int i = 0; i < picStringList.size(); i++) {
                String realPathFromURI;
                if (picStringList.get(i).contains("storage")) {
                    realPathFromURI = picStringList.get(i);
                } else {
                    realPathFromURI = getPath(Uri.parse(picStringList.get(i))); //url转为真实路径
                }
                if (realPathFromURI == null) {
                    continue;
                }
                File file = new File(realPathFromURI);
                imgsFile.add(file);
            }

            // Every resolved file goes in one request.
            HttpUtil.getInstance().uploadFiles("https://api.service.example/Mobile/Ajax/uploadImages", imgsFile, new OnResultListener<LYResultBean>() {
                        @Override
                        public void onResult(LYResultBean LYResultBean) {
                            if (LYResultBean.code == 1) {
                                Gson gson = new Gson();
                                UploadImgs uploadHeardImgBean = gson.fromJson(LYResultBean.data, UploadImgs.class);
                                // Returned poster values are appended, not swapped in, so existing
                                // posters stay and the grid is refreshed from the combined list.
                                myCardBean.getMember_poster().addAll(uploadHeardImgBean.getMember_poster());
                                mAdapter.setList(myCardBean.getMember_poster());

                                // Same height rule as after the fetch: four or more posters fix
                                // the grid at 180dp.
                                if (myCardBean.getMember_poster().size() > 3){
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mRecyclerView.getLayoutParams();
                                    layoutParams.height = UnitSociax.dip2px(MyCardActivity.this,180);
                                    mRecyclerView.setLayoutParams(layoutParams);
                                }

                                MyApp.getInstance().ShowToast("上传成功");

                            } else {
                                MyApp.getInstance().ShowToast(LYResultBean.errmsg);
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
     * 上传修改名字
     */
    private ChangeUserNameDialog.PostOrCanser mPostOrCanser = new ChangeUserNameDialog.PostOrCanser() {

        // Shows the new name; save reads it back from tvUserName.
        @Override
        public void Post(String changeName) {
            tvUserName.setText(changeName);
        }

        // Cancelling leaves the name unchanged.
        @Override
        public void Canser() {

        }
    };

    /**
     * Resolves a Uri to a file path. A content Uri queries the MediaStore DATA column and takes
     * the first row, a file Uri returns its path part, and any other scheme or failed query yields
     * null, which uploadFiles skips.
     */
    public String getPath(Uri uri) {
        String data = null;
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] pathColume = {MediaStore.Images.Media.DATA};
            Cursor query = null;
            try {
                query = getContentResolver().query(uri, pathColume, null, null, null);
                int columnIndex = query.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (query.moveToFirst()) {
                    data = query.getString(columnIndex);
                }
            } catch (Exception e) {
            } finally {
                // The cursor is closed in every case, even when the query threw.
                if (query != null) {
                    query.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            data = uri.getPath();
        }

        return data;
    }
}
