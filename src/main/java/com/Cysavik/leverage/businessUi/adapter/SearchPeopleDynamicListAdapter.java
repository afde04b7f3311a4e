/*
 * Shows posts from a people search in a RecyclerView. Each card has a cover image, an author
 * avatar and nickname, a count and the post title, and tapping it opens PostDetailActivity with
 * the post's fc_id. SetData swaps the list and redraws every item. onCreateViewHolder inflates
 * item_ip_people, MasonryView caches the views by id, and onBindViewHolder fills them for each
 * position.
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
import com.Cysavik.leverage.bean.SearchPeopleDyanicmListBean;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.view.CircleImageView;
import com.Cysavik.leverage.view.CornerImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class SearchPeopleDynamicListAdapter extends RecyclerView.Adapter<SearchPeopleDynamicListAdapter.MasonryView> {
    private List<SearchPeopleDyanicmListBean.ListBean> beans;
    private Context mContext;



    public SearchPeopleDynamicListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public MasonryView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false applies the layout's size parameters
        // and leaves attaching the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ip_people, parent, false);
        return new MasonryView(view);
    }
    public void SetData(List<SearchPeopleDyanicmListBean.ListBean> bean) {
        this.beans = bean;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MasonryView holder, final int position) {
        Glide.with(mContext).load(beans.get(position).getMember_avatar()).into(holder.imageuserHeard);
        holder.tvNum.setText(beans.get(position).getSupport_count());
        holder.tvDetail.setText(beans.get(position).getFc_title());
        holder.tvName.setText(beans.get(position).getMember_nickname());
        // A non-empty fc_videos marks a video post. For these posts the badge is shown and poster
        // is preferred, falling back to the formatted poster URL when poster is an empty string.
        // Posts without video always load the formatted poster URL. fc_videos must be non-null,
        // because equals is called on it.
        if(!beans.get(position).getFc_videos().equals("")){
            holder.img_video.setVisibility(View.VISIBLE);
            if(!"".equals(beans.get(position).getPoster())){
                Glide.with(mContext).load(beans.get(position).getPoster()).into(holder.imageView);
            }else {
                Glide.with(mContext).load(beans.get(position).getFormat_poster_url()).into(holder.imageView);
            }

        }else {
            holder.img_video.setVisibility(View.GONE);
            Glide.with(mContext).load(beans.get(position).getFormat_poster_url()).into(holder.imageView);

        }

        // A new listener replaces the old one on every bind. It reads beans when clicked, so the
        // fc_id comes from whatever list is current at that position at tap time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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
        // Zero until SetData supplies a list, so onBindViewHolder is not called while beans is
        // null.
        return beans != null ? beans.size() : 0;
    }

    /**
     * Looks up the six card views once per inflated item, so later binds do not search the view
     * tree again.
     */
    public static class MasonryView extends RecyclerView.ViewHolder {
        CornerImageView imageView;
        ImageView img_video;
        CircleImageView imageuserHeard;
        TextView tvDetail;
        TextView tvNum;
        TextView tvName;


        public MasonryView(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.img_logo);
            this.imageuserHeard = itemView.findViewById(R.id.img_user_heard);
            this.tvDetail = itemView.findViewById(R.id.tv_detail);
            this.tvNum = itemView.findViewById(R.id.tv_num);
            this.tvName = itemView.findViewById(R.id.tv_name);
            this.img_video = itemView.findViewById(R.id.img_video);
        }
    }
}
