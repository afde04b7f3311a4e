/*
 * Connects ButterKnife to CompanyPhotoListAdapter.ViewHolder: bind creates a binding that fills
 * the holder's photo, video and set views and later clears them.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyPhotoListAdapter$ViewHolder_ViewBinder
  implements ViewBinder<CompanyPhotoListAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, CompanyPhotoListAdapter.ViewHolder holder, Object source)
  {
    return new CompanyPhotoListAdapter$ViewHolder_ViewBinding<>(holder, finder, source);
  }
}
