/*
 * Stand-in for the AdHub ad SDK (not served by any registry here): a native ad whose view is a
 * blank placeholder of the asked width; it reports shown when that view is attached.
 */
package com.adhub.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class NativeAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final NativeAdListener listener;

    public NativeAd(Context context, String adId, NativeAdListener listener, long timeout) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Width and height are in dp; a height of 0 or less lets the view take its own height.
     */
    public void loadAd(final float widthDp, final float heightDp) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!AdHubs.isInitialized()) {
                    listener.onAdFailed(SplashAd.ERROR_NOT_INITIALIZED);
                    return;
                }
                float density = context.getResources().getDisplayMetrics().density;
                View view = new View(context);
                view.setLayoutParams(new ViewGroup.LayoutParams((int) (widthDp * density),
                        heightDp > 0 ? (int) (heightDp * density) : ViewGroup.LayoutParams.WRAP_CONTENT));
                view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        v.removeOnAttachStateChangeListener(this);
                        listener.onAdShown();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                    }
                });
                listener.onAdLoaded(view);
            }
        });
    }
}
