/*
 * Connects ButterKnife to MessageIpPostActivity: every bind call creates a new
 * MessageIpPostActivity_ViewBinding, and nothing is cached.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageIpPostActivity_ViewBinder implements ViewBinder<MessageIpPostActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageIpPostActivity target, Object source) {
    // The caller keeps the returned binding as its Unbinder.
    return new MessageIpPostActivity_ViewBinding<>(target, finder, source);
  }
}
