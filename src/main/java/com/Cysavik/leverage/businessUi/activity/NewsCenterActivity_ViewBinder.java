/*
 * Entry point ButterKnife uses for NewsCenterActivity: bind creates the binding that injects the
 * views, and the Unbinder it returns later clears them.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsCenterActivity_ViewBinder
  implements ViewBinder<NewsCenterActivity>
{
  public NewsCenterActivity_ViewBinder() {}
  
  @Override
  public Unbinder bind(Finder finder, NewsCenterActivity target, Object source)
  {
    return new NewsCenterActivity_ViewBinding<>(target, finder, source);
  }
}
