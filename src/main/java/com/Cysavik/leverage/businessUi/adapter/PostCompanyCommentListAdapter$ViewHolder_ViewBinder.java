/*
 * Entry point that ButterKnife uses for PostCompanyCommentListAdapter.ViewHolder: bind passes the
 * target, finder and source to the binding constructor, and returns an Unbinder that clears the
 * holder's fields again.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostCompanyCommentListAdapter$ViewHolder_ViewBinder implements ViewBinder<PostCompanyCommentListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PostCompanyCommentListAdapter.ViewHolder target, Object source) {
    return new PostCompanyCommentListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
