/*
 * Creates the GoldDetailActivity_ViewBinding that fills the activity's view fields from the given
 * source and wires its click handlers.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoldDetailActivity_ViewBinder implements ViewBinder<GoldDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GoldDetailActivity target, Object source) {
    return new GoldDetailActivity_ViewBinding<>(target, finder, source);
  }
}
