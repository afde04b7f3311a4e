/*
 * Gives ButterKnife a binding for WechatLoginActivity by building WechatLoginActivity_ViewBinding,
 * whose constructor does every lookup and listener setup.
 */
package com.Cysavik.leverage.loginUi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WechatLoginActivity_ViewBinder implements ViewBinder<WechatLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, WechatLoginActivity target, Object source) {
    return new WechatLoginActivity_ViewBinding<>(target, finder, source);
  }
}
