/*
 * Shows a list of gold-coin packages as tiles, each with a price line, an amount line and a
 * highlight when chosen. SetData stores the list and redraws. getView reuses rows through a
 * ViewHolder in the view tag, writes the price and amount, then sets all three text colours and
 * the tile background from the bean's isSelect flag. Selection lives in the beans, so after it
 * changes, views show the new state only when the adapter is notified and getView runs again.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.CoinGoldListBean;

import java.util.ArrayList;

public class CoinGoldListAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<CoinGoldListBean> bean;

    public CoinGoldListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public  void  SetData(ArrayList<CoinGoldListBean> bean){
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return  bean!=null ? bean.size() : 0 ;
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
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        if (view == null) {
            // A new row binds its four views once and keeps the holder in its tag for reuse.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_coin_gold_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // There is no null check: getView is only asked for positions below getCount, which is 0
        // while bean is null.
        holder.tvTab2View2.setText(bean.get(i).getGold_price());
        // For example, a gold_num of 100 shows as 到账 100金币; tvTab2View1 only changes colour, and
        // its text comes from the layout.
        holder.tvTab2View3.setText("到账 "+bean.get(i).getGold_num()+"金币");
        // Both branches set every colour and the background, so a recycled tile never keeps the
        // look of the row it showed before.
        if(bean.get(i).isSelect()){
            holder.tvTab2View1.setTextColor(mContext.getResources().getColor(R.color.bg_client_tab));
            holder.tvTab2View2.setTextColor(mContext.getResources().getColor(R.color.bg_client_tab));
            holder.tvTab2View3.setTextColor(mContext.getResources().getColor(R.color.bg_client_tab));
            holder.linTab2.setBackgroundResource(R.drawable.bg_coin_lin_3);
        }else {
            holder.tvTab2View1.setTextColor(mContext.getResources().getColor(R.color.text_66));
            holder.tvTab2View2.setTextColor(mContext.getResources().getColor(R.color.text_66));
            holder.tvTab2View3.setTextColor(mContext.getResources().getColor(R.color.text_66));
            holder.linTab2.setBackgroundResource(R.drawable.bg_coin_lin_2);
        }

        return view;
    }

    /**
     * Holds one tile's three text views and its container; ButterKnife fills them before the
     * constructor returns.
     */
    static class ViewHolder {
        @BindView(R.id.tv_tab2_view1)
        TextView tvTab2View1;
        @BindView(R.id.tv_tab2_view2)
        TextView tvTab2View2;
        @BindView(R.id.tv_tab2_view3)
        TextView tvTab2View3;
        @BindView(R.id.lin_tab2)
        LinearLayout linTab2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
