/*
 * Lists a topic's articles as rows of title, topic tag, view count and cover image. The topic name
 * is not read from the article beans but from a single string set through SetTopicTital, so every
 * row shows the same tag. SetData and SetTopicTital can be called in either order, since each
 * redraws all rows with the current values of both.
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
import com.Cysavik.leverage.bean.TopicDetailBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 话题详情 文章列表，每行的话题名取自 SetTopicTital
 */
public class TopicDetailArtecleListAdapter extends BaseAdapter {
    private Context mContext;
    private List<TopicDetailBean.ListBean> bean;
    /**
     * Starts as an empty string, so before SetTopicTital is called each row's tag shows only #.
     */
    private String topicTital = "";

    public TopicDetailArtecleListAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(List<TopicDetailBean.ListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    /**
     * Redraws so rows already on screen pick up the new name; with "Growth" every tag becomes
     * #Growth.
     */
    public void SetTopicTital(String topicTital) {
        this.topicTital = topicTital;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero rows until SetData supplies a list.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_artecle_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(bean.get(position).getArticle_title());
        holder.tvType.setText("#" + topicTital);
        // 30 views shows as 引流30次.
        holder.tvNum.setText("引流" + bean.get(position).getArticle_view() + "次");
        // Glide ties the load to the ImageView, replacing any earlier request from a recycled row.
        Glide.with(mContext).load(bean.get(position).getArticle_image_format()).into(holder.imgArtecle);
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        ImageView imgArtecle;
        TextView tvType;
        TextView tvNum;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_name);
            imgArtecle = view.findViewById(R.id.img_artecle);
            tvType = view.findViewById(R.id.tv_type);
            tvNum = view.findViewById(R.id.tv_num);
        }
    }
}
