/*
 * Creates the binding for a MyArticleActivity by handing the Finder, the activity and the view
 * source to MyArticleActivity_ViewBinding, and returns that object as the Unbinder.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyArticleActivity_ViewBinder implements ViewBinder<MyArticleActivity> {
  @Override
  public Unbinder bind(Finder finder, MyArticleActivity target, Object source) {
    return new MyArticleActivity_ViewBinding<>(target, finder, source);
  }
}
