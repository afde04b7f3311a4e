/*
 * Connects ButterKnife to TopicFragment, and each bind returns a new TopicFragment_ViewBinding as
 * its Unbinder.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TopicFragment_ViewBinder implements ViewBinder<TopicFragment> {
  @Override
  public Unbinder bind(Finder finder, TopicFragment target, Object source) {
    // No state is kept between calls.
    return new TopicFragment_ViewBinding<>(target, finder, source);
  }
}
