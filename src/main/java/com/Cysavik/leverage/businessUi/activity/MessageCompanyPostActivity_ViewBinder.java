/*
 * Connects ButterKnife to MessageCompanyPostActivity: each bind call creates a fresh
 * MessageCompanyPostActivity_ViewBinding for the target.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageCompanyPostActivity_ViewBinder implements ViewBinder<MessageCompanyPostActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageCompanyPostActivity target, Object source) {
    // Finder and source pass through unchanged, and the result serves as the Unbinder.
    return new MessageCompanyPostActivity_ViewBinding<>(target, finder, source);
  }
}
