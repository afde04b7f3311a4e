/*
 * Adapts ViewpageIpFragment to ButterKnife's ViewBinder interface: bind passes target, finder and
 * source to a new ViewpageIpFragment_ViewBinding and returns it as the Unbinder.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ViewpageIpFragment_ViewBinder implements ViewBinder<ViewpageIpFragment> {
  @Override
  public Unbinder bind(Finder finder, ViewpageIpFragment target, Object source) {
    return new ViewpageIpFragment_ViewBinding<>(target, finder, source);
  }
}
