/*
 * Backs an AdapterView with company post search results. Each row shows a square cover image, a
 * type label and a title. SetData replaces the list and triggers a redraw. getView reuses recycled
 * rows through the ViewHolder stored in the view tag, sizes the image from the current screen
 * width, and loads the cover with Glide.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.SearchCompanyPostListBean;
import com.Cysavik.leverage.uitl.Configure;
import com.Cysavik.leverage.view.CornerImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class SearchCompanyPostListAdapter extends BaseAdapter {
   private Context mContext;
    private List<SearchCompanyPostListBean.ListBean> bean;
    private String searchText;

    public SearchCompanyPostListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference and asks the widget to query getCount and getView again.
     * Passing null shows zero rows.
     */
    public void SetData(List<SearchCompanyPostListBean.ListBean> bean,String searchText) {
        this.bean = bean;
        this.searchText = searchText;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the row bean, so callers must read rows from the list
        // they passed to SetData.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder in the tag, so inflation and view lookup
        // happen only for new rows.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_ip_company, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ViewGroup.LayoutParams params = holder.imgLogo.getLayoutParams();
        // 按屏幕宽度把图片设为两列的正方形
        WindowManager wm = (WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // Width and height use the same formula, so the image is square. For example, on a
        // 1080-pixel-wide screen where dip2px(12) returns 36, each side is (1080 - 36) / 2 = 522
        // pixels. Integer division drops any odd pixel.
        params.width =(screenWidth - Configure.dip2px(mContext, 12))/2;
        params.height=(screenWidth - Configure.dip2px(mContext, 12))/2;
        holder.imgLogo.setLayoutParams(params);
        if(bean!=null&&bean.size()>0){
            holder.tvDetail.setText("           "+bean.get(position).getFc_title());
            holder.tvType.setText(bean.get(position).getFc_type_text());
            // Only has_video == 1 shows the video badge, and any other value hides it. Both
            // branches load the same cover image, so only the badge visibility differs.
            if(bean.get(position).getHas_video()==1){
                holder.imgVideo.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.get(position).getFormat_fc_img()).into(holder.imgLogo);
            }else {
                holder.imgVideo.setVisibility(View.GONE);
                Glide.with(mContext).load(bean.get(position).getFormat_fc_img()).into(holder.imgLogo);
            }
        }
        // The lin_item section is hidden on every row, whatever the data.
        holder.linItem.setVisibility(View.GONE);
        return view;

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
        @BindView(R.id.tv_tab1)
        TextView tvTab1;
        @BindView(R.id.tv_tab2)
        TextView tvTab2;
        @BindView(R.id.tv_tab3)
        TextView tvTab3;
        @BindView(R.id.tv_play)
        ImageView tvPlay;
        @BindView(R.id.lin_item)
        LinearLayout linItem;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
