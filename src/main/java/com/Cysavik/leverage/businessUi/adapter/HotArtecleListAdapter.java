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
 * Article list of the home tabs following, hot, local and project and of the recommended
 * articles. Rows use item_artecle_list without its banner/ad part; row clicks are handled by the
 * caller, which indexes the same list.
 */
public class HotArtecleListAdapter extends BaseAdapter {

    private Context mContext;
    private List<? extends ArticleItemBean> bean;

    public HotArtecleListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void SetData(List<? extends ArticleItemBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_artecle_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvName.setText(bean.get(i).getArticle_title());
        holder.tvType.setText("#" + bean.get(i).getTopic_title());
        holder.tvNum.setText("引流" + bean.get(i).getArticle_view() + "次");
        Glide.with(mContext).load(bean.get(i).getArticle_image_format()).into(holder.imgArtecle);
        return view;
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
            // Article rows only: the banner and ad parts of the layout stay hidden.
            view.findViewById(R.id.lin_banner).setVisibility(View.GONE);
            view.findViewById(R.id.ad_container).setVisibility(View.GONE);
        }
    }
}
