/*
 * Stand-in for XRecyclerView (not served by any registry here): a RecyclerView with the library's
 * pull-to-refresh switch. The app turns pull-to-refresh off everywhere and sets no loading
 * listener (its SmartRefreshLayout parents refresh and load more), so no header, footer or
 * listener is kept here.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class XRecyclerView extends RecyclerView {
    private boolean pullRefreshEnabled = true;

    public XRecyclerView(Context context) {
        super(context);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public boolean isPullRefreshEnabled() {
        return pullRefreshEnabled;
    }
}
