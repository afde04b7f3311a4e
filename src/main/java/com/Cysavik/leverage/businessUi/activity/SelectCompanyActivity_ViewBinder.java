/*
 * Gives ButterKnife a SelectCompanyActivity_ViewBinding for each SelectCompanyActivity target, so
 * the binding work runs in that class's constructor.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectCompanyActivity_ViewBinder implements ViewBinder<SelectCompanyActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectCompanyActivity target, Object source) {
    return new SelectCompanyActivity_ViewBinding<>(target, finder, source);
  }
}
