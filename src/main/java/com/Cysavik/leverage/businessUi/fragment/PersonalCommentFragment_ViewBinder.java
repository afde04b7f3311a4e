/*
 * Gives ButterKnife a factory for PersonalCommentFragment. Each bind call creates a binding that
 * fills the fragment's view fields.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalCommentFragment_ViewBinder implements ViewBinder<PersonalCommentFragment> {
  @Override
  public Unbinder bind(Finder finder, PersonalCommentFragment target, Object source) {
    return new PersonalCommentFragment_ViewBinding<>(target, finder, source);
  }
}
