/*
 * Creates the binding that fills LookImgAndMp4Activity's view fields from source. The returned
 * Unbinder is what later clears them.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookImgAndMp4Activity_ViewBinder implements ViewBinder<LookImgAndMp4Activity> {
  @Override
  public Unbinder bind(Finder finder, LookImgAndMp4Activity target, Object source) {
    return new LookImgAndMp4Activity_ViewBinding<>(target, finder, source);
  }
}
