/*
 * A GridLayoutManager that passes spanCount, orientation and reverseLayout straight to its parent
 * and adds no behaviour of its own.
 */
package com.Cysavik.leverage.pictureUitl;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 选图九宫格用的 GridLayoutManager，放在 ScrollView 中时按全部行测量高度（自动测量）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
