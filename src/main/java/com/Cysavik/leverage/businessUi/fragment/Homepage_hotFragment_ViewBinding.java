/*
 * Connects Homepage_hotFragment's listHot and refreshLayout fields to views in an inflated layout,
 * and clears them again later. The constructor looks each view up by id as a required view of the
 * declared type. unbind nulls both fields so the fragment no longer points at the views.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Homepage_hotFragment_ViewBinding<T extends Homepage_hotFragment> implements Unbinder {
  protected T target;

  public Homepage_hotFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listHot = finder.findRequiredViewAsType(source, R.id.list_hot, "field 'listHot'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listHot = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
