/*
 * Entry point that ButterKnife uses for SearchCompanyListAdapter.ViewHolder: bind hands the
 * target, finder and source to the binding constructor and returns its Unbinder.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchCompanyListAdapter$ViewHolder_ViewBinder implements ViewBinder<SearchCompanyListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchCompanyListAdapter.ViewHolder target, Object source) {
    return new SearchCompanyListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
