/*
 * Gives ButterKnife a factory that builds a Homepage_attentionFragment_ViewBinding for a fragment
 * and its view source, and returns it as the Unbinder to release later.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homepage_attentionFragment_ViewBinder
    implements ViewBinder<Homepage_attentionFragment> {
  @Override
  public Unbinder bind(Finder finder, Homepage_attentionFragment target, Object source) {
    return new Homepage_attentionFragment_ViewBinding<>(target, finder, source);
  }
}
