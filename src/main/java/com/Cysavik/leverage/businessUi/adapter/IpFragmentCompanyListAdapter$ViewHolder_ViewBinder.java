/*
 * Links ButterKnife's bind call for the company list's ViewHolder to its binding class, creating
 * one with the holder, finder and row view.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IpFragmentCompanyListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<IpFragmentCompanyListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, IpFragmentCompanyListAdapter.ViewHolder target,
      Object source) {
    return new IpFragmentCompanyListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
