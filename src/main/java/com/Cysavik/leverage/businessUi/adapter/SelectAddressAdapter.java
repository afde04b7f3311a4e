/*
 * Lists address candidates as rows of a place name over a city, from an ArrayList set through
 * SetData. Each row is inflated once, its two text views are cached in a ViewHolder kept in the
 * view's tag, and both texts are rewritten on every bind so recycled rows show the current entry.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.SelectAddressListBean;

import java.util.ArrayList;

/**
 * 选择地址：地点名称和所在城市
 */
public class SelectAddressAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<SelectAddressListBean> bean;

    public SelectAddressAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(ArrayList<SelectAddressListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // No list yet means no rows.
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the index, not the SelectAddressListBean; the caller looks the entry up in its
        // own list.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_address, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(bean.get(position).getName());
        // The view with id tv_address holds the city from getCity, not a street address.
        holder.tvAddress.setText(bean.get(position).getCity());
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvAddress;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_name);
            tvAddress = view.findViewById(R.id.tv_address);
        }
    }
}
