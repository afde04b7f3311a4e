/*
 * Supplies the binding entry point for MyCircleActivity: bind passes target, finder and source to
 * a new MyCircleActivity_ViewBinding, which the caller later unbinds.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCircleActivity_ViewBinder implements ViewBinder<MyCircleActivity> {
  @Override
  public Unbinder bind(Finder finder, MyCircleActivity target, Object source) {
    return new MyCircleActivity_ViewBinding<>(target, finder, source);
  }
}
