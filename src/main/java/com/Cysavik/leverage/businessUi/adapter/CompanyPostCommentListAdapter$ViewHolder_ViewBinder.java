/*
 * Supplies ButterKnife with the binder for the comment row holder: bind passes target and source
 * to a new binding that fills the holder's view fields.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyPostCommentListAdapter$ViewHolder_ViewBinder implements ViewBinder<CompanyPostCommentListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CompanyPostCommentListAdapter.ViewHolder target, Object source) {
    return new CompanyPostCommentListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
