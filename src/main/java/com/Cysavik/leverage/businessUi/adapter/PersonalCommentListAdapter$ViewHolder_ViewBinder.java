/*
 * Connects ButterKnife to the comment-list row holder: bind passes the finder, holder and source
 * view to the binding class, whose constructor fills the holder's sixteen view fields.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalCommentListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<PersonalCommentListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PersonalCommentListAdapter.ViewHolder target, Object source) {
    return new PersonalCommentListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
