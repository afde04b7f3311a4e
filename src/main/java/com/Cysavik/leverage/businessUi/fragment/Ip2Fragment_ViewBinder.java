/*
 * Creates the Ip2Fragment_ViewBinding for a target, and returns it as the Unbinder used to release
 * those bindings.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Ip2Fragment_ViewBinder implements ViewBinder<Ip2Fragment> {
  @Override
  public Unbinder bind(Finder finder, Ip2Fragment target, Object source) {
    return new Ip2Fragment_ViewBinding<>(target, finder, source);
  }
}
