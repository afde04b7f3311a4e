/*
 * Hands ButterKnife a PhoneLoginActivity_ViewBinding for the given activity and source; that
 * binding is the Unbinder returned.
 */
package com.Cysavik.leverage.loginUi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhoneLoginActivity_ViewBinder implements ViewBinder<PhoneLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, PhoneLoginActivity target, Object source) {
    return new PhoneLoginActivity_ViewBinding<>(target, finder, source);
  }
}
