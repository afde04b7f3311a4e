/*
 * Supplies the rows for a post's comment list. SetData installs PostDetailBean.ListBean items and
 * a state flag, then asks for a redraw, and getView builds each row from scratch, fills it from
 * the item and wires three taps. Taps on the discussion count and on the reply label go to the
 * MyOnClickListener from the constructor, along with the row position. The avatar tap starts a
 * profile screen directly. With no list set, the adapter reports zero rows.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.Cysavik.leverage.bean.PostDetailBean;
import com.Cysavik.leverage.businessUi.activity.MyCircleActivity;
import com.Cysavik.leverage.businessUi.activity.PersonalHomepageActivity;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PostCommentListAdapter extends BaseAdapter {
    private Context mContext;
    private List<PostDetailBean.ListBean> bean;
    /**
     * Receives the count and reply taps that getView wires up; it is supplied once through the
     * constructor.
     */
    private MyOnClickListener mMyOnClickListener;
    public MyOnClickListener onClickListener;
    private String state = "1";


    public PostCommentListAdapter(Context context, MyOnClickListener myOnClickListener) {
        this.mContext = context;
        this.mMyOnClickListener = myOnClickListener;
    }

    /**
     * Stores the caller's list reference and flag, then makes the widget query getCount and
     * getView again; null data shows no rows.
     */
    public void SetData(List<PostDetailBean.ListBean> data, String states) {
        this.bean = data;
        this.state = states;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
        // Every call inflates a fresh row and ignores convertView, so each row starts from the
        // layout's default backgrounds and visibilities. Because of that, the attitude check below
        // can leave the backgrounds untouched for values other than "1" and "-1".
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_post_comment_list, null);
        holder = new ViewHolder(convertView);
        convertView.setTag(holder);
        // Both listeners capture this call's position, which indexes the list given to SetData,
        // and forward it to the constructor's listener.
        holder.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMyOnClickListener.onClickLookComment(position);
            }
        });

        holder.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //提交评论
                mMyOnClickListener.onClickSubmitComment(position);
            }
        });
        if (bean != null) {
            // Attitude "1" gets the positive background and icon, "-1" the negative ones, and any
            // other value keeps the layout defaults.
            if (bean.get(position).getUc_attitude().equals("1")) {
                holder.linItem.setBackgroundResource(R.drawable.bg_post_comment_good);
                holder.imgStatus.setBackgroundResource(R.drawable.commentgood);
            } else if (bean.get(position).getUc_attitude().equals("-1")) {
                holder.linItem.setBackgroundResource(R.drawable.bg_post_comment_no_good);
                holder.imgStatus.setBackgroundResource(R.drawable.commentnogood);
            }


            if (bean.get(position).isIs_vip()) {
                holder.tvUserName.setTextColor(mContext.getResources().getColor(R.color.text_user_join_4));
            } else {
                holder.tvUserName.setTextColor(mContext.getResources().getColor(R.color.text_33));
            }

            // The author tag shows only for a public comment when state is "1" and the item is by
            // the author; for example, state "0" hides it even for the author. A comment that is
            // not public also hides the level icon.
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

            Glide.with(mContext).load(bean.get(position).getMember_avatar()).into(holder.imgUserHeard);

            // A null or empty image string hides the picture slot; otherwise Glide loads the image
            // into it.
            if (bean.get(position).getFormat_image() != null && !"".equals(bean.get(position).getFormat_image())) {
                holder.imgComment.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.get(position).getFormat_image()).into(holder.imgComment);
            } else {
                holder.imgComment.setVisibility(View.GONE);
            }

            Glide.with(mContext).load(bean.get(position).getLevel_icon()).into(holder.tvLever);
            holder.tvUserName.setText(bean.get(position).getMember_nickname());
            holder.tvCommentDetail.setText(bean.get(position).getUc_content());

            // A count of exactly "0" hides the discussion link. Any other string is shown with a
            // suffix, so "3" becomes "3人热议 >".
            if (bean.get(position).getJoin_comment_count().equals("0")) {
                holder.tvNum.setVisibility(View.GONE);

            } else {
                holder.tvNum.setVisibility(View.VISIBLE);
                holder.tvNum.setText(bean.get(position).getJoin_comment_count() + "人热议 >");

            }
            long creat_time = Long.valueOf(bean.get(position).getUc_create_time()) * 1000;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(creat_time);
            Date date = calendar.getTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            String str = sdf.format(date);
            // The row shows the item's ready-formatted time text as is.
            holder.tvTime.setText(bean.get(position).getFormat_time());

        }
        // Only public comments respond to an avatar tap. The signed-in member's own comment opens
        // MyCircleActivity, and another member's opens PersonalHomepageActivity with that id as
        // "member_id". The bean list is read when the tap happens, not when the row is built.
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
        @BindView(R.id.tv_comment_detail)
        TextView tvCommentDetail;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.img_comment)
        ImageView imgComment;
        @BindView(R.id.lin_item)
        LinearLayout linItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public void setOnClickListener(MyOnClickListener myOnClickListener) {
        this.onClickListener = myOnClickListener;
    }

    /**
     * Row-action callback. Each method receives the tapped row's position, which indexes the list
     * last passed to SetData.
     */
    public interface MyOnClickListener {
        /**
         * 点击查看评论
         */
        public void onClickLookComment(int position);


        /**
         * Fired when the reply label of a row is tapped.
         */
        public void onClickSubmitComment(int position);
    }
}
