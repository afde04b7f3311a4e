/*
 * Supplies ButterKnife with the customer-browse row holder's binder; bind returns a new binding
 * that fills the holder's three view fields.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerBrowseListAdapter$ViewHolder_ViewBinder implements ViewBinder<CustomerBrowseListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CustomerBrowseListAdapter.ViewHolder target, Object source) {
    return new CustomerBrowseListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
