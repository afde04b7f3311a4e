/*
 * Binds followed companies to rows showing a logo, project name, description and follow label.
 * SetData swaps in the caller's list and redraws. getView reuses recycled rows through a
 * ViewHolder kept in the view tag, and rebinds every field on each call, including the follow
 * button's click handler. Taps on that button go to the MyOnClickListener given at construction.
 * That listener receives only the row position and must look up the company in its own list.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.CompanyAttentionListBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * List adapter for followed companies, the company tab beside TaAttentionListAdapter. The follow
 * button on each row reports its position to the listener.
 */
public class AttentCompanyListAdapter extends BaseAdapter {
    private Context mContext;
    private List<CompanyAttentionListBean.ListBean> bean;
    /**
     * Public, and read at click time, so a replacement takes effect on the next tap.
     */
    public MyOnClickListener onClickListener;

    public AttentCompanyListAdapter(Context context, MyOnClickListener onClickListener) {
        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    public void SetData(List<CompanyAttentionListBean.ListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list, as before the first SetData, shows no rows.
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the company; callers index their own list instead.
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
            // Inflated without a parent, so the list does not supply layout parameters for the
            // row's root.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_ta_attention_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Glide.with(mContext).load(bean.get(position).getCompany_logo()).into(holder.imgUser);
        holder.tvName.setText(bean.get(position).getCompany_project_name());
        holder.tvFans.setText(bean.get(position).getCompany_desc());
        // Only an is_follow value of 1 shows the followed label.
        if (bean.get(position).getIs_follow() == 1) {
            holder.tvAttention.setText("已关注");
        } else {
            holder.tvAttention.setText("+ 关注");
        }
        // The background is set on every bind and is the same for both follow states.
        holder.tvAttention.setBackgroundResource(R.drawable.bg_post_sub);
        // A new listener on each bind stops a recycled row from reporting the position it had
        // before.
        holder.tvAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickSubscription(position);
            }
        });
        return view;
    }

    static class ViewHolder {
        ImageView imgUser;
        TextView tvName;
        TextView tvFans;
        TextView tvAttention;

        ViewHolder(View view) {
            imgUser = view.findViewById(R.id.img_user);
            tvName = view.findViewById(R.id.tv_name);
            tvFans = view.findViewById(R.id.tv_fans);
            tvAttention = view.findViewById(R.id.tv_attention);
        }
    }

    /**
     * Callback for taps on a row's follow button.
     */
    public interface MyOnClickListener {
        void onClickSubscription(int postion);
    }
}
