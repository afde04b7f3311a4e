/*
 * Creates the binding for LookUserInfoActivity. The returned Unbinder clears the fields and click
 * listeners that binding sets.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookUserInfoActivity_ViewBinder implements ViewBinder<LookUserInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, LookUserInfoActivity target, Object source) {
    return new LookUserInfoActivity_ViewBinding<>(target, finder, source);
  }
}
