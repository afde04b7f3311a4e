/*
 * Fragment that plays a network video with a cover image. onCreateView reads "url", "path" and
 * "type" from the arguments, loads path as the thumbnail with Glide and configures the player
 * through GSYVideoOptionBuilder. Playback starts on its own only when type is 2. pause, resume and
 * destroy are forwarded to the current player, and setBack gives the host activity a back action.
 * Arguments must be set before the view is created.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 网络视频播放
 */

public class ViderFragment extends Fragment {

    @BindView(R.id.videoView)
    VideoView videoView;
    @BindView(R.id.videoplay)
    StandardGSYVideoPlayer videoplay;

    public ViderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        // url is the video stream; path is only the cover image loaded below.
        String url = arguments.getString("url");
        String path = arguments.getString("path");
        // Missing type defaults to 0; any value but 2 (for example 0 or 1) leaves the player
        // waiting for a tap.
        int type = arguments.getInt("type",0);
        //设置封面图
        ImageView thumbImageView = new ImageView(getActivity());
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getActivity())
                .load(path)
                .into(thumbImageView);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();

        // The title and back button of the player are hidden, so back handling goes through
        // setBack instead.
        videoplay.getTitleTextView().setVisibility(View.GONE);
        videoplay.getBackButton().setVisibility(View.GONE);
        videoplay.setAutoFullWithSize(true);

        // Replaces the player's fullscreen button action with a direct window-fullscreen switch on
        // the hosting activity.
        videoplay.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoplay.startWindowFullscreen(getActivity(),false,true);
            }
        });

        // build applies every option to videoplay; auto rotation, landscape locking and caching
        // while playing are turned off.
        gsyVideoOption.setThumbImageView(thumbImageView)

                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setFullHideActionBar(true)
                .build(videoplay);
        if (type == 2){
            videoplay.startPlayLogic();
        }

        return view;
    }

    public void setBack(){
        // Back first leaves window fullscreen and only finishes the activity when the player is
        // inline.
        if (GSYVideoManager.isFullState(getActivity())){
            GSYVideoManager.backFromWindowFull(getActivity());
        }else {
            getActivity().finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // getCurrentPlayer targets the fullscreen player when one is showing, so the pause applies
        // to the visible one.
        videoplay.getCurrentPlayer().onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoplay.getCurrentPlayer().onVideoResume(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released before GSYVideoManager drops every video it still holds.
        videoplay.getCurrentPlayer().release();
        GSYVideoManager.releaseAllVideos();
    }
}
