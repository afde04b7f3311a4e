/*
 * Gives ButterKnife a binder for ViewHolder2 that builds the matching ViewBinding, which fills the
 * holder's fields and is returned as its Unbinder.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageIpPostListAdapter$ViewHolder2_ViewBinder implements ViewBinder<MessageIpPostListAdapter.ViewHolder2> {
  @Override
  public Unbinder bind(Finder finder, MessageIpPostListAdapter.ViewHolder2 target, Object source) {
    return new MessageIpPostListAdapter$ViewHolder2_ViewBinding<>(target, finder, source);
  }
}
