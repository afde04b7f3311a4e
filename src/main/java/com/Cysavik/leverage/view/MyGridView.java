/*
 * A GridView that is measured under a huge AT_MOST height, so it reports the full height of all
 * its rows instead of a scrolling window.
 */
package com.Cysavik.leverage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 不滚动、高度全部展开的 GridView
 */
public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按全部内容展开，放在 ScrollView 里也能完整显示
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width is measured as given; only the height spec is swapped.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
