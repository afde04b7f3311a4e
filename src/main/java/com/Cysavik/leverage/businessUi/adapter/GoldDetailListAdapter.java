/*
 * Lists gold coin records in item_gold_detail_list rows, one remark, time and coin amount per
 * record. SetData keeps the caller's list and redraws. getView reuses recycled rows through a
 * ViewHolder stored in the view tag, and rewrites all three texts on each bind, so no value from
 * an earlier record can remain.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.GoldDetailBean;

import java.util.List;

/**
 * Gold coin records: what the record is for, when, and how many coins.
 */
public class GoldDetailListAdapter extends BaseAdapter {
    private Context mContext;
    private List<GoldDetailBean.ListBean> bean;

    public GoldDetailListAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(List<GoldDetailBean.ListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list can be drawn before any data arrives.
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the record; callers index their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gold_detail_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(bean.get(position).getMg_remark());
        holder.tvTime.setText(bean.get(position).getMg_time());
        // The coin amount goes to setText exactly as the getter returns it, with no sign or unit
        // added.
        holder.tvNum.setText(bean.get(position).getMg_golds());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvTime;
        TextView tvNum;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_name);
            tvTime = view.findViewById(R.id.tv_time);
            tvNum = view.findViewById(R.id.tv_num);
        }
    }
}
