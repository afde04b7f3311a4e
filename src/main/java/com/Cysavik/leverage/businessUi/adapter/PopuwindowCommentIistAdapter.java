/*
 * Supplies the comment rows of a popup list. SetData stores a list of JoinCommentListBean.ListBean
 * and a state flag, then triggers a redraw. getView inflates a row or reuses a recycled one, fills
 * it from the item at that position and wires the avatar tap. ViewHolder finds a row's views once
 * and also records the layout's own backgrounds, so a reused row can be reset. Until SetData
 * supplies a list, the adapter reports zero rows.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.JoinCommentListBean;
import com.Cysavik.leverage.businessUi.activity.MyCircleActivity;
import com.Cysavik.leverage.businessUi.activity.PersonalHomepageActivity;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class PopuwindowCommentIistAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, read colors, load images through Glide and start activities from the
     * avatar tap.
     */
    private Context mContext;
    private List<JoinCommentListBean.ListBean> bean;
    private String state = "1";

    public PopuwindowCommentIistAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list reference as given, and notifyDataSetChanged makes the list widget
     * ask getCount and getView again. Passing null data empties the list.
     */
    public void SetData(List<JoinCommentListBean.ListBean> data, String states) {
        this.bean = data;
        this.state = states;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A missing list counts as zero rows, which also keeps getView from being asked for any
        // row.
        return bean != null ? bean.size() : 0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is offered, so one is inflated and its holder
        // is stored as the tag. Otherwise the earlier tag is read back, which works because every
        // row built here carries a ViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_popupwindow_comment_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        if (bean != null) {
            // Attitude "1" selects the positive background and icon, and "-1" selects the negative
            // ones. Any other value restores the backgrounds captured when the holder was built.
            // This reset is needed because a recycled row may still carry the colored background
            // of an earlier item.
            if (bean.get(position).getUc_attitude().equals("1")) {
                holder.linItem.setBackgroundResource(R.drawable.bg_post_comment_good);
                holder.imgStatus.setBackgroundResource(R.drawable.commentgood);
            } else if (bean.get(position).getUc_attitude().equals("-1")) {
                holder.linItem.setBackgroundResource(R.drawable.bg_post_comment_no_good);
                holder.imgStatus.setBackgroundResource(R.drawable.commentnogood);
            } else {
                holder.linItem.setBackgroundDrawable(holder.linItemBackground);
                holder.imgStatus.setBackgroundDrawable(holder.imgStatusBackground);
            }

            if (bean.get(position).getIs_author().equals("1")) {
                holder.tvAuthou.setVisibility(View.VISIBLE);
            } else {
                holder.tvAuthou.setVisibility(View.GONE);
            }

            // The author tag's final visibility is decided here. It shows only for a public
            // comment when state is "1" and the item is by the author. For example, a public
            // comment by the author with state "0" hides it. A comment that is not public also
            // hides the level icon.
            if (bean.get(position).getUc_is_public().equals("1")) {
                holder.tvLever.setVisibility(View.VISIBLE);

                if (state.equals("1") && bean.get(position).getIs_author().equals("1")) {
                    holder.tvAuthou.setVisibility(View.VISIBLE);
                } else {
                    holder.tvAuthou.setVisibility(View.GONE);
                }
            } else {
                holder.tvLever.setVisibility(View.GONE);

                holder.tvAuthou.setVisibility(View.GONE);
            }


            // VIP members get their name in the highlight color, and everyone else gets the
            // regular text color.
            if (bean.get(position).isIs_vip()) {
                holder.tvUserName.setTextColor(mContext.getResources().getColor(R.color.text_user_join_4));
            } else {
                holder.tvUserName.setTextColor(mContext.getResources().getColor(R.color.text_33));
            }

            // Null and empty image strings both hide the picture slot. The slot must be hidden
            // explicitly, since a recycled row may still be showing an earlier item's picture.
            if (bean.get(position).getFormat_image() != null && !"".equals(bean.get(position).getFormat_image())) {

                holder.imgComment.setVisibility(View.VISIBLE);

                Glide.with(mContext).load(bean.get(position).getFormat_image()).into(holder.imgComment);
            } else {
                holder.imgComment.setVisibility(View.GONE);
            }

            Glide.with(mContext).load(bean.get(position).getMember_avatar()).into(holder.imgUserHeard);
            Glide.with(mContext).load(bean.get(position).getLevel_icon()).into(holder.tvLever);
            holder.tvUserName.setText(bean.get(position).getMember_nickname());
            holder.tvCommentDetail.setText(bean.get(position).getUc_content());
            holder.tvTime.setText(bean.get(position).getFormat_time());

        }
        // The listener is set on every call, outside the null check, so a recycled row's old
        // listener is replaced with one that captures this call's position. The tap reads the bean
        // list when it happens. Only public comments respond: the signed-in member's own comment
        // opens MyCircleActivity, and anyone else's opens PersonalHomepageActivity with
        // "member_id" set.
        holder.imgUserHeard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean.get(position).getUc_is_public().equals("1")) {
                    //判断是否是登陆着的
                    if (bean.get(position).getUc_member_id().equals(MyApp.getInstance().getMember_id())) {
                        Intent intent = new Intent(mContext, MyCircleActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        //     点击评论列表用户时亮点好友信息
                        Intent intent = new Intent(mContext, PersonalHomepageActivity.class);
                        intent.putExtra("member_id", bean.get(position).getUc_member_id());
                        mContext.startActivity(intent);
                    }

                }

            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_user_heard)
        CircleImageView imgUserHeard;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_lever)
        ImageView tvLever;
        @BindView(R.id.tv_authou)
        TextView tvAuthou;
        @BindView(R.id.img_status)
        ImageView imgStatus;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_detail)
        TextView tvCommentDetail;
        @BindView(R.id.img_comment)
        ImageView imgComment;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.lin_item)
        LinearLayout linItem;

        Drawable linItemBackground;
        Drawable imgStatusBackground;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // These are read right after binding, before getView has changed anything, so they
            // hold the inflated layout's own backgrounds.
            linItemBackground = linItem.getBackground();
            imgStatusBackground = imgStatus.getBackground();
        }

    }

}
