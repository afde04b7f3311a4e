/*
 * Feeds an AdapterView with rows from an article list, where each item is either an ordinary
 * article or an ad slot. SetData swaps in the whole list and triggers a redraw. getView reuses a
 * row view whose ViewHolder is stored in the view's tag, then either fills the article texts and
 * image through Glide or hides them and starts a native ad request through loadAd. loadAd tags the
 * row's ad container with a fresh token so that a late ad lands only in the row that still expects
 * it, and getScreenWidthDp supplies the ad width in dp.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.HomepageRecommendBean;
import com.Cysavik.leverage.view.CornerImageView;
import com.adhub.ads.NativeAd;
import com.adhub.ads.NativeAdListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ArtecleListAdapter extends BaseAdapter {

    private Context mContext;
    private List<HomepageRecommendBean.ArticleListBean> bean;
    private int adposition = 0;
    private List<View> mNativeAdList = new ArrayList<View>();

    public ArtecleListAdapter(Context mContext){
        this.mContext =mContext;
    }

    /**
     * Stores the given list itself and asks attached views to redraw; passing null leaves an empty
     * list, because getCount then returns 0.
     */
    public  void  SetData(List<HomepageRecommendBean.ArticleListBean> bean){
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return  bean!=null ? bean.size() : 0 ;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the bean at that position, so getItem yields an
        // Integer.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflated with no parent, so the root's layout params are not resolved against the
            // list; the holder binds all nine views only here, once per new row.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_artecle_list, null);
            holder = new ViewHolder(view);
            // Tagging the view with its holder lets a recycled view skip the lookups on later
            // calls.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if(bean !=null && bean.size() > 0){
            // A banner item hides the article block and reveals the ad container; each bind of a
            // banner row issues a new ad request.
            if(bean.get(i).isIs_banner()){
                holder.linArtecle.setVisibility(View.GONE);
                holder.adContainer.setVisibility(View.VISIBLE);
                loadAd(holder);
            }else {
                holder.adContainer.setVisibility(View.GONE);
                // Clearing the tag makes any ad still loading for this recycled view fail the
                // token check in onAdLoaded and get dropped, so an article row never receives a
                // late ad.
                holder.adContainer.setTag(null);
                holder.linBanner.setVisibility(View.GONE);
                holder.linArtecle.setVisibility(View.VISIBLE);
                holder.tvName.setText(bean.get(i).getArticle_title());
                // For example, a topic title of news is shown as #news, and an article_view of 12
                // shows 引流12次 on the next line.
                holder.tvType.setText("#"+bean.get(i).getTopic_title());
                holder.tvNum.setText("引流"+bean.get(i).getArticle_view()+"次");
                // Glide loads the image asynchronously into the reused imgArtecle.
                Glide.with(mContext).load(bean.get(i).getArticle_image_format()).into(holder.imgArtecle);
            }
        }
        return view;
    }

    /**
     * Holds the views of one row; ButterKnife fills these fields through the generated binding
     * before the constructor returns.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_artecle)
        CornerImageView imgArtecle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.lin_artecle)
        LinearLayout linArtecle;
        @BindView(R.id.img_banner)
        ImageView imgBanner;
        @BindView(R.id.tv_adv)
        TextView tvAdv;
        @BindView(R.id.lin_banner)
        LinearLayout linBanner;
        @BindView(R.id.ad_container)
        FrameLayout adContainer;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void loadAd(ViewHolder holder) {
        // A new identity object per request; onAdLoaded compares it by reference, so two loads for
        // the same row are still told apart.
        final Object request = new Object();
        holder.adContainer.setTag(request);
        NativeAdListener listener = new NativeAdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                Log.i("AdHubsDemo", "Native ad onAdFailed " + errorCode);
            }

            @Override
            public void onAdLoaded(View view) {
                Log.i("AdHubsDemo", "Native ad onAdLoaded");
                // If the container was rebound since this request began, its tag is now another
                // token or null, and the ad is discarded.
                if (holder.adContainer.getTag() != request) {
                    return;
                }
                // Old content is removed first, so the container shows only one ad view.
                holder.adContainer.removeAllViews();
                holder.adContainer.addView(view);
            }

            @Override
            public void onAdShown() {
                Log.i("AdHubsDemo", "Native ad onAdShown");
            }

            @Override
            public void onAdClosed() {
                Log.i("AdHubsDemo", "Native ad onAdClosed");
            }

            @Override
            public void onAdClick() {
                Log.i("AdHubsDemo", "Native ad onAdClick");
            }
        };
        // A new NativeAd is created on every call; the listener captures the holder and this
        // request's token.
        NativeAd mNativeAd = new NativeAd(mContext, "103224", listener, 5000L);
        // The ad width is the screen width in dp, taken from the application context.
        mNativeAd.loadAd(getScreenWidthDp(mContext.getApplicationContext()),0.0F);
    }

    /**
     * View的布局是以dip为单位的，在不同分辨率下，一个dp显示的像素点数量是不同的，利用dp和px的转换式子，在运行时获取。
     */
    public static float getScreenWidthDp(Context mContext) {
        // Divides the pixel width by density to get dp; a density of zero or less is replaced by 1
        // so the division stays defined.
        float mLogicalDensity = mContext.getResources().getDisplayMetrics().density;
        if (mLogicalDensity <= 0) {
            mLogicalDensity = 1.0f;
        }
        // Example: widthPixels 1080 at density 3.0 gives 360 + 0.5 = 360.5; the 0.5 is added to a
        // float and never truncated, so the result is not rounded.
        return mContext.getResources().getDisplayMetrics().widthPixels / mLogicalDensity + 0.5f;
    }



}
