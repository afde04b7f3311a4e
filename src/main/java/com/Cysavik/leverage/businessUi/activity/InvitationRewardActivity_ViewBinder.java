/*
 * ButterKnife entry point that builds the view binding for InvitationRewardActivity.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvitationRewardActivity_ViewBinder implements ViewBinder<InvitationRewardActivity> {
  /**
   * Returns the binding as the Unbinder the caller must use to release the views.
   */
  @Override public Unbinder bind(Finder finder, InvitationRewardActivity target, Object source) {
    return new InvitationRewardActivity_ViewBinding<>(target, finder, source);
  }
}
