/*
 * Builds a CompanyDynamicActivity_ViewBinding for the target, finder and source when the activity
 * is bound, and returns it as the Unbinder that later releases those bindings.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyDynamicActivity_ViewBinder implements ViewBinder<CompanyDynamicActivity> {
  @Override
  public Unbinder bind(Finder finder, CompanyDynamicActivity target, Object source) {
    return new CompanyDynamicActivity_ViewBinding<>(target, finder, source);
  }
}
