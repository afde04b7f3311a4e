/*
 * Lists discussion themes as one text row each, built from the dt_title of each bean in the list
 * given to SetData.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.ThemeListBean;

import java.util.List;

/**
 * 讨论主题列表，每行显示 #主题#
 */
public class ThemeListAdapter extends BaseAdapter {
    private Context mContext;
    private List<ThemeListBean.ListBean> bean;

    public ThemeListAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(List<ThemeListBean.ListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Nothing is shown until SetData gives a non-null list.
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the ThemeListBean.ListBean; the caller indexes its own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // item_theme_list 的根布局就是 TextView
        if (convertView == null) {
            // Inflated only when there is no row to reuse; the whole row text is then replaced on
            // every bind, so a dt_title of AI gives #AI#.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_theme_list, null);
        }
        ((TextView) convertView).setText("#" + bean.get(position).getDt_title() + "#");
        return convertView;
    }
}
