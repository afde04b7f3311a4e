/*
 * Creates the binding that fills the fragment's three view fields from a source and returns it as
 * the Unbinder that clears them again.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Client_recentFragment_ViewBinder implements ViewBinder<Client_recentFragment> {
  @Override
  public Unbinder bind(Finder finder, Client_recentFragment target, Object source) {
    return new Client_recentFragment_ViewBinding<>(target, finder, source);
  }
}
