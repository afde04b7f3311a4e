/*
 * Shows a company's comments one page at a time, filtered by a tab, and lets the user post a
 * comment with an optional image, a public flag and a good or bad attitude. Posting runs in order:
 * judgeCompanyCommentScene opens a dialog, initpopupwindow builds the input popup, then picking an
 * image goes through onActivityResult, uploadFiles and getPath into imgComment. comment sends the
 * values and reloads through initData. The fields page, tab, imgComment, isSelect and uc_attitude
 * are shared by these callbacks, so comment sends whatever the popup and upload last wrote.
 * ButterKnife binds the views in onCreate before any of them are used.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.CompanyCommentListBean;
import com.Cysavik.leverage.bean.JudgeCompanyCommentSceneBean;
import com.Cysavik.leverage.bean.UploadImgs;
import com.Cysavik.leverage.businessUi.adapter.PostCompanyCommentListAdapter;
import com.Cysavik.leverage.dialog.PopupwindowPostComment;
import com.Cysavik.leverage.dialog.PostCompanyCommentDialog;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.pictureUitl.GlideEngine;
import com.Cysavik.leverage.view.MyListView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompanyCommentListActivity extends BaseActivity{

    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_over)
    TextView tvOver;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_good)
    TextView tvGood;
    @BindView(R.id.tv_no_good)
    TextView tvNoGood;
    @BindView(R.id.list_company_comment)
    MyListView listCompanyComment;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_submit_comment)
    TextView tvSubmitComment;

    /**
     * page and tab go into every list request; tab 1, 2 and 3 are set by the tvOver, tvGood and
     * tvNoGood clicks, and page 1 replaces the held list while any other page appends to it.
     */
    private int page =1;
    private int tab =1;

    /**
     * Holds the page-1 response; entries from later pages are added to its list, and this list is
     * the one handed to the adapter.
     */
    private CompanyCommentListBean mCompanyCommentListBean;
    PopupwindowPostComment postComment;
    private PostCompanyCommentListAdapter mPostCompanyCommentListAdapter;

    EditText etComment;
    ImageView img_comment;
    View rel_img;

    /**
     * Sent as uc_image: null right after the popup is built, "" after a delete or a failed path
     * lookup, or the first string returned by a successful upload.
     */
    private String imgComment;
    /**
     * isSelect true sends uc_is_public "1" and shows the noselect drawable, false sends "0";
     * uc_attitude is "1" or "-1" from the attitude icons and starts at "1".
     */
    private boolean isSelect = true;
    private String uc_attitude="1";
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_comment_list);
        ButterKnife.bind(this);
        tvTitle.setText("企业评价");

        // The adapter is set before initData runs, because the response callback passes the list
        // to it.
        mPostCompanyCommentListAdapter = new PostCompanyCommentListAdapter(this);
        listCompanyComment.setAdapter(mPostCompanyCommentListAdapter);
        initData();
    }

    /**
     * Requests one page for the current tab, with company_id taken from the launching intent. A
     * non-zero code toasts errmsg, and a network error toasts a fixed message.
     */
    public void initData(){
        HashMap map = new HashMap();
        map.put("company_id",getIntent().getStringExtra("company_id"));
        map.put("page",""+page);
        map.put("tab",""+tab);
        HttpUtil.getInstance().httpGetRequest("https://api.app.example/Mobile/CompanyPost/companyCommentDetail", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    CompanyCommentListBean data = new Gson().fromJson(result.data,CompanyCommentListBean.class);
                    // On page 1 the whole bean is replaced and the header counts are refilled from
                    // its info block.
                    if(page == 1){
                        mCompanyCommentListBean = data;
                        tvCommentNum.setText("("+mCompanyCommentListBean.getInfo().getComment_count()+")");
                        tvGood.setText("好评 "+mCompanyCommentListBean.getInfo().getGood_comment_count());
                        tvNoGood.setText("差评 "+mCompanyCommentListBean.getInfo().getBad_comment_count());

                    }else{
                        // Appending relies on a page-1 response having already set
                        // mCompanyCommentListBean and its list.
                        mCompanyCommentListBean.getList().addAll(data.getList());
                    }
                    // SetData receives the held list after every successful response, both
                    // replacements and appends.
                    if(mCompanyCommentListBean!=null&&mCompanyCommentListBean.getList()!=null){
                        mPostCompanyCommentListAdapter.SetData(mCompanyCommentListBean.getList());
                    }

                    // The empty view shows when the held list is null or has no entries, e.g. a
                    // filter tab with zero matching comments.
                    if (mCompanyCommentListBean!=null&&mCompanyCommentListBean.getList()!=null&&mCompanyCommentListBean.getList().size()>0) {
                        linNodata.setVisibility(View.GONE);
                    }else {
                        linNodata.setVisibility(View.VISIBLE);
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
     * Each filter label colours itself bg_client_tab and the others text_33, then resets page to 1
     * so initData replaces the list instead of appending to the previous tab's entries; e.g.
     * tapping tvNoGood sets tab 3, page 1.
     */
    @OnClick({R.id.ly_top_back, R.id.tv_over, R.id.tv_good, R.id.tv_no_good,R.id.tv_submit_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_over:
                tvOver.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvCommentNum.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvGood.setTextColor(getResources().getColor(R.color.text_33));
                tvNoGood.setTextColor(getResources().getColor(R.color.text_33));
                tab    = 1;
                page =1;
                initData();
                break;
            case R.id.tv_good:
                tvOver.setTextColor(getResources().getColor(R.color.text_33));
                tvCommentNum.setTextColor(getResources().getColor(R.color.text_33));
                tvGood.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tvNoGood.setTextColor(getResources().getColor(R.color.text_33));
                tab    = 2;
                page =1;
                initData();
                break;
            case R.id.tv_no_good:
                tvOver.setTextColor(getResources().getColor(R.color.text_33));
                tvCommentNum.setTextColor(getResources().getColor(R.color.text_33));
                tvGood.setTextColor(getResources().getColor(R.color.text_33));
                tvNoGood.setTextColor(getResources().getColor(R.color.bg_client_tab));
                tab    = 3;
                page =1;
                initData();
                break;
            case R.id.tv_submit_comment:
                judgeCompanyCommentScene();
                break;
            default:
                break;
        }
    }


    /**
     * Asks the server whether this user may comment on the company. is_can 1 opens the dialog in
     * mode 1, -1 opens it in mode 2, -2 only toasts errmsg, and any other value does nothing. Both
     * dialogs receive the member's golds and the comment price.
     */
    public void judgeCompanyCommentScene(){
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id",getIntent().getStringExtra("company_id"));
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/CompanyPost/judgeCompanyCommentScene",map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    JudgeCompanyCommentSceneBean JudgeCompanyCommentSceneBean = new Gson().fromJson(result.data, JudgeCompanyCommentSceneBean.class);
                    if(JudgeCompanyCommentSceneBean.getIs_can()==1){
                        new PostCompanyCommentDialog(CompanyCommentListActivity.this,1, JudgeCompanyCommentSceneBean.getMember_golds(),JudgeCompanyCommentSceneBean.getCompany_comment_price(),new PostCompanyCommentDialog.PostOrCanser() {
                            @Override
                            public void Post() {
                                // initpopupwindow must run first, because it creates postComment
                                // and assigns etComment, which the next lines use.
                                initpopupwindow();
                                etComment.requestFocus();
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                // SHOW_FORCED opens the soft keyboard together with the popup so
                                // the focused field can be typed into at once.
                                imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
                                postComment.show();
                            }
                            @Override
                            public void Canser() {

                            }
                        }).showDialog();
                    }else if(JudgeCompanyCommentSceneBean.getIs_can()==-1){
                        new PostCompanyCommentDialog(CompanyCommentListActivity.this,2, JudgeCompanyCommentSceneBean.getMember_golds(),JudgeCompanyCommentSceneBean.getCompany_comment_price(),new PostCompanyCommentDialog.PostOrCanser() {
                            @Override
                            public void Post() {
                                // In mode 2 the dialog's Post action leads to CoinGoldActivity
                                // instead of the comment popup.
                                Intent intent = new Intent(CompanyCommentListActivity.this, CoinGoldActivity.class);
                                startActivity(intent);
                            }
                            @Override
                            public void Canser() {

                            }
                        }).showDialog();
                    }else if(JudgeCompanyCommentSceneBean.getIs_can()==-2){
                        MyApp.getInstance().ShowToast(result.errmsg);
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
     * Builds a fresh popup every time it opens. uc_attitude and isSelect are not reset here, so
     * values from an earlier popup carry over. imgComment is cleared.
     */
    private void initpopupwindow() {
        //PopupWindow配置
        postComment = new PopupwindowPostComment(this,R.layout.popupwindow_post_comment);
        imgComment = null;

        etComment = postComment.mMenuView.findViewById(R.id.et_comment);
        TextView tvSubmit = (TextView) postComment.mMenuView.findViewById(R.id.tv_submit);
        img_comment = postComment.mMenuView.findViewById(R.id.img_comment);
        ImageView ivDel = postComment.mMenuView.findViewById(R.id.iv_del);

        ImageView imgPostImg = postComment.mMenuView.findViewById(R.id.img_post_img);
        ImageView imgPostEmoji = postComment.mMenuView.findViewById(R.id.img_post_emoji);
        ImageView img_post_select = postComment.mMenuView.findViewById(R.id.img_post_select);
        rel_img = postComment.mMenuView.findViewById(R.id.rel_img);

        ImageView img_post_good = postComment.mMenuView.findViewById(R.id.img_post_good);
        ImageView img_post_no_good = postComment.mMenuView.findViewById(R.id.img_post_no_good);

        // The icon starts in the state isSelect currently holds.
        img_post_select.setBackgroundResource(isSelect ? R.drawable.noselect : R.drawable.select);

        // Request code 188 is the one onActivityResult checks; maxSelectNum(1) means at most one
        // image comes back.
        imgPostImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PictureSelector.create(CompanyCommentListActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .forResult(188);
            }
        });

        // Each tap flips isSelect and swaps the icon; the value is read only when comment builds
        // the request.
        img_post_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isSelect){
                    isSelect = false;
                    img_post_select.setBackgroundResource(R.drawable.select);
                }else {
                    isSelect = true;
                    img_post_select.setBackgroundResource(R.drawable.noselect);
                }
            }
        });

        imgPostEmoji.setVisibility(View.GONE);

        //图片删除
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set to "" rather than null, so the request still carries uc_image, only empty.
                imgComment = "";
                rel_img.setVisibility(View.GONE);
            }
        });

        //提交评论
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the text as typed; an empty field is still submitted and left to the
                // server to judge.
                comment(etComment.getText().toString());
            }
        });

        // Only the last tap on the good or bad icon before submitting decides uc_attitude.
        img_post_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uc_attitude = "1";
                Glide.with(CompanyCommentListActivity.this).load(R.drawable.isgood).into(img_post_good);
                Glide.with(CompanyCommentListActivity.this).load(R.drawable.imglinenogood).into(img_post_no_good);
            }
        });
        img_post_no_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uc_attitude = "-1";
                Glide.with(CompanyCommentListActivity.this).load(R.drawable.imglinegood).into(img_post_good);
                Glide.with(CompanyCommentListActivity.this).load(R.drawable.isnogood).into(img_post_no_good);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a non-OK result and is ignored, leaving the popup unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 188) {
            List<LocalMedia> array = PictureSelector.obtainMultipleResult(data);
            List<String> strings = new ArrayList<>();
            if(array.size()>0){
                strings.add(array.get(0).getPath());
                // The preview shows before the upload finishes; until the upload callback runs,
                // imgComment keeps its earlier value.
                rel_img.setVisibility(View.VISIBLE);
                Glide.with(this).load(array.get(0).getPath()).into(img_comment);
                uploadFiles(strings);
            }
        }
    }

    /**
     * Each path is resolved to a File and all of them are posted in one upload. A path containing
     * "storage" is used as is, e.g. "/storage/emulated/0/a.jpg"; anything else is parsed as a URI
     * and resolved by getPath. Here success is code 1, unlike the code 0 the other requests check,
     * and only the first member_poster entry is kept.
     */
    public void uploadFiles(List<String> file) {
        // The catch is here because HttpUtil.uploadFiles declares IOException. When it is thrown,
        // the stack trace is printed, nothing is uploaded and the image preview is cleared.
        try {
            List<File> list = new ArrayList<>();
            for (int i = 0; i < file.size(); i++) {
                String path = "";
                if(file.get(i).contains("storage")){
                    path = file.get(i);
                }else {
                    path = getPath(Uri.parse(file.get(i)));
                }

                // A null path becomes an IOException so the catch clears the preview instead of
                // passing null to the File constructor.
                if (path == null) {
                    throw new IOException("No file path for " + file.get(i));
                }
                File f = new File(path);
                list.add(f);
            }
            HttpUtil.getInstance().uploadFiles("https://api.app.example/Mobile/Ajax/uploadImages", list, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean result) {
                    if (result.code == 1) {
                        UploadImgs data = new Gson().fromJson(result.data, UploadImgs.class);
                        imgComment = data.getMember_poster().get(0);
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
            imgComment = "";
            rel_img.setVisibility(View.GONE);
        }
    }

    /**
     * For a content URI it queries the DATA column and returns the first row's value. Any
     * exception, such as a null cursor or a missing column, ends in null, and finally closes the
     * cursor either way. A file URI returns its path part, and any other scheme returns null.
     */
    public String getPath(Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            // The Audio DATA constant is the shared MediaColumns "_data" column name, so it also
            // applies to image URIs.
            String[] projection = {MediaStore.Audio.Media.DATA};

            Cursor cursor = null;
            try {
                cursor = getContentResolver().query(uri, projection, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {

            }

            finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Posts the text with company_id, imgComment, the public flag and uc_attitude. On code 0 the
     * popup closes, the list reloads with the current page and tab, and result.data is shown as
     * the toast text. On any failure the popup stays open with its text.
     */
    public void comment(String content){
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", getIntent().getStringExtra("company_id"));
        map.put("uc_content", content);
        // imgComment is null here when no image was picked or the upload has not yet returned.
        map.put("uc_image",imgComment);
        if(isSelect){
            map.put("uc_is_public", "1");
        }else {
            map.put("uc_is_public", "0");
        }
        map.put("uc_attitude",uc_attitude);
        HttpUtil.getInstance().httpPostRequest("https://api.app.example/Mobile/CompanyPost/companyComment",map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.code == 0) {
                    postComment.dismiss();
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
}
