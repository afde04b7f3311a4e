/*
 * Creates the GodReplyActivity_ViewBinding for a target and view source, returning it as the
 * Unbinder the caller keeps for later release.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GodReplyActivity_ViewBinder implements ViewBinder<GodReplyActivity> {
  @Override public Unbinder bind(Finder finder, GodReplyActivity target, Object source) {
    return new GodReplyActivity_ViewBinding<>(target, finder, source);
  }
}
