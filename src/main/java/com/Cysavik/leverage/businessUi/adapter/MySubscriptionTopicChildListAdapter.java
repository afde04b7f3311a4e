/*
 * Renders a list of articles as two-text rows, a view count and a title, from a list given to
 * SetData, which swaps the reference and triggers a redraw. Rows are inflated once, their views
 * are cached in a ViewHolder kept in the view's tag, and both texts are rewritten on every bind.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.MySubscriptionListBean;

import java.util.List;

/**
 * 我的订阅 话题下的文章（和 MySelfTopicChildListAdapter 同一行布局，但这里是文章列表）
 */
public class MySubscriptionTopicChildListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference as passed in; null until SetData is called.
     */
    private List<MySubscriptionListBean.ListBean.ArticleListBean> bean;

    public MySubscriptionTopicChildListAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(List<MySubscriptionListBean.ListBean.ArticleListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports no rows, so getView never indexes it.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_topic_child_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // Valid because each recycled view came from the inflate branch above, which set the
            // holder as its tag.
            holder = (ViewHolder) convertView.getTag();
        }
        // The view with id tv_time holds the wrapped view count, not a time; 7 views gives 引流7次.
        holder.tvTime.setText("引流" + bean.get(position).getArticle_view() + "次");
        holder.tvDetail.setText(bean.get(position).getArticle_title());
        return convertView;
    }

    static class ViewHolder {
        TextView tvTime;
        TextView tvDetail;

        ViewHolder(View view) {
            tvTime = view.findViewById(R.id.tv_time);
            tvDetail = view.findViewById(R.id.tv_detail);
        }
    }
}
