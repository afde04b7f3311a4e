/*
 * Gives ButterKnife a factory that builds a Homepage_projectFragment_ViewBinding for a fragment
 * and its view root; that binding fills the fields and is the returned Unbinder.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homepage_projectFragment_ViewBinder implements ViewBinder<Homepage_projectFragment> {
  @Override
  public Unbinder bind(Finder finder, Homepage_projectFragment target, Object source) {
    return new Homepage_projectFragment_ViewBinding<>(target, finder, source);
  }
}
