/*
 * Shows report reasons as rows of text plus a selection icon; one index held in select decides
 * which row shows the selected drawable. The caller supplies the reasons through SetData and moves
 * the choice with SetSelect, and both calls redraw every visible row.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Cysavik.leverage.R;

import java.util.List;

/**
 * 举报原因，单选
 */
public class ReportListAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> bean;
    /**
     * 选中的行，-1 表示未选
     */
    private int select = -1;

    public ReportListAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(List<String> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    /**
     * Storing a single index keeps the choice single: calling SetSelect(2) after SetSelect(0)
     * makes row 0 draw noselect on the next bind.
     */
    public void SetSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Null reasons give zero rows.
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_report_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(bean.get(position));
        // Both branches set an image, so a recycled row never keeps the icon of the row it showed
        // before; with select at -1 no position matches and every row shows noselect.
        holder.imgSelect.setImageResource(position == select ? R.drawable.select : R.drawable.noselect);
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        ImageView imgSelect;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_name);
            imgSelect = view.findViewById(R.id.img_select);
        }
    }
}
