/*
 * Feeds the topic-square category column. SetData swaps in the category list and redraws it.
 * getView shows each category's name and styles it by its select flag. The adapter only reads that
 * flag, so whoever owns the list must set it before calling SetData.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.TopicSquareListBean;

import java.util.List;

/**
 * 话题广场 左侧分类，选中的分类高亮
 */
public class TopicSquareLeftListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied. It stays null until SetData is first called, and getCount
     * reports that as zero rows.
     */
    private List<TopicSquareListBean.CateListBean> bean;

    public TopicSquareLeftListAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(List<TopicSquareListBean.CateListBean> bean) {
        // Replaces the whole list and redraws. Passing null empties the column.
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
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
        // A row is inflated only when there is nothing to recycle. Otherwise the passed row is
        // reused, so every field below is rewritten on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text_list, null);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        tvName.setText(bean.get(position).getTopic_cate_name());
        // 选中和未选中都要设置，复用的行不会保留上一次的颜色
        if (bean.get(position).isSelect()) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.bg_client_tab));
            tvName.setBackgroundColor(mContext.getResources().getColor(R.color.White));
        } else {
            tvName.setTextColor(mContext.getResources().getColor(R.color.text_66));
            tvName.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }
        return convertView;
    }
}
