/*
 * Gives ButterKnife a new AskerPeopleListActivity_ViewBinding for the target activity and view
 * source, returned as its Unbinder.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AskerPeopleListActivity_ViewBinder implements ViewBinder<AskerPeopleListActivity> {
  @Override
  public Unbinder bind(Finder finder, AskerPeopleListActivity target, Object source) {
    return new AskerPeopleListActivity_ViewBinding<>(target, finder, source);
  }
}
