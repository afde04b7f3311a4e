/*
 * Lists the topics of the current square page, each with its title, description and icon. Tapping
 * a row opens TopicDetailActivity with that topic's id. SetData replaces the backing list. getView
 * keeps a ViewHolder in each row's tag, so the three child views are looked up only once per
 * inflated row.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.TopicSquareListBean;
import com.Cysavik.leverage.businessUi.activity.TopicDetailActivity;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 话题广场 话题列表，点击进入话题详情
 */
public class TopicSquareListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The same list object the caller passes in. TopicFragment appends later pages to it and then
     * calls SetData again with it.
     */
    private List<TopicSquareListBean.ListBean> bean;

    public TopicSquareListAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(List<TopicSquareListBean.ListBean> bean) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // On a row's first use, inflate it, find its views once and keep them in the tag. Recycled
        // rows take the holder back out of the tag instead.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_topic_square_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(bean.get(position).getTopic_title());
        holder.tvDetail.setText(bean.get(position).getTopic_desc());
        // Glide loads the icon asynchronously into the recycled ImageView. Binding a new URL to
        // the same view replaces the earlier request for it.
        Glide.with(mContext).load(bean.get(position).getTopic_icon_format()).into(holder.imgTopic);
        // 每次绑定都重设，复用的行也打开当前话题
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TopicDetailActivity.class);
                // The detail page receives the topic id under the "id" extra. The position is
                // captured from this bind, so the listener follows the row's current item.
                intent.putExtra("id", bean.get(position).getTopic_id());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches one row's child views. A holder is created once per inflated row and reused with it.
     */
    static class ViewHolder {
        ImageView imgTopic;
        TextView tvName;
        TextView tvDetail;

        ViewHolder(View view) {
            imgTopic = view.findViewById(R.id.img_topic);
            tvName = view.findViewById(R.id.tv_name);
            tvDetail = view.findViewById(R.id.tv_detail);
        }
    }
}
