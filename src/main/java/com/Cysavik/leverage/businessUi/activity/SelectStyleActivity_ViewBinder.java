/*
 * Gives ButterKnife a SelectStyleActivity_ViewBinding for each SelectStyleActivity target, so the
 * binding runs in that constructor.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectStyleActivity_ViewBinder implements ViewBinder<SelectStyleActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectStyleActivity target, Object source) {
    return new SelectStyleActivity_ViewBinding<>(target, finder, source);
  }
}
