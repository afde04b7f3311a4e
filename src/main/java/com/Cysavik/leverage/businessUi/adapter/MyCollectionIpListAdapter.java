/*
 * Shows collected posts in a RecyclerView. Each card has a cover image, the author's avatar and
 * nickname, a support count, a title and a video marker. SetData replaces the list and redraws.
 * onCreateViewHolder inflates item_ip_people, MasonryView caches the child views, and
 * onBindViewHolder fills them by position, loading images through Glide. Tapping a card opens
 * PostDetailActivity, passing the bean's cc_fc_id under the fc_id extra.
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

public class MyCollectionIpListAdapter extends RecyclerView.Adapter<MyCollectionIpListAdapter.MasonryView> {

    private Context mContext;

    /**
     * Null until SetData is called; getItemCount treats null as empty, so nothing is bound before
     * data arrives.
     */
    private List<HomepageLocalListBean.ListBean> beans;

    public MyCollectionIpListAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @Override
    public MyCollectionIpListAdapter.MasonryView onCreateViewHolder(ViewGroup parent, final int type) {

        // 给cell 加载一个 xml
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ip_people, parent, false);
        // 为返回的 cell 创建一个 ViewHolder
        MasonryView holder = new MasonryView(view);
        return holder;
    }

    public void SetData(List<HomepageLocalListBean.ListBean> beans){
        this.beans=beans;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(MasonryView view, final int type) {

        // Here type is the adapter position. The cover and the avatar each start their own Glide
        // load into the reused views, replacing what the row showed before.
        Glide.with(mContext).load(beans.get(type).getFormat_poster_url()).into(view.imageView);
        Glide.with(mContext).load(beans.get(type).getMember_avatar()).into(view.imageuserHeard);
        view.tvNum.setText(beans.get(type).getSupport());
        view.tvDetail.setText(beans.get(type).getFc_title());
        view.tvName.setText(beans.get(type).getMember_nickname());
        // The video marker shows only when has_video is exactly 1.
        if (beans.get(type).getHas_video()==1){
            view.img_video.setVisibility(View.VISIBLE);
        }else {
            view.img_video.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind. Here the detail screen is keyed by cc_fc_id, not
        // fc_id.
        view.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PostDetailActivity.class);
                intent.putExtra("fc_id", beans.get(type).getCc_fc_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans != null ? beans.size() : 0;
    }


    //自定义复用 ViewHolder 继承自系统的 RecyclerView.ViewHolder
    public static class MasonryView extends RecyclerView.ViewHolder {
        CornerImageView imageView;
        ImageView img_video;
        CircleImageView imageuserHeard;
        TextView tvNum;
        TextView tvDetail;
        TextView tvName;

        /**
         * Each child view is found once per inflated row. The casts require item_ip_people to hold
         * these view types under these ids.
         */
        public MasonryView(View itemView) {
            super(itemView);
            imageView = (CornerImageView) itemView.findViewById(R.id.img_logo);
            imageuserHeard = (CircleImageView) itemView.findViewById(R.id.img_user_heard);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_detail);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            img_video= (ImageView) itemView.findViewById(R.id.img_video);
        }
    }
}
