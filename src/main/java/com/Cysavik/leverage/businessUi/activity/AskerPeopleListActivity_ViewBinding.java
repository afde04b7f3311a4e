/*
 * Binds an activity's layout views to its fields and wires its back area to a click handler. The
 * constructor finds each required view by resource id in the source, casts it to the field's type
 * and stores it on the target. The back layout also gets a debounced listener that calls the
 * target's no-argument onClick. unbind reverses this: it clears the fields, detaches the listener
 * and drops the target, so it can run only once.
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

public class AskerPeopleListActivity_ViewBinding<T extends AskerPeopleListActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view apart from the target field so unbind can still detach its listener after
   * the fields are nulled.
   */
  private View view2131362604;

  public AskerPeopleListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362604 = view;
    // The debouncing listener drops repeat taps that arrive before it resets, so a quick double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.listSystemNews = finder.findRequiredViewAsType(source, R.id.list_system_news, "field 'listSystemNews'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.listSystemNews = null;
    target.linNodata = null;
    target.refreshLayout = null;

    // The listener is removed so the view no longer holds a reference back to the activity.
    view2131362604.setOnClickListener(null);
    view2131362604 = null;

    this.target = null;
  }
}
