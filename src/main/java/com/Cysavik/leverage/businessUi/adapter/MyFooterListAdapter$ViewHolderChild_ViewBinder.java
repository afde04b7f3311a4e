/*
 * Lets ButterKnife bind a MyFooterListAdapter.ViewHolderChild by constructing the matching
 * ViewBinding, whose Unbinder later clears the fields.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFooterListAdapter$ViewHolderChild_ViewBinder implements ViewBinder<MyFooterListAdapter.ViewHolderChild> {
  @Override
  public Unbinder bind(Finder finder, MyFooterListAdapter.ViewHolderChild target, Object source) {
    return new MyFooterListAdapter$ViewHolderChild_ViewBinding<>(target, finder, source);
  }
}
