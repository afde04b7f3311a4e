/*
 * An ExpandableListView that reports the height of all its rows. It does this by passing an
 * AT_MOST height spec of Integer.MAX_VALUE >> 2, the largest size a MeasureSpec's size bits can
 * hold.
 */
package com.Cysavik.leverage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 高度全部展开的 ExpandableListView
 */
public class MyExpandableListView extends ExpandableListView {

    public MyExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按全部内容展开，放在 ScrollView 里也能完整显示
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec passes through unchanged; only the height limit is replaced.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
