/*
 * Creates the IntegralDetailActivity_ViewBinding that fills the activity's view fields from the
 * given source and wires its three click handlers.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntegralDetailActivity_ViewBinder implements ViewBinder<IntegralDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, IntegralDetailActivity target, Object source) {
    return new IntegralDetailActivity_ViewBinding<>(target, finder, source);
  }
}
