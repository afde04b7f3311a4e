/*
 * Copies the list, refresh layout and no-data layout found by id in the source into the fragment's
 * fields, and clears them again on unbind. findRequiredViewAsType throws if one of the views is
 * missing.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Client_mostFragment_ViewBinding<T extends Client_mostFragment> implements Unbinder {
  protected T target;

  public Client_mostFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listLookMe = finder.findRequiredViewAsType(source, R.id.list_look_me, "field 'listLookMe'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind on this binding throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.listLookMe = null;
    target.refreshLayout = null;
    target.linNodata = null;

    this.target = null;
  }
}
