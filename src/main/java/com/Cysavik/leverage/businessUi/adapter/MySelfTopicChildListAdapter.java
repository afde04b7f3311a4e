/*
 * Shows at most one article as a list row. SetData stores the article and refreshes, getCount
 * reports one row only while an article is set, and getView fills the row's holder with the view
 * count and title. Holders are kept in the row's tag, so recycled rows skip the view lookup.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.MySelfBean;

/**
 * 专栏
 */
public class MySelfTopicChildListAdapter extends BaseAdapter {
    private Context mContext;
   private MySelfBean.TopicListBean.ArticleBeanX bean;

    public MySelfTopicChildListAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(MySelfBean.TopicListBean.ArticleBeanX bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null article means an empty list, so getView, which reads bean without a check, is
        // only reached once an article is set.
        return bean == null ? 0 : 1;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_topic_child_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The count goes between the fixed label prefix and suffix; for example, a view count of
        // 12 gives "引流12次".
        holder.tvTime.setText("引流" + bean.getArticle_view() + "次");
        holder.tvDetail.setText(bean.getArticle_title());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_detail)
        TextView tvDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
