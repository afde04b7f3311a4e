/*
 * Gives ButterKnife a factory for CoinGoldActivity: bind returns a new
 * CoinGoldActivity_ViewBinding, which does all lookups and is kept for a later unbind.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoinGoldActivity_ViewBinder implements ViewBinder<CoinGoldActivity> {
  @Override
  public Unbinder bind(Finder finder, CoinGoldActivity target, Object source) {
    return new CoinGoldActivity_ViewBinding<>(target, finder, source);
  }
}
