/*
 * Connects Homepage_local2Fragment's recyclerview, linNodata and refreshLayout fields to views in
 * an inflated layout, found by id and typed as declared. unbind clears them again. Each lookup is
 * required, so construction fails if the layout lacks one of these ids or holds a view of another
 * type.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Homepage_local2Fragment_ViewBinding<T extends Homepage_local2Fragment> implements Unbinder {
  protected T target;

  public Homepage_local2Fragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.linNodata = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
