/*
 * Lists companies to choose from as single-text rows showing each entry's company_project_name,
 * from the list last given to SetData.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.SelectCompanyListBean;

import java.util.List;

/**
 * 选择所属企业
 */
public class SelectCompanyAdapter extends BaseAdapter {
    private Context mContext;
    private List<SelectCompanyListBean.ListBean> bean;

    public SelectCompanyAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(List<SelectCompanyListBean.ListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero rows until SetData is called with a non-null list.
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Only the position is returned; the selected company is read from the caller's list by
        // that index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is nothing to recycle; either way tv_name is found and
        // overwritten below, so no holder is needed.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text_list, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.get(position).getCompany_project_name());
        return convertView;
    }
}
