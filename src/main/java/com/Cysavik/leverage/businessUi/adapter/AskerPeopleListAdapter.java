/*
 * Supplies rows for a list of members, each showing an avatar, a level icon, a nickname, follower
 * and content counts, and a follow label. SetData stores the list and redraws. getView reuses rows
 * through a ViewHolder kept in the view tag and fills them from the bean at that position. Taps on
 * the follow label are not handled here; they are forwarded with the row position to the
 * MyOnClickListener given at construction or later through setOnClickListener.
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
import com.Cysavik.leverage.bean.AskPeopleListBean;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class AskerPeopleListAdapter extends BaseAdapter {

    private Context mContext;
    private List<AskPeopleListBean.MemberListBean> bean;

    /**
     * The listener is stored in the public field declared further down; it must be non-null by the
     * time any follow label is tapped.
     */
    public AskerPeopleListAdapter(Context mContext,MyOnClickListener onClickListener) {
        this.mContext = mContext;
        this.onClickListener =onClickListener;
    }

    public void SetData(List<AskPeopleListBean.MemberListBean> bean) {
        this.bean = bean;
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
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // A new row binds its six views once and keeps the holder in its tag for reuse.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_ta_attention_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (bean != null) {
            Glide.with(mContext).load(bean.get(position).getMember_avatar()).into(holder.imgUser);
            Glide.with(mContext).load(bean.get(position).getLevel_icon()).into(holder.imgUserLever);
            holder.tvName.setText(bean.get(position).getMember_nickname());
            // For example, a follow count of 10 and a note count of 3 show as 粉丝 10      内容 3.
            holder.tvFans.setText("粉丝 " + bean.get(position).getMember_follow_num() + "      内容 " + bean.get(position).getMember_note_num());
            // Only a value of exactly 1 counts as followed, and any other value shows the follow
            // prompt; both branches set the same background, so only the text tells the states
            // apart.
            if(bean.get(position).getIs_follow() ==1){
                holder.tvAttention.setText("已关注");
                holder.tvAttention.setBackgroundResource(R.drawable.bg_post_sub);
            }else {
                holder.tvAttention.setText("+ 关注");
                holder.tvAttention.setBackgroundResource(R.drawable.bg_post_sub);
            }
        }
        // A new listener is set on every bind so that a recycled row reports its current position;
        // the final parameter lets the anonymous class capture it.
        holder.tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClickSubscription(position);
            }
        });
        return view;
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
        @BindView(R.id.tv_attention)
        TextView tvAttention;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Callback for taps on a row's follow label; it receives the adapter position, not a member
     * id, so the caller looks the member up in its own list.
     */
    public interface MyOnClickListener {
        void onClickSubscription(int position);                                           //关注
    }
    /**
     * Public and settable, so a later assignment replaces whatever the constructor stored.
     */
    public MyOnClickListener onClickListener;
    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
