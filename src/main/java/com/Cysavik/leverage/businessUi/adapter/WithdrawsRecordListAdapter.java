/*
 * Shows withdrawal records as list rows, one reusable row layout per record. SetData swaps in a
 * new list and asks the widget to redraw, and getCount reads that same list. getView recycles row
 * views through a ViewHolder kept in each view's tag, so Butter Knife binds a row's five text
 * fields only when the row is first inflated.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.WithdrawalsRecordListBean;

import java.util.List;

public class WithdrawsRecordListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Records being shown. The field is null until SetData is first called, and getCount counts
     * that as zero rows.
     */
    private List<WithdrawalsRecordListBean.ListBean> bean;

    public WithdrawsRecordListAdapter(Context context) {
        this.mContext = context;

    }

    /**
     * The list is kept by reference. Later changes to it appear only after another
     * notifyDataSetChanged.
     */
    public void SetData(List<WithdrawalsRecordListBean.ListBean> bean) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no row can be reused, so a new row is inflated and its holder
        // is stored in the tag. Otherwise the stored holder is read back.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_withdraws_record_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
//       1是已打款，0是待打款，-1是驳回
        if (bean.get(position).getCash_state().equals("0")) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_no_money));
            holder.tvStatus.setText("待打款");
        } else if (bean.get(position).getCash_state().equals("1")) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_yes_money));
            holder.tvStatus.setText("已打款");
        } else if (bean.get(position).getCash_state().equals("-1")) {
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_no_money));
            holder.tvStatus.setText("已驳回");
        }
        holder.tvOrderId.setText("提现单号：" + bean.get(position).getCash_id());
        holder.tvMoney.setText("提现金额：" + bean.get(position).getCash_money());
        holder.tvTime.setText(bean.get(position).getCash_apply_time());
        // An empty remark hides tvText with GONE, which also frees its space. A non-empty remark
        // sets it back to VISIBLE, since a recycled row may have been hidden.
        if (bean.get(position).getCash_remark().isEmpty()) {
            holder.tvText.setVisibility(View.GONE);
        } else {
            holder.tvText.setVisibility(View.VISIBLE);
            holder.tvText.setText(bean.get(position).getCash_remark());
        }


        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_text)
        TextView tvText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
