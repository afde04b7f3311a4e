/*
 * Shows a list of fans with follow buttons. SetData stores the rows, and getView reuses row views
 * through a tag-held ViewHolder, filling avatar, level icon, name, counts and follow state. A tap
 * on the follow button passes the row position to the registered MyOnClickListener. The button is
 * hidden on the logged-in member's own row.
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
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.FansListBean;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class FansListAdapter extends BaseAdapter {
    private Context mContext;
    private List<FansListBean.ListBean> bean;
    /**
     * Called by the follow button; set by the constructor and replaceable through
     * setOnClickListener.
     */
    public MyOnClickListener onClickListener;

    /**
     * 实例化
     */
    public FansListAdapter(Context context, MyOnClickListener onClickListener) {
        mContext = context;
        this.onClickListener=onClickListener;
    }

    /**
     * 列表数据
     */
    public void SetData(List<FansListBean.ListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    /**
     * 返回条数
     */
    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    /**
     * 选中条目
     */
    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the fan bean.
        return position;
    }

    /**
     * 选中条目id
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 返回视图
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        //使用viewHolder+convertView缓存条目布局
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ta_attention_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each attribute below is set in both branches of its check, so a recycled row keeps no
        // text or visibility from its previous position.
        if (bean!=null){
            Glide.with(mContext).load(bean.get(position).getMember_avatar()).into(viewHolder.imgUser);
            Glide.with(mContext).load(bean.get(position).getLevel_icon()).into(viewHolder.imgUserLever);
            viewHolder.tvName.setText(bean.get(position).getMember_nickname());
            // For example, 12 fans and 3 posts give "粉丝 12      内容 3", with six spaces between the
            // two parts.
            viewHolder.tvFans.setText("粉丝"+" "+bean.get(position).getFans_count()+"      "+"内容"+" "+bean.get(position).getCircle_count());
            // An is_follow of "1" shows the followed label; any other value shows the follow
            // prompt. Both states use the same background.
            if (bean.get(position).getIs_follow().equals("1")){
                viewHolder.tvAttention.setText("已关注");
                viewHolder.tvAttention.setBackgroundResource(R.drawable.bg_post_sub);

            }else{
                viewHolder.tvAttention.setText("+ 关注");
                viewHolder.tvAttention.setBackgroundResource(R.drawable.bg_post_sub);

            }
            // The id is compared with the logged-in member id from MyApp, so users get no follow
            // button on their own entry.
            if (bean.get(position).getMember_id().equals(MyApp.getInstance().getMember_id())){
                viewHolder.tvAttention.setVisibility(View.GONE);

            }else{
                viewHolder.tvAttention.setVisibility(View.VISIBLE);
            }
        }

        // The listener is reattached on every call, because a recycled view still holds the
        // listener for the position it showed before.
        viewHolder.tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickSubscription(position);
            }
        });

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
        @BindView(R.id.tv_attention)
        TextView tvAttention;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * 配置点击事件监听器
     */
    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    /**
     * 类的接口 -关注
     * */
    public interface MyOnClickListener {
        /**
         * 关注
         */
        void onClickSubscription(int position);
    }
}
