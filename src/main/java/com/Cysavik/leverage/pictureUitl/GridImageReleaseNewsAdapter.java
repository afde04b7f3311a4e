/*
 * Feeds a RecyclerView grid with images loaded by Glide from string paths, followed by add tiles
 * whose set depends on type. With type 1, which the one- and two-argument setList restore, a
 * picture tile at position size and a video tile at size+1 follow the images; type 2 drops the
 * video row. The first image shows the logo text and reports taps through changeFm. A tap on a
 * delete icon hands the current position to the listener, and delete(int) removes that path and
 * rebinds the shifted rows.
 */
package com.Cysavik.leverage.pictureUitl;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Cysavik.leverage.R;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class GridImageReleaseNewsAdapter extends RecyclerView.Adapter<GridImageReleaseNewsAdapter.ViewHolder> {

    public final static String TAG = "PictureSelector";
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    /**
     * Holds the caller's own list after setList, not a copy, so delete and remove also change the
     * caller's data.
     */
    private List<String> list = new ArrayList<>();
    private List<String> listNoAdd = new ArrayList<>();
    private List<LocalMedia> selectList;
    private int selectMax = 10;
    /**
     * 1 shows both add tiles and 2 only the picture tile; it is set only through setList, and each
     * setList redraws the grid, so getItemCount and onBindViewHolder stay in step.
     */
    private int type = 1;
    private onAddPicClickListener mOnAddPicClickListener;
    private AdapterView.OnItemClickListener mItemClickListener;
    private AdapterView.OnItemLongClickListener mItemLongClickListener;

    public GridImageReleaseNewsAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    /**
     * Ignores -1 (RecyclerView.NO_POSITION) and any index at or past the list size, so a tile
     * position or a stale index removes nothing; any exception is printed and swallowed.
     */
    public void delete(int deletePosition) {
        try {
            Log.i("deletePosition", deletePosition + "位置");
            if (deletePosition != -1 && list.size() > deletePosition) {
                list.remove(deletePosition);
                notifyItemRemoved(deletePosition);
                // Rebinds the rows from the removed index onward so their captured positions match
                // the shifted list. The count runs to the last item, add tiles included.
                notifyItemRangeChanged(deletePosition, getItemCount() - deletePosition);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<String> list, List<LocalMedia> selectList) {
        this.list = list;
        this.selectList = selectList;
        type = 1;
        listNoAdd.clear();
        listNoAdd.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Resets type to 1, so a grid that was switched to type 2 shows the video tile again.
     */
    public void setList(List<String> list) {
        this.list = list;
        type = 1;
        listNoAdd.clear();
        listNoAdd.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the list by reference and applies the given type: for 3 paths, type 2 gives 4 rows and
     * type 1 gives 5.
     */
    public void setList(List<String> list, int type) {
        this.list = list;
        this.type = type;
        listNoAdd.clear();
        listNoAdd.addAll(list);
        notifyDataSetChanged();
    }

    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    /**
     * Returns the live list, so changes made through it are not announced to the RecyclerView.
     */
    public List<String> getData() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    /**
     * Drops a path without any notify call, so the caller must refresh the adapter afterwards or
     * the rows go out of step with getItemCount.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // With 3 paths, type 1 gives 5 rows and type 2 gives 4; any other value also gives 5, but
        // row 4 then binds as hidden because the video branch requires type 1.
        if (type == 1) {
            return list.size() + 2;
        } else if (type == 2) {
            return list.size() + 1;
        } else {
            return list.size() + 2;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the row right after the last path counts as TYPE_CAMERA, and both types inflate the
        // same layout.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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

    /**
     * 判断当前item是否显示加号
     */
    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // Reset on every bind because holders are recycled and only the first image row turns the
        // logo back on.
        viewHolder.tvLogo.setVisibility(View.GONE);
        //最后一个 添加图片/视频
        if (list.size() < 12 && position == list.size()) {
            viewHolder.mImg.setVisibility(View.VISIBLE);
            viewHolder.mImg.setImageResource(R.drawable.imguploadimg);
            viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rechecked at tap time because position was captured at bind; if the list has
                    // changed since then, the tap is ignored.
                    if (list.size() < 12 && position == list.size()) {
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else if ((list.size() < 12 && position == list.size() + 1 && type == 1)) {
            if (type == 2) {
                viewHolder.mImg.setVisibility(View.GONE);
                viewHolder.mIvDel.setVisibility(View.GONE);
            } else {
                viewHolder.mImg.setVisibility(View.VISIBLE);
                viewHolder.mIvDel.setVisibility(View.VISIBLE);
                viewHolder.mImg.setImageResource(R.drawable.imguploadmp4);
                viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (list.size() < 12 && position == list.size() + 1) {
                            mOnAddPicClickListener.onAddVideoClick();
                        }
                    }
                });
                viewHolder.mIvDel.setVisibility(View.INVISIBLE);
            }
        } else if (position >= list.size()) {
            viewHolder.mImg.setVisibility(View.GONE);
            viewHolder.mIvDel.setVisibility(View.GONE);
        } else {
            viewHolder.mImg.setVisibility(View.VISIBLE);
            // The first path gets the logo text, and tapping its image calls changeFm.
            if (position == 0) {
                viewHolder.tvLogo.setVisibility(View.VISIBLE);
                viewHolder.mImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnAddPicClickListener.changeFm();
                    }
                });
            } else {
                viewHolder.tvLogo.setVisibility(View.GONE);
                // Clears any listener that a tile or the first row left on a recycled holder, so
                // taps on other images do nothing.
                viewHolder.mImg.setOnClickListener(null);
            }
            viewHolder.mIvDel.setVisibility(View.VISIBLE);
            viewHolder.mIvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position when tapped rather than the captured position,
                    // which can be stale after earlier deletes.
                    int index = viewHolder.getAdapterPosition();
                    // 这里有时会返回-1造成数据下标越界
                    if (index != RecyclerView.NO_POSITION && list.size() > index) {
                        mOnAddPicClickListener.delete(index);
                    }
                }
            });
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

        void onAddVideoClick();

        /**
         * Called when the image at position 0 is tapped.
         */
        void changeFm();

        /**
         * Receives the adapter position of the tapped image row; the adapter removes nothing on
         * its own, so the implementer must call delete(int) or update the data itself.
         */
        void delete(int position);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setItemLongClickListener(AdapterView.OnItemLongClickListener itemLongClickListener) {
        this.mItemLongClickListener = itemLongClickListener;
    }
}
