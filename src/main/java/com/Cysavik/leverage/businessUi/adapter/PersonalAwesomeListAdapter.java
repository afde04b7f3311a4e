/*
 * Shows a list of PersonalAwesomeListBean entries as rows with an avatar, nickname, title and
 * time, styled by the entry's attitude. SetData swaps the list and asks the list view to redraw.
 * getView then reuses or inflates a row, takes its holder from the view tag, and fills it from the
 * entry at that position. The attitude check after the data block decides the row's final
 * background and status icon.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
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
import com.Cysavik.leverage.bean.PersonalAwesomeListBean;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class PersonalAwesomeListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Held by reference and read on every getView call. It stays null until SetData runs, and
     * getCount treats null as an empty list.
     */
    private List<PersonalAwesomeListBean.ListBean> bean;

    public PersonalAwesomeListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void SetData(List<PersonalAwesomeListBean.ListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the list entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A row is inflated only when there is no view to recycle. The holder is kept in the view
        // tag, so recycled rows skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_personal_awesome_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (bean != null) {

            // Only "1" and "-1" get a style here, and the check after this block sets both
            // drawables again for every position.
            if (bean.get(position).getCa_attitude().equals("1")) {
                holder.linItem.setBackgroundResource(R.drawable.bg_post_comment_good);
                holder.imgStatus.setBackgroundResource(R.drawable.commentgood);
            } else if (bean.get(position).getCa_attitude().equals("-1")) {
                holder.linItem.setBackgroundResource(R.drawable.bg_post_comment_no_good);
                holder.imgStatus.setBackgroundResource(R.drawable.commentnogood);
            }
            // Calling into on a recycled view replaces that view's earlier Glide request, so a
            // late avatar load for a previous row does not land here.
            Glide.with(mContext).load(bean.get(position).getMember_avatar()).into(holder.imgUserHeard);
            holder.tvUserName.setText(bean.get(position).getMember_nickname());
            holder.tvCommentDetail.setText(bean.get(position).getFc_title());
            holder.tvTime.setText(bean.get(position).getFormat_time());

        }


        // This check wins over the block above. "1" gets the good background and icon, and any
        // other value, such as "0" or "-1", gets the no-good pair.
        if (bean.get(position).getCa_attitude().equals("1")) {
            holder.linItem.setBackgroundResource(R.drawable.bg_post_comment_good);
            holder.imgStatus.setBackgroundResource(R.drawable.commentgood);
        } else {
            holder.linItem.setBackgroundResource(R.drawable.bg_post_comment_no_good);
            holder.imgStatus.setBackgroundResource(R.drawable.commentnogood);
        }


        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_user_heard)
        CircleImageView imgUserHeard;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_lever)
        ImageView tvLever;
        @BindView(R.id.img_status)
        ImageView imgStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_detail)
        TextView tvCommentDetail;
        @BindView(R.id.lin_detail)
        LinearLayout linDetail;
        @BindView(R.id.lin_item)
        LinearLayout linItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
