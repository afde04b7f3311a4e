/*
 * Binder for the subscription-row holder; bind builds the binding, which fills all seven view
 * fields at once, and hands it back as the Unbinder.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySubscriptionListAdapter$ViewHolder_ViewBinder
        implements ViewBinder<MySubscriptionListAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, MySubscriptionListAdapter.ViewHolder target, Object source) {
        return new MySubscriptionListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
