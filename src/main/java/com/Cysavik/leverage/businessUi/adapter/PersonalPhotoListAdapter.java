/*
 * Shows a member's files as square thumbnails, three to a row across the screen, with img_video
 * shown on any file whose type is not "image". SetData swaps the list and redraws. getView reuses
 * or inflates a row, resizes the photo view, loads the trimmed URL with Glide, and toggles
 * img_video.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.PersonalPhotoLIstBean;
import com.Cysavik.leverage.uitl.Configure;
import com.bumptech.glide.Glide;

import java.util.List;

public class PersonalPhotoListAdapter extends BaseAdapter {
    private Context mContext;
    private List<PersonalPhotoLIstBean.ListBean.FilesBean> bean;
    public PersonalPhotoListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void SetData(List<PersonalPhotoLIstBean.ListBean.FilesBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null?bean.size():0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_personal_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The size is recomputed on every bind from the display's current width in pixels and
        // applied to the holder's existing layout params.
        ViewGroup.LayoutParams params = holder.imgPhoto.getLayoutParams();
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // Three columns share the screen width minus the dip2px(6) amount. With integer division,
        // a 1080-pixel width and a 20-pixel gap give (1080 - 20) / 3 = 353, with the remainder
        // dropped. Height uses the same formula, so each cell is square.
        params.width = (width - Configure.dip2px(mContext,6.0F))/3;
        params.height = (width - Configure.dip2px(mContext,6.0F))/3;
        holder.imgPhoto.setLayoutParams(params);

        // Only the exact string "image" hides img_video; any other type, such as "video", shows
        // it. Both branches load the same trimmed URL into imgPhoto.
        if(bean.get(position).getType().equals("image")){
            Glide.with(mContext).load(bean.get(position).getUrl().trim()).into(holder.imgPhoto);
            holder.imgVideo.setVisibility(View.GONE);
        }else {
            Glide.with(mContext).load(bean.get(position).getUrl().trim()).into(holder.imgPhoto);
            holder.imgVideo.setVisibility(View.VISIBLE);
        }




        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.img_video)
        ImageView imgVideo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
