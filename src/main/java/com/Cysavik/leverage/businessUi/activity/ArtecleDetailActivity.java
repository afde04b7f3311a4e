package com.Cysavik.leverage.businessUi.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.Cysavik.leverage.bean.JoinCommitBean;
import com.Cysavik.leverage.bean.PayBean;
import com.Cysavik.leverage.bean.ShareContentBean;
import com.Cysavik.leverage.bean.UploadImgBean;
import com.Cysavik.leverage.dialog.PopupwindowPostIpShareComment;
import com.Cysavik.leverage.dialog.PopupwindowPostIpShareHaibaoComment;
import com.Cysavik.leverage.dialog.PopupwindowUtils;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.loginUi.WechatLoginActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.Cysavik.leverage.pictureUitl.GlideEngine;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Every branch of the link handler returns true, so the WebView never follows a link by itself;
 * the last branch reloads unknown links into the same view.
 */
public class ArtecleDetailActivity extends BaseActivity {
    /**
     * Bound by ButterKnife.bind in onCreate, so it is null until that call has run.
     */
    @BindView(R.id.web)
    WebView web;
    /**
     * Filled when an action=call link is parsed and read by CallPhone, which may run later, after
     * the CALL_PHONE permission result arrives.
     */
    private String phone;
    /**
     * Filled when an action=upload link is parsed, then sent both as the upload query parameter
     * and in the callbackCacheUploadImg request, so it must still hold the same value when the
     * gallery result comes back.
     */
    private String media;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a view with id web, or the bound WebView field stays null and
        // initWeb fails.
        setContentView(R.layout.activity_artecle_edit);
        ButterKnife.bind(this);
        Log.i("leverageUrl","url  :   "+getIntent().getStringExtra("url"));

