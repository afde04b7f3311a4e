/*
 * ButterKnife binding for the fragment. The constructor fills its three view fields by id from the
 * source, and unbind clears them and the target.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyArtecleTabTwoFragment_ViewBinding<T extends MyArtecleTabTwoFragment> implements Unbinder {
  protected T target;

  public MyArtecleTabTwoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed, so a missing view, or one of another class, fails here
    // instead of leaving the field null.
    target.listLocal = finder.findRequiredViewAsType(source, R.id.list_local, "field 'listLocal'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listLocal = null;
    target.refreshLayout = null;
    target.linNodata = null;

    this.target = null;
  }
}
