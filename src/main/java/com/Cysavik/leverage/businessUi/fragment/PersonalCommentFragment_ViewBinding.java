/*
 * Connects PersonalCommentFragment's three annotated fields to views in the inflated layout, then
 * detaches them again when unbound.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PersonalCommentFragment_ViewBinding<T extends PersonalCommentFragment> implements Unbinder {
  protected T target;

  public PersonalCommentFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so binding fails if the layout lacks the id or holds a view of
    // another type.
    target.listAwesome = finder.findRequiredViewAsType(source, R.id.list_awesome, "field 'listAwesome'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the fragment's references to the layout's views.
    target.listAwesome = null;
    target.linNodata = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
