/*
 * Loads a rewarded video ad when the screen opens and shows it as soon as loading finishes. Only
 * the reward callback leads anywhere: it posts the task id from the starting intent to the reward
 * endpoint, and a successful answer is shown as a toast before the screen closes. A load failure
 * only shows a toast and leaves the screen open. The single ad instance is created in loadAd and
 * destroyed in onDestroy.
 */
package com.Cysavik.leverage.loginUi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.okhttp3.HttpUtil;
import com.Cysavik.leverage.okhttp3.LYResultBean;
import com.Cysavik.leverage.okhttp3.OnResultListener;
import com.adhub.ads.RewardedVideoAd;
import com.adhub.ads.RewardedVideoAdListener;

import java.util.HashMap;

public class RewardedVideoActivity extends Activity{
    private static final String TAG = "RewardedVideoActivity";

    /**
     * Set by loadAd and released in onDestroy.
     */
    RewardedVideoAd mRewardedVideoAd;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewarded_video);
        // Releases any previous ad before loadAd replaces the field with a new instance.
        if (null != mRewardedVideoAd) {
            mRewardedVideoAd.destroy();
            mRewardedVideoAd = null;
        }
        loadAd();
    }

    private void loadAd() {
        mRewardedVideoAd = new RewardedVideoAd(this, "REWARDED_VIDEO_AD_ID", new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.i("AdHubsDemo", "RewardedVideoActivity enter onRewardedVideoAdLoaded");
                // Rechecked before showing because the field may have been cleared or the ad not
                // yet be ready.
                if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
                    mRewardedVideoAd.showAd(RewardedVideoActivity.this);
                }
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                Log.i("AdHubsDemo", "RewardedVideoActivity enter onRewardedVideoAdFailedToLoad errorCode = " + i);
                Toast.makeText(RewardedVideoActivity.this, "加载激励视频广告失败",Toast.LENGTH_LONG).show();

            }

            @Override
            public void onRewardedVideoAdShown() {
                Log.i("AdHubsDemo", "RewardedVideoActivity enter onRewardedVideoAdShown");
            }

            @Override
            public void onRewarded() {
                Log.i("AdHubsDemo", "RewardedVideoActivity enter onRewarded");
                // The reward is reported to the server only from this callback, not when the ad is
                // shown or closed.
                initData();
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.i("AdHubsDemo", "RewardedVideoActivity enter onRewardedVideoAdClosed");
            }

            @Override
            public void onRewardedVideoClick() {
                Log.i("AdHubsDemo", "RewardedVideoActivity enter onRewardedVideoClick");
            }
        }, 10000);
        mRewardedVideoAd.loadAd();
    }

    /**
     * Reads the "task_id" extra from the starting intent; if it is absent, getStringExtra gives
     * null and that null is what goes into the map.
     */
    public void initData(){
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("task_id",getIntent().getStringExtra("task_id"));
        hashMap.put("look_type","1");
        HttpUtil.getInstance().httpPostRequest("https://api.app-backend.example/Mobile/MemberCenter/addRewardAndRecord", hashMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                if (resultBean.code == 0) {
                    MyApp.getInstance().ShowToast(resultBean.data);
                    // The screen closes only on code 0; on an error code or a network failure it
                    // stays open with a toast.
                    finish();
                } else {
                    MyApp.getInstance().ShowToast(resultBean.errmsg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Guarded because loadAd may never have assigned the field.
        if(null != mRewardedVideoAd) {
            mRewardedVideoAd.destroy();
        }
        super.onDestroy();
    }
}
