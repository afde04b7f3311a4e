/*
 * Implements ViewBinder by building a ChangeLoginTypeActivity_ViewBinding for the target and
 * source, and returns it as the Unbinder that later clears those bindings.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeLoginTypeActivity_ViewBinder implements ViewBinder<ChangeLoginTypeActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangeLoginTypeActivity target, Object source) {
    return new ChangeLoginTypeActivity_ViewBinding<>(target, finder, source);
  }
}
