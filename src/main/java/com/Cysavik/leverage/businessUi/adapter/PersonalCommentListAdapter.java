/*
 * Renders a member's comments as list rows: avatar, nickname and time, the comment text with an
 * optional clickable image link, and, when the comment answers another, a quoted parent block with
 * its own link. SetData replaces the list and triggers a redraw. getView reuses or inflates a row
 * and restyles the parts that depend on the entry, so recycled rows do not keep an earlier entry's
 * look. It wires tvPlay to the listener only when the comment's uc_member_id matches MyApp's
 * member id. Image links open LookImgAndMp4Dialog through the FragmentManager passed to the
 * constructor.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.PersonalCommentListBean;
import com.Cysavik.leverage.dialog.LookImgAndMp4Dialog;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class PersonalCommentListAdapter extends BaseAdapter {
    /**
     * Used only to show the image dialog when a link marker is tapped.
     */
    private FragmentManager fm;
    private Context mContext;
    private List<PersonalCommentListBean.ListBean> bean;

    /**
     * Read when tvPlay is tapped, not when the row is bound. Replacing it directly or through
     * setOnClickListener therefore also affects rows already on screen.
     */
    public MyOnClickListener onClickListener;

    public PersonalCommentListAdapter(Context mContext, FragmentManager fm, MyOnClickListener onClickListener) {
        this.mContext = mContext;
        this.onClickListener = onClickListener;
        this.fm = fm;
    }

    /**
     * Keeps the caller's list by reference, so link taps and later getView calls read whatever
     * that list holds at that moment.
     */
    public void SetData(List<PersonalCommentListBean.ListBean> bean) {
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
        // A row is inflated only when there is nothing to recycle. The holder, with its captured
        // backgrounds, is kept in the view tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_personal_comment_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (bean != null) {

            // Only "1" and "-1" set a style; any other value restores the layout's own
            // backgrounds, so a recycled row does not keep the previous comment's look.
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


           // Both branches set a colour, so a recycled row does not keep a previous entry's VIP
           // name colour.
           if(bean.get(position).isIs_vip()){
               holder.tvUserName.setTextColor(mContext.getResources().getColor(R.color.text_user_join_4));
           }else {
               holder.tvUserName.setTextColor(mContext.getResources().getColor(R.color.text_33));
           }

            Glide.with(mContext).load(bean.get(position).getMember_avatar()).into(holder.imgUserHeard);
            holder.tvUserName.setText(bean.get(position).getMember_nickname());
            holder.tvCommentDetail.setText(bean.get(position).getFc_title());
            holder.tvTime.setText(bean.get(position).getFormat_time());
            // The null test comes second but still works: for a null image, "".equals returns
            // false, so the first test passes and the null test then sends the entry to the
            // plain-text branch. Either null or empty shows only uc_content.
            if(!"".equals(bean.get(position).getFormat_image())&& bean.get(position).getFormat_image()!=null){
                // For example, content "Nice" becomes "Nice" followed by the bracketed marker, and
                // only the marker's characters become clickable.
                String target = bean.get(position).getUc_content()+"[查看图片]";//要显示的源字符串

                SpannableString spannableString = new SpannableString(target);
                // The span starts at the marker's first index and ends at start plus marker
                // length. For "Nice", with a six-character marker, the span covers indexes 4 to
                // 10.
                int rest1 = target.indexOf("[查看图片]");
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // Reads the list at tap time, not bind time, so it opens the image of
                        // whichever entry sits at this position when the marker is pressed.
                        LookImgAndMp4Dialog lookDialog = new LookImgAndMp4Dialog(1,mContext,bean.get(position).getFormat_image());
                        lookDialog.show(fm, LookImgAndMp4Dialog.class.getSimpleName());
                    }
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(mContext.getResources().getColor(R.color.text_99));
                        ds.setUnderlineText(true);//显示下划线
                    }
                },rest1,rest1 + "[查看图片]".length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without a LinkMovementMethod, the TextView does not route taps to spans, and the
                // ClickableSpan's onClick never runs.
                holder.tvComment.setMovementMethod(LinkMovementMethod.getInstance());//锚点
                holder.tvComment.setText(spannableString);
                // Hides the highlight the TextView would otherwise paint behind the marker while
                // it is pressed.
                holder.tvComment.setHighlightColor(Color.TRANSPARENT);//点击背景透明
            }else {
                holder.tvComment.setText(bean.get(position).getUc_content());
            }

        }

        // An empty parent_comment hides the whole quoted block. Any other text shows the block,
        // and the code below refills every part of it.
        if (!bean.get(position).getParent_comment().equals("")) {
            holder.linComment.setVisibility(View.VISIBLE);
            // Unlike the row's own attitude, an unknown parent attitude hides the status icon
            // instead of restoring the layout's one.
            if (bean.get(position).getParent_attitude().equals("1")) {
                holder.imgCommentStatus.setVisibility(View.VISIBLE);
                holder.imgCommentStatus.setBackgroundResource(R.drawable.commentgood);
            } else if (bean.get(position).getParent_attitude().equals("-1")) {
                holder.imgCommentStatus.setVisibility(View.VISIBLE);
                holder.imgCommentStatus.setBackgroundResource(R.drawable.commentnogood);
            } else {
                holder.imgCommentStatus.setVisibility(View.GONE);
            }
            // Loads the parent commenter's avatar into the quoted block. Like the row avatar, it
            // replaces any earlier request made for this recycled view.
            Glide.with(mContext).load(bean.get(position).getParent_member_avatar()).into(holder.imgCommentUserHeard);
            holder.tvCommentUserName.setText(bean.get(position).getParent_member_nickname());
            holder.tvCommentTime.setText(bean.get(position).getParent_format_time());
            // Uses the same null-or-empty test and link marker as the row's own comment, but
            // builds on parent_comment, writes to tvCommentText and opens parent_format_image.
            if(!"".equals(bean.get(position).getParent_format_image())&& bean.get(position).getParent_format_image()!=null){
                String target = bean.get(position).getParent_comment()+"[查看图片]";//要显示的源字符串
                SpannableString spannableString = new SpannableString(target);
                int rest1 = target.indexOf("[查看图片]");
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        LookImgAndMp4Dialog lookDialog = new LookImgAndMp4Dialog(1,mContext,bean.get(position).getParent_format_image());
                        lookDialog.show(fm, LookImgAndMp4Dialog.class.getSimpleName());
                    }
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(mContext.getResources().getColor(R.color.text_99));
                        ds.setUnderlineText(true);//显示下划线
                    }
                },rest1,rest1 + "[查看图片]".length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvCommentText.setMovementMethod(LinkMovementMethod.getInstance());//锚点
                holder.tvCommentText.setText(spannableString);
                holder.tvCommentText.setHighlightColor(Color.TRANSPARENT);//点击背景透明
            }else {
                holder.tvCommentText.setText(bean.get(position).getParent_comment());
            }
        } else {
            holder.linComment.setVisibility(View.GONE);
        }

        // Other members' comments get a null listener, so a recycled row cannot report a tap for a
        // comment that is not the member's own.
        if (bean.get(position).getUc_member_id().equals(MyApp.getInstance().getMember_id())) {
            holder.tvPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes only the row position. The listener must look the entry up in the
                    // same list that SetData supplied.
                    onClickListener.onClickSet(position);
                }
            });
        } else {
            holder.tvPlay.setOnClickListener(null);
        }

        return convertView;
    }

    /**
     * Kept in each row's tag. Besides the bound views, it stores the layout's own backgrounds,
     * which the attitude check restores for values other than "1" and "-1".
     */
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
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.img_comment_user_heard)
        CircleImageView imgCommentUserHeard;
        @BindView(R.id.tv_comment_user_name)
        TextView tvCommentUserName;
        @BindView(R.id.img_comment_status)
        ImageView imgCommentStatus;
        @BindView(R.id.tv_comment_time)
        TextView tvCommentTime;
        @BindView(R.id.tv_comment_text)
        TextView tvCommentText;
        @BindView(R.id.lin_comment)
        LinearLayout linComment;
        @BindView(R.id.tv_comment_detail)
        TextView tvCommentDetail;
        @BindView(R.id.tv_play)
        ImageView tvPlay;
        @BindView(R.id.lin_detail)
        LinearLayout linDetail;
        @BindView(R.id.lin_item)
        LinearLayout linItem;

        /**
         * Backgrounds that item_personal_comment_list gives linItem and imgStatus. Either may be
         * null if the layout sets none, in which case restoring it removes the background.
         */
        Drawable linItemBackground;
        Drawable imgStatusBackground;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Captured right after binding and before getView restyles anything, so these hold the
            // layout's original drawables. Reading them later could pick up a previous entry's
            // attitude style.
            linItemBackground = linItem.getBackground();
            imgStatusBackground = imgStatus.getBackground();
        }
    }

    public void setOnClickListener(MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Callback for a tvPlay tap that receives the row position. It is set through the constructor,
     * the public field or setOnClickListener.
     */
    public interface MyOnClickListener {
        void onClickSet(int position);
    }
}