        // The "url" extra must be present: each check here calls contains on it, so a missing
        // extra ends in a NullPointerException. These three checks run before any web setup and
        // each one finishes the activity and returns, so no page is loaded for them.
        if (getIntent().getStringExtra("url").contains("action=mycircle")){
            Log.i("leverageUrl","action=mycircle跳转我的主页");
            startActivity(new Intent(ArtecleDetailActivity.this, MyCircleActivity.class));
            finish();
            return;
        }else if(getIntent().getStringExtra("url").contains("action=circle_detail")){
            // 8 is the length of "jsBrige:", so the remainder starts just after the marker.
            // Example: "...jsBrige:action=circle_detail&fc_id=15" gives
            // "action=circle_detail&fc_id=15", which splits into ["action=circle_detail",
            // "fc_id=15"].
            String substring = getIntent().getStringExtra("url").substring(getIntent().getStringExtra("url").lastIndexOf("jsBrige:")+8);
            String[] split = substring.split("&");
            String fc_id = "";
            for (int i = 0;i<split.length;i++){
                if (split[i].contains("fc_id")){
                    // Dropping 6 characters removes "fc_id=", so "fc_id=15" becomes "15". The loop
                    // stops at the first matching segment, and fc_id stays empty if none matches.
                    fc_id = split[i].substring(6);
                    break;
                }
            }
            Log.i("leverageUrl","fc_id  :   "+fc_id);
            Intent intent = new Intent(ArtecleDetailActivity.this, PostDetailActivity.class);
            intent.putExtra("fc_id",fc_id);
            startActivity(intent);
            finish();
            return;
        }else if(getIntent().getStringExtra("url").contains("action=topic")){
            // Same split as the circle_detail case, used here to find the topic id.
            String substring = getIntent().getStringExtra("url").substring(getIntent().getStringExtra("url").lastIndexOf("jsBrige:")+8);
            String[] split = substring.split("&");
            String topic_id = "";
            for (int i = 0;i<split.length;i++){
                // Takes the first segment that contains "id" anywhere and drops three characters
                // for "id=", so "id=42" becomes "42".
                if (split[i].contains("id")){
                    topic_id = split[i].substring(3);
                    break;
                }
            }
            Log.i("leverageUrl","id  :   "+topic_id);
            Intent intent = new Intent(ArtecleDetailActivity.this, TopicDetailActivity.class);
            intent.putExtra("id",topic_id);
            startActivity(intent);
            finish();
            return;
        }
        // The URL is built in one of three ways. With a "rule" extra it is used unchanged. With a
        // "type" extra only "&from=android" is added. Otherwise the app's token is added too. Both
        // appended forms start with '&', so they assume the URL already carries a query string.
        if (getIntent().hasExtra("rule")) {
            initWeb(getIntent().getStringExtra("url"));
        }else {
            if (getIntent().hasExtra("type")){
                initWeb(getIntent().getStringExtra("url")+"&from=android");
            }else {
                initWeb(getIntent().getStringExtra("url") + "&token=" + MyApp.getInstance().getToken() + "&from=android");
            }
        }
    }
    /**
     * The image address from the last action=download link. downloadRunn reads it on a background
     * thread, possibly after a permission prompt.
     */
    String urlString;

    /**
     * The page load is started before the settings and client are applied. The client below then
     * handles every later navigation inside this view.
     */
    private void initWeb(String url){
        web.loadUrl(url);
        WebSettings webSettings = web.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http sub-resources on Android 5.0 and up, where mixed
            // content is blocked by default.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // JavaScript is needed so the page's scripts can trigger the "jsBrige:" links that the
        // client below intercepts.
        webSettings.setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("leverageUrl","url  :   "+url);
                // The parameter split is computed once, up front, for every branch. Branches that
                // read values from the URL another way, such as open_vip, call_pay and share with
                // a key, do not use it.
                String substring = url.substring(url.lastIndexOf("jsBrige:")+8);
                String[] split = substring.split("&");
                // Branches are tried in this order, and each match is a plain substring test, so
                // order matters where one action name contains another. For example,
                // "action=call_pay" also contains "action=call", but the call_pay branch comes
                // first and wins.
                if (url.contains("action=back")){//返回
                    finish();
                    return true;
                }else if (url.contains("action=login")){//登录
                    Intent intent = new Intent(ArtecleDetailActivity.this, WechatLoginActivity.class);
                    startActivity(intent);
                    // The page is closed after opening the login screen, so returning from login
                    // does not come back to this page.
                    finish();
                    return true;
                }else if(url.contains("action=topic")){
                    // Unlike the early redirect in onCreate, this opens the topic on top of the
                    // page without finishing it.
                    String topic_id = "";
                    for (int i = 0;i<split.length;i++){
                        if (split[i].contains("id")){
                            topic_id = split[i].substring(3);
                            break;
                        }
                    }
                    Log.i("leverageUrl","id  :   "+topic_id);
                    Intent intent = new Intent(ArtecleDetailActivity.this, TopicDetailActivity.class);
                    intent.putExtra("id",topic_id);
                    startActivity(intent);
                    return true;
                }else if(url.contains("action=open_member")){//开通会员
                    Intent intent = new Intent(ArtecleDetailActivity.this, JoinMembershipActivity.class);
                    startActivity(intent);
                    return true;
                }else if(url.contains("action=open_vip")) {
                    // Takes everything after the last "vip_type=" to the end of the URL. 9 is the
                    // length of that key, so "...&vip_type=2" yields "2". Any parameter that
                    // follows would be included too.
                    String type = url.substring(url.lastIndexOf("vip_type=") + 9);
                    // Starts the two-step chain: Commit asks the server for a pay serial number,
                    // then calls Pay with it.
                    Commit(type);
                    return true;
                }else if (url.contains("action=card_edit")){//可以编辑的名片
                    Intent intent = new Intent(ArtecleDetailActivity.this, MyCardActivity.class);
                    startActivity(intent);
                    return true;
                }else if(url.contains("action=card_detail")){//不可编辑的名片
                    String member_id = "";
                    for (int i = 0;i<split.length;i++){
                        if (split[i].contains("member_id")){
                            // 10 drops "member_id=", so "member_id=7" becomes "7". The id is
                            // passed on under the extra name "id".
                            member_id = split[i].substring(10);
                            break;
                        }
                    }
                    Log.i("leverageUrl","Member_id  :   "+member_id);
                    Intent intent = new Intent(ArtecleDetailActivity.this, LookUserInfoActivity.class);
                    intent.putExtra("id",member_id);
                    startActivity(intent);
                    return true;
                }else if(url.contains("point_detail")){
                    Intent intent = new Intent(ArtecleDetailActivity.this, IntegralDetailActivity.class);
                    startActivity(intent);
                    return true;
                }else if(url.contains("action=call_pay")){
                    // Takes the text between the last "pay_sn=" (7 characters) and the first
                    // "&payment_code". The URL must carry "&payment_code" after pay_sn, or
                    // substring throws. Example: "pay_sn=P100&payment_code=Wxpay" gives "P100".
                    String paySn = url.substring(url.lastIndexOf("pay_sn=")+7,url.indexOf("&payment_code"));
                    Pay(paySn);
                    return true;
                }else if (url.contains("action=member_article")){
                    Intent intent = new Intent(ArtecleDetailActivity.this, MyArticleActivity.class);
                    intent.putExtra("type","1");
                    startActivity(intent);
                    return true;
                }else if(url.contains("action=share")){//分享面板
                    // A share link that contains "key" anywhere asks the server for the share
                    // content. Otherwise the title, desc, logo and url come straight from the
                    // link.
                    if (url.contains("key")) {//点击分享
                        getShareDate(url);
                    }else { //没有key跳出面板
                        String shareTitle = "", shareDesc = "", shareLogo = "", shareUrl = "";
                        int length = split.length;
                        // This loop does not break, so when several segments match the same word,
                        // the last one wins. Each substring length drops the key plus '=': 6 for
                        // "title=", 5 for "desc=" and "logo=", 4 for "url=".
                        for (int i = 0;i<length;i++){
                            if (split[i].contains("title")){
                                shareTitle = split[i].substring(6);
                            }
                            if (split[i].contains("desc")){
                                shareDesc = split[i].substring(5);
                            }
                            if (split[i].contains("logo")){
                                shareLogo = split[i].substring(5);
                            }
                            if (split[i].contains("url")){
                                shareUrl = split[i].substring(4);
                            }
                        }
                        // Opens the webpage-style share panel. Any value not found in the link
                        // stays an empty string.
                        initShareDataPopupwindow(shareTitle,shareUrl,shareDesc,shareLogo);
                    }
                    return true;
                }else if(url.contains("action=download")){//下载图片
                    String imgUrl = "";
                    int length = split.length;
                    for (int i = 0;i<length;i++){
                        if (split[i].contains("image_url")){
                            // 10 drops "image_url=", so the rest of that segment is the image
                            // address.
                            imgUrl = split[i].substring(10);
                            break;
                        }
                    }
                    Log.i("leverageUrl","imgUrl  :   "+imgUrl);
                    // Stored in a field because the download may start later, from
                    // onRequestPermissionsResult with code 110.
                    urlString = imgUrl;
                    if (ContextCompat.checkSelfPermission(ArtecleDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 110 is matched in onRequestPermissionsResult, which starts
                        // downloadRunn if the permission is granted.
                        ActivityCompat.requestPermissions(ArtecleDetailActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 110);
                    } else {
                        // The download runs on a plain thread because network access on the main
                        // thread is not allowed.
                        new Thread(downloadRunn).start();
                    }
                    return true;
                }else if(url.contains("action=call")){//拨打电话
                    int length = split.length;
                    for (int i = 0;i<length;i++){
                        if (split[i].contains("phone")){
                            // 6 drops "phone=". The value is kept in the field so CallPhone can
                            // use it after a permission prompt.
                            phone = split[i].substring(6);
                            break;
                        }
                    }
                    Log.i("leverageUrl","phone  :   "+phone);
                    if (ContextCompat.checkSelfPermission(ArtecleDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 111 is matched in onRequestPermissionsResult, which calls
                        // CallPhone if the permission is granted.
                        ActivityCompat.requestPermissions(ArtecleDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 111);
                    } else  {
                        CallPhone();
                    }
                    return true;
                }else if(url.contains("action=cash")){//提现记录
                    Intent intent = new Intent(ArtecleDetailActivity.this, WithdrawalsRecordActivity.class);
                    startActivity(intent);
                    return true;
                }else if(url.contains("action=upload")){
                    int length = split.length;
                    for (int i = 0;i<length;i++){
                        if (split[i].contains("media")){
                            media = split[i].substring(6);
                            break;
                        }
                    }
                    Log.i("leverageUrl","media  :   "+media);
                    // Replaces the value found by the loop above with the text between the last
                    // "media=" and the next '&'. For "media=avatar&x=1" both ways give "avatar".
                    media = url.substring(url.lastIndexOf("media=")+6).split("&")[0];
                    PictureSelector.create(ArtecleDetailActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)
                            .forResult(909);
                    return true;
                }else if(url.contains("action=task_center")){//任务中心
                    Intent intent = new Intent(ArtecleDetailActivity.this, TaskCenterActivity.class);
                    startActivity(intent);
                    return true;
                }else if(url.contains("action=gold_recharge")){//我的金币
                    Intent intent = new Intent(ArtecleDetailActivity.this, CoinGoldActivity.class);
                    startActivity(intent);
                    return true;
                }else if(url.contains("action=gold_detail")){//金币详情
                    Intent intent = new Intent(ArtecleDetailActivity.this, GoldDetailActivity.class);
                    startActivity(intent);
                    return true;
                }else if(url.contains("sign_rule")){//签到规则
                    startActivity(new Intent(ArtecleDetailActivity.this,SignRulesActivity.class));
                    return true;
                }else if(url.contains("action=rise_level")){//升级
                    // Consumed without any action, so the page stays where it is.
                    return true;
                }else if (url.contains("action=homepage")){//个人主页
                    String member_id = "";
                    int length = split.length;
                    for (int i = 0;i<length;i++){
                        if (split[i].contains("member_id")){
                            member_id = split[i].substring(10);
                            break;
                        }
                    }
                    Log.i("leverageUrl","Member_id  :   "+member_id);
                    Intent intent = new Intent(ArtecleDetailActivity.this, PersonalHomepageActivity.class);
                    intent.putExtra("member_id",member_id);
                    startActivity(intent);
                    return true;
                }else if (url.contains("action=mycircle")){//我的同侪
                    Intent intent = new Intent(ArtecleDetailActivity.this, MyCircleActivity.class);
                    startActivity(intent);
                    return true;
                }else if (url.contains("action=circle_detail")){
                   String fc_id = "";
                    int length = split.length;
                    for (int i = 0;i<length;i++){
                        if (split[i].contains("fc_id")){
                            fc_id = split[i].substring(6);
                            break;
                        }
                    }
                    Log.i("leverageUrl","fc_id  :   "+fc_id);
                    Intent intent = new Intent(ArtecleDetailActivity.this, PostDetailActivity.class);
                    intent.putExtra("fc_id",fc_id);
                    startActivity(intent);
                    return true;
                }else if(url.contains("action=company_post_detail")){
                    String company_id = "";
                    int length = split.length;
                    for (int i = 0;i<length;i++){
                        if (split[i].contains("fc_id")){
                            // Reads the "fc_id" parameter but passes it under the extra name
                            // "fc_id" to CompanyPostDetailActivity, holding it in a variable named
                            // company_id.
                            company_id = split[i].substring(6);
                            break;
                        }
                    }
                    Log.i("leverageUrl","fc_id  :   "+company_id);
                    Intent intent = new Intent(ArtecleDetailActivity.this, CompanyPostDetailActivity.class);
                    intent.putExtra("fc_id",company_id);
                    startActivity(intent);
                    return true;
                }else if(url.contains("action=company_index")){//行业主页
                    String company_id = "";
                    int length = split.length;
                    for (int i = 0;i<length;i++){
                        if (split[i].contains("company_id")){
                            // 11 drops "company_id=", so "company_id=9" becomes "9".
                            company_id = split[i].substring(11);
                            break;
                        }
                    }
                    Log.i("leverageUrl","company_id  :   "+company_id);
                    Intent intent = new Intent(ArtecleDetailActivity.this, CompanyHomepageActivity.class);
                    intent.putExtra("company_id",company_id);
                    startActivity(intent);
                    return true;
                }else if(url.contains("action=company_comment_detail")){
                    String company_id = "";
                    int length = split.length;
                    for (int i = 0;i<length;i++){
                        if (split[i].contains("company_id")){
                            company_id = split[i].substring(11);
                            break;
                        }
                    }
                    Log.i("leverageUrl","company_id  :   "+company_id);
                    Intent intent = new Intent(ArtecleDetailActivity.this, CompanyCommentListActivity.class);
                    intent.putExtra("company_id",company_id);
                    startActivity(intent);
                    return true;
                }else if(url.contains("action=open_company")){//开通企业会员
                    Intent intent = new Intent(ArtecleDetailActivity.this, CreateCompanyCardActivity.class);
                    startActivity(intent);
                    // The page finishes after starting company card creation, so Back does not
                    // return here.
                    finish();
                    return true;
                }else if(url.contains("action=member_mail")){//我的消息信件
                    Intent intent = new Intent(ArtecleDetailActivity.this, MessageIpPostActivity.class);
                    startActivity(intent);
                    return true;
                }else if(url.contains("action=company_mail")){
                    Intent intent = new Intent(ArtecleDetailActivity.this, MessageCompanyPostActivity.class);
                    startActivity(intent);
                    return true;
                }else {
                    // Any other URL, including ordinary page links, is loaded into this same
                    // WebView. Returning true keeps the system from opening it elsewhere.
                    web.loadUrl(url);
                    return true;
                }
            }
        });
    }
    /**
     * Runs off the main thread. It reads the whole response at urlString into memory, decodes it
     * to a Bitmap, and hands it to saveImage. Any failure, including network, decode or file
     * errors, is printed and dropped, so the user sees no message.
     */
    private Runnable downloadRunn = new Runnable() {
        @Override
        public void run() {
            try {
                URL url;
                URLConnection conn;
                // Builds a time-stamped path under a "leverage" folder and logs it. saveImage
                // works out its own target path from the URL.
                String SDCard = Environment.getExternalStorageDirectory().getCanonicalPath();
                String name = SDCard + "/leverage/" + System.currentTimeMillis() + ".jpg";
                Log.i("levetageUrl", name);
                url = new URL(urlString);
                conn = url.openConnection();
                conn.connect();
                InputStream is = new BufferedInputStream(conn.getInputStream());
                byte[] bs = read(is);
                // decodeByteArray returns null if the bytes are not an image, and saveImage
                // returns early on a null bitmap.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length);
                saveImage(urlString, bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    /**
     * Handles results only when they come back with RESULT_OK. Code 909 comes from the
     * PictureSelector gallery started by the upload link. Code 110 is also the permission code for
     * downloads, whose grants arrive in onRequestPermissionsResult.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 110) {
                new Thread(downloadRunn).start();
            } else if (requestCode == 909) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected item is used, which matches maxSelectNum(1) above. An
                // empty list does nothing.
                if (selectList.size()>0){
                    uploadHeardImg(selectList.get(0).getPath(),1);
                }
            }
        }
    }
    //上传头像
    public void uploadHeardImg(String url,int type) {
        // The media field is appended to the endpoint's query string, so it must already be set by
        // an action=upload link.
        String api = "https://api.appserver.example/Mobile/Ajax/uploadImages?media=" + media;
        try {
            Log.i("leverageapi", url);
            // A path that does not contain "storage" is treated as a URI string and resolved to a
            // file path through getPath. If that fails, the method returns without any message.
            if (!url.contains("storage")){
                url = getPath(Uri.parse(url));
                if (url == null) {
                    return;
                }
            }
            File file = new File(url);
            HttpUtil.getInstance().uploadImgHeard(api, "media", file, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean LYResultBean) {
                    // Success is code 1 for this upload endpoint, while the other endpoints in
                    // this class treat 0 as success. On success, the returned media value is
                    // reported back through callbackCacheUploadImg.
                    if (LYResultBean.code == 1) {
                        UploadImgBean uploadImgBean = new Gson().fromJson(LYResultBean.data, UploadImgBean.class);
                        callbackCacheUploadImg(uploadImgBean.getMedia());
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
    //微信支付
    public void Pay(String pay_sn) {
        Map<String, String> data = new HashMap<>();
        data.put("payment_code", "Wxpay");
        data.put("pay_sn", pay_sn);
        HttpUtil.getInstance().httpPostRequest("https://api.appserver.example/Mobile/MemberCenter/callPay", data, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean LYResultBean) {
                if (LYResultBean.code == 0) {
                    PayBean payBean = new Gson().fromJson(LYResultBean.data, PayBean.class);
                    IWXAPI api = WXAPIFactory
                            .createWXAPI(ArtecleDetailActivity.this, null);
                    PayReq request = new PayReq();
                    request.appId = payBean.getAppId();
                    request.partnerId = payBean.getPartnerId();
                    request.prepayId = payBean.getPrepayId();
                    // The package field is a fixed value in the WeChat app-pay request. The other
                    // fields are copied unchanged from the server's PayBean.
                    request.packageValue = "Sign=WXPay";
                    request.nonceStr = payBean.getNonceStr();
                    request.timeStamp = payBean.getTimeStamp();
                    request.sign = payBean.getSign();

                    api.sendReq(request);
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
    //获取分享链接
    public void getShareDate(String url){
        String key;
        HashMap<String, String> map = new HashMap<>();
        if (url.contains("token")){
            // With a token present, the key runs from after the last "key=" up to the first
            // "&token", so "key=ab12&token=xyz" gives "ab12". Without a token, it runs to the end
            // of the URL.
            String substring = url.substring(url.lastIndexOf("key=") + 4, url.indexOf("&token"));
            key = substring;
        }else {
            String substring = url.substring(url.lastIndexOf("key=") + 4);
            key = substring;
        }
        map.put("key",key);
        // Stored app-wide because change() reads it from MyApp instead of taking it as a
        // parameter.
        MyApp.getInstance().setKey(key);
        HttpUtil.getInstance().httpGetRequest("https://api.appserver.example/Mobile/Article/getShareContent", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean LYResultBean) {
                if (LYResultBean.code == 0){
                    ShareContentBean shareContentBean = new Gson().fromJson(LYResultBean.data, ShareContentBean.class);
                    // The share-success call is sent as soon as the content arrives, before the
                    // user picks a platform or shares anything.
                    change();
                    String title = shareContentBean.getTitle();
                    Log.i("shareimg","分享图片title  "+title);
                    // The equals check on the literal is null-safe, so both a null and an empty
                    // title pick the image poster panel with img_url. Any other title picks the
                    // webpage panel with the logo.
                    if ("".equals(title) || title==null){
                        Log.i("shareimg","分享图片");
                        initSharepopupwindow(shareContentBean.getTitle(),shareContentBean.getUrl(),shareContentBean.getDesc(),shareContentBean.getImg_url());
                    }else {
                        initShareDataPopupwindow(shareContentBean.getTitle(),shareContentBean.getUrl(),shareContentBean.getDesc(),shareContentBean.getLogo());
                    }
                }else {
                    MyApp.getInstance().ShowToast(LYResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
     //分享图片弹窗
    private void initSharepopupwindow(String title,String url,String desc,String imgUrl) {
        PopupwindowPostIpShareHaibaoComment popupwindowIpShare = new PopupwindowPostIpShareHaibaoComment(this, R.layout.popupwindow_share_haibao);

        LinearLayout linTab1 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab1);
        LinearLayout linTab2 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab2);
        LinearLayout linTab3 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab3);
        LinearLayout linTab4 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab4);
        LinearLayout linTab5 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab5);
        LinearLayout linTab6 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab6);
        ImageView img_haibao = popupwindowIpShare.mMenuView.findViewById(R.id.img_haibao);
        TextView tv_dis = popupwindowIpShare.mMenuView.findViewById(R.id.tv_dis);

        // Glide loads the poster into the popup's image view asynchronously, so the panel can
        // appear before the image does.
        Glide.with(this).load(imgUrl).into(img_haibao);

        tv_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindowIpShare.dismiss();
            }
        });

        linTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imgUrl);
                sp.setShareType(Platform.SHARE_IMAGE);
                // The WeChat platforms take the link through setUrl, while the QQ and QZone tabs
                // below use setTitleUrl.
                sp.setUrl(url);

                Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
                weixin.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        //失败的回调
                        Log.i("leverageurl", "失败的回调");

                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap result) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");

                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");

                    }
                });
                //分享
                weixin.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        linTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imgUrl);
                sp.setShareType(Platform.SHARE_IMAGE);
                sp.setUrl(url);

                Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME);
                weixin.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        //失败的回调
                        Log.i("leverageurl", "失败的回调");

                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap result) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");

                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");

                    }
                });
                //分享
                weixin.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        linTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(title);
                sp.setTitleUrl(url);
                sp.setText(desc);
                // Here the share type is set to image before setImageUrl. In the webpage panel's
                // QQ tab, no share type is set at all.
                sp.setShareType(Platform.SHARE_IMAGE);

                sp.setImageUrl(imgUrl);

                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        //失败的回调
                        Log.i("leverageurl", "失败的回调");

                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap result) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");

                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");

                    }
                });
                //分享
                qq.share(sp);
                popupwindowIpShare.dismiss();

            }
        });
        linTab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imgUrl);
                sp.setShareType(Platform.SHARE_IMAGE);
                sp.setTitleUrl(url);

                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                qzone.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        //失败的回调
                        Log.i("leverageurl", "失败的回调");

                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap result) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");

                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");

                    }
                });
                //分享
                qzone.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        // The popup is shown only after every listener is attached, so no tab can be tapped before
        // it is wired.
        popupwindowIpShare.show();

    }
    //分享网页弹窗
    private void initShareDataPopupwindow(String title,String url,String desc,String imgUrl) {
        PopupwindowPostIpShareComment popupwindowIpShare = new PopupwindowPostIpShareComment(this, R.layout.popupwindow_post_ip_share);

        LinearLayout linTab1 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab1);
        LinearLayout linTab2 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab2);
        LinearLayout linTab3 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab3);
        // Hiding tab 3 means only tabs 1, 2, 4, 5 and 6 can be tapped in this panel.
        linTab3.setVisibility(View.GONE);
        LinearLayout linTab4 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab4);
        LinearLayout linTab5 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab5);
        LinearLayout linTab6 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab6);
        TextView tv_dis = popupwindowIpShare.mMenuView.findViewById(R.id.tv_dis);

        tv_dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindowIpShare.dismiss();
            }
        });

        linTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imgUrl);
                sp.setUrl(url);

                Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
                weixin.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        //失败的回调
                        Log.i("leverageurl", "失败的回调");

                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap result) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");

                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");

                    }
                });
                //分享
                weixin.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        linTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imgUrl);
                sp.setUrl(url);

                Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME);
                weixin.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        //失败的回调
                        Log.i("leverageurl", "失败的回调");

                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap result) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");

                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");

                    }
                });
                //分享
                weixin.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        linTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(title);
                sp.setTitleUrl(url);
                // Unlike the other tabs in this panel, the QQ tab sets no share type, so the
                // ShareSDK default applies.
                sp.setText(desc);

                sp.setImageUrl(imgUrl);

                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        //失败的回调
                        Log.i("leverageurl", "失败的回调");

                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap result) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");

                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");

                    }
                });
                //分享
                qq.share(sp);
                popupwindowIpShare.dismiss();

            }
        });
        linTab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imgUrl);
                sp.setTitleUrl(url);

                Platform qzone = ShareSDK.getPlatform(QZone.NAME);
                qzone.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        //失败的回调
                        Log.i("leverageurl", "失败的回调");

                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap result) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");

                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");

                    }
                });
                //分享
                qzone.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        // Weibo gets the link through setTitleUrl, the same way as QQ and QZone.
        linTab6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imgUrl);
                sp.setTitleUrl(url);

                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                weibo.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        //失败的回调
                        Log.i("leverageurl", "失败的回调");

                    }

                    @Override
                    public void onComplete(Platform platform, int action, HashMap result) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");

                    }

                    @Override
                    public void onCancel(Platform platform, int action) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");

                    }
                });
                //分享
                weibo.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        popupwindowIpShare.show();

    }

    /**
     * A standalone share panel with five tabs: WeChat, Moments, QQ, QZone and Weibo. It uses the
     * webpage type unless title, url and desc are all empty, in which case it switches to an image
     * share. All three must be non-null, because each is checked with equals.
     */
    public void share( String title, String url, String desc, String imgUrl){
        PopupwindowUtils popupwindowIpShare = new PopupwindowUtils(this, R.layout.popupwindow_share);
        View linTab1 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab1);
        linTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imgUrl);
                sp.setUrl(url);

                if (title.equals("") && url.equals("") && desc.equals("")){
                    sp.setShareType(Platform.SHARE_IMAGE);
                }

                Platform weixin = ShareSDK.getPlatform(Wechat.NAME);
                weixin.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform platform, int action, Throwable throwable) {
                        Log.i("leverageurl", "失败的回调"+throwable);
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
                //分享
                weixin.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        View linTab2 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab2);
        linTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imgUrl);
                // The type may be switched here before setUrl, and the outcome is the same because
                // the URL does not affect the check.
                if (title.equals("") && url.equals("") && desc.equals("")){
                    sp.setShareType(Platform.SHARE_IMAGE);
                }
                sp.setUrl(url);

                Platform weixin = ShareSDK.getPlatform(WechatMoments.NAME);
                weixin.setPlatformActionListener(new PlatformActionListener() {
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
                //分享
                weixin.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        View linTab3 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab3);
        linTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();

                sp.setTitle(title);
                sp.setTitleUrl(url);
                sp.setText(desc);
                // The QQ tab never sets the webpage type, so only the all-empty case sets a type
                // explicitly.
                if (title.equals("") && url.equals("") && desc.equals("")){
                    sp.setShareType(Platform.SHARE_IMAGE);
                }
                sp.setImageUrl(imgUrl);
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {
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
                //分享
                qq.share(sp);
                popupwindowIpShare.dismiss();

            }
        });
        View linTab4 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab4);
        linTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imgUrl);
                sp.setTitleUrl(url);
                if (title.equals("") && url.equals("") && desc.equals("")){
                    sp.setShareType(Platform.SHARE_IMAGE);
                }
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
                //分享
                qzone.share(sp);
                popupwindowIpShare.dismiss();
            }
        });

        View linTab5 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab5);
        linTab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);
                sp.setText(desc);
                sp.setImageUrl(imgUrl);
                sp.setTitleUrl(url);
                if (title.equals("") && url.equals("") && desc.equals("")){
                    sp.setShareType(Platform.SHARE_IMAGE);
                }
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
                //分享
                weibo.share(sp);
                popupwindowIpShare.dismiss();
            }
        });
        popupwindowIpShare.show();
    }

    //分享成功回调
    public void change(){
        HashMap<String, String> map = new HashMap<>();
        map.put("key",MyApp.getInstance().getKey());
        HttpUtil.getInstance().httpGetRequest("https://api.appserver.example/Mobile/Article/shareSuccessCallback", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean LYResultBean) {
                if (LYResultBean.code == 0){

                }else {
                    MyApp.getInstance().ShowToast(LYResultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    //拨打电话
    private void CallPhone() {
        Log.i("levetageUrl", phone);
        Intent intent2 = new Intent();
        intent2.setAction(Intent.ACTION_DIAL);
        // With a null phone field, string concatenation produces "tel:null".
        intent2.setData(Uri.parse("tel:" + phone));
        startActivity(intent2);
    }

    /**
     * Continues the flows that were paused for a permission prompt. Code 111 (phone) calls
     * CallPhone or shows a failure toast. Code 110 (storage) starts the download, and a denial is
     * ignored without any message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 111:
                // An empty grantResults array means the request was interrupted, so it is treated
                // as not granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CallPhone();
                } else {
                    Toast.makeText(this, "授权失败！", Toast.LENGTH_LONG).show();
                }
                break;
            case 110:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    new Thread(downloadRunn).start();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Writes the bitmap under DCIM/Camera and asks the media scanner to index it. A null bitmap
     * returns at once, and so does a file name that already exists, without saving or showing a
     * message.
     */
    public static void saveImage(String url, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        FileOutputStream fos;
        String photoName = url.substring(url.length() - 10, url.length() - 5);
        File file = new File(Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera" + "/" + photoName + ".jpg");
        Log.i("leverageUrl", file.getAbsolutePath());
        if (file.exists()) {
            return;
        }
        try {
            File parent = file.getParentFile();
            // Creates DCIM/Camera and any missing parent folders before creating the file.
            if (!parent.exists()) {
                parent.mkdirs();
            }
            file.createNewFile();
            fos = new FileOutputStream(file);
            // Quality 100 is the highest setting the compress method accepts.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
            MyApp.getInstance().ShowToast("保存成功");
            // The broadcast lets gallery apps see the new file without waiting for a full media
            // scan.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            MyApp.getInstance().sendBroadcast(intent);
        } catch (FileNotFoundException e) {
            Log.i("leverageUrl", e.getMessage() + e.getLocalizedMessage());
            // A partly written or empty file is removed, so a later attempt is not skipped by the
            // exists check above.
            file.delete();
            e.printStackTrace();
        } catch (IOException e) {
            Log.i("leverageUrl", e.getMessage());
            e.printStackTrace();
            file.delete();
        }
    }
    /**
     * Copies the stream to a byte array in 1 KB chunks until read returns -1, then closes the
     * input stream. The whole body is held in memory, so its size is limited only by the available
     * heap.
     */
    public static byte[] read(InputStream inStream) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        while ((len = inStream.read(buffer)) != -1) {
            outStream.write(buffer, 0, len);
        }
        inStream.close();
        return outStream.toByteArray();
    }
    /**
     * Second step of an upload: it sends the media value and the server's stored image path back
     * to the server. Success shows a toast and a failure shows the server's message.
     */
    public void callbackCacheUploadImg(String imageSrc) {
        HashMap<String, String> data = new HashMap<>();
        data.put("media", media);
        data.put("image_src", imageSrc);
        HttpUtil.getInstance().httpGetRequest("https://api.appserver.example/Mobile/Ajax/callbackCacheUploadImg", data, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean LYResultBean) {
                if (LYResultBean.code == 0) {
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
    }

    /**
     * Posts the chosen VIP type. On code 0 it reads pay_sn from the reply and goes straight into
     * Pay, so the user lands in WeChat payment with no further tap.
     */
    public void Commit(String type) {
        Map<String, String> data = new HashMap<>();
        data.put("vip_type", type);
        HttpUtil.getInstance().httpPostRequest("https://api.appserver.example/Mobile/MemberCenter/openVipMember", data, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean LYResultBean) {
                if (LYResultBean.code == 0) {
                    JoinCommitBean joinCommitBean = new Gson().fromJson(LYResultBean.data, JoinCommitBean.class);
                    Pay(joinCommitBean.getPay_sn());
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
    //获取图片真实路径
    public String getPath(Uri uri) {
        // 判断是否为content类型Uri
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            // The legacy DATA column holds the file path, and getColumnIndexOrThrow throws if the
            // provider does not expose it.
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = null;
            try {
                // A null cursor, or any provider error, ends up in the catch and the method
                // returns null. The finally block closes the cursor on every path where one was
                // opened.
                cursor = getContentResolver().query(uri, projection, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                // Only the first row is read, because a single-item content URI resolves to one
                // row. An empty result falls through to return null.
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {// 判断是否为file类型Uri
            return uri.getPath();
        }
        // Any other scheme, or a failed content lookup, returns null, which makes uploadHeardImg
        // stop without uploading.
        return null;
    }
}
