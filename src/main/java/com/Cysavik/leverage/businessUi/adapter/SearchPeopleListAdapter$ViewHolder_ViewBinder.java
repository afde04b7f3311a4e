/*
 * Gives ButterKnife a factory for SearchPeopleListAdapter.ViewHolder: bind creates the binding
 * object that looks up the row's views and later clears them.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchPeopleListAdapter$ViewHolder_ViewBinder implements ViewBinder<SearchPeopleListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchPeopleListAdapter.ViewHolder target, Object source) {
    return new SearchPeopleListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
