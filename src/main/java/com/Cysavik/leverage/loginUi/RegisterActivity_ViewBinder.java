/*
 * ButterKnife hook that, when binding a RegisterActivity, creates the RegisterActivity_ViewBinding
 * doing the lookups.
 */
package com.Cysavik.leverage.loginUi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterActivity_ViewBinder implements ViewBinder<RegisterActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterActivity target, Object source) {
    return new RegisterActivity_ViewBinding<>(target, finder, source);
  }
}
