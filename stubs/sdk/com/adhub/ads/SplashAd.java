/*
 * Stand-in for the AdHub ad SDK (not served by any registry here): a splash ad that fills its
 * container with a blank view, reports loaded and shown, and closes after its total time.
 */
package com.adhub.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    static final int ERROR_NOT_INITIALIZED = 1;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashAd(final Context context, final ViewGroup container, String adId, final AdListener listener, final long totalTime) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!AdHubs.isInitialized()) {
                    listener.onAdFailedToLoad(ERROR_NOT_INITIALIZED);
                    return;
                }
                final View placeholder = new View(context);
                container.addView(placeholder, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onAdLoaded();
                listener.onAdShown();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        container.removeView(placeholder);
                        listener.onAdClosed();
                    }
                }, totalTime);
            }
        });
    }

    /**
     * Drops whatever has not happened yet, the close included.
     */
    public void cancel(Context context) {
        handler.removeCallbacksAndMessages(null);
    }
}
