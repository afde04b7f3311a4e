/*
 * Lets ButterKnife bind a MyCollectionCompanyListAdapter.ViewHolder by creating the matching
 * ViewBinding, which does the view lookups and returns the Unbinder that clears them.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollectionCompanyListAdapter$ViewHolder_ViewBinder implements ViewBinder<MyCollectionCompanyListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyCollectionCompanyListAdapter.ViewHolder target, Object source) {
    return new MyCollectionCompanyListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
