/*
 * Gives ButterKnife a new ArticleRecommendationActivity_ViewBinding for the target activity and
 * view source, returned as its Unbinder.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ArticleRecommendationActivity_ViewBinder implements ViewBinder<ArticleRecommendationActivity> {
  @Override
  public Unbinder bind(Finder finder, ArticleRecommendationActivity target, Object source) {
    return new ArticleRecommendationActivity_ViewBinding<>(target, finder, source);
  }
}
