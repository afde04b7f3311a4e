/*
 * Shows search results as article rows with title, topic tag, view text and cover image, coloring
 * the first occurrence of the search term in each title. SetData takes the result list and the
 * term together and redraws once, so the highlight always matches the list it came with. getView
 * builds a new SpannableString from the title on each bind and places a red foreground span over
 * the match.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.SearchListBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 搜索结果 文章列表，标题中的搜索词标红
 */
public class SearchArtecleListAdapter extends BaseAdapter {
    private Context mContext;
    private List<SearchListBean.ListBean> bean;
    /**
     * The term from the latest SetData call; getView looks for it in every title.
     */
    private String searchText;

    public SearchArtecleListAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(List<SearchListBean.ListBean> bean, String text) {
        this.bean = bean;
        this.searchText = text;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_artecle_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String text = bean.get(position).getArticle_title();
        // A fresh SpannableString on every bind means a recycled row never keeps the previous
        // title's span.
        SpannableString spStr = new SpannableString(text);
        // indexOf finds only the first match. For the title "Grow sales, sales tips" and the term
        // "sales", start is 5 and the span covers characters 5 to 10. A title without the term
        // gives -1 and is shown uncolored.
        int start = text.indexOf(searchText);
        if (start >= 0) {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_home_tab));
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to text inserted at either
            // edge of the span.
            spStr.setSpan(colorSpan, start, start + searchText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.tvName.setText(spStr);
        holder.tvType.setText("#" + bean.get(position).getTopic_title());
        // 搜索接口返回的浏览量已是“引流N次”的文字，点击后 SearchActivity 按这个格式加一
        holder.tvNum.setText(bean.get(position).getArticle_view());
        // Glide ties the request to the ImageView, so a recycled row's earlier cover load is
        // replaced by the current one.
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
