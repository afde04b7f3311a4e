/*
 * Lets ButterKnife bind a MySelfFragment by returning a new MySelfFragment_ViewBinding as its
 * Unbinder.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySelfFragment_ViewBinder implements ViewBinder<MySelfFragment> {
  @Override
  public Unbinder bind(Finder finder, MySelfFragment target, Object source) {
    return new MySelfFragment_ViewBinding<>(target, finder, source);
  }
}
