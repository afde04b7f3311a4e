/*
 * Backs an AdapterView with people search results. Each row shows the member's avatar, level icon,
 * fan and content counts, and a nickname with the first match of the search text drawn in red.
 * SetData stores both the list and the search text, and getView needs both. Tapping a row opens
 * the caller's own circle page when the member id matches MyApp's id, or another member's homepage
 * otherwise.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.SearchPeopleListBean;
import com.Cysavik.leverage.businessUi.activity.MyCircleActivity;
import com.Cysavik.leverage.businessUi.activity.PersonalHomepageActivity;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class SearchPeopleListAdapter extends BaseAdapter {
    private Context mContext;
    private List<SearchPeopleListBean.ListBean> bean;
    private String searchText;
    public SearchPeopleListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * searchText is kept alongside the list because getView highlights it in every nickname. It
     * must be non-null whenever the list is non-empty.
     */
    public void SetData(List<SearchPeopleListBean.ListBean> bean,String searchText) {
        this.bean = bean;
        this.searchText = searchText;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return  bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return  position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_search_people_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Only a null list is skipped, and getCount already returns zero in that case.
        if(bean!=null){
            Glide.with(mContext).load(bean.get(position).getMember_avatar()).into(holder.imgUser);
            Glide.with(mContext).load(bean.get(position).getLevel_icon()).into(holder.imgUserLever);
            // Builds text such as "粉丝 12      内容 3" from the fan and content counts.
            holder.tvFans.setText("粉丝 "+bean.get(position).getFans_count()+"      内容 "+bean.get(position).getCircle_count());
            String text=bean.get(position).getMember_nickname();
            SpannableString spannableString = new SpannableString(text);
            // Finds only the first match. For example, nickname "hello world" with search "wor"
            // gives firstIndex 6 and endIndex 9, so characters 6 to 8 turn red. An empty search
            // text matches at 0 and gives an empty span. A null nickname or search text throws
            // here.
            int firstIndex = text.indexOf(searchText);//第一次出现的索引的位置
            int endIndex = firstIndex+searchText.length();

            // indexOf returns -1 when there is no match, so the plain nickname is shown and no
            // span is set.
            if(firstIndex>=0){
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_home_tab)), firstIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvName.setText(spannableString);
            }else {
                holder.tvName.setText(text);
            }

            // Each bind sets a new listener. It reads the list when clicked, so it uses the row at
            // this position in the current list.
            holder.relItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A match on MyApp's member id opens MyCircleActivity with no extras. Any
                    // other member opens PersonalHomepageActivity with member_id as an extra.
                    // getMember_id on the row must be non-null, since equals is called on it.
                    if(bean.get(position).getMember_id().equals(MyApp.getInstance().getMember_id())){
                        Intent intent=new Intent(mContext, MyCircleActivity.class);
                        mContext.startActivity(intent);
                    }else {
                        Intent intent=new Intent(mContext, PersonalHomepageActivity.class);
                        intent.putExtra("member_id",bean.get(position).getMember_id());
                        mContext.startActivity(intent);
                    }

                }
            });
        }
        return view;
    }

     /**
      * Holds one row's views, bound by ButterKnife. linName is bound but getView does not use it.
      */
     static class ViewHolder {
        @BindView(R.id.img_user)
        CircleImageView imgUser;
        @BindView(R.id.img_user_lever)
        ImageView imgUserLever;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.lin_name)
        LinearLayout linName;
        @BindView(R.id.tv_fans)
        TextView tvFans;
        @BindView(R.id.rel_item)
        RelativeLayout relItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
