/*
 * Lets ButterKnife bind the fragment: bind passes the target, finder and source to a new view
 * binding, which fills the view fields and is returned as the Unbinder.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyArtecleTabTwoFragment_ViewBinder implements ViewBinder<MyArtecleTabTwoFragment> {
  @Override public Unbinder bind(Finder finder, MyArtecleTabTwoFragment target, Object source) {
    return new com.Cysavik.leverage.businessUi.fragment.MyArtecleTabTwoFragment_ViewBinding<>(target, finder, source);
  }
}
