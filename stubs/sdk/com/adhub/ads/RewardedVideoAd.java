/*
 * Stand-in for the AdHub ad SDK (not served by any registry here): a rewarded video with no
 * video. It loads at once, and showing it reports shown, rewarded and closed, in that order.
 */
package com.adhub.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd(Context context, String adId, RewardedVideoAdListener listener, long timeout) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!AdHubs.isInitialized()) {
                    listener.onRewardedVideoAdFailedToLoad(SplashAd.ERROR_NOT_INITIALIZED);
                    return;
                }
                loaded = true;
                listener.onRewardedVideoAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * A loaded ad shows once; a second showAd needs a new loadAd.
     */
    public void showAd(Activity activity) {
        if (!loaded) {
            return;
        }
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onRewardedVideoAdShown();
                listener.onRewarded();
                listener.onRewardedVideoAdClosed();
            }
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        loaded = false;
    }
}
