/*
 * Gives ButterKnife a new AboutMeActivity_ViewBinding for the target activity and view source,
 * returned as its Unbinder.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutMeActivity_ViewBinder implements ViewBinder<AboutMeActivity> {
  @Override
  public Unbinder bind(Finder finder, AboutMeActivity target, Object source) {
    return new AboutMeActivity_ViewBinding<>(target, finder, source);
  }
}
