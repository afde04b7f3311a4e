/*
 * Creates the binding for a PersonalPhotoFragment, which finds its views in source through the
 * Finder and serves as the Unbinder.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalPhotoFragment_ViewBinder implements ViewBinder<PersonalPhotoFragment> {
  @Override
  public Unbinder bind(final Finder finder, final PersonalPhotoFragment target, Object source) {
    return new PersonalPhotoFragment_ViewBinding<>(target, finder, source);
  }
}
