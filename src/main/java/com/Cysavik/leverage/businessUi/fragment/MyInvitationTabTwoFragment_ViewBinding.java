/*
 * Looks up the list, refresh layout and empty-state view through the finder and assigns them to
 * the fragment. On unbind it nulls them, which the fragment's callback tests before touching the
 * views.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyInvitationTabTwoFragment_ViewBinding<T extends MyInvitationTabTwoFragment> implements Unbinder {
  protected T target;

  public MyInvitationTabTwoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw immediately if an id is absent or has an unexpected view type.
    target.listLocal = finder.findRequiredViewAsType(source, R.id.list_local, "field 'listLocal'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, so the fragment nulls its Unbinder after use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listLocal = null;
    target.refreshLayout = null;
    target.linNodata = null;

    this.target = null;
  }
}
