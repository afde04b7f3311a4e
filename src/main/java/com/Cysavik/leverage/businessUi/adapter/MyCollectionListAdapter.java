/*
 * Binds a list of article beans to rows showing title, topic tag, view count and cover image, and
 * passes taps on each row's more button to a listener given at construction. The caller then feeds
 * rows through SetData, which replaces the list and redraws. getView reads the list by position on
 * every bind and reuses rows through a cached ViewHolder.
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
import com.Cysavik.leverage.bean.ArticleItemBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Collected articles, and the member's own articles (edited and shared tabs). Each row has a menu
 * button that reports its position to the listener.
 */
public class MyCollectionListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference, not copied. The wildcard lets callers pass a list of any ArticleItemBean
     * subtype. It is null until SetData runs.
     */
    private List<? extends ArticleItemBean> bean;
    /**
     * Read when a tap happens, not when the row is bound, so replacing this field changes which
     * listener gets taps from rows already on screen.
     */
    public MyOnClickListener onClickListener;

    public MyCollectionListAdapter(Context context, MyOnClickListener onClickListener) {
        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    public void SetData(List<? extends ArticleItemBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is never asked to index it before SetData
        // supplies one.
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the bean; a caller that needs the article indexes the
        // list it passed to SetData.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_my_artecle_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvName.setText(bean.get(position).getArticle_title());
        holder.tvType.setText("#" + bean.get(position).getTopic_title());
        // The view count is wrapped in text, so an article with 25 views shows 引流25次.
        holder.tvNum.setText("引流" + bean.get(position).getArticle_view() + "次");
        Glide.with(mContext).load(bean.get(position).getArticle_image_format()).into(holder.imgArtecle);
        // Set again on every bind because rows are recycled; without this a reused row would
        // report the position it was first built for.
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickSubscription(position);
            }
        });
        return view;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvType;
        TextView tvNum;
        TextView tvMore;
        ImageView imgArtecle;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_name);
            tvType = view.findViewById(R.id.tv_type);
            tvNum = view.findViewById(R.id.tv_num);
            tvMore = view.findViewById(R.id.tv_more);
            imgArtecle = view.findViewById(R.id.img_artecle);
        }
    }

    /**
     * Callback for taps on a row's menu button; the caller opens its popup for that position.
     */
    public interface MyOnClickListener {
        void onClickSubscription(int position);
    }
}
