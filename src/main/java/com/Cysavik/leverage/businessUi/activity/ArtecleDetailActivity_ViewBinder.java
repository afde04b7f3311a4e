/*
 * Gives ButterKnife a new ArtecleDetailActivity_ViewBinding for the target activity and view
 * source, returned as its Unbinder.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArtecleDetailActivity_ViewBinder implements ViewBinder<ArtecleDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ArtecleDetailActivity target, Object source) {
    return new ArtecleDetailActivity_ViewBinding<>(target, finder, source);
  }
}
