/*
 * Lists the companies found by a search and marks the searched text inside each project name.
 * SetData stores the results and the search string together, then refreshes. getView reuses
 * convertView when the list offers one and binds the logo, project name and company name. It then
 * replaces the plain name with a copy in which the first match of the search string is coloured.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.SearchCompanyListBean;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class SearchCompanyListAdapter extends BaseAdapter {
    private List<SearchCompanyListBean.ListBean> bean;
    private Context mContext;
    private String searchText;
    public SearchCompanyListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * text must be non-null before any row is drawn, because getView calls indexOf and length on
     * it.
     */
    public void SetData(List<SearchCompanyListBean.ListBean> beanlist,String text) {
        bean = beanlist;
        searchText=text;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return bean == null ? 0 : bean.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is offered; a recycled view already carries
        // its holder in its tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_people_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (bean != null) {
            Glide.with(mContext).load(bean.get(position).getCompany_logo()).into(holder.imgUser);
            // This plain name is overwritten below by either the highlighted copy or the unstyled
            // text.
            holder.tvName.setText(bean.get(position).getCompany_project_name());
            holder.tvFans.setText(bean.get(position).getCompany_name());

            String text=bean.get(position).getCompany_project_name();
            SpannableString spStr=new SpannableString(text);
            // indexOf finds only the first occurrence and matches case exactly. Example: the name
            // "Blue River Tech" with the search "River" gives start 5 and end 10, so characters 5
            // to 9 turn red. A search string that does not occur gives -1, and the name is shown
            // unstyled.
            int start=text.indexOf(searchText);
            int end=start+searchText.length();
          //highlight the searched text within the project name
            if(start>=0){
                ForegroundColorSpan colorSpan=new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_home_tab));
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading onto text inserted at
                // either edge of the match.
                spStr.setSpan(colorSpan,start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvName.setText(spStr);
            }else {
                holder.tvName.setText(text);
            }
        }
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.img_user)
        CircleImageView imgUser;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_user_lever)
        ImageView imgUserLever;
        @BindView(R.id.lin_name)
        LinearLayout linName;
        @BindView(R.id.tv_fans)
        TextView tvFans;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
