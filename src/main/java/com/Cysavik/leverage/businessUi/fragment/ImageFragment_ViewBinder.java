/*
 * Creates the ImageFragment_ViewBinding for a target, and returns it as the Unbinder used to
 * release those bindings.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImageFragment_ViewBinder implements ViewBinder<ImageFragment> {
  @Override
  public Unbinder bind(Finder finder, ImageFragment target, Object source) {
    return new ImageFragment_ViewBinding<>(target, finder, source);
  }
}
