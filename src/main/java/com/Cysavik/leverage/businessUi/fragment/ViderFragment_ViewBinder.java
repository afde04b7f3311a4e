/*
 * Binder that ButterKnife calls for a ViderFragment; it wraps target, finder and source in a
 * ViderFragment_ViewBinding.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ViderFragment_ViewBinder implements ViewBinder<ViderFragment> {
  @Override
  public Unbinder bind(Finder finder, ViderFragment target, Object source) {
    return new ViderFragment_ViewBinding<>(target, finder, source);
  }
}
