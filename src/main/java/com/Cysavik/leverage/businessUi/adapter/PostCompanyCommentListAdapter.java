/*
 * Shows a list of company comments in a ListView adapter. SetData swaps in a new list and notifies
 * observers, and getCount follows that list. getView builds each row from the comment at its
 * position, setting the attitude icon, name colour, level icon visibility, avatar, optional
 * picture, text and time. Tapping the avatar of a public comment opens either the current member's
 * own circle screen or another member's homepage.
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
import com.Cysavik.leverage.bean.CompanyCommentListBean;
import com.Cysavik.leverage.businessUi.activity.MyCircleActivity;
import com.Cysavik.leverage.businessUi.activity.PersonalHomepageActivity;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class PostCompanyCommentListAdapter extends BaseAdapter {
    private List<CompanyCommentListBean.ListBean> bean;
    private Context mContext;

    public PostCompanyCommentListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the list by reference and asks attached views to redraw; passing null makes getCount
     * return 0, so getView is never asked for a row.
     */
    public void SetData(List<CompanyCommentListBean.ListBean> beanlist) {
        bean = beanlist;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row and holder without looking at convertView, so every
        // branch below starts from the layout's own default state rather than from a previous row.
        View root = LayoutInflater.from(mContext).inflate(R.layout.item_post_company_comment_list, null);
        ViewHolder holder = new ViewHolder(root);
        root.setTag(holder);
        if (bean != null) {
            // getUc_attitude must be non-null here: "1" picks the good icon, "-1" picks the
            // not-good icon, and any other value leaves whatever background the layout defines.
            if(bean.get(position).getUc_attitude().equals("1")){
                holder.imgStatus.setBackgroundResource(R.drawable.companygood);
            }else if(bean.get(position).getUc_attitude().equals("-1")){
                holder.imgStatus.setBackgroundResource(R.drawable.companynogood);
            }
            if(bean.get(position).isIs_vip()){
                holder.tvUserName.setTextColor(mContext.getResources().getColor(R.color.text_user_join_4));
            }else {
                holder.tvUserName.setTextColor(mContext.getResources().getColor(R.color.text_33));
            }

            // Non-public comments hide both the level icon and tvAuthou; the public branch only
            // shows the level icon and leaves tvAuthou as the layout sets it.
            if(bean.get(position).getUc_is_public().equals("1")){
                holder.tvLever.setVisibility(View.VISIBLE);
            }else {
                holder.tvLever.setVisibility(View.GONE);
                holder.tvAuthou.setVisibility(View.GONE);
            }

            Glide.with(mContext).load(bean.get(position).getMember_avatar()).into(holder.imgUserHeard);

            // The comment picture is shown only when its URL is neither null nor empty; otherwise
            // the view is set to GONE so it takes no space.
            if(bean.get(position).getUc_image()!=null&&!"".equals(bean.get(position).getUc_image())){
                holder.imgComment.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.get(position).getUc_image()).into(holder.imgComment);
            }else {
                holder.imgComment.setVisibility(View.GONE);
            }
            Glide.with(mContext).load(bean.get(position).getLevel_icon()).into(holder.tvLever);
            holder.tvUserName.setText( bean.get(position).getMember_nickname());
            holder.tvCommentDetail.setText( bean.get(position).getUc_content());
            holder.tvTime.setText( bean.get(position).getFormat_time());
        }
        // position is final so the listener can use it later; the bean is read at click time, so
        // the lookup uses whatever list SetData last stored.
        holder.imgUserHeard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on non-public comments do nothing. For public ones, a commenter ID equal to
                // MyApp's current member ID opens MyCircleActivity. Any other ID opens
                // PersonalHomepageActivity with the commenter ID under "member_id", and this
                // includes the case where the current member ID is null, because
                // String.equals(null) is false.
                if(bean.get(position).getUc_is_public().equals("1")){
                if(bean.get(position).getUc_member_id().equals(MyApp.getInstance().getMember_id())){
                    Intent intent =new Intent(mContext, MyCircleActivity.class);
                    mContext.startActivity(intent);
                }else  {
                    Intent intent =new Intent(mContext, PersonalHomepageActivity.class);
                    intent.putExtra("member_id",bean.get(position).getUc_member_id());
                    mContext.startActivity(intent);
                }
                  }
                }
        });
        return root;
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
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.img_comment)
        ImageView imgComment;
        @BindView(R.id.lin_item)
        LinearLayout linItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Callback slot set by the host through setOnClickListener; both of its methods receive a row
     * position.
     */
    public MyOnClickListener onClickListener;

    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    public interface MyOnClickListener {
        void onClickLookComment(int position);
        void onClickSubmitComment(int  position);
    }
}
