/*
 * On construction, finds the icon, name, update count, subscribe control, row container, nested
 * article list and hot-topic marker in a subscription row and assigns them to the holder. Unbind
 * clears all seven fields and the target, and may be called only once.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;

public class MySubscriptionListAdapter$ViewHolder_ViewBinding<T extends MySubscriptionListAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    public MySubscriptionListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.imgTopic = finder.findRequiredViewAsType(source, R.id.img_topic, "field 'imgTopic'", ImageView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        // tv_subscription is looked up as an ImageView, matching the holder's field type; a
        // different view type under that id would make the lookup fail.
        target.tvSubscription = finder.findRequiredViewAsType(source, R.id.tv_subscription, "field 'tvSubscription'",
                ImageView.class);
        target.linItem = finder.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class);
        target.listChild = finder.findRequiredViewAsType(source, R.id.list_child, "field 'listChild'", MyListView.class);
        target.tvHotTopic = finder.findRequiredViewAsType(source, R.id.tv_hot_topic, "field 'tvHotTopic'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throwing here signals a repeated unbind, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.imgTopic = null;
        target.tvName = null;
        target.tvNum = null;
        target.tvSubscription = null;
        target.linItem = null;
        target.listChild = null;
        target.tvHotTopic = null;

        this.target = null;
    }
}
