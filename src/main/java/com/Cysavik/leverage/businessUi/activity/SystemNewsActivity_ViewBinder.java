package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that builds a SystemNewsActivity_ViewBinding for the given target and
 * source and returns it as the Unbinder.
 */
public final class SystemNewsActivity_ViewBinder implements ViewBinder<SystemNewsActivity> {
  @Override
  public Unbinder bind(Finder finder, SystemNewsActivity target, Object source) {
    return new SystemNewsActivity_ViewBinding<>(target, finder, source);
  }
}
