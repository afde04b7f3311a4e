/*
 * Connects ButterKnife to the photo-list row holder: bind passes the finder, holder and source
 * view to the binding class, whose constructor fills imgPhoto and imgVideo.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalPhotoListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<PersonalPhotoListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PersonalPhotoListAdapter.ViewHolder target, Object source) {
    return new PersonalPhotoListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
