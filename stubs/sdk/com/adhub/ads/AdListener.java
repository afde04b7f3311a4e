/*
 * Stand-in for the AdHub ad SDK (not served by any registry here): callbacks of a splash ad.
 */
package com.adhub.ads;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdClicked();

    void onAdClosed();

    void onAdShown();

    void onAdTick(long millisUntilFinished);
}
