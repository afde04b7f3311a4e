/*
 * Hands a post-detail activity to a new binding; the returned Unbinder later releases the views
 * and listeners it bound.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyPostDetailActivity_ViewBinder implements ViewBinder<CompanyPostDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CompanyPostDetailActivity target, Object source) {
    return new CompanyPostDetailActivity_ViewBinding<>(target, finder, source);
  }
}
