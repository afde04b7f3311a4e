/*
 * Gives ButterKnife a binder for ViewHolder that builds the matching ViewBinding, which fills the
 * holder's fields and is returned as its Unbinder.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageIpPostListAdapter$ViewHolder_ViewBinder implements ViewBinder<MessageIpPostListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MessageIpPostListAdapter.ViewHolder target, Object source) {
    return new MessageIpPostListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
