/*
 * Creates the binding that fills a TopicDetailActivity's view fields and click handlers; its
 * Unbinder clears them again.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicDetailActivity_ViewBinder implements ViewBinder<TopicDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, TopicDetailActivity target, Object source) {
    return new TopicDetailActivity_ViewBinding<>(target, finder, source);
  }
}
