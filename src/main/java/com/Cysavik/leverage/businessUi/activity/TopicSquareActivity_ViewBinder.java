/*
 * Hands ButterKnife a TopicSquareActivity_ViewBinding for the given activity, which finds its
 * views and wires the back click.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicSquareActivity_ViewBinder implements ViewBinder<TopicSquareActivity> {
  @Override
  public Unbinder bind(Finder finder, TopicSquareActivity target, Object source) {
    return new TopicSquareActivity_ViewBinding<>(target, finder, source);
  }
}
