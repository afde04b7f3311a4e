/*
 * Shows a web page inside a WebView. On creation it posts a request with no parameters to the
 * settings endpoint. When the response code is 0, it parses the data into AboutMeBean and loads
 * the returned about path on the same host, with the app token added as a query parameter.
 * Navigation inside the page is intercepted: a URL containing "action=back" closes the activity,
 * and any other URL loads into the same WebView. The back row closes the activity as well.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.AboutMeBean;
import com.Cysavik.leverage.loginUi.BaseActivity;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.google.gson.Gson;

import java.util.HashMap;

public class LookImgAndMp4Activity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.web)
    WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_me);
        ButterKnife.bind(this);
        tvTitle.setText("关于我们");
        initData();
        // Returning true for every URL keeps all navigation inside this WebView instead of letting
        // the system hand it elsewhere.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlLoading) {
                Log.i("leverageUrl","url  :   "+urlLoading);
                // The page asks to leave by navigating to a URL that carries this marker. It is a
                // substring match, so the marker can sit anywhere in the URL.
                if (urlLoading.contains("action=back")) {
                    finish();
                    return true;
                } else {
                    // Other URLs are reloaded explicitly, and the true returned below stops the
                    // WebView from also handling the original navigation itself.
                    web.loadUrl(urlLoading);
                }
                return true;
            }
        });
    }
    public void initData(){
        HashMap<String, String> params = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://api.app-server.example/Mobile/MemberCenter/setting", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // A code of 0 means success. Any other code shows the server's errmsg as a toast
                // and loads nothing.
                if (result.code==0){
                    AboutMeBean myCardBean =new Gson().fromJson(result.data,AboutMeBean.class);
                    web.loadUrl("https://api.app-server.example" +myCardBean.getAbout_url()+ "?token=" + MyApp.getInstance().getToken());
                    web.getSettings().setJavaScriptEnabled(true);
                }else {
                    MyApp.getInstance().ShowToast(result.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                // A transport failure shows a fixed network-error toast, and the WebView stays
                // empty.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
    @OnClick(R.id.ly_top_back)
    public void onClick() {
        finish();
    }
}
