/*
 * Backs an AdapterView list of people who commented, one row per bean. SetData swaps in the list
 * and refreshes. getView fills a recycled or newly inflated row through its ButterKnife holder. A
 * tap on the follow label is passed back by row position to the MyOnClickListener. The label's
 * visibility and text depend on the row's member ids and on the logged-in member id and account
 * type read from MyApp.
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
import com.Cysavik.leverage.bean.CommentPeopleListBean;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class CommentPeopleListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until SetData is first called; getCount and getView treat null as an empty list.
     */
    private List<CommentPeopleListBean.ListBean> bean;
    public MyOnClickListener onClickListener;

    public interface MyOnClickListener {
        void onClickSubscription(int position);
    }

    public CommentPeopleListAdapter(Context context, MyOnClickListener onClickListener) {
        mContext = context;
        this.onClickListener = onClickListener;
    }

    public void SetData(List<CommentPeopleListBean.ListBean> list) {
        bean = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the bean at that position, so callers get no row data
        // from here.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CommentPeopleListAdapter.ViewHolder holder;
        if (convertView == null) {
            // The holder is built once per inflated row and stored as the tag, so recycled rows
            // reuse their looked-up views.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_people_list, null);
            holder = new CommentPeopleListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CommentPeopleListAdapter.ViewHolder) convertView.getTag();

        }
        //订阅
        if (bean != null) {
            //头像
            Glide.with(mContext).load(bean.get(position).getMember_avatar()).into(holder.imgUser);
            //等级
            Glide.with(mContext).load(bean.get(position).getLevel_icon()).into(holder.imgUserLever);
            //姓名
            holder.tvName.setText(bean.get(position).getMember_nickname());
            //留言时间
            holder.tvTime.setText(bean.get(position).getFormat_time());
            // Traced: cr_member_id "-1" hides the label. Otherwise it shows unless the row's
            // member_id equals the logged-in member id. Both inner checks only ever set INVISIBLE.
            if(bean.get(position).getCr_member_id().equals("-1")){
                holder.tvAttention.setVisibility(View.INVISIBLE);
                if(bean.get(position).getMember_id().equals(MyApp.getInstance().getMember_id())){
                    holder.tvAttention.setVisibility(View.INVISIBLE);
                }
            }else {
                holder.tvAttention.setVisibility(View.VISIBLE);
                if(bean.get(position).getMember_id().equals(MyApp.getInstance().getMember_id())){
                    holder.tvAttention.setVisibility(View.INVISIBLE);
                }
            }

            // Runs after the rules above, so any account type other than "1" hides the label
            // whatever they decided.
            if(!MyApp.getInstance().getAccountType().equals("1")){
                holder.tvAttention.setVisibility(View.INVISIBLE);
            }
            // Both follow states use the same background and differ only in text; is_follow 1
            // shows the already-followed wording.
            if(bean.get(position).getIs_follow() == 1){
                holder.tvAttention.setText("已关注");
                holder.tvAttention.setBackgroundResource(R.drawable.bg_post_sub);
            }else {
                holder.tvAttention.setText("+ 关注");
                holder.tvAttention.setBackgroundResource(R.drawable.bg_post_sub);
            }

        }
        // Set on every call, outside the null check, so a recycled row reports its current
        // position. The listener field is read at click time, so setOnClickListener also affects
        // rows already shown.
        holder.tvAttention.setOnClickListener(new View.OnClickListener() {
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
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_attention)
        TextView tvAttention;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
