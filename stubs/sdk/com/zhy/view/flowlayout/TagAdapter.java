/*
 * Stand-in for zhy's FlowLayout library (not served by any registry here): the items of a
 * TagFlowLayout, one tag view per item.
 */
package com.zhy.view.flowlayout;

import android.view.View;

public abstract class TagAdapter<T> {
    private final T[] datas;

    public TagAdapter(T[] datas) {
        this.datas = datas;
    }

    int getCount() {
        return datas.length;
    }

    T getItem(int position) {
        return datas[position];
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
