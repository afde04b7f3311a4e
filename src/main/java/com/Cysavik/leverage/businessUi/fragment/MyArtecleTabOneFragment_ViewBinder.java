/*
 * Lets Butter Knife bind the fragment's views: bind wraps the target in a new view-binding object,
 * which looks up the views and is returned as the Unbinder.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyArtecleTabOneFragment_ViewBinder implements ViewBinder<MyArtecleTabOneFragment> {
  @Override
  public Unbinder bind(Finder finder, MyArtecleTabOneFragment target, Object source) {
    return new MyArtecleTabOneFragment_ViewBinding<>(target, finder, source);
  }
}
