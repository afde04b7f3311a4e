/*
 * Finds the icon, name, description, subscribe label, clickable row container and nested article
 * list in a topic row and stores them on the holder. Unbind nulls each field, so the holder stops
 * referencing the row's views.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;

public class MySelfTopicListAdapter$ViewHolder_ViewBinding<T extends MySelfTopicListAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    public MySelfTopicListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup must find a view of the stated type under that id, or construction fails
        // with the quoted field name in the message.
        target.imgTopic = finder.findRequiredViewAsType(source, R.id.img_topic, "field 'imgTopic'", ImageView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
        target.tvSubscription = finder.findRequiredViewAsType(source, R.id.tv_subscription, "field 'tvSubscription'",
                TextView.class);
        target.linItem = finder.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class);
        target.listChild = finder.findRequiredViewAsType(source, R.id.list_child, "field 'listChild'", MyListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already cleared and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgTopic = null;
        target.tvName = null;
        target.tvDetail = null;
        target.tvSubscription = null;
        target.linItem = null;
        target.listChild = null;

        this.target = null;
    }
}
