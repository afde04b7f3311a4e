/*
 * Connects ButterKnife to Homepage_IpGoFragment, and each bind makes its own
 * Homepage_IpGoFragment_ViewBinding.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homepage_IpGoFragment_ViewBinder implements ViewBinder<Homepage_IpGoFragment> {
  @Override
  public Unbinder bind(Finder finder, Homepage_IpGoFragment target, Object source) {
    // Source is whatever the caller passes, handed on with the finder unchanged.
    return new Homepage_IpGoFragment_ViewBinding<>(target, finder, source);
  }
}
