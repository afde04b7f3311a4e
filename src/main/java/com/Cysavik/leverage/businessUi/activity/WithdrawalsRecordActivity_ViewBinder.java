/*
 * Hands ButterKnife a WithdrawalsRecordActivity_ViewBinding, which finds this activity's views and
 * wires its back click to onClick.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawalsRecordActivity_ViewBinder implements ViewBinder<WithdrawalsRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawalsRecordActivity target, Object source) {
    return new WithdrawalsRecordActivity_ViewBinding<>(target, finder, source);
  }
}
