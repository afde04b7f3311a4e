/*
 * Backs an AdapterView with a list of members and their follow state. Each row shows an avatar,
 * level icon, nickname, fan and content counts, and a follow button. The adapter does not change
 * follow state itself: the button reports the row position to a MyOnClickListener. To show a new
 * state, the listener's owner must update its data and call SetData again.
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
import com.Cysavik.leverage.bean.AttentionListBean;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class TaAttentionListAdapter extends BaseAdapter {
    private Context mContext;
    private List<AttentionListBean.ListBean> bean;
    /**
     * Called by every row's follow button. It can be replaced through setOnClickListener, and a
     * null value makes the click throw.
     */
    public MyOnClickListener onClickListener;

    public TaAttentionListAdapter(Context context,MyOnClickListener onClickListener) {
        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    public void SetData(List<AttentionListBean.ListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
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
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_ta_attention_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if(bean!=null){
            Glide.with(mContext).load(bean.get(position).getMember_avatar()).into(holder.imgUser);
            Glide.with(mContext).load(bean.get(position).getLevel_icon()).into(holder.imgUserLever);
            holder.tvName.setText(bean.get(position).getMember_nickname());
            holder.tvFans.setText("粉丝 "+bean.get(position).getFans_count()+"      内容 "+bean.get(position).getCircle_count());
            // is_follow == 1 shows 已关注, and any other value shows + 关注. Both branches set the
            // bg_post_sub background, so only the text differs.
            if(bean.get(position).getIs_follow()==1){
                holder.tvAttention.setText("已关注");
                holder.tvAttention.setBackgroundResource(R.drawable.bg_post_sub);
            }else {
                holder.tvAttention.setText("+ 关注");
                holder.tvAttention.setBackgroundResource(R.drawable.bg_post_sub);
            }
          }

        // Attached even when the list is null, and it reports only the position. The receiver must
        // look the row up in its own copy of the list.
        holder.tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickSubscription(position);
            }
        });

        return view;
    }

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
        @BindView(R.id.tv_attention)
        TextView tvAttention;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the listener given to the constructor. Rows already shown use the new one, because
     * each click reads this field at click time.
     */
    public void setOnClickListener(MyOnClickListener listener) {
        this.onClickListener = listener;

    }

    /**
     * Receives the position of the row whose follow button was tapped.
     */
    public interface MyOnClickListener {
        void onClickSubscription(int postion);
    }

}
