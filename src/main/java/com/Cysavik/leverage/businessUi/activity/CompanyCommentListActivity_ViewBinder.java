/*
 * Hands ButterKnife a factory for the activity: bind creates a
 * CompanyCommentListActivity_ViewBinding, which fills the target's view fields and click
 * listeners.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyCommentListActivity_ViewBinder implements ViewBinder<CompanyCommentListActivity> {
  @Override
  public Unbinder bind(Finder finder, CompanyCommentListActivity target, Object source) {
    return new CompanyCommentListActivity_ViewBinding<>(target, finder, source);
  }
}
