/*
 * Hands a TaAttentionListActivity to a new TaAttentionListActivity_ViewBinding, which looks up and
 * wires its views; the returned Unbinder releases them later.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaAttentionListActivity_ViewBinder implements ViewBinder<TaAttentionListActivity> {
  @Override
  public Unbinder bind(Finder finder, TaAttentionListActivity target, Object source) {
    return new TaAttentionListActivity_ViewBinding<>(target, finder, source);
  }
}
