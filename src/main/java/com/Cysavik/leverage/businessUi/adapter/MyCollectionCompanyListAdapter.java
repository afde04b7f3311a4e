/*
 * Feeds an AdapterView with collected company entries. Each row has a square cover image sized
 * from the screen width, a type label, a title and a video marker. SetData swaps in the list and
 * asks the view to redraw. getView reuses rows through a tagged ViewHolder bound by ButterKnife,
 * and loads images with Glide.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.MyCollectionCompanyListBean;
import com.Cysavik.leverage.uitl.Configure;
import com.Cysavik.leverage.view.CornerImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyCollectionCompanyListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until SetData is called; getCount then reports zero.
     */
    private List<MyCollectionCompanyListBean.ListBean> bean;

    public MyCollectionCompanyListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void SetData(List<MyCollectionCompanyListBean.ListBean> bean){
        this.bean=bean;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a bean, so getItem yields an Integer.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and its holder stored as the tag only when there is no view to
        // recycle. Recycled rows read the holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ip_company, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ViewGroup.LayoutParams layoutParams = viewHolder.imgLogo.getLayoutParams();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        // The side is half of the screen width minus 12dp, for both width and height. For example,
        // if dip2px gives 36 for 12dp on a 1080px-wide screen, the side is (1080 - 36) / 2 =
        // 522px.
        layoutParams.width = (width - Configure.dip2px(mContext, 12.0F)) / 2;
        layoutParams.height = (width - Configure.dip2px(mContext, 12.0F)) / 2;
        viewHolder.imgLogo.setLayoutParams(layoutParams);
        // Text and images are set only when the list has items.
        if (bean != null && bean.size() > 0) {
            // The run of leading spaces indents the first line of the title.
            viewHolder.tvDetail.setText("           "+bean.get(position).getFc_title());
            viewHolder.tvType.setText(bean.get(position).getFc_type_text());
            // Both branches load the same format_fc_img. A has_video value of 1 only decides
            // whether the video marker shows.
            if ( bean.get(position).getHas_video()==1){
                viewHolder.imgVideo.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.get(position).getFormat_fc_img()).into(viewHolder.imgLogo);
            }else {
                viewHolder.imgVideo.setVisibility(View.GONE);
                Glide.with(mContext).load(bean.get(position).getFormat_fc_img()).into(viewHolder.imgLogo);
            }


        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_logo)
        CornerImageView imgLogo;
        @BindView(R.id.img_video)
        ImageView imgVideo;
        @BindView(R.id.img_staus)
        ImageView imgStaus;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_detail)
        TextView tvDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
