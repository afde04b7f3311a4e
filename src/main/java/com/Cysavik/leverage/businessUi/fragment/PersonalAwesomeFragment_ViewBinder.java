/*
 * Factory that fulfils ButterKnife's ViewBinder contract by creating a
 * PersonalAwesomeFragment_ViewBinding for a fragment and its view source.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalAwesomeFragment_ViewBinder implements ViewBinder<PersonalAwesomeFragment> {
  @Override
  public Unbinder bind(Finder finder, PersonalAwesomeFragment target, Object source) {
    return new PersonalAwesomeFragment_ViewBinding<>(target, finder, source);
  }
}
