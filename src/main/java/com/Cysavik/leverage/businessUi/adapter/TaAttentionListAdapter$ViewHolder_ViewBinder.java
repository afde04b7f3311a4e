/*
 * Gives ButterKnife a factory for TaAttentionListAdapter.ViewHolder: bind creates the binding that
 * looks up the row's views and later clears them.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaAttentionListAdapter$ViewHolder_ViewBinder implements ViewBinder<TaAttentionListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TaAttentionListAdapter.ViewHolder target, Object source) {
    return new TaAttentionListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
