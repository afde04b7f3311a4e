/*
 * Factory that hands ButterKnife a MyCardActivity_ViewBinding for the given activity, finder and
 * source.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCardActivity_ViewBinder implements ViewBinder<MyCardActivity> {
  @Override
  public Unbinder bind(Finder finder, MyCardActivity target, Object source) {
    return new MyCardActivity_ViewBinding<>(target, finder, source);
  }
}
