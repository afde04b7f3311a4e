/*
 * Stand-in for the AdHub ad SDK (not served by any registry here): callbacks of a rewarded video
 * ad.
 */
package com.adhub.ads;

public interface RewardedVideoAdListener {
    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdShown();

    void onRewarded();

    void onRewardedVideoAdClosed();

    void onRewardedVideoClick();
}
