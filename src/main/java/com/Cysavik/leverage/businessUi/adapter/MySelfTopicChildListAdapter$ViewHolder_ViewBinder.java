/*
 * ButterKnife binder for the single-article row holder: bind creates the binding that fills the
 * holder's two text views and returns it as its Unbinder.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySelfTopicChildListAdapter$ViewHolder_ViewBinder
        implements ViewBinder<MySelfTopicChildListAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, MySelfTopicChildListAdapter.ViewHolder target, Object source) {
        return new MySelfTopicChildListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
