/*
 * Builds the binding that assigns a CoinGoldListAdapter.ViewHolder's four view fields from the
 * source view, returning it as the Unbinder that clears them.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoinGoldListAdapter$ViewHolder_ViewBinder implements ViewBinder<CoinGoldListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CoinGoldListAdapter.ViewHolder target, Object source) {
    return new CoinGoldListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
