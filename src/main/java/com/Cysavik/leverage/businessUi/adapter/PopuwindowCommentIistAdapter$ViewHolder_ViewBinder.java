/*
 * Creates the binding that fills a PopuwindowCommentIistAdapter.ViewHolder from a view source;
 * that binding's constructor does all the lookups and it is returned as the Unbinder.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopuwindowCommentIistAdapter$ViewHolder_ViewBinder
  implements ViewBinder<PopuwindowCommentIistAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, PopuwindowCommentIistAdapter.ViewHolder holder, Object source)
  {
    // The holder, finder and source are passed straight through, so the view lookups happen during
    // this call.
    return new PopuwindowCommentIistAdapter$ViewHolder_ViewBinding<>(holder, finder, source);
  }
}
