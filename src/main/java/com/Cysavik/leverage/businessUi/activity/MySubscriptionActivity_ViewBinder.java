/*
 * Creates the ViewBinding that wires MySubscriptionActivity's views and back-button click, and
 * returns it as the Unbinder that later clears them.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySubscriptionActivity_ViewBinder implements ViewBinder<MySubscriptionActivity> {
  @Override
  public Unbinder bind(Finder finder, MySubscriptionActivity target, Object source) {
    return new MySubscriptionActivity_ViewBinding<>(target, finder, source);
  }
}
