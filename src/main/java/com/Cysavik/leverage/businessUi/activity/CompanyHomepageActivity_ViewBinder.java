/*
 * Builds a CompanyHomepageActivity_ViewBinding for the target, finder and source when that
 * activity is bound, and returns it as the Unbinder that later releases those bindings.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyHomepageActivity_ViewBinder implements ViewBinder<CompanyHomepageActivity> {
  @Override
  public Unbinder bind(Finder finder, CompanyHomepageActivity target, Object source) {
    return new CompanyHomepageActivity_ViewBinding<>(target, finder, source);
  }
}
