/*
 * Creates the binding that fills the fragment's three view fields from a source and returns it as
 * the Unbinder that clears them.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Client_mostFragment_ViewBinder implements ViewBinder<Client_mostFragment> {
  @Override
  public Unbinder bind(Finder finder, Client_mostFragment target, Object source) {
    return new Client_mostFragment_ViewBinding<>(target, finder, source);
  }
}
