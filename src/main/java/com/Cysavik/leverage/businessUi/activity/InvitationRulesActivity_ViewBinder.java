/*
 * ButterKnife entry point that builds the view binding for InvitationRulesActivity.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvitationRulesActivity_ViewBinder implements ViewBinder<InvitationRulesActivity> {
  @Override public Unbinder bind(Finder finder, InvitationRulesActivity target, Object source) {
    // The returned Unbinder is what releases these bindings later.
    return new InvitationRulesActivity_ViewBinding<>(target, finder, source);
  }
}
