/*
 * Feeds an AdapterView with message rows taken from one of four bean lists. The int type chooses
 * which list is counted, which row layout is inflated and which click routes are wired. Callers
 * pass data through one of the SetData methods, which store the list and type and call
 * notifyDataSetChanged, so the list asks getCount and getView again. getView binds each row
 * through a ButterKnife-filled holder and attaches listeners that start post, company or profile
 * screens. messageType, fixed at construction, chooses between the personal and company post
 * screens.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.app.MyApp;
import com.Cysavik.leverage.bean.MessageIpType1ListBean;
import com.Cysavik.leverage.bean.MessageIpType2ListBean;
import com.Cysavik.leverage.bean.MessageIpType3ListBean;
import com.Cysavik.leverage.bean.MessageIpType4ListBean;
import com.Cysavik.leverage.businessUi.activity.CompanyHomepageActivity;
import com.Cysavik.leverage.businessUi.activity.CompanyPostDetailActivity;
import com.Cysavik.leverage.businessUi.activity.MyCircleActivity;
import com.Cysavik.leverage.businessUi.activity.PersonalHomepageActivity;
import com.Cysavik.leverage.businessUi.activity.PostDetailActivity;
import com.Cysavik.leverage.view.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.List;

public class MessageIpPostListAdapter extends BaseAdapter {
    /**
     * All four lists may be held at once, but only the one matching type is counted and shown.
     */
    private List<MessageIpType1ListBean.ListBean> bean1;
    private List<MessageIpType2ListBean.ListBean> bean2;
    private List<MessageIpType3ListBean.ListBean> bean3;
    private List<MessageIpType4ListBean.ListBean> bean4;
    /**
     * Written by every SetData method. Values 1 and 5 read bean1, 2 reads bean2, 3 reads bean3 and
     * 4 reads bean4; any other value, including the initial 0, shows no rows.
     */
    private int type;
    private Context mContext;
    /**
     * Stays 0 with the one-argument constructor. Only the value 1 sends post taps to
     * PostDetailActivity; every other value takes the company branches.
     */
    private int messageType = 0;


    /**
     * Leaves messageType at 0, so post and link taps open the company screens.
     */
    public MessageIpPostListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public MessageIpPostListAdapter(Context mContext, int messageType) {
        this.messageType = messageType;
        this.mContext = mContext;
    }

    /**
     * The type argument, not which setter is called, decides the list read later. For example,
     * SetData(list, 2) stores bean1, but getCount then counts bean2. Pass 1 or 5 here.
     */
    public void SetData(List<MessageIpType1ListBean.ListBean> bean1, int type) {
        this.bean1 = bean1;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Pair with type 2. The other lists keep whatever they last held.
     */
    public void SetData2(List<MessageIpType2ListBean.ListBean> bean2, int type) {
        this.bean2 = bean2;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Pair with type 3. The other lists keep whatever they last held.
     */
    public void SetData3(List<MessageIpType3ListBean.ListBean> bean3, int type) {
        this.bean3 = bean3;
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Pair with type 4. The other lists keep whatever they last held.
     */
    public void SetData4(List<MessageIpType4ListBean.ListBean> bean4, int type) {
        this.bean4 = bean4;
        this.type = type;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Type 5 shares bean1 with type 1. For example, type 5 with a three-item bean1 gives 3
        // rows, while type 6 or the initial 0 gives 0. A null list also counts as 0, so no row of
        // it is requested from getView.
        if (type == 1 || type == 5) {
            return null == bean1 ? 0 : bean1.size();
        } else if (type == 2) {
            return null == bean2 ? 0 : bean2.size();
        } else if (type == 3) {
            return null == bean3 ? 0 : bean3.size();
        } else if (type == 4) {
            return null == bean4 ? 0 : bean4.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed as an Integer, not a bean.
        return i;
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an id refers to a different message once the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Only the holder for the active type is assigned; the others stay null for this call.
        ViewHolder viewHolder = null;
        ViewHolder2 viewHolder2 = null;
        ViewHolder3 viewHolder3 = null;

        if (type == 1) {
            // A new row is inflated on every call instead of reusing view, so each row gets fresh
            // listeners bound to this position i.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_ip1_news_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
            // Glide loads the avatar asynchronously into the circular view, tied to mContext's
            // lifecycle.
            Glide.with(mContext).load(bean1.get(i).getMember_avatar()).into(viewHolder.imgUserHeard);
            viewHolder.tvName.setText(bean1.get(i).getMember_nickname());
            viewHolder.tvNews.setText(bean1.get(i).getMail_text());
            viewHolder.tvTime.setText(bean1.get(i).getMail_time());
            viewHolder.tvCommentDetail.setText(bean1.get(i).getMail_fc_title());
            // Tapping the post-title block opens the post by its mail_fc_id, in the personal or
            // company detail screen depending on messageType.
            viewHolder.linDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //messageType  1 个人   2 公司
                    if (messageType == 1) {
                        Intent intent = new Intent(mContext, PostDetailActivity.class);
                        // bean1.get(i) is read again at tap time. If SetData replaced bean1 in the
                        // meantime, the tap opens whatever now sits at position i.
                        intent.putExtra("fc_id", bean1.get(i).getMail_fc_id());
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, CompanyPostDetailActivity.class);
                        intent.putExtra("fc_id", bean1.get(i).getMail_fc_id());
                        mContext.startActivity(intent);
                    }
                }
            });
            // The avatar opens a profile only when mail_is_public is exactly "1"; any other value
            // makes the tap do nothing. The current user's own id leads to MyCircleActivity, and
            // anyone else's to PersonalHomepageActivity with their member_id.
            viewHolder.imgUserHeard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean1.get(i).getMail_is_public().equals("1")) {
                        String member_id = bean1.get(i).getMember_id();
                        // The app's stored id is the receiver of equals, so a null member_id from
                        // the bean compares unequal and opens the other-person profile.
                        if (MyApp.getInstance().getMember_id().equals(member_id)) {
                            Intent intent = new Intent(mContext, MyCircleActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, PersonalHomepageActivity.class);
                            intent.putExtra("member_id", bean1.get(i).getMember_id());
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
        } else if (type == 2) {
            // Type 2 uses its own layout, which adds tv_comment for the comment text; otherwise
            // the row is set up as in type 1.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_ip2_news_list, null);
            viewHolder2 = new ViewHolder2(view);
            view.setTag(viewHolder2);
            Glide.with(mContext).load(bean2.get(i).getMember_avatar()).into(viewHolder2.imgUserHeard);
            viewHolder2.tvName.setText(bean2.get(i).getMember_nickname());
            viewHolder2.tvNews.setText(bean2.get(i).getMail_text());
            viewHolder2.tvTime.setText(bean2.get(i).getMail_time());
            viewHolder2.tvCommentDetail.setText(bean2.get(i).getMail_fc_title());
            viewHolder2.tvComment.setText(bean2.get(i).getMail_comment());

            // Same post routing as type 1, but reading bean2.
            viewHolder2.linDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (messageType == 1) {
                        Intent intent = new Intent(mContext, PostDetailActivity.class);
                        intent.putExtra("fc_id", bean2.get(i).getMail_fc_id());
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, CompanyPostDetailActivity.class);
                        intent.putExtra("fc_id", bean2.get(i).getMail_fc_id());
                        mContext.startActivity(intent);
                    }
                }
            });
            // Same public-only profile rule as type 1, applied to bean2.
            viewHolder2.imgUserHeard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean2.get(i).getMail_is_public().equals("1")) {
                        String member_id = bean2.get(i).getMember_id();
                        if (MyApp.getInstance().getMember_id().equals(member_id)) {
                            Intent intent = new Intent(mContext, MyCircleActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, PersonalHomepageActivity.class);
                            intent.putExtra("member_id", bean2.get(i).getMember_id());
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
        } else if (type == 3) {
            // Types 3 and 4 share the system-news layout and ViewHolder3, which has no name or
            // title views. A link appended to the message text takes the place of the title block.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_system_news_list, null);
            viewHolder3 = new ViewHolder3(view);
            view.setTag(viewHolder3);

            Glide.with(mContext).load(bean3.get(i).getMember_avatar()).into(viewHolder3.ImgUser);
            viewHolder3.tvTime.setText(bean3.get(i).getMail_time());

            //内容文字色彩
            String s = bean3.get(i).getMail_text() + " 去查看>>";
            SpannableString spannableString = new SpannableString(s);
            // The label is appended after a space, and the span covers exactly its five
            // characters. For example, with mail text "Hi", s has length 8, indexOf returns 3 and
            // the span runs from 3 to 8.
            int start = s.indexOf("去查看>>");
            // This span is the only tappable part of tvNews. messageType 1 opens the personal
            // post; otherwise mail_info_type "1" opens the company homepage, and any other value
            // opens the company post detail.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (messageType == 1) {
                        Intent intent = new Intent(mContext, PostDetailActivity.class);
                        intent.putExtra("fc_id", bean3.get(i).getMail_fc_id());
                        mContext.startActivity(intent);
                    } else if (bean3.get(i).getMail_info_type().equals("1")) {

                        Intent intent = new Intent(mContext, CompanyHomepageActivity.class);
                        // For a company homepage the same mail_fc_id value is sent, but under the
                        // key company_id.
                        intent.putExtra("company_id", bean3.get(i).getMail_fc_id());
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, CompanyPostDetailActivity.class);
                        intent.putExtra("fc_id", bean3.get(i).getMail_fc_id());
                        mContext.startActivity(intent);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Draws the link in the bg_client_tab colour with an underline, replacing the
                    // default link colour.
                    ds.setColor(mContext.getResources().getColor(R.color.bg_client_tab));
                    ds.setUnderlineText(true);
                }
            };

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
            spannableString.setSpan(clickableSpan, start, start + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan,
            // so the label would not react.
            viewHolder3.tvNews.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder3.tvNews.setText(spannableString);
            // A transparent highlight hides the tint that LinkMovementMethod otherwise paints over
            // the pressed span.
            viewHolder3.tvNews.setHighlightColor(Color.TRANSPARENT);

            // Unlike types 1, 2 and 5, there is no mail_is_public check here: every avatar tap
            // opens a profile.
            viewHolder3.ImgUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String member_id = bean3.get(i).getMember_id();
                    if (MyApp.getInstance().getMember_id().equals(member_id)) {
                        Intent intent = new Intent(mContext, MyCircleActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, PersonalHomepageActivity.class);
                        intent.putExtra("member_id", bean3.get(i).getMember_id());
                        mContext.startActivity(intent);
                    }
                }
            });
        } else if (type == 4) {
            // Type 4 repeats type 3 on bean4; only the avatar's target differs.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_system_news_list, null);
            viewHolder3 = new ViewHolder3(view);
            view.setTag(viewHolder3);

            Glide.with(mContext).load(bean4.get(i).getMember_avatar()).into(viewHolder3.ImgUser);
            viewHolder3.tvTime.setText(bean4.get(i).getMail_time());

            //内容文字色彩
            String s = bean4.get(i).getMail_text() + " 去查看>>";
            SpannableString spannableString = new SpannableString(s);
            int start = s.indexOf("去查看>>");
            // Same three-way routing as type 3, using bean4's fields.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (messageType == 1) {
                        Intent intent = new Intent(mContext, PostDetailActivity.class);
                        intent.putExtra("fc_id", bean4.get(i).getMail_fc_id());
                        mContext.startActivity(intent);
                    } else if (bean4.get(i).getMail_info_type().equals("1")) {

                        Intent intent = new Intent(mContext, CompanyHomepageActivity.class);
                        intent.putExtra("company_id", bean4.get(i).getMail_fc_id());
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, CompanyPostDetailActivity.class);
                        intent.putExtra("fc_id", bean4.get(i).getMail_fc_id());
                        mContext.startActivity(intent);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(mContext.getResources().getColor(R.color.bg_client_tab));
                    ds.setUnderlineText(true);
                }
            };

            spannableString.setSpan(clickableSpan, start, start + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewHolder3.tvNews.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder3.tvNews.setText(spannableString);
            viewHolder3.tvNews.setHighlightColor(Color.TRANSPARENT);

            viewHolder3.ImgUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 4 identifies the person by mail_operate_id instead of member_id, both
                    // for the own-profile check and for the member_id extra.
                    String mail_operate_id = bean4.get(i).getMail_operate_id();
                    if (MyApp.getInstance().getMember_id().equals(mail_operate_id)) {
                        Intent intent = new Intent(mContext, MyCircleActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, PersonalHomepageActivity.class);
                        intent.putExtra("member_id", bean4.get(i).getMail_operate_id());
                        mContext.startActivity(intent);
                    }
                }
            });
        } else if (type == 5) {
            // Type 5 reads bean1 with the type 1 layout and setup, except that the title block is
            // hidden.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_ip1_news_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
            Glide.with(mContext).load(bean1.get(i).getMember_avatar()).into(viewHolder.imgUserHeard);
            viewHolder.tvName.setText(bean1.get(i).getMember_nickname());
            viewHolder.tvNews.setText(bean1.get(i).getMail_text());
            viewHolder.tvTime.setText(bean1.get(i).getMail_time());
            viewHolder.tvCommentDetail.setText(bean1.get(i).getMail_fc_title());
            // With lin_detail GONE, the listener attached below cannot be reached while the view
            // stays hidden.
            viewHolder.linDetail.setVisibility(View.GONE);
            viewHolder.linDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (messageType == 1) {
                        Intent intent = new Intent(mContext, PostDetailActivity.class);
                        intent.putExtra("fc_id", bean1.get(i).getMail_fc_id());
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, CompanyPostDetailActivity.class);
                        intent.putExtra("fc_id", bean1.get(i).getMail_fc_id());
                        mContext.startActivity(intent);
                    }
                }
            });
            viewHolder.imgUserHeard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean1.get(i).getMail_is_public().equals("1")) {
                        String member_id = bean1.get(i).getMember_id();
                        if (MyApp.getInstance().getMember_id().equals(member_id)) {
                            Intent intent = new Intent(mContext, MyCircleActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, PersonalHomepageActivity.class);
                            intent.putExtra("member_id", bean1.get(i).getMember_id());
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
        }
        // For a type outside 1 to 5, view comes back as passed in, possibly null. getCount returns
        // 0 for such types, so normal counting does not reach this path.
        return view;
    }

    /**
     * Holder for item_ip1_news_list rows (types 1 and 5). ButterKnife fills the annotated fields,
     * which therefore must not be private.
     */
    static class ViewHolder {
        @BindView(R.id.img_user_heard)
        CircleImageView imgUserHeard;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_news)
        TextView tvNews;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_comment_detail)
        TextView tvCommentDetail;
        @BindView(R.id.lin_detail)
        LinearLayout linDetail;

        ViewHolder(View view) {
            // The row must already be inflated, because each field is looked up by id inside it.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_ip2_news_list rows (type 2). It is the same as ViewHolder plus tvComment, so
     * that layout must contain tv_comment.
     */
    static class ViewHolder2 {
        @BindView(R.id.img_user_heard)
        CircleImageView imgUserHeard;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_news)
        TextView tvNews;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.lin_detail)
        LinearLayout linDetail;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_comment_detail)
        TextView tvCommentDetail;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for item_system_news_list rows (types 3 and 4), holding only the text, time and
     * avatar views.
     */
    static class ViewHolder3 {
        @BindView(R.id.tv_news)
        TextView tvNews;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.img_user)
        CircleImageView ImgUser;

        ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
