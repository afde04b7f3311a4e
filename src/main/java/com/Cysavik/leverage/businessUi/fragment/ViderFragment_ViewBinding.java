/*
 * Assigns ViderFragment's videoView and videoplay fields from views found by id in the source,
 * failing if either is missing. unbind nulls both fields and then the target, so calling it again
 * throws.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class ViderFragment_ViewBinding<T extends ViderFragment> implements Unbinder {
  protected T target;

  public ViderFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.videoView = finder.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.videoplay = finder.findRequiredViewAsType(source, R.id.videoplay, "field 'videoplay'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeat unbind after the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoView = null;
    target.videoplay = null;

    this.target = null;
  }
}
