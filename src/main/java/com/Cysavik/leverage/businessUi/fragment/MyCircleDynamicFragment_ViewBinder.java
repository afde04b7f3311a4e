/*
 * Builds a MyCircleDynamicFragment_ViewBinding for the target, which fills its three view fields
 * from source and is returned as the Unbinder.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCircleDynamicFragment_ViewBinder implements ViewBinder<MyCircleDynamicFragment> {
  @Override
  public Unbinder bind(Finder finder, MyCircleDynamicFragment target, Object source) {
    return new MyCircleDynamicFragment_ViewBinding<>(target, finder, source);
  }
}
