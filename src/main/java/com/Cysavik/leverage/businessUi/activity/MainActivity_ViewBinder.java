/*
 * Gives ButterKnife a factory for MainActivity: bind builds a MainActivity_ViewBinding that looks
 * up the views through the given Finder and source.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder
  implements ViewBinder<com.Cysavik.leverage.businessUi.activity.MainActivity> {
  @Override
  public Unbinder bind(Finder finder, com.Cysavik.leverage.businessUi.activity.MainActivity target,
                       Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
