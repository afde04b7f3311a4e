/*
 * Gives ButterKnife a binding for UpdatePasswordActivity by building
 * UpdatePasswordActivity_ViewBinding, whose constructor does every lookup and listener setup.
 */
package com.Cysavik.leverage.loginUi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdatePasswordActivity_ViewBinder implements ViewBinder<UpdatePasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, UpdatePasswordActivity target, Object source) {
    return new UpdatePasswordActivity_ViewBinding<>(target, finder, source);
  }
}
