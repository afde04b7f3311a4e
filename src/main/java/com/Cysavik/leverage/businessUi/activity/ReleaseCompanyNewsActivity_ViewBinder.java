/*
 * Adapts ReleaseCompanyNewsActivity to Butterknife's ViewBinder contract by returning a new
 * ReleaseCompanyNewsActivity_ViewBinding, which acts as the Unbinder.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseCompanyNewsActivity_ViewBinder implements ViewBinder<ReleaseCompanyNewsActivity> {
  @Override
  public Unbinder bind(Finder finder, final ReleaseCompanyNewsActivity target, Object source) {
    return new ReleaseCompanyNewsActivity_ViewBinding<>(target, finder, source);
  }
}
