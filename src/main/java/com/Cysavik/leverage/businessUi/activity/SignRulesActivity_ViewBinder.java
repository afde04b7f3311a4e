package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife entry point that builds a SignRulesActivity_ViewBinding for the given target and
 * source and returns it as the Unbinder.
 */
public final class SignRulesActivity_ViewBinder implements ViewBinder<SignRulesActivity> {
  @Override
  public Unbinder bind(Finder finder, SignRulesActivity target, Object source) {
    return new SignRulesActivity_ViewBinding<>(target, finder, source);
  }
}
