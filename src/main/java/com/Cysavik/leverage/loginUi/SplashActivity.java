/*
 * Full-screen splash that hosts an opening ad in the adsFl container and moves on to MainActivity
 * when the ad fails to load or is closed. The canJumpImmediately flag, cleared in onPause and set
 * in onResume, decides whether closing the ad jumps at once or waits until the user comes back
 * from an ad landing page. Back key presses are swallowed so the splash cannot be left any other
 * way, and onDestroy cancels the ad.
 */
package com.Cysavik.leverage.loginUi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.adhub.ads.AdListener;
import com.adhub.ads.SplashAd;
import com.gyf.immersionbar.ImmersionBar;

public class SplashActivity extends Activity {
    /**
     * Passed as the SplashAd's last constructor argument.
     */
    private int mTotalTime = 5000;// 总时长

    /**
     * 控制开屏页面是否可以跳转到主页：在onPause()中置为false，在onResume()中置为true，
     * 保证从广告落地页返回后才跳转到主页。
     */
    public boolean canJumpImmediately = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flag is set before setContentView so the splash layout is drawn full screen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setBarScreen();
        setContentView(R.layout.activity_splash);

        adsParent = (FrameLayout) this.findViewById(R.id.adsFl);
        // Of these callbacks only failure to load and closing lead on to MainActivity; the rest
        // only log.
        splashAd = new SplashAd(this, adsParent, "SPLASH_AD_ID", new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.i("AdHubsDemo","onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Failure goes straight to jump(), without checking canJumpImmediately.
                Log.i("AdHubsDemo","onAdFailedToLoad:"+errorCode);
                //加载失败，直接进入主页
                jump();
            }

            @Override
            public void onAdClicked() {
                Log.i("AdHubsDemo","onAdClick");
            }

            @Override
            public void onAdClosed() {

                Log.i("AdHubsDemo","onAdClosed");
                // Whether this closes the splash depends on canJumpImmediately, see
                // jumpWhenCanClick.
                jumpWhenCanClick();
            }

            @Override
            public void onAdShown() {
                //开屏广告展示
                Log.i("AdHubsDemo","onAdShown");

            }

            @Override
            public void onAdTick(final long duration) {
                //倒计时回调，不做处理
            }
        }, mTotalTime);
    }

    private FrameLayout adsParent;
    private SplashAd splashAd;

    /**
     * 修改最顶上的statusBar
     */
    public void setBarScreen() {
        ImmersionBar bar = ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar();

        if (isBarDarkFont()) {
            bar.statusBarDarkFont(true, 0.2f);
        }
        bar.init();
    }

    /**
     * Returns false, so setBarScreen skips statusBarDarkFont.
     */
    public boolean isBarDarkFont() {
        return false;
    }

    /**
     * 设置一个变量来控制当前开屏页面是否可以跳转，当开屏广告为普链类广告时，点击会打开一个广告落地页，此时开发者还不能打开自己的App主页。
     * 当从广告落地页返回以后，才可以跳转到开发者自己的App主页。
     */
    private void jumpWhenCanClick() {
        // Two cases: if the screen is in the foreground (flag true after onResume) the ad close
        // opens MainActivity at once; if a landing page has paused this screen (flag false) the
        // call only sets the flag, and the next onResume sees true and comes back here to jump.
        Log.d("AdHubsDemo", "jumpWhenCanClick canJumpImmediately== " + canJumpImmediately);

        if (canJumpImmediately) {
            startActivity(new Intent(this, MainActivity.class));
            this.finish();
        } else {

            canJumpImmediately = true;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from a landing page after the ad already closed finds the flag true and jumps;
        // otherwise it is set to true so a later close can jump directly.
        Log.d("AdHubsDemo", "onResume canJumpImmediately== " + canJumpImmediately);
        /**
         * 设置为true表示：如果是普链类广告，在返回当前页面时，可以调MainActivity
         */
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }
        canJumpImmediately = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("AdHubsDemo", "onPause canJumpImmediately== " + canJumpImmediately);
        // Any pause, such as a landing page opening, makes an ad close that arrives meanwhile wait
        // for onResume.
        canJumpImmediately = false;
    }

    /**
     * Unconditional jump used when the ad fails to load.
     */
    private void jump() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        if (splashAd != null) {
            // Cancels the ad so it does not keep running once the splash is gone.
            splashAd.cancel(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and home presses are reported as handled, so they never reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME)) {
            //什么也不做，不能返回到主页
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
