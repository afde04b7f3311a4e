/*
 * Shows an "about us" page in a WebView. onCreate binds the views, sets the title and calls
 * initData, which POSTs to a settings endpoint. On success it loads a page whose address comes
 * from that response plus the app token. A WebViewClient keeps every link inside this WebView and
 * closes the screen when a URL asks to go back. Failures from the request only show a toast and
 * leave the WebView empty.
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

/**
 * Name: AboutMeActivity
 * Function: 关于我们
 */
public class AboutMeActivity extends BaseActivity {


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
        // Returning true for every URL means the system never hands a link to another app. Each
        // link is either loaded here with loadUrl or, for the back action, ends the activity.
        web.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("leverageUrl","url  :   "+url);

                // the page asks to close this screen
                if (url.contains("action=back")){
                    finish();
                    return true;
                }
                // Loads the tapped link in this same WebView, so page-to-page navigation stays on
                // this screen.
                web.loadUrl(url);
                return true;
            }
        });
    }

    public void initData(){
        HashMap<String, String> hashMap = new HashMap<>();

        // The parameter map is sent empty. The response's data field is a JSON object that Gson
        // parses into AboutMeBean.
        HttpUtil.getInstance().httpPostRequest("https://api.leverage.example/Mobile/MemberCenter/setting", hashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                // A code of 0 is treated as success. Any other code shows the server's errmsg
                // instead of loading a page.
                if (resultBean.code == 0) {

                    AboutMeBean aboutMeBean = new Gson().fromJson(resultBean.data, AboutMeBean.class);

                    // The address is the fixed host, then the relative about_url from the
                    // response, then the token as a query. For example, an about_url of "/about"
                    // gives host + "/about?token=" + the current token.
                    web.loadUrl("https://api.leverage.example"+aboutMeBean.getAbout_url()+"?token="+ MyApp.getInstance().getToken());
                    web.getSettings().setJavaScriptEnabled(true);

                } else {
                    MyApp.getInstance().ShowToast(resultBean.errmsg);
                }

            }

            @Override
            public void onError(Exception e) {
                // Network or parse failures only show a toast; the WebView stays blank.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }



    @OnClick(R.id.ly_top_back)
    public void onClick() {
        finish();
    }
}
