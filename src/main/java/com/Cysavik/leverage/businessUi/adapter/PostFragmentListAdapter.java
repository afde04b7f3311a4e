/*
 * Feeds post cards to a RecyclerView. SetData stores the list and triggers a full refresh;
 * onCreateViewHolder inflates an item_ip_people card, and MasonryView caches its subviews.
 * onBindViewHolder fills them from the post at that position: avatar, support count, title,
 * nickname, attitude icon and a poster image, with a video marker for video posts. Taps on the add
 * area go to the MyOnClickListener, and taps on the rest of the card open PostDetailActivity for
 * that post.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.PostIpListBean;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.view.CircleImageView;
import com.Cysavik.leverage.view.CornerImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class PostFragmentListAdapter extends RecyclerView.Adapter<PostFragmentListAdapter.MasonryView> {
    private List<PostIpListBean.ListBean> beans;
    private Context mContext;

    /**
     * The listener given here receives the onClickAdd calls; setOnClickListener can replace it
     * later.
     */
    public PostFragmentListAdapter(Context mContext, MyOnClickListener onClickListener) {
        this.mContext = mContext;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public MasonryView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view;
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // but leaves attaching the view to RecyclerView.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ip_people, viewGroup, false);
        return new MasonryView(view);
    }

    public void SetData(List<PostIpListBean.ListBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MasonryView masonryView, final int position) {
        Glide.with(mContext).load(beans.get(position).getMember_avatar()).into(masonryView.imageuserHeard);
        masonryView.tvNum.setText(beans.get(position).getSupport_count());
        masonryView.tvDetail.setText(beans.get(position).getFc_title());
        masonryView.tvName.setText(beans.get(position).getMember_nickname());
        // A switch on a String needs a non-null attitude. "1" and "-1" pick the good and not-good
        // icons, and any other value falls through to the neutral line icon, so every card gets an
        // icon set explicitly.
        switch (beans.get(position).getAttitude()){
            case "1":
                masonryView.img_status.setImageResource(R.drawable.isgood);
                break;
            case "-1":
                masonryView.img_status.setImageResource(R.drawable.isnogood);
                break;
            default:
                masonryView.img_status.setImageResource(R.drawable.imglinegood);
                break;
        }

        // For video posts (has_video equal to 1) the marker is shown and the poster field is
        // preferred, falling back to format_poster_url only when poster is exactly empty. Other
        // posts hide the marker and always use format_poster_url.
        if(beans.get(position).getHas_video()==1){
            masonryView.img_video.setVisibility(View.VISIBLE);
            if(!"".equals(beans.get(position).getPoster())){
                Glide.with(mContext).load(beans.get(position).getPoster()).into(masonryView.imageView);
            }else {
                Glide.with(mContext).load(beans.get(position).getFormat_poster_url()).into(masonryView.imageView);
            }
        }else {
            masonryView.img_video.setVisibility(View.GONE);
            Glide.with(mContext).load(beans.get(position).getFormat_poster_url()).into(masonryView.imageView);
        }

        // Each bind installs a new listener that captures this position; onClickListener must be
        // non-null by the time of a tap.
        masonryView.linAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onClickListener.onClickAdd(position);
            }
        });

        // The post is read at click time, so the "fc_id" extra comes from the current list at this
        // index.
        masonryView.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(mContext, PostDetailActivity.class);
                intent.putExtra("fc_id",beans.get(position).getFc_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    /**
     * Looks up each subview once per inflated card, so binding does not search the view tree
     * again.
     */
    public static class MasonryView extends RecyclerView.ViewHolder {
        CornerImageView imageView;
        CircleImageView imageuserHeard;
        ImageView img_status,img_video;
        TextView tvDetail,tvNum,tvName;
        LinearLayout linAdd;

        public MasonryView (View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_logo);
            imageuserHeard = itemView.findViewById(R.id.img_user_heard);
            tvDetail= itemView.findViewById(R.id.tv_detail);
            tvNum= itemView.findViewById(R.id.tv_num);
            tvName= itemView.findViewById(R.id.tv_name);
            img_video= itemView.findViewById(R.id.img_video);
            img_status= itemView.findViewById(R.id.img_status);
            linAdd= itemView.findViewById(R.id.lin_add);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Public listener field, which the constructor also assigns.
     */
    public MyOnClickListener onClickListener;

    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public interface MyOnClickListener {
        void onClickAdd(int position);

    }
}
