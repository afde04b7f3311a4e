/*
 * Supplies ButterKnife with the fan row holder's binder; bind returns a new binding that fills the
 * holder's six view fields.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FansListAdapter$ViewHolder_ViewBinder implements ViewBinder<FansListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, FansListAdapter.ViewHolder target, Object source) {
    return new FansListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
