/*
 * Hands CompanyStyleActivity binding to CompanyStyleActivity_ViewBinding, which does the view
 * lookups and is returned as the Unbinder.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyStyleActivity_ViewBinder implements ViewBinder<CompanyStyleActivity> {
  @Override
  public Unbinder bind(Finder finder, CompanyStyleActivity target, Object source) {
    return new CompanyStyleActivity_ViewBinding<>(target, finder, source);
  }
}
