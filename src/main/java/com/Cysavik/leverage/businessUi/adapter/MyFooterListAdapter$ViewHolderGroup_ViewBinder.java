/*
 * Lets ButterKnife bind a MyFooterListAdapter.ViewHolderGroup by constructing the matching
 * ViewBinding, whose Unbinder later clears the fields.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyFooterListAdapter$ViewHolderGroup_ViewBinder implements ViewBinder<MyFooterListAdapter.ViewHolderGroup> {
  @Override
  public Unbinder bind(Finder finder, MyFooterListAdapter.ViewHolderGroup target, Object source) {
    return new MyFooterListAdapter$ViewHolderGroup_ViewBinding<>(target, finder, source);
  }
}
