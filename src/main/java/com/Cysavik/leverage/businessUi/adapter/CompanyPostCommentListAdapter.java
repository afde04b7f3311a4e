/*
 * Shows a company's posted comments: SetData stores the rows and a display state, and getView
 * builds a fresh row for each position. Each row is styled from its attitude, VIP, public and
 * image fields, and its taps are wired. Taps on the reply count and the comment button pass the
 * row position to the registered MyOnClickListener. A tap on the avatar opens a profile screen
 * when the comment is public.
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
import com.Cysavik.leverage.bean.CompanyDetailBean;
import com.Cysavik.leverage.businessUi.activity.MyCircleActivity;
import com.Cysavik.leverage.businessUi.activity.PersonalHomepageActivity;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 公司评论列表适配器
 */
public class CompanyPostCommentListAdapter extends BaseAdapter {
    private Context mContext;
    private List<CompanyDetailBean.ListBean> bean;
    /**
     * Public copy of the listener, set only by setOnClickListener; the row handlers call
     * mMyOnClickListener instead.
     */
    public MyOnClickListener onClickListener;
    /**
     * Listener the row click handlers call. Both the constructor and setOnClickListener assign it,
     * so the later call wins.
     */
    private MyOnClickListener mMyOnClickListener;
    /**
     * Display state from SetData. Only "1" shows the tvAuthou label on public comments, and it
     * defaults to "1" until SetData runs.
     */
    private  String state="1";

    /**
     * 实例化
     */
    public CompanyPostCommentListAdapter(Context context, MyOnClickListener onClickListener) {
        mContext = context;
        mMyOnClickListener = onClickListener;
    }

    /**
     * 列表数据
     */
    public void SetData(List<CompanyDetailBean.ListBean> bean,String state) {
        // Keeps the caller's list reference, so click handlers read whatever that list holds when
        // tapped.
        this.bean = bean;
        this.state=state;
        notifyDataSetChanged();
    }

    /**
     * 返回条数
     */
    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown before SetData.
        return bean != null ? bean.size() : 0;
    }

    /**
     * 选中条目
     */
    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the row bean.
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

        //每次都重新加载条目布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_post_comment_list, null);
        // A new view is inflated on every call, so each row starts from layout defaults. Anything
        // a branch below leaves untouched, such as the background when the attitude is neither "1"
        // nor "-1", keeps the layout's value.
        CompanyPostCommentListAdapter.ViewHolder viewHolder = new CompanyPostCommentListAdapter.ViewHolder(view);
        view.setTag(viewHolder);

        // Each listener captures this call's position, so the callback gets the index of the
        // tapped row.
        viewHolder.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyOnClickListener.onClickLookComment(position);
            }
        });
        viewHolder.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyOnClickListener.onClickSubmitComment(position);
            }
        });


        if (bean!=null){
            // Attitude "1" selects the good background and icon, and "-1" selects the bad ones;
            // any other value sets neither.
            if (bean.get(position).getUc_attitude().equals("1")){
                //好评
                viewHolder.linItem.setBackgroundResource(R.drawable.bg_post_comment_good);
                viewHolder.imgStatus.setBackgroundResource(R.drawable.commentgood);

            }else if (bean.get(position).getUc_attitude().equals("-1")){
                //差评
                viewHolder.linItem.setBackgroundResource(R.drawable.bg_post_comment_no_good);
                viewHolder.imgStatus.setBackgroundResource(R.drawable.commentnogood);
            }
            if (bean.get(position).isIs_vip()){
                //超级用户
                viewHolder.tvUserName.setTextColor(mContext.getResources().getColor(R.color.text_user_join_4));
            }else{
                //普通用户
                viewHolder.tvUserName.setTextColor(mContext.getResources().getColor(R.color.text_33));
            }
            // A public comment shows the level icon, plus the tvAuthou label when state is "1"; a
            // private comment hides both. For example, a public comment with state "2" shows only
            // the level icon.
            if (bean.get(position).getUc_is_public().equals("1")){
                //公开
                viewHolder.tvLever.setVisibility(View.VISIBLE);
                if (state.equals("1")){
                    viewHolder.tvAuthou.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.tvAuthou.setVisibility(View.GONE);
                }

            }else{
                //不公开
                viewHolder.tvLever.setVisibility(View.GONE);
                viewHolder.tvAuthou.setVisibility(View.GONE);

            }
            Glide.with(mContext).load(bean.get(position).getMember_avatar()).into(viewHolder.imgUserHeard);
            // The comment image is loaded and shown only for a non-null, non-empty URL; otherwise
            // the view is hidden and Glide is not called.
            if (bean.get(position).getFormat_image()==null||"".equals(bean.get(position).getFormat_image())){
                //没有图片
                viewHolder.imgComment.setVisibility(View.GONE);
            }else{
                viewHolder.imgComment.setVisibility(View.VISIBLE);

                Glide.with(mContext).load(bean.get(position).getFormat_image()).into(viewHolder.imgComment);

            }

            Glide.with(mContext).load(bean.get(position).getLevel_icon()).into(viewHolder.tvLever);
            viewHolder.tvUserName.setText(bean.get(position).getMember_nickname());
            viewHolder.tvCommentDetail.setText(bean.get(position).getUc_content());

            // A count of "0" hides the reply link. Any other string is shown with a suffix, so "5"
            // becomes "5人热议 >".
            if ( bean.get(position).getJoin_comment_count().equals("0")){
                viewHolder.tvNum.setVisibility(View.GONE);
            }else{
                viewHolder.tvNum.setVisibility(View.VISIBLE);
                viewHolder.tvNum.setText(bean.get(position).getJoin_comment_count()+"人热议 >");
            }


            long lt = Long.valueOf(bean.get(position).getUc_create_time())*1000;
            Calendar cal =Calendar.getInstance();
            cal.setTimeInMillis(lt);
            Date d= cal.getTime();
            SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
            String sd = s.format(d);

            viewHolder.tvTime.setText(bean.get(position).getFormat_time());
        }

        /**
         * 点击用户头像进入主页
         */
        viewHolder.imgUserHeard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Private comments ignore the tap. A public comment opens MyCircleActivity when
                // its member id matches the logged-in id from MyApp; otherwise it opens
                // PersonalHomepageActivity with that id as the "member_id" extra.
                if (bean.get(position).getUc_is_public().equals("1")){
                    //公开
                    if (bean.get(position).getUc_member_id().equals(MyApp.getInstance().getMember_id())){
                        //进入我的主页
                        Intent intent = new Intent(mContext, MyCircleActivity.class);
                        mContext.startActivity(intent);
                    }
                    else{
                        //进入别人主页
                        Intent intent = new Intent(mContext, PersonalHomepageActivity.class);
                        intent.putExtra("member_id",bean.get(position).getUc_member_id());
                        mContext.startActivity(intent);
                    }
                }

            }
        });

        return view;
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

    /**
     * 配置点击事件监听器
     */
    public void setOnClickListener(MyOnClickListener onClickListener) {
        // Sets both listener fields, replacing the one passed to the constructor.
        this.onClickListener = onClickListener;
        this.mMyOnClickListener = onClickListener;
    }

    /**
     * 类的接口 -评论点击事件
     */
    public interface MyOnClickListener {
        /**
         * 查看评论
         */
        void onClickLookComment(int position);

        /**
         * 提交评论
         */
        void onClickSubmitComment(int position);

    }
}
