/*
 * Lets ButterKnife bind a MyInvitationTabThreeFragment by creating a view binding that sets its
 * view fields from the source and clears them later.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyInvitationTabThreeFragment_ViewBinder implements ViewBinder<MyInvitationTabThreeFragment> {
  @Override
  public Unbinder bind(Finder finder, MyInvitationTabThreeFragment target, Object source) {
    return new MyInvitationTabThreeFragment_ViewBinding<>(target, finder, source);
  }
}
