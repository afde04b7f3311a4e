/*
 * Adapts PostDetailActivity to Butterknife's ViewBinder contract by building a
 * PostDetailActivity_ViewBinding, which the caller keeps and later unbinds.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostDetailActivity_ViewBinder implements ViewBinder<PostDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, final PostDetailActivity target, Object source) {
    return new PostDetailActivity_ViewBinding<>(target, finder, source);
  }
}
