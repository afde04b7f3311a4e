/*
 * Shows the user's posts in a RecyclerView, one card per MyCircleDynamicBean.ListBean, with three
 * counters, a title, a status badge, a video marker and a cover image loaded through Glide. The
 * caller supplies the list through SetData, which swaps in the list reference and redraws every
 * row; until then getItemCount reports zero and no row is bound. onCreateViewHolder inflates
 * item_my_dynamic_list, MasonryView caches its child views, and onBindViewHolder fills them by
 * position. Tapping a card opens PostDetailActivity with the post's fc_id, while tapping the
 * tv_play icon hands the row position to the MyOnClickListener.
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
import com.Cysavik.leverage.bean.MyCircleDynamicBean;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.view.CornerImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyCircleDynamicListAdapter extends RecyclerView.Adapter<MyCircleDynamicListAdapter.MasonryView> {


    private Context mContext;

    /**
     * Receives tv_play taps. It is set by the constructor and can be replaced through
     * setOnClickListener. It must be non-null before such a tap, since the tap handler calls it
     * directly.
     */
    public MyOnClickListener onClickListener;

    /**
     * Null until SetData is called; getItemCount treats null as an empty list.
     */
    private List<MyCircleDynamicBean.ListBean> beans;

    /**
     * Keeps the caller's list reference itself, so later edits to that list show only after
     * another notify call.
     */
    public void SetData(List<MyCircleDynamicBean.ListBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    public MyCircleDynamicListAdapter(Context mContext, MyOnClickListener onClickListener) {
        this.mContext = mContext;
        this.onClickListener = onClickListener;
    }


    @Override
    public MyCircleDynamicListAdapter.MasonryView onCreateViewHolder(ViewGroup parent, final int type) {

        // 给cell 加载一个 xml
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_dynamic_list, parent, false);
        // 为返回的 cell 创建一个 ViewHolder
        MasonryView holder = new MasonryView(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(MasonryView view, final int type) {

        // Here type is the adapter position, not a view type. The three counters and the title
        // come straight from the bean at that position.
        view.tvTab1.setText(beans.get(type).getSupport_count());
        view.tvTab2.setText(beans.get(type).getNot_support_count());
        view.tvTab3.setText(beans.get(type).getComment_count());
        view.tvDetail.setText(beans.get(type).getFc_title());
        // The badge shows only when fc_state equals "2"; any other value hides it. Because equals
        // is called on the field, a null fc_state throws.
        if (beans.get(type).getFc_state().equals("2")) {
            view.img_staus.setVisibility(View.VISIBLE);
        } else {
            view.img_staus.setVisibility(View.GONE);
        }
        // Video posts show the marker and prefer the poster image, falling back to the formatted
        // poster URL when poster is empty. Non-video posts use the formatted URL and hide the
        // marker.
        if (beans.get(type).getHas_video().equals("1")) {
            view.img_video.setVisibility(View.VISIBLE);
            if ("".equals(beans.get(type).getPoster())){
                Glide.with(mContext).load(beans.get(type).getFormat_poster_url()).into(view.imageView);
            }else {
                Glide.with(mContext).load(beans.get(type).getPoster()).into(view.imageView);
            }

        } else {
            Glide.with(mContext).load(beans.get(type).getFormat_poster_url()).into(view.imageView);
            view.img_video.setVisibility(View.GONE);
        }
        // A new listener replaces the one from the row's previous use. It captures this position
        // and reads the bean at tap time to pass fc_id.
        view.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PostDetailActivity.class);
                intent.putExtra("fc_id", beans.get(type).getFc_id());
                mContext.startActivity(intent);
            }
        });

        view.tv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports only the row position; the listener decides what the play icon does.
                onClickListener.onClickSet(type);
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
        ImageView tv_play;
        ImageView img_staus;
        ImageView img_video;
        TextView tvTab1;
        TextView tvTab2;
        TextView tvTab3;
        TextView tvDetail;

        /**
         * Finds each child view once per inflated row, so later binds skip the lookups. The casts
         * require item_my_dynamic_list to hold these view types under these ids.
         */
        public MasonryView(View itemView) {
            super(itemView);
            imageView = (CornerImageView) itemView.findViewById(R.id.img_logo);
            tv_play = (ImageView) itemView.findViewById(R.id.tv_play);
            img_staus = (ImageView) itemView.findViewById(R.id.img_staus);
            img_video = (ImageView) itemView.findViewById(R.id.img_video);
            tvTab1 = (TextView) itemView.findViewById(R.id.tv_tab1);
            tvTab2 = (TextView) itemView.findViewById(R.id.tv_tab2);
            tvTab3 = (TextView) itemView.findViewById(R.id.tv_tab3);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_detail);
        }
    }

    /**
     * Callback for the play icon; onClickSet receives the adapter position of the tapped row.
     */
    public interface MyOnClickListener {
        void onClickSet(int type);
    }

    /**
     * Rows that are already bound use the new listener too, because their tap handlers read this
     * field at click time.
     */
    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
