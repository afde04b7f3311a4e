/*
 * Connects ButterKnife to CompanyListAdapter.ViewHolder: bind wraps the holder, finder and source
 * in a new binding that fills the holder's views and later clears them.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyListAdapter$ViewHolder_ViewBinder
  implements ViewBinder<CompanyListAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, CompanyListAdapter.ViewHolder holder, Object source)
  {
    return new CompanyListAdapter$ViewHolder_ViewBinding<>(holder, finder, source);
  }
}
