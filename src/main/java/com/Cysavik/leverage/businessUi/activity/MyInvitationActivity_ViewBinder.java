/*
 * Creates the ViewBinding that wires MyInvitationActivity's views and back-button click, and
 * returns it as the Unbinder that later clears them.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInvitationActivity_ViewBinder implements ViewBinder<MyInvitationActivity> {
  @Override
  public Unbinder bind(Finder finder, MyInvitationActivity target, Object source) {
    return new MyInvitationActivity_ViewBinding<>(target, finder, source);
  }
}
