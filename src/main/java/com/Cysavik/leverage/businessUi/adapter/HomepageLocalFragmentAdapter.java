/*
 * Shows a scrolling list of local posts from HomepageLocalListBean entries, using the same
 * item_ip_people row as the other list adapters in this package. SetData replaces the list and
 * redraws every row. onBindViewHolder fills in the avatar, nickname, support count and title, and
 * picks the cover from the entry's has_video flag. Tapping a row starts PostDetailActivity with
 * the entry's fc_id. MasonryView caches the row's views so binding only sets content.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.HomepageLocalListBean;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.view.CircleImageView;
import com.Cysavik.leverage.view.CornerImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class HomepageLocalFragmentAdapter extends RecyclerView.Adapter<HomepageLocalFragmentAdapter.MasonryView> {

    /**
     * Serves both Glide loads and the startActivity call in the row click handler.
     */
    private Context mContext;
    /**
     * Stays null until SetData is first called; getItemCount treats that as an empty list.
     */
    private List<HomepageLocalListBean.ListBean> beans;

    public HomepageLocalFragmentAdapter(Context context) {
        this.mContext = context;

    }

    @Override
    public MasonryView onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ip_people, viewGroup, false);
        return new MasonryView(view);
    }


    /**
     * Swaps in the new list by reference and redraws every row; null empties the list.
     */
    public void SetData(List<HomepageLocalListBean.ListBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(MasonryView masonryView, final int position) {
        Glide.with(mContext).load(beans.get(position).getMember_avatar()).into(masonryView.imageuserHeard);
        masonryView.tvNum.setText(beans.get(position).getSupport_count());
        masonryView.tvDetail.setText(beans.get(position).getFc_title());
        masonryView.tvName.setText(beans.get(position).getMember_nickname());
        // Here an entry counts as a video only when has_video is exactly 1; any other value takes
        // the plain-image branch. For a video entry, poster is used unless it is the empty string,
        // in which case format_poster_url is used.
        if (beans.get(position).getHas_video()==1){
            masonryView.img_video.setVisibility(View.VISIBLE);
            if (!"".equals(beans.get(position).getPoster())){
                Glide.with(mContext).load(beans.get(position).getPoster()).into(masonryView.imageView);
            }else {
                Glide.with(mContext).load(beans.get(position).getFormat_poster_url()).into(masonryView.imageView);
            }
        }else {
            // The marker is hidden explicitly because a recycled holder may still show it from an
            // earlier video entry.
            masonryView.img_video.setVisibility(View.GONE);
            Glide.with(mContext).load(beans.get(position).getFormat_poster_url()).into(masonryView.imageView);
        }


        // Rebound on each bind so the click uses this position's fc_id rather than the one from
        // the holder's previous use.
        masonryView.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, PostDetailActivity.class);
                intent.putExtra("fc_id",beans.get(position).getFc_id());
                mContext.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {

        // Returns zero before any data has been set.
        return beans != null ? beans.size() : 0;
    }


    /**
     * Finds the row's views by id when the holder is created. The ids are those of item_ip_people,
     * shared with the other RecyclerView adapters here.
     */
    public static class MasonryView extends RecyclerView.ViewHolder {
        ImageView img_video;
        CornerImageView imageView;
        CircleImageView imageuserHeard;
        TextView tvNum;
        TextView tvDetail;
        TextView tvName;


        public MasonryView(View itemView) {
            super(itemView);
            imageView = (CornerImageView) itemView.findViewById(R.id.img_logo);
            imageuserHeard = (CircleImageView) itemView.findViewById(R.id.img_user_heard);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_detail);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            img_video=(ImageView)itemView.findViewById(R.id.img_video);

        }
    }
}
