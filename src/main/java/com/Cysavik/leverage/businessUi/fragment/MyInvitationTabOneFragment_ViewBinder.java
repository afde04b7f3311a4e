/*
 * Lets ButterKnife bind a MyInvitationTabOneFragment by returning a new view binding, which fills
 * the fragment's view fields from the source and later clears them.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInvitationTabOneFragment_ViewBinder implements ViewBinder<MyInvitationTabOneFragment> {
  @Override
  public Unbinder bind(Finder finder, MyInvitationTabOneFragment target, Object source) {
    return new MyInvitationTabOneFragment_ViewBinding<>(target, finder, source);
  }
}
