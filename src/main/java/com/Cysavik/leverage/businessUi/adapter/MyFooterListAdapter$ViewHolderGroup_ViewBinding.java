/*
 * Fills imgSelectGroup and tvTime of a MyFooterListAdapter.ViewHolderGroup from a group header
 * row, failing if either id is missing. Both fields are cleared on unbind.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class MyFooterListAdapter$ViewHolderGroup_ViewBinding<T extends MyFooterListAdapter.ViewHolderGroup> implements Unbinder {
  protected T target;

  public MyFooterListAdapter$ViewHolderGroup_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgSelectGroup = finder.findRequiredViewAsType(source, R.id.img_select_group, "field 'imgSelectGroup'", ImageView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds, because target is nulled after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgSelectGroup = null;
    target.tvTime = null;

    this.target = null;
  }
}
