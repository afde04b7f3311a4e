/*
 * Supplies the binding entry point for IpGoActivity by constructing an IpGoActivity_ViewBinding
 * for the given target and source.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IpGoActivity_ViewBinder implements ViewBinder<IpGoActivity> {
  @Override
  public Unbinder bind(Finder finder, IpGoActivity target, Object source) {
    return new IpGoActivity_ViewBinding<>(target, finder, source);
  }
}
