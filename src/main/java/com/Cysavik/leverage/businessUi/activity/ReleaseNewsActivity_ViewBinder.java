/*
 * Gives Butterknife a ReleaseNewsActivity_ViewBinding for a ReleaseNewsActivity target; the
 * returned Unbinder is what later releases those bindings.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseNewsActivity_ViewBinder implements ViewBinder<ReleaseNewsActivity> {
  @Override
  public Unbinder bind(Finder finder, final ReleaseNewsActivity target, Object source) {
    return new ReleaseNewsActivity_ViewBinding<>(target, finder, source);
  }
}
