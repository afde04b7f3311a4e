/*
 * Answers a bind request for the comment-people screen with a new
 * CommentPeopleActivity_ViewBinding, which is also the Unbinder that later clears those bindings.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class CommentPeopleActivity_ViewBinder implements ViewBinder<CommentPeopleActivity> {
  @Override
  public Unbinder bind(Finder finder, CommentPeopleActivity target, Object source) {
    return new CommentPeopleActivity_ViewBinding<>(target, finder, source);
  }
}
