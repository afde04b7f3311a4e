/*
 * Fills the customer-browse row holder's three views by id and clears them on unbind. A second
 * unbind throws because target is already null.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class CustomerBrowseListAdapter$ViewHolder_ViewBinding<T extends CustomerBrowseListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CustomerBrowseListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These are required lookups: a missing id, or a view of another class, makes construction
    // fail with the field named in the error.
    target.tvNews = finder.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.linItem = finder.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNews = null;
    target.tvTime = null;
    target.linItem = null;

    this.target = null;
  }
}
