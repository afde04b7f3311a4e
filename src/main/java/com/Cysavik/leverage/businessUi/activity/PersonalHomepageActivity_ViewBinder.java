/*
 * Hands ButterKnife a PersonalHomepageActivity_ViewBinding for a PersonalHomepageActivity; the
 * Unbinder it returns is what later clears those bindings.
 */
package com.Cysavik.leverage.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalHomepageActivity_ViewBinder
  implements ViewBinder<PersonalHomepageActivity>
{
  public PersonalHomepageActivity_ViewBinder() {}
  
  @Override
  public Unbinder bind(Finder finder, PersonalHomepageActivity target, Object source)
  {
    return new PersonalHomepageActivity_ViewBinding<>(target, finder, source);
  }
}
