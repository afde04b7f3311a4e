/*
 * Fills the fragment's listProject and refreshLayout fields by looking up their ids in the source
 * view, and clears them again on unbind.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Homepage_projectFragment_ViewBinding<T extends Homepage_projectFragment> implements Unbinder {
  protected T target;

  public Homepage_projectFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required; the finder gets the field's name so its error can say which field
    // failed when the id is missing or of another type.
    target.listProject = finder.findRequiredViewAsType(source, R.id.list_project, "field 'listProject'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listProject = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
