/*
 * Splash screen that leaves after two seconds, or at once when the image is tapped. The guide
 * opens on first start and the main screen opens afterwards. First start means MyApp.getFristStart
 * returns an empty string; the value is then set to "yes" so later starts skip the guide. The
 * delay runs on a Timer kept in mTimer: onStop cancels it and onRestart schedules a fresh one, so
 * returning to the screen restarts the two-second wait.
 */
package com.Cysavik.leverage.loginUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.businessUi.activity.MainActivity;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends BaseActivity {
    @BindView(R.id.img_welcome)
    ImageView mImgWelcome;
    /**
     * Replaced by each jumpToMain call; the tap handler and onStop cancel whichever timer is
     * current.
     */
    Timer mTimer;

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.welcome_activity);
        ButterKnife.bind(this);
        // Hides the navigation bar for the splash.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init();
        Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.start_imageview);
        mAnimation.setFillAfter(true);
        jumpToMain();
        // Tapping the splash image skips the delay
        mImgWelcome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelled first so the pending timer task cannot open a second screen after the
                // tap.
                mTimer.cancel();
                Intent mGuideIntent = new Intent(WelcomeActivity.this, GuideActivity.class);
                Intent mWechatIntent = new Intent(WelcomeActivity.this, WechatLoginActivity.class);
                Intent mMainIntent = new Intent(WelcomeActivity.this, MainActivity.class);

                if (MyApp.getInstance().getFristStart(WelcomeActivity.this).equals("")) {
                    startActivity(mGuideIntent);
                    MyApp.getInstance().setFristStart(WelcomeActivity.this, "yes");
                    finish();
                } else {
                    startActivity(mMainIntent);
                    finish();
                }
            }
        });
    }


    /**
     * The TimerTask runs on the Timer's own background thread, not the main thread. It fires once
     * after 2000 ms.
     */
    private void jumpToMain() {
        final Intent mGuideIntent = new Intent(this, GuideActivity.class);
        final Intent mWeChatIntent = new Intent(this, WechatLoginActivity.class);
        final Intent mMainIntent = new Intent(this, MainActivity.class);
        mTimer = new Timer();
        // First start goes to the guide, later starts go straight to the main screen
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                if (MyApp.getInstance().getFristStart(WelcomeActivity.this).equals("")) {
                    startActivity(mGuideIntent);
                    MyApp.getInstance().setFristStart(WelcomeActivity.this, "yes");
                    finish();
                } else {
                    startActivity(mMainIntent);
                    finish();
                }
                // A cancelled Timer cannot be scheduled again, so every call builds a new Timer
                // instead of reusing this one.
                mTimer.cancel();
            }
        }, 2000);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        jumpToMain();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancelling here keeps the jump from firing while the screen is not visible.
        mTimer.cancel();
    }
}
