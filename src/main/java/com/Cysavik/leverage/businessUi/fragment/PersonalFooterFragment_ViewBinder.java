/*
 * Creates the binding for a PersonalFooterFragment, which finds its views in source through the
 * Finder and serves as the Unbinder.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalFooterFragment_ViewBinder implements ViewBinder<PersonalFooterFragment> {
  @Override
  public Unbinder bind(final Finder finder, final PersonalFooterFragment target, Object source) {
    return new PersonalFooterFragment_ViewBinding<>(target, finder, source);
  }
}
