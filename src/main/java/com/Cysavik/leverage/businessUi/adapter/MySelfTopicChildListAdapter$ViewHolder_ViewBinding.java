/*
 * Looks up the time and detail text views in the source row when constructed and stores them on
 * the holder; unbind later clears them and may run only once.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class MySelfTopicChildListAdapter$ViewHolder_ViewBinding<T extends MySelfTopicChildListAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    public MySelfTopicChildListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type, and the
        // quoted field name labels that error.
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvTime = null;
        target.tvDetail = null;

        this.target = null;
    }
}
