/*
 * Builds the binding for Homepage_local2Fragment: bind passes the target fragment, the finder and
 * the source view to Homepage_local2Fragment_ViewBinding, which fills its view fields.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homepage_local2Fragment_ViewBinder implements ViewBinder<Homepage_local2Fragment> {
  @Override
  public Unbinder bind(Finder finder, final Homepage_local2Fragment target, Object source) {
    return new Homepage_local2Fragment_ViewBinding<>(target, finder, source);
  }
}
