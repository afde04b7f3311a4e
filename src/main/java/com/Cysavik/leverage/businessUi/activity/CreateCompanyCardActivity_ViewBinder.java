/*
 * Hands CreateCompanyCardActivity binding to CreateCompanyCardActivity_ViewBinding, which is
 * returned as the Unbinder for that activity.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateCompanyCardActivity_ViewBinder implements ViewBinder<CreateCompanyCardActivity> {
  @Override
  public Unbinder bind(Finder finder, CreateCompanyCardActivity target, Object source) {
    return new CreateCompanyCardActivity_ViewBinding<>(target, finder, source);
  }
}
