/*
 * Backs a RecyclerView of thumbnails loaded by Glide from a list of strings. While fewer than
 * selectMax entries are present, one extra add tile follows them. Both getItemCount and
 * onBindViewHolder rely on that tile sitting at position list.size(). The add tile and each delete
 * button report to the onAddPicClickListener given at construction. The adapter never edits the
 * list itself, and after each delete it redraws every cell.
 */
package com.Cysavik.leverage.pictureUitl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Cysavik.leverage.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of image thumbnails followed by one add-picture tile while fewer than selectMax images are
 * shown. Same row layout as GridImageCompanyAdapter, without the video tile.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    /**
     * Starts empty so the adapter works before setList is called; setList replaces this reference.
     */
    private List<String> list = new ArrayList<>();
    /**
     * The default cap is 8; once the list holds that many entries, the add tile is no longer
     * counted.
     */
    private int selectMax = 8;
    private onAddPicClickListener mOnAddPicClickListener;

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * This setter does not refresh the views, so set the cap before setList, or notify the adapter
     * afterwards.
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Keeps the caller's list itself, so removals the caller makes in delete() show after the
     * adapter refreshes.
     */
    public void setList(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With selectMax 8, a list of 3 gives 4 items (3 images plus the add tile), and a list of
        // 8 gives 8 items with no tile. A list longer than the cap shows every entry and no tile.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Image cells and the add tile share one layout; they differ only in how they are bound.
        View view = mInflater.inflate(R.layout.gv_filter_image_release_news, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 创建一个ViewHolder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg, mIvDel;
        TextView tvLogo;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            mIvDel = (ImageView) view.findViewById(R.id.iv_del);
            tvLogo = view.findViewById(R.id.tv_logo);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The logo label is hidden in both kinds of cell.
        viewHolder.tvLogo.setVisibility(View.GONE);
        //最后一个 添加图片
        if (position == list.size()) {
            viewHolder.mImg.setImageResource(R.drawable.imguploadimg);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            // INVISIBLE rather than GONE keeps the delete icon's space, so the tile lines up with
            // the image cells.
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            // Clears any click listener left on a holder that was recycled from the add tile, so
            // tapping an image does nothing.
            viewHolder.mImg.setOnClickListener(null);
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not captured at bind time, because
                    // earlier deletions shift the cells that follow.
                    int index = viewHolder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION && list.size() > index) {
                        // The caller removes the item from the list it passed to setList.
                        mOnAddPicClickListener.delete(index);
                        // A full refresh, because removing one entry moves every later position
                        // and can bring back the add tile.
                        notifyDataSetChanged();
                    }
                }
            });
            // Loaded with the cell view's own context; centerCrop fills the square thumbnail.
            Glide.with(viewHolder.itemView.getContext())
                    .load(list.get(position))
                    .centerCrop()
                    .into(viewHolder.mImg);
        }
    }

    /**
     * 删除回调接口
     */
    public interface onAddPicClickListener {
        void onAddPicClick();

        /**
         * Only called with an index from 0 to list.size() - 1.
         */
        void delete(int position);
    }
}
