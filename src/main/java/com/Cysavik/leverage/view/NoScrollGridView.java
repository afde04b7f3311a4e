/*
 * Adds nothing to MyGridView; it inherits the full-height measuring under a second class name.
 */
package com.Cysavik.leverage.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 不滚动的 GridView（高度全部展开）：与 MyGridView 相同，IP 直达的布局用这个名字
 */
public class NoScrollGridView extends MyGridView {

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
