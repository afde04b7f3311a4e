/*
 * Binder for the topic-row holder; bind returns a binding whose constructor has already filled all
 * six of the holder's view fields.
 */
package com.Cysavik.leverage.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySelfTopicListAdapter$ViewHolder_ViewBinder implements ViewBinder<MySelfTopicListAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, MySelfTopicListAdapter.ViewHolder target, Object source) {
        return new MySelfTopicListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
