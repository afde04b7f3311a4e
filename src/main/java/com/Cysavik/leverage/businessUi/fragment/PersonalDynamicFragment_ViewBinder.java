/*
 * Gives ButterKnife a factory for PersonalDynamicFragment. Each bind call creates a binding that
 * fills the fragment's view fields.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalDynamicFragment_ViewBinder implements ViewBinder<PersonalDynamicFragment> {
  @Override
  public Unbinder bind(Finder finder, PersonalDynamicFragment target, Object source) {
    return new PersonalDynamicFragment_ViewBinding<>(target, finder, source);
  }
}
