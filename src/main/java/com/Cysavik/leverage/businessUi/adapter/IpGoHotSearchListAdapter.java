/*
 * Shows IP accounts as cells of avatar and nickname, loading the avatar with Glide. SetData keeps
 * the caller's list and redraws. getView reuses recycled cells through a ViewHolder stored in the
 * view tag. The adapter handles no clicks itself, so the position is the only link a caller has
 * between a cell and its entry.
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
import com.Cysavik.leverage.bean.IpGoListBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Grid of IP accounts (people and companies) found by the IP search. Cell clicks are handled by
 * the caller, which opens the personal or company page of the same entry.
 */
public class IpGoHotSearchListAdapter extends BaseAdapter {
    private Context mContext;
    private List<IpGoListBean.ListBean> bean;

    public IpGoHotSearchListAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(List<IpGoListBean.ListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows no cells.
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // The position itself is returned as the item; callers look the account up in their own
        // list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_ip_go_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Glide loads into the reused ImageView, replacing any request a recycled cell made for
        // its earlier entry.
        Glide.with(mContext).load(bean.get(position).getMember_avatar()).into(holder.imgUser);
        holder.tvName.setText(bean.get(position).getMember_nickname());
        return view;
    }

    static class ViewHolder {
        ImageView imgUser;
        TextView tvName;

        ViewHolder(View view) {
            imgUser = view.findViewById(R.id.img_user);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
