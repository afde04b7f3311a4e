/*
 * Fills rows with a client's avatar and nickname, plus one line on what they read: time, article
 * title and view count. SetData keeps the caller's list and redraws. getView reuses recycled rows
 * via a ViewHolder stored in the view tag. The adapter keeps no per-row state, so each bind fully
 * rewrites the three views.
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
import com.Cysavik.leverage.bean.ClientBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Clients who read the member's articles, for both tabs of the client screen (recent and most
 * visits). Row clicks are handled by the caller, which opens UserInfoDialog for the same entry.
 */
public class ClientRecentListAdapter extends BaseAdapter {
    private Context mContext;
    private List<ClientBean.ListBean> bean;

    public ClientRecentListAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(List<ClientBean.ListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // No rows are shown until SetData supplies a non-null list.
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Position only; callers read the client from their own list.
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
            view = LayoutInflater.from(mContext).inflate(R.layout.item_search_people_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Glide.with(mContext).load(bean.get(position).getMember_avatar()).into(holder.imgUser);
        holder.tvName.setText(bean.get(position).getMember_nickname());
        // For example, customer_time T, article_title A and customer_view 3 give "T  浏览《A》3次",
        // with two spaces after the time.
        holder.tvFans.setText(bean.get(position).getCustomer_time() + "  浏览《" + bean.get(position).getArticle_title()
                + "》" + bean.get(position).getCustomer_view() + "次");
        return view;
    }

    static class ViewHolder {
        ImageView imgUser;
        TextView tvName;
        TextView tvFans;

        ViewHolder(View view) {
            imgUser = view.findViewById(R.id.img_user);
            tvName = view.findViewById(R.id.tv_name);
            tvFans = view.findViewById(R.id.tv_fans);
        }
    }
}
