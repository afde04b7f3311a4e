/*
 * Shows company entries in an AdapterView, one inflated item_ip_company row per element of the
 * list given to SetData. getView reuses a row's ViewHolder from its tag and sizes the logo as a
 * square half the screen wide. It fills text and images from the element and picks one of two row
 * sections by comparing the stored company id with the one held by MyApp. Taps on the play icon
 * and the add area go to MyOnClickListener with the row position. The listener can be given in the
 * constructor or replaced later.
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
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.CompanyHomepageBean;
import com.Cysavik.leverage.uitl.Configure;
import com.Cysavik.leverage.view.CornerImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class CompanyListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Current elements. This is null until SetData is called, and getCount then reports zero rows.
     */
    private List<CompanyHomepageBean.CompanyInfoListBean> bean;
    public MyOnClickListener onClickListener;
    /**
     * The company whose entries are shown. getView compares it with MyApp's company id to choose
     * the visible section, and it must not be null there because equals is called on it.
     */
    private String companyid = "";
    private String logo = "";
    private String name = "";

    /**
     * Replaces the list and the owner's id, logo URL and name in one step, then asks the view to
     * redraw the visible rows. The list is kept by reference, so later changes to it show up on
     * the next redraw.
     */
    public void SetData(List<CompanyHomepageBean.CompanyInfoListBean> bean,
                        String companyid, String logo, String name) {
        this.bean = bean;
        this.companyid = companyid;
        this.logo = logo;
        this.name = name;
        notifyDataSetChanged();
    }

    public CompanyListAdapter(Context mContext, MyOnClickListener onClickListener) {
        this.mContext = mContext;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return bean == null ? 0 : bean.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the element, so callers wanting data must index the
        // list they passed in.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final  ViewHolder holder;
        // A null view means there is no recycled row, so one is inflated, its views are bound once
        // and the holder is stored as the tag. Otherwise the tag already holds the holder made
        // when the row was first built.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_ip_company, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder= (ViewHolder) view.getTag();
        }
        ViewGroup.LayoutParams lp = holder.imgLogo.getLayoutParams();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int sw = outMetrics.widthPixels;
        // Each side is half the screen width less 12dp. For example, if dip2px(12) returns 36, a
        // 1080px screen gives (1080 - 36) / 2 = 522px for both width and height.
        lp.width = (sw - Configure.dip2px(mContext,12)) / 2;
        lp.height = (sw - Configure.dip2px(mContext,12)) / 2;
        holder.imgLogo.setLayoutParams(lp);

        // Title, type and cover are set only for a non-empty list. The cover loads through Glide
        // in both branches, and only the video badge depends on has_video being 1.
        if (bean != null && bean.size()>0){
            holder.tvDetail.setText("           "+bean.get(i).getFc_title());
            holder.tvType.setText(bean.get(i).getFc_type_text());
            if (bean.get(i).getHas_video() == 1){
                holder.imgVideo.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.get(i).getFormat_fc_img()).into(holder.imgLogo);
            }else{
                holder.imgVideo.setVisibility(View.GONE);
                Glide.with(mContext).load(bean.get(i).getFormat_fc_img()).into(holder.imgLogo);
            }
        }
        holder.tvTab1.setText(bean.get(i).getSupport_count());
        holder.tvTab2.setText(bean.get(i).getNot_support_count());
        holder.tvTab3.setText(bean.get(i).getComment_count());
        // If the stored company id matches MyApp's, the first section and the play icon are shown
        // and the second section is hidden. Otherwise the second section is shown and filled with
        // the support count, the owner's logo and the owner's name.
        if (companyid.equals(MyApp.getInstance().getCompanyid())){
            holder.linItem.setVisibility(View.VISIBLE);
            holder.linItem2.setVisibility(View.GONE);
            holder.tvPlay.setVisibility(View.VISIBLE);
             // A new listener is set on every bind, so the tap reports the current position i
             // rather than the position the recycled row first showed.
             holder.tvPlay.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View view) {
                     onClickListener.onClickSet(i);
                 }
             });
        }else {
            holder.linItem.setVisibility(View.GONE);
            holder.linItem2.setVisibility(View.VISIBLE);
            holder.tvItem2Num.setText(bean.get(i).getSupport_count());
            Glide.with(mContext).load(logo).into(holder.imgItem2Logo);
            holder.tvCompanyName.setText(name);

            // Attitude "1" and "-1" each pick their own icon, and any other string falls to the
            // default icon. A null attitude would throw, because a switch on a String calls
            // hashCode.
            switch (bean.get(i).getAttitude()){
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
        // This listener is rebound on every getView for the same reason as the play icon: the add
        // tap must report this row's current position.
        holder.linAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickAdd(i);
            }
        });
        return view;
    }

    /**
     * Holds the row's views once ButterKnife has filled the annotated fields from the inflated
     * row, so getView looks them up only once per row.
     */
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
        @BindView(R.id.img_item2_logo)
        ImageView imgItem2Logo;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_item2_num)
        TextView tvItem2Num;
        @BindView(R.id.lin_item2)
        LinearLayout linItem2;
        @BindView(R.id.img_status)
        ImageView imgStatus;
        @BindView(R.id.lin_add)
        LinearLayout linAdd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Receives taps from rows. Each method gets the adapter position of the tapped row.
     */
    public interface MyOnClickListener {

        void onClickSet(int position);
        void onClickAdd(int position);
    }

    /**
     * Replaces the constructor's listener. The click handlers read this field when a tap happens,
     * so rows that are already bound use the new listener on their next tap.
     */
    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
