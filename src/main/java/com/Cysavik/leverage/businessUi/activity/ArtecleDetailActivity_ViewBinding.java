/*
 * ButterKnife binding that finds the required WebView with id web in source and stores it in
 * target.web. unbind clears that field and the target reference, so a second unbind throws
 * IllegalStateException.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class ArtecleDetailActivity_ViewBinding<T extends ArtecleDetailActivity> implements Unbinder {
  protected T target;

  public ArtecleDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.web = finder.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.web = null;

    this.target = null;
  }
}
