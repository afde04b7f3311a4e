/*
 * Supplies the binding entry point for JoinMembershipActivity by constructing its
 * JoinMembershipActivity_ViewBinding for the given target and source.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JoinMembershipActivity_ViewBinder implements ViewBinder<JoinMembershipActivity> {
  @Override
  public Unbinder bind(Finder finder, JoinMembershipActivity target, Object source) {
    return new JoinMembershipActivity_ViewBinding<>(target, finder, source);
  }
}
