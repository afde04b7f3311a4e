/*
 * Creates the FansListActivity_ViewBinding for a target and view source, returning it as the
 * Unbinder the caller keeps for later release.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FansListActivity_ViewBinder implements ViewBinder<FansListActivity> {
  @Override public Unbinder bind(Finder finder, FansListActivity target, Object source) {
    return new FansListActivity_ViewBinding<>(target, finder, source);
  }
}
