/*
 * Lists news categories as single-text rows showing each NewsTypeListBean's cate_name, taken from
 * the ArrayList last passed to SetData.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.NewsTypeListBean;

import java.util.ArrayList;

/**
 * 发布动态 选择所属类型 弹窗列表
 */
public class PopupwindowListAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<NewsTypeListBean> bean;

    public PopupwindowListAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(ArrayList<NewsTypeListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Until SetData supplies a list, the count is 0 and no row is built.
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Only the position comes back here; the category itself must be read from the caller's
        // list at that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when there is one, then replaces its tv_name text, so an old
        // category name never lingers.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text_list, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.get(position).getCate_name());
        return convertView;
    }
}
