/*
 * Factory that ButterKnife resolves for BindPhoneActivity; bind builds a
 * BindPhoneActivity_ViewBinding, which does the lookups and click wiring.
 */
package com.Cysavik.leverage.loginUi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindPhoneActivity_ViewBinder implements ViewBinder<BindPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, final BindPhoneActivity target, Object source) {
    return new BindPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
