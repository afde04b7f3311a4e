/*
 * Builds the binding for Homepage_localFragment: bind passes the target fragment, the finder and
 * the source view to Homepage_localFragment_ViewBinding, which fills its view fields.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Homepage_localFragment_ViewBinder implements ViewBinder<Homepage_localFragment> {
  @Override
  public Unbinder bind(Finder finder, final Homepage_localFragment target, Object source) {
    return new Homepage_localFragment_ViewBinding<>(target, finder, source);
  }
}
