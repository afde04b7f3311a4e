/*
 * Creates the binding that assigns every view field of an ArtecleListAdapter.ViewHolder from the
 * source view, and returns it as the Unbinder that later clears them.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArtecleListAdapter$ViewHolder_ViewBinder implements ViewBinder<ArtecleListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ArtecleListAdapter.ViewHolder target, Object source) {
    return new ArtecleListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
