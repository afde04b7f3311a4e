/*
 * Gives ButterKnife a factory for SearchCompanyPostListAdapter.ViewHolder: bind creates the
 * binding object that looks up the row's views now and clears them later.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchCompanyPostListAdapter$ViewHolder_ViewBinder implements ViewBinder<SearchCompanyPostListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchCompanyPostListAdapter.ViewHolder target, Object source) {
    return new SearchCompanyPostListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
