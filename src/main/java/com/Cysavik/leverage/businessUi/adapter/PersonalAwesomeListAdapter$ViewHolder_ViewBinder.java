/*
 * Connects ButterKnife to the awesome-list row holder: bind passes the finder, holder and source
 * view to the binding class, whose constructor fills the holder's view fields.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalAwesomeListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<PersonalAwesomeListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PersonalAwesomeListAdapter.ViewHolder target, Object source) {
    return new PersonalAwesomeListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
