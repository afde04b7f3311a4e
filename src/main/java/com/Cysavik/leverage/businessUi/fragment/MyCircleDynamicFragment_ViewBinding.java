/*
 * Copies three required views from source into the fragment's fields when constructed, and sets
 * them back to null in unbind.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCircleDynamicFragment_ViewBinding<T extends MyCircleDynamicFragment> implements Unbinder {
  protected T target;

  public MyCircleDynamicFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The field description is what findRequiredViewAsType reports if the view is missing or has
    // the wrong type.
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.linNodata = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
