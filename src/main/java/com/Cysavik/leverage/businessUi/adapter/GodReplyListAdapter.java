/*
 * Shows a scrolling list of posts, one row per entry, each built from the item_ip_people layout
 * with the author's avatar, nickname, support count, title and a cover image. A caller hands the
 * list in through SetData, which redraws every row. Until then getItemCount reports zero, so no
 * row is bound. onBindViewHolder chooses the cover source depending on whether the entry carries a
 * video. Tapping a row opens PostDetailActivity with that entry's fc_id. MasonryView looks up the
 * row's views once, so binding only sets content.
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
import com.Cysavik.leverage.bean.GodReplyListBean;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.view.CircleImageView;
import com.Cysavik.leverage.view.CornerImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class GodReplyListAdapter extends RecyclerView.Adapter<GodReplyListAdapter.MasonryView> {

    /**
     * Used both for the Glide image loads and to start the detail screen from a row tap.
     */
    private Context mContext;
    /**
     * Null until SetData is first called; the adapter keeps the caller's list reference as given.
     */
    private List<GodReplyListBean.ListBean> beans;

    public GodReplyListAdapter(Context context) {
        this.mContext = context;

    }

    @Override
    public MasonryView onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ip_people, viewGroup, false);
        return new MasonryView(view);
    }


    /**
     * Replaces the whole list and redraws every row. Passing null leaves the list empty, because
     * getItemCount maps null to zero.
     */
    public void SetData(List<GodReplyListBean.ListBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(MasonryView masonryView, final int position) {
        Glide.with(mContext).load(beans.get(position).getMember_avatar()).into(masonryView.imageuserHeard);
        masonryView.tvNum.setText(beans.get(position).getSupport());
        masonryView.tvDetail.setText(beans.get(position).getFc_title());
        masonryView.tvName.setText(beans.get(position).getMember_nickname());
        // A non-empty fc_videos string marks the entry as a video: the play marker is shown and
        // the cover comes from poster, or from format_poster_url when poster is the empty string.
        if (!beans.get(position).getFc_videos().equals("")){
            masonryView.img_video.setVisibility(View.VISIBLE);
            beans.get(position).getVideo_height();
            beans.get(position).getVideo_width();

            if (!"".equals(beans.get(position).getPoster())){
                Glide.with(mContext).load(beans.get(position).getPoster()).into(masonryView.imageView);

            }else {
                Glide.with(mContext).load(beans.get(position).getFormat_poster_url()).into(masonryView.imageView);

            }
        }else {
            // Setting GONE here matters because holders are recycled: a row that last showed a
            // video entry would otherwise keep its marker.
            masonryView.img_video.setVisibility(View.GONE);
            Glide.with(mContext).load(beans.get(position).getFormat_poster_url()).into(masonryView.imageView);
        }
        // The listener is reattached on every bind because the holder may have served another
        // position before. The tap reads fc_id from the list at the bound position.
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
        // A null list counts as empty, which is the state before the first SetData call.
        return beans != null ? beans.size() : 0;
    }


    /**
     * Holds the row's views, found by id once when the holder is created. The adapters in this
     * package that use item_ip_people read the same ids.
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
