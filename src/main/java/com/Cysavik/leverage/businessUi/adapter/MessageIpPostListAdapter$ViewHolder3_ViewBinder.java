/*
 * Gives ButterKnife a binder for ViewHolder3 that builds the matching ViewBinding, which fills the
 * holder's fields and is returned as its Unbinder.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageIpPostListAdapter$ViewHolder3_ViewBinder implements ViewBinder<MessageIpPostListAdapter.ViewHolder3> {
  @Override
  public Unbinder bind(Finder finder, MessageIpPostListAdapter.ViewHolder3 target, Object source) {
    return new MessageIpPostListAdapter$ViewHolder3_ViewBinding<>(target, finder, source);
  }
}
