/*
 * Backs an AdapterView list of company posts. SetData swaps in the list and refreshes. getView
 * sizes each row's picture as a square from the screen width and fills the title, type, picture
 * and three count fields. It shows a video marker when has_video is 1. A settings icon appears
 * only on rows whose company_id matches the company id held by MyApp, and a tap on it is reported
 * by position through MyOnClickListener.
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
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.CompanyDynamicListBean;
import com.Cysavik.leverage.uitl.Configure;
import com.Cysavik.leverage.view.CornerImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class CompanyDynamicListAdapter extends BaseAdapter {

    private Context mContext;
    private List<CompanyDynamicListBean.CompanyInfoListBean> bean;
    public MyOnClickListener onClickListener;

    public interface MyOnClickListener {
        void onClickSet(int position);
    }

    public CompanyDynamicListAdapter(Context context, MyOnClickListener onClickListener) {
        mContext = context;
        this.onClickListener = onClickListener;
    }

    public void SetData(List<CompanyDynamicListBean.CompanyInfoListBean> list) {
        bean = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position rather than the row bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CompanyDynamicListAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ip_company, null);
            holder = new CompanyDynamicListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CompanyDynamicListAdapter.ViewHolder) convertView.getTag();
        }
        // Square image: half of the screen width minus the margins
        ViewGroup.LayoutParams mLayoutParams = holder.imgLogo.getLayoutParams();
        // The display metrics are read on each getView call. With a 1080 px wide screen and dip2px
        // returning 36, each side becomes (1080 - 36) / 2 = 522 px.
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        mLayoutParams.width = (width - Configure.dip2px(mContext, 12)) / 2;
        mLayoutParams.height = (width - Configure.dip2px(mContext, 12)) / 2;
        // Writing the edited params back through setLayoutParams makes the view lay itself out at
        // the new size.
        holder.imgLogo.setLayoutParams(mLayoutParams);

        if (bean != null && bean.size() > 0) {
            holder.tvDetail.setText("           " + bean.get(position).getFc_title());
            holder.tvType.setText(bean.get(position).getFc_type_text());
            // Both branches load the same picture; has_video only switches the video marker
            // between VISIBLE and GONE. The marker must be set each time because rows are
            // recycled.
            if (bean.get(position).getHas_video() == 1) {
                holder.imgVideo.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.get(position).getFormat_fc_img()).into(holder.imgLogo);
            } else {
                holder.imgVideo.setVisibility(View.GONE);
                Glide.with(mContext).load(bean.get(position).getFormat_fc_img()).into(holder.imgLogo);
            }

        }
        // Tabs 1 to 3 show the row's company_like, company_unlike and comment_count values.
        holder.tvTab1.setText(bean.get(position).getCompany_like());
        holder.tvTab2.setText(bean.get(position).getCompany_unlike());
        holder.tvTab3.setText(bean.get(position).getComment_count());

        // Only the own company's entries can be edited
        if (bean.get(position).getCompany_id().equals(MyApp.getInstance().getCompanyid())) {
            holder.tvPlay.setVisibility(View.VISIBLE);
            // The click listener is attached only in this branch. When the icon is GONE it keeps
            // whatever listener a recycled row had, but a GONE view receives no taps.
            holder.tvPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClickSet(position);
                }
            });
        }else {
            holder.tvPlay.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds the row's views; ButterKnife.bind fills all nine fields once, when a row is first
     * inflated.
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the listener given to the constructor. Rows already on screen use the new one,
     * since their click handlers read the field when tapped.
     */
    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
