/*
 * Connects ButterKnife to the company-dynamic row holder: bind passes the holder, finder and
 * source into a new binding, which fills the holder's views and serves as its Unbinder.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyDynamicListAdapter$ViewHolder_ViewBinder implements ViewBinder<CompanyDynamicListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CompanyDynamicListAdapter.ViewHolder target, Object source) {
    return new CompanyDynamicListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
