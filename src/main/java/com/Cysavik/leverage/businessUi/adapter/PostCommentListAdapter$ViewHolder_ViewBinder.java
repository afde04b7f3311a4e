/*
 * Creates the binding that fills a PostCommentListAdapter.ViewHolder from a view source; the
 * returned binding does every lookup in its constructor and later serves as the Unbinder.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostCommentListAdapter$ViewHolder_ViewBinder
  implements ViewBinder<PostCommentListAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, PostCommentListAdapter.ViewHolder holder, Object source)
  {
    // The holder, finder and source pass straight through, so every view lookup finishes before
    // this returns.
    return new PostCommentListAdapter$ViewHolder_ViewBinding<>(holder, finder, source);
  }
}
