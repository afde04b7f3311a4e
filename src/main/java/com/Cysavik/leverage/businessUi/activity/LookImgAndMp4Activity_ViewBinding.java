/*
 * Binds the five views of the web page screen into the target activity. The back row is wired
 * through a debouncing listener to the target's no-argument onClick. unbind nulls those fields,
 * detaches that one listener and clears the target, and it throws if called a second time.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class LookImgAndMp4Activity_ViewBinding<T extends LookImgAndMp4Activity> implements Unbinder {
  protected T target;

  /**
   * Only the back row is kept here, because it is the only view with a listener that unbind must
   * remove.
   */
  private View lyTopBackView;

  public LookImgAndMp4Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The target's onClick takes no argument, so the clicked view passed in as p0 is dropped.
        target.onClick();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.web = finder.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after a previous unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.web = null;

    // Detaching the listener releases the anonymous listener, which holds the target activity.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;

    this.target = null;
  }
}
