/*
 * Supplies rows for an AdapterView list of company posts from PostIpListBean entries, inflating
 * item_ip_company and reusing rows through a ViewHolder stored as the row's tag. ButterKnife fills
 * the holder's fields when the holder is created. getView makes the cover square, with a side of
 * half the screen width less 12dp. It then fills in the title, type, support count, company logo
 * and name, and picks a status icon from attitude. SetData swaps the list and notifies the list.
 * Each row's add area reports its position to the MyOnClickListener.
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
import com.Cysavik.leverage.bean.PostIpListBean;
import com.Cysavik.leverage.uitl.Configure;
import com.Cysavik.leverage.view.CornerImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class IpFragmentCompanyListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until SetData; getCount then reports zero.
     */
    private List<PostIpListBean.ListBean> bean;

    public MyOnClickListener onClickListener;


    public IpFragmentCompanyListAdapter(Context context, MyOnClickListener onClickListener) {
        this.mContext = context;
        this.onClickListener = onClickListener;

    }

    /**
     * Keeps the list by reference and tells the list view to redraw its rows.
     */
    public void SetData(List<PostIpListBean.ListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the entry, so the entry has to be looked up in the list
        // passed to SetData.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated only when there is no recycled view. With a null parent, no parent
        // layout params are applied to the row root. A recycled row reuses the holder stored in
        // its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ip_company, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The cover is resized on every call by changing the holder's existing params and
        // reapplying them. For example, on a 1080 px wide screen where dip2px(12) gives 36 px, the
        // cover becomes (1080 - 36) / 2 = 522 px square.
        ViewGroup.LayoutParams params = holder.imgLogo.getLayoutParams();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        //得到屏幕的宽度
        int screenWidth = dm.widthPixels;
        params.width = (screenWidth - Configure.dip2px(mContext, 12)) / 2;
        params.height = (screenWidth - Configure.dip2px(mContext, 12)) / 2;
        holder.imgLogo.setLayoutParams(params);
        // Rows are filled only when the list has entries. For an empty or null list, getCount is
        // zero, so getView is not reached.
        if (bean != null && bean.size() > 0) {
            // The leading spaces become part of the displayed text, so they count toward wrapping
            // and any ellipsizing.
            holder.tvDetail.setText("         " + bean.get(position).getFc_title());
            holder.tvType.setText(bean.get(position).getFc_type_text() );
            // Both branches load format_fc_img as the cover; has_video equal to 1 only decides
            // whether the play marker shows.
            if(bean.get(position).getHas_video()== 1){
                holder.imgVideo.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.get(position).getFormat_fc_img()).into(holder.imgLogo);
            }else {
                holder.imgVideo.setVisibility(View.GONE);
                Glide.with(mContext).load(bean.get(position).getFormat_fc_img()).into(holder.imgLogo);
            }
            // The second row variant, linItem2 with the company logo, name and support count, is
            // always the one shown; linItem stays hidden.
            holder.linItem.setVisibility(View.GONE);
            holder.linItem2.setVisibility(View.VISIBLE);
            holder.tvItem2Num.setText(bean.get(position).getSupport_count());
            Glide.with(mContext).load(bean.get(position).getCompany_logo()).into(holder.imgItem2Logo);
            holder.tvCompanyName.setText(bean.get(position).getCompany_project_name());
            // The attitude string maps to the status icon: "1" selects isgood, "-1" selects
            // isnogood, and any other value selects imglinegood.
            switch (bean.get(position).getAttitude()) {
                case "1":
                    holder.imgStatus.setImageResource(R.drawable.isgood);
                    break;
                case "-1":
                    holder.imgStatus.setImageResource(R.drawable.isnogood);
                    break;
                default:
                    holder.imgStatus.setImageResource(R.drawable.imglinegood);
                    break;
            }
        }

        holder.linItem.setVisibility(View.GONE);
        // Reassigned on every getView, because the row view may be recycled from another position.
        // The callback receives the position being drawn now.
        holder.linAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickAdd(position);

            }
        });


        return convertView;
    }

    /**
     * Replaces the listener given to the constructor for all later taps.
     */
    public void setOnClickListener(MyOnClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * Callback for taps on a row's add area, identified by list position.
     */
    public interface MyOnClickListener {
        void onClickAdd(int position);

    }

    /**
     * Fields stay non-private because the binding class assigns them directly. Each id must exist
     * in item_ip_company, or binding fails when a row is created.
     */
    static class ViewHolder {
        @BindView(R.id.img_video)
        ImageView imgVideo;
        @BindView(R.id.img_staus)
        ImageView imgStaus;
        @BindView(R.id.img_logo)
        CornerImageView imgLogo;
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
        @BindView(R.id.img_item2_logo)
        ImageView imgItem2Logo;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_item2_num)
        TextView tvItem2Num;
        @BindView(R.id.lin_item2)
        LinearLayout linItem2;
        @BindView(R.id.lin_add)
        LinearLayout linAdd;
        @BindView(R.id.img_status)
        ImageView imgStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
