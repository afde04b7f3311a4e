/*
 * Lists the user's subscribed topics, each row with an icon, title, update count, subscription
 * control, hot-topic marker and a nested list of the topic's articles fed through
 * MySubscriptionTopicChildListAdapter. SetData swaps in a new list and refreshes, and getView
 * rebinds the whole row for its position. Tapping a nested article opens the article screen with
 * that article's link, and tapping the row opens the topic detail screen with the subscribed topic
 * id. Tapping the subscription control goes to MyOnClickListener with the position.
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
import com.Cysavik.leverage.bean.MySubscriptionListBean;
import com.Cysavik.leverage.businessUi.activity.ArtecleDetailActivity;
import com.Cysavik.leverage.businessUi.activity.TopicDetailActivity;
import com.Cysavik.leverage.view.MyListView;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 我的订阅
 */
public class MySubscriptionListAdapter extends BaseAdapter {
    private Context mContext;
    private List<MySubscriptionListBean.ListBean> bean;

    public MyOnClickListener onClickListener;

    public MySubscriptionListAdapter(Context context, MyOnClickListener onClickListener) {
        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    public void SetData(List<MySubscriptionListBean.ListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reads as zero rows, so getView is reached only while a list is set.
        return bean == null ? 0 : bean.size();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_subscription_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A new child adapter per bind replaces whatever articles a recycled row showed before.
        MySubscriptionTopicChildListAdapter adapter = new MySubscriptionTopicChildListAdapter(mContext);
        holder.listChild.setAdapter(adapter);
        adapter.SetData(bean.get(position).getArticle_list());
        holder.listChild.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                Intent intent = new Intent(mContext, ArtecleDetailActivity.class);
                // position1 is the tapped child row and indexes into the same article list the
                // child adapter was given, so both must keep the same order.
                intent.putExtra("url", bean.get(position).getArticle_list().get(position1).getLink());
                mContext.startActivity(intent);
            }
        });


        // Show the hot-topic marker on the last pinned item
        if (bean.get(position).isIs_top() && bean.size() - 1 > position && !bean.get(position + 1).isIs_top()) {
            holder.tvHotTopic.setVisibility(View.VISIBLE);
        } else {
            holder.tvHotTopic.setVisibility(View.GONE);
        }
        // On the last item, the first test's size check fails before bean.get(position + 1) is
        // read, so a pinned last item is set to GONE there; this test runs afterwards and turns
        // the marker back on. For example, pinned flags [true, true, false] show it only at
        // position 1, and [true, true] show it only at position 1 through this branch.
        if (bean.get(position).isIs_top() && bean.size() - 1 == position) {
            holder.tvHotTopic.setVisibility(View.VISIBLE);
        }
        Glide.with(mContext).load(bean.get(position).getTopic_icon()).into(holder.imgTopic);
        holder.tvName.setText(bean.get(position).getTopic_title());
        // Shows the article count with a fixed suffix; for example, 5 becomes "5条更新".
        holder.tvNum.setText(bean.get(position).getArticle_sum() + "条更新");
        holder.tvSubscription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives only the position, and the adapter itself does not change
                // the item.
                onClickListener.onClickSubscription(position);
            }
        });
        holder.linItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, TopicDetailActivity.class);
                intent.putExtra("id", bean.get(position).getSub_topic_id());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }


    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    public interface MyOnClickListener {
        void onClickSubscription(int position);
    }


    static class ViewHolder {
        @BindView(R.id.img_topic)
        ImageView imgTopic;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_subscription)
        ImageView tvSubscription;
        @BindView(R.id.lin_item)
        LinearLayout linItem;
        @BindView(R.id.list_child)
        MyListView listChild;
        @BindView(R.id.tv_hot_topic)
        TextView tvHotTopic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
