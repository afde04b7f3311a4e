/*
 * Factory that ButterKnife resolves for ForgerPasswordActivity; bind creates a
 * ForgerPasswordActivity_ViewBinding, which performs the lookups and click wiring.
 */
package com.Cysavik.leverage.loginUi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgerPasswordActivity_ViewBinder implements ViewBinder<ForgerPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, final ForgerPasswordActivity target, Object source) {
    return new ForgerPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
