package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Adapter of the image grid on the business card screen. The card response carries no images and
 * the screen never hands this adapter any data, so the grid stays empty.
 */
public class LookUserInfoImgListAdapter extends BaseAdapter {
    private Context mContext;

    public LookUserInfoImgListAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
