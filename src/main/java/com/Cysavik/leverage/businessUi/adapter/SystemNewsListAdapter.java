/*
 * Shows system messages as rows of a time and a message text, read from a list of
 * CustomerBrowseMsgListBean.ListBean set through SetData. Rows are inflated once, both text views
 * are cached in a ViewHolder stored as the tag, and both texts are rewritten on every bind.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.CustomerBrowseMsgListBean;

import java.util.List;

/**
 * 系统消息：时间和消息内容（访客消息见 CustomerBrowseListAdapter，多一个“去查看>>”链接）
 */
public class SystemNewsListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until SetData; the adapter reads it by position and never changes it.
     */
    private List<CustomerBrowseMsgListBean.ListBean> bean;

    public SystemNewsListAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(List<CustomerBrowseMsgListBean.ListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_system_news_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Holds because every row returned here was tagged with its holder when it was
            // inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        // Both fields are set on each bind so a recycled row shows only the current message.
        holder.tvTime.setText(bean.get(position).getMail_time());
        holder.tvNews.setText(bean.get(position).getMail_text());
        return convertView;
    }

    static class ViewHolder {
        TextView tvNews;
        TextView tvTime;

        ViewHolder(View view) {
            tvNews = view.findViewById(R.id.tv_news);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
