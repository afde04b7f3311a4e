/*
 * Creates the binding that assigns the view fields of an AskerPeopleListAdapter.ViewHolder from
 * the source view; the returned Unbinder can later clear those fields.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AskerPeopleListAdapter$ViewHolder_ViewBinder implements ViewBinder<AskerPeopleListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AskerPeopleListAdapter.ViewHolder target, Object source) {
    return new AskerPeopleListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
