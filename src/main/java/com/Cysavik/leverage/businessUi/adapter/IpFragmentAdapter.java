/*
 * Shows a scrolling list of a member's circle posts from MyCircleDynamicBean entries in
 * item_ip_people rows. Each row shows the avatar, nickname, support count, title and cover, plus a
 * status icon chosen from the entry's attitude. SetData replaces the list and redraws every row. A
 * row tap opens PostDetailActivity with fc_id. A tap on the row's add area is not handled here: it
 * is passed to the MyOnClickListener given to the constructor or later to setOnClickListener, as
 * the row's position. The row uses ids, img_status and lin_add, that the other item_ip_people
 * adapters do not read.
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

import androidx.recyclerview.widget.RecyclerView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.MyCircleDynamicBean;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.view.CircleImageView;
import com.Cysavik.leverage.view.CornerImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class IpFragmentAdapter extends RecyclerView.Adapter<IpFragmentAdapter.MasonryView> {

    /**
     * Used for Glide loads and for starting the detail activity on a row tap.
     */
    private Context mContext;
    /**
     * Null before the first SetData call; getItemCount reports zero then.
     */
    private List<MyCircleDynamicBean.ListBean> beans;

    /**
     * Receives add-area taps; it can be replaced at any time through setOnClickListener.
     */
    public MyOnClickListener onClickListener;


    public IpFragmentAdapter(Context context, MyOnClickListener onClickListener) {
        this.mContext = context;
        this.onClickListener = onClickListener;

    }

    @Override
    public MasonryView onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ip_people, viewGroup, false);
        return new MasonryView(view);
    }


    /**
     * Keeps the given list by reference and redraws every row; null yields an empty list.
     */
    public void SetData(List<MyCircleDynamicBean.ListBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();

    }

    @Override
    public void onBindViewHolder(MasonryView masonryView, final int position) {
        Glide.with(mContext).load(beans.get(position).getMember_avatar()).into(masonryView.imageuserHeard);
        masonryView.tvNum.setText(beans.get(position).getSupport_count());
        masonryView.tvDetail.setText(beans.get(position).getFc_title());
        masonryView.tvName.setText(beans.get(position).getMember_nickname());
        // The attitude string maps to the status icon: "1" selects isgood and "-1" selects
        // isnogood. Any other value, including an empty string, selects imglinegood, so every bind
        // sets an icon and a recycled row never keeps a stale one.
        switch (beans.get(position).getAttitude()) {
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
        // has_video is compared as the string "1" here. For video entries the cover is poster, or
        // format_poster_url when poster is the empty string.
        if (beans.get(position).getHas_video().equals("1")){
            masonryView.img_video.setVisibility(View.VISIBLE);
            if (!"".equals(beans.get(position).getPoster())){
                Glide.with(mContext).load(beans.get(position).getPoster()).into(masonryView.imageView);
            }else {
                Glide.with(mContext).load(beans.get(position).getFormat_poster_url()).into(masonryView.imageView);
            }
        }else {
            // Hiding the marker explicitly clears it on holders recycled from video rows.
            masonryView.img_video.setVisibility(View.GONE);
            Glide.with(mContext).load(beans.get(position).getFormat_poster_url()).into(masonryView.imageView);
        }
        masonryView.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, PostDetailActivity.class);
                intent.putExtra("fc_id",beans.get(position).getFc_id());
                mContext.startActivity(intent);
            }
        });
        // The listener gets only the index into the list passed to SetData, and uses it to find
        // the entry.
        masonryView.linAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickAdd(position);


            }
        });

    }


    @Override
    public int getItemCount() {
        // Zero before data is set.
        return beans != null ? beans.size() : 0;
    }

    /**
     * Replaces the listener passed to the constructor; later add-area taps go to the new listener.
     */
    public void setOnClickListener(MyOnClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * Callback for taps on a row's add area.
     */
    public interface MyOnClickListener {
        void onClickAdd(int position);

    }


    /**
     * Caches the row's views by id, including img_status and lin_add, so item_ip_people must
     * provide both for this adapter.
     */
    public static class MasonryView extends RecyclerView.ViewHolder {
        ImageView img_status;
        ImageView img_video;
        CornerImageView imageView;
        CircleImageView imageuserHeard;
        TextView tvNum;
        TextView tvDetail;
        TextView tvName;
        LinearLayout linAdd;


        public MasonryView(View itemView) {
            super(itemView);
            imageView = (CornerImageView) itemView.findViewById(R.id.img_logo);
            imageuserHeard = (CircleImageView) itemView.findViewById(R.id.img_user_heard);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_detail);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            img_video=(ImageView)itemView.findViewById(R.id.img_video);
            img_status=(ImageView)itemView.findViewById(R.id.img_status);
            linAdd=(LinearLayout)itemView.findViewById(R.id.lin_add);
        }
    }
}
