/*
 * Hands the view-binding library a new MyFooterActivity_ViewBinding for the given activity and
 * view source on each bind call.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFooterActivity_ViewBinder implements ViewBinder<MyFooterActivity> {
  @Override
  public Unbinder bind(Finder finder, MyFooterActivity target, Object source) {
    return new MyFooterActivity_ViewBinding<>(target, finder, source);
  }
}
