/*
 * Butter Knife entry point for ClientFragment. bind passes the target, the finder and the root
 * view to ClientFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.Cysavik.leverage.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClientFragment_ViewBinder implements ViewBinder<ClientFragment> {
  @Override
  public Unbinder bind(Finder finder, ClientFragment target, Object source) {
    return new ClientFragment_ViewBinding<>(target, finder, source);
  }
}
