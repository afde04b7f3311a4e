/*
 * Stand-in for GSYVideoPlayer's standard player (not served by any registry here): a FrameLayout
 * around an android.widget.VideoView that plays the URL given through GSYVideoOptionBuilder. The
 * cover shows until playback starts; the centre button starts, pauses and resumes; back, title
 * and full-screen button are plain views for the app to use; full screen is a state kept by
 * GSYVideoManager.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    private VideoView videoView;
    private FrameLayout thumbContainer;
    private ImageView startButton;
    private TextView titleTextView;
    private ImageView backButton;
    private ImageView fullscreenButton;
    private String url;
    private boolean started;
    private boolean pausedOnVideoPause;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!started) {
                    startPlayLogic();
                } else if (videoView.isPlaying()) {
                    videoView.pause();
                    startButton.setImageResource(android.R.drawable.ic_media_play);
                } else {
                    videoView.start();
                    startButton.setImageResource(android.R.drawable.ic_media_pause);
                }
            }
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));

        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /**
     * The video to play; used by GSYVideoOptionBuilder.build.
     */
    public void setUp(String url) {
        this.url = url;
    }

    /**
     * The cover shown until playback starts; used by GSYVideoOptionBuilder.build.
     */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * No sensor rotation here, so the video never turns full screen by its size.
     */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    /**
     * The same player serves window and full-screen state.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        GSYVideoManager.setFullPlayer(this);
    }

    public void startPlayLogic() {
        GSYVideoManager.onPlayStarted(this);
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
        started = true;
        thumbContainer.setVisibility(GONE);
        startButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    public void onVideoPause() {
        if (videoView.isPlaying()) {
            videoView.pause();
            pausedOnVideoPause = true;
        }
    }

    /**
     * Plays on only what onVideoPause paused. The seek flag is not used: VideoView keeps its
     * position across pause.
     */
    public void onVideoResume(boolean seek) {
        if (pausedOnVideoPause) {
            pausedOnVideoPause = false;
            videoView.start();
        }
    }

    public void release() {
        videoView.stopPlayback();
        started = false;
        pausedOnVideoPause = false;
        thumbContainer.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }
}
