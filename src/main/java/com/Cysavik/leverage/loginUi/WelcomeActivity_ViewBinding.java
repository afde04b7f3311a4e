/*
 * Links WelcomeActivity's mImgWelcome field to the R.id.img_welcome view of the bound source when
 * constructed, and nulls it in unbind. The target reference is cleared after the first unbind, so
 * unbinding twice throws.
 */
package com.Cysavik.leverage.loginUi;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  public WelcomeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mImgWelcome = finder.findRequiredViewAsType(source, R.id.img_welcome, "field 'mImgWelcome'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgWelcome = null;

    this.target = null;
  }
}
