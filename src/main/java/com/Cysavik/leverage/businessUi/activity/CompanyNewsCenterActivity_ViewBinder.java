package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyNewsCenterActivity_ViewBinder implements ViewBinder<CompanyNewsCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, CompanyNewsCenterActivity target, Object source) {
    return new CompanyNewsCenterActivity_ViewBinding<>(target, finder, source);
  }
}
