/*
 * Lists a user's topics, each row with an icon, title, description, subscribe label and a nested
 * list showing the topic's one article through MySelfTopicChildListAdapter. SetData replaces the
 * list and refreshes, and getView rebinds every view and click handler for the row's position.
 * Tapping the row opens the topic detail screen by topic id, and tapping the nested article opens
 * the article screen by its link. Tapping the subscribe label is forwarded to
 * OnClickButtonListener with the position, and the adapter itself does not change the subscription
 * state.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.MySelfBean;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.activity.TopicDetailActivity;
import com.Cysavik.leverage.view.MyListView;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 专栏
 */
public class MySelfTopicListAdapter extends BaseAdapter {
    private Context mContext;
    private List<MySelfBean.TopicListBean> bean;

    public OnClickButtonListener onClickListener;

    public MySelfTopicListAdapter(Context context, OnClickButtonListener onClickListener) {
        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    public void SetData(List<MySelfBean.TopicListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, which keeps getView from indexing into it before SetData
        // has supplied data.
        return bean == null ? 0 : bean.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the topic bean.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_topic_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(bean.get(position).getTopic_title());
        holder.tvDetail.setText(bean.get(position).getTopic_desc());
        Glide.with(mContext).load(bean.get(position).getTopic_icon_format()).into(holder.imgTopic);
        // A fresh child adapter is attached on every bind, so a recycled row never shows the
        // previous topic's article. When the topic has no article, SetData is skipped and the
        // child list stays empty.
        final MySelfTopicChildListAdapter adapter = new MySelfTopicChildListAdapter(mContext);
        holder.listChild.setAdapter(adapter);
        if (bean.get(position).getArticle() != null) {
            adapter.SetData(bean.get(position).getArticle());
        }

        holder.listChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                Intent intent = new Intent(mContext, ArtecleDetailActivity.class);
                // The clicked child row's index is not needed, because the child list holds at
                // most the topic's single article.
                intent.putExtra("url", bean.get(position).getArticle().getLink());
                mContext.startActivity(intent);
            }
        });
        holder.linItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TopicDetailActivity.class);
                intent.putExtra("id", bean.get(position).getTopic_id());
                mContext.startActivity(intent);
            }
        });
        // The label shows "已订阅" for a subscribed topic and "+订阅" otherwise, and it is set again on
        // every bind.
        if (bean.get(position).isSubscribe()) {
            holder.tvSubscription.setText("已订阅");
        } else {
            holder.tvSubscription.setText("+订阅");
        }
        holder.tvSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final and captured, so the callback receives the index this row was
                // last bound to.
                onClickListener.onClickSubscription(position);
            }
        });

        return convertView;
    }


    public void setOnClickListener(OnClickButtonListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface OnClickButtonListener {
        void onClickSubscription(int position);
    }


    static class ViewHolder {
        @BindView(R.id.img_topic)
        ImageView imgTopic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_subscription)
        TextView tvSubscription;
        @BindView(R.id.lin_item)
        LinearLayout linItem;
        @BindView(R.id.list_child)
        MyListView listChild;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
