/*
 * Fills SystemNewsActivity's view fields, including the list, the no-data view and the refresh
 * layout, by looking up each layout id in the source and casting it. The back view's click is
 * routed to target.onClick() through a debouncing listener. unbind() nulls every field, detaches
 * that listener and drops the target; calling it a second time throws IllegalStateException.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SystemNewsActivity_ViewBinding<T extends SystemNewsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.lyTopBack so unbind can still reach the view to detach its listener
   * after the field is nulled.
   */
  private View lyTopBackView;

  public SystemNewsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing id reports which of
    // them needed it.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.listSystemNews = finder.findRequiredViewAsType(source, R.id.list_system_news, "field 'listSystemNews'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    // The cast to SmartRefreshLayout fails at bind time if the layout holds a different view type
    // under this id.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call fails here instead of touching cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.listSystemNews = null;
    target.linNodata = null;
    target.refreshLayout = null;

    // Removing the listener stops the view from keeping a reference to the old target through the
    // anonymous listener.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;

    this.target = null;
  }
}
