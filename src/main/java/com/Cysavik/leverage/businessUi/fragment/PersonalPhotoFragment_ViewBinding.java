/*
 * Connects PersonalPhotoFragment's grid, empty-state and refresh fields to views in the inflated
 * layout and clears them again. The constructor looks up each id as a required view of the
 * expected type, and unbind sets those fields and the stored target to null.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PersonalPhotoFragment_ViewBinding<T extends PersonalPhotoFragment> implements Unbinder {
  protected T target;

  public PersonalPhotoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups make binding fail if the layout lacks the id, rather than leaving the field
    // null.
    target.gvPhoto = finder.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", MyGridView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gvPhoto = null;
    target.linNodata = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
