/*
 * Connects ButterKnife to the comment-people row holder: bind passes the holder, finder and source
 * into a new binding, which fills the holder's views and serves as its Unbinder.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentPeopleListAdapter$ViewHolder_ViewBinder implements ViewBinder<CommentPeopleListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CommentPeopleListAdapter.ViewHolder target, Object source) {
    return new CommentPeopleListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
