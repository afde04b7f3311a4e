/*
 * Butter Knife binder for the withdrawal row holder. bind passes the holder, the finder and the
 * source view to its ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawsRecordListAdapter$ViewHolder_ViewBinder implements ViewBinder<WithdrawsRecordListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder,
      WithdrawsRecordListAdapter.ViewHolder target,
      Object source) {
    return new WithdrawsRecordListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
