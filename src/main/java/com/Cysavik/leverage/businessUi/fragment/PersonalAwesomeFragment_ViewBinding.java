/*
 * Assigns PersonalAwesomeFragment's list, empty-state and refresh-layout fields from the layout by
 * id, with type checks, and clears them again in unbind(). It sets no click listeners.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PersonalAwesomeFragment_ViewBinding<T extends PersonalAwesomeFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing from source or the view found has a different class.
   */
  public PersonalAwesomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.listAwesome = finder.findRequiredViewAsType(source, R.id.list_awesome, "field 'listAwesome'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * A second call throws because target is already null. Clearing target last is what makes that
   * guard work.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listAwesome = null;
    target.linNodata = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
