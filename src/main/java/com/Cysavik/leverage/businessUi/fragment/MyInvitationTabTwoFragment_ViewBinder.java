/*
 * Lets ButterKnife bind a MyInvitationTabTwoFragment by returning a new view binding that fills
 * its view fields from the source and later clears them.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInvitationTabTwoFragment_ViewBinder implements ViewBinder<MyInvitationTabTwoFragment> {
  @Override
  public Unbinder bind(Finder finder, MyInvitationTabTwoFragment target, Object source) {
    return new MyInvitationTabTwoFragment_ViewBinding<>(target, finder, source);
  }
}
