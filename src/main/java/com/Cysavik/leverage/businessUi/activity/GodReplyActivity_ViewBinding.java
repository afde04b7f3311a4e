/*
 * Connects GodReplyActivity's nine view fields to views found in a layout source and routes taps
 * on the back button and both tab labels to the activity's onClick, passing the tapped view. The
 * three clickable views are kept so unbind can detach their listeners after nulling the fields;
 * unbind may run only once.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GodReplyActivity_ViewBinding<T extends GodReplyActivity> implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already released.
   */
  protected T target;

  private View lyTopBackView;

  private View tvNewView;

  private View tvGotView;

  /**
   * A missing id or a view of the wrong type fails with an error naming the field, so the layout
   * must hold all nine ids.
   */
  public GodReplyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // All three listeners pass the tapped view, which onClick switches on by id; the debouncing
    // wrapper drops a tap arriving before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onClick'");
    target.tvNew = finder.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_got, "field 'tvGot' and method 'onClick'");
    target.tvGot = finder.castView(view, R.id.tv_got, "field 'tvGot'", TextView.class);
    tvGotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.tvNew = null;
    target.tvGot = null;
    target.recyclerview = null;
    target.linNodata = null;
    target.refreshLayout = null;

    // Each kept view loses its listener too, otherwise it would still reference the activity
    // through the click handler.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvGotView.setOnClickListener(null);
    tvGotView = null;

    this.target = null;
  }
}
