/*
 * Stand-in for GSYVideoPlayer (not served by any registry here): tracks the player that plays
 * (one video plays at a time) and the one in full-screen state.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static StandardGSYVideoPlayer playing;
    private static StandardGSYVideoPlayer fullPlayer;

    /**
     * Called by a player that starts playing: the one playing before is released.
     */
    public static void onPlayStarted(StandardGSYVideoPlayer player) {
        if (playing != null && playing != player) {
            playing.release();
        }
        playing = player;
    }

    /**
     * Called by a player that enters full-screen state.
     */
    public static void setFullPlayer(StandardGSYVideoPlayer player) {
        fullPlayer = player;
    }

    /**
     * Whether a player shown in this activity is in full-screen state.
     */
    public static boolean isFullState(Activity activity) {
        return fullPlayer != null && fullPlayer.getRootView() == activity.getWindow().getDecorView();
    }

    /**
     * Leaves full-screen state; false when no player was in it.
     */
    public static boolean backFromWindowFull(Context context) {
        if (fullPlayer == null) {
            return false;
        }
        fullPlayer = null;
        return true;
    }

    public static void releaseAllVideos() {
        if (playing != null) {
            playing.release();
            playing = null;
        }
    }
}
