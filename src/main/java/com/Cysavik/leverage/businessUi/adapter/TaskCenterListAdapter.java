/*
 * Lists tasks as rows of title, description and an action button, with data set through SetData.
 * The button's tap hands the row position to the listener supplied at construction, and the caller
 * decides what the task action does.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.TaskCenterLIstBean;

import java.util.List;

/**
 * 任务中心：任务名称、说明和“去完成”按钮，按钮把行号交给 onClickListener
 */
public class TaskCenterListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Task rows, kept by reference; null until SetData.
     */
    private List<TaskCenterLIstBean.ListBean> bean;
    /**
     * Looked up only when the button is tapped, so a listener assigned later serves rows already
     * drawn.
     */
    public MyOnClickListener onClickListener;

    public TaskCenterListAdapter(Context context, MyOnClickListener onClickListener) {
        this.mContext = context;
        this.onClickListener = onClickListener;
    }

    public void SetData(List<TaskCenterLIstBean.ListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero rows while no list is set.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_task_center_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(bean.get(position).getTask_title());
        holder.tvDetail.setText(bean.get(position).getTask_desc());
        // Rebound on every bind because rows are recycled, so the button reports the row it shows
        // now; position is final so the anonymous listener can capture it.
        holder.tvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClickSubscription(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvDetail;
        TextView tvPlay;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.tv_name);
            tvDetail = view.findViewById(R.id.tv_detail);
            tvPlay = view.findViewById(R.id.tv_play);
        }
    }

    public interface MyOnClickListener {
        /**
         * Receives the index of the tapped row within the list passed to SetData.
         */
        void onClickSubscription(int postion);
    }
}
