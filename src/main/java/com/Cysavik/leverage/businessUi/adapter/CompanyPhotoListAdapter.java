/*
 * Shows company photos and videos in an AdapterView, one item_company_photo cell per element
 * passed to SetData. getView reuses the cell's ViewHolder and sizes the photo as a square a third
 * of the screen wide. It loads either the image or the video poster through Glide and shows or
 * hides a set button. Taps on that button go to MyOnClickListener with the cell's position.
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
import com.Cysavik.leverage.bean.CompanyStyleListBean;
import com.Cysavik.leverage.uitl.Configure;
import com.bumptech.glide.Glide;

import java.util.List;

public class CompanyPhotoListAdapter extends BaseAdapter {
    private Context mContext;
    private List<CompanyStyleListBean.ListBean> bean;
    public MyOnClickListener onClickListener;
    /**
     * A mode set by SetData: 2 hides the set button, and any other value shows it before the
     * per-item flag is applied.
     */
    private int type = 1;

    public CompanyPhotoListAdapter(Context mContext, MyOnClickListener onClickListener) {
        this.mContext = mContext;
        this.onClickListener = onClickListener;
    }

    public void SetData(List<CompanyStyleListBean.ListBean> bean, int type) {
        this.type = type;
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean == null ? 0 : bean.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final  ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_company_photo, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder= (ViewHolder) view.getTag();
        }
        // The is_show_btn check further down sets the same visibility again, so the item's flag
        // decides the final state.
        if (type == 2) {
            holder.imgSet.setVisibility(View.GONE);
        } else {
            holder.imgSet.setVisibility(View.VISIBLE);
        }
        ViewGroup.LayoutParams lp1 = holder.imgPhoto.getLayoutParams();
        WindowManager wm1 = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics1 = new DisplayMetrics();
        wm1.getDefaultDisplay().getMetrics(outMetrics1);
        int sw1 = outMetrics1.widthPixels;
        // Each side is a third of the screen width less 6dp. For example, if dip2px(6) returns 18,
        // a 1080px screen yields (1080 - 18) / 3 = 354px.
        lp1.width = (sw1 - Configure.dip2px(mContext,6)) / 3;
        lp1.height = (sw1 - Configure.dip2px(mContext,6)) / 3 ;
        holder.imgPhoto.setLayoutParams(lp1);

        // Only a cs_type equal to "image" loads cs_image. Any other type loads the poster and
        // shows the video badge. Both URLs are trimmed first, so neither may be null.
        if (bean.get(i).getCs_type().equals("image")) {
            Glide.with(mContext).load(bean.get(i).getCs_image().trim()).into(holder.imgPhoto);
            holder.imgVideo.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(bean.get(i).getPoster().trim()).into(holder.imgPhoto);
            holder.imgVideo.setVisibility(View.VISIBLE);

        }
        // The set button is shown only when is_show_btn is exactly 1.
        if (bean.get(i).getIs_show_btn() != 1) {
            holder.imgSet.setVisibility(View.GONE);
        } else {
            holder.imgSet.setVisibility(View.VISIBLE);
        }
        // The listener is rebound on every call so the tap reports this cell's position after
        // recycling. It calls through the onClickListener field, so a later setOnClickListener
        // takes effect.
        holder.imgSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickSubscription(i);
            }
        });


        return view;
    }

    static class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.img_video)
        ImageView imgVideo;
        @BindView(R.id.img_set)
        ImageView imgSet;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Receives taps on a cell's set button, with that cell's position.
     */
    public interface MyOnClickListener {
        void onClickSubscription(int position);
    }

    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
