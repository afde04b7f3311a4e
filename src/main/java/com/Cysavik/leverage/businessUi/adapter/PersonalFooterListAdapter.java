/*
 * Feeds an expandable list in which each group is one entry of beans, labelled with its time
 * string, and each child is a record from that group's inner list showing a title and a formatted
 * time. Counts come from the outer and inner list sizes, and views are filled by indexing the same
 * lists. A tap on a child's rel_child area passes its group and child positions to the callback
 * given at construction. setData replaces the whole structure and redraws.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.PersonalFooterListBean;

import java.util.List;

/**
 * 个人主页 足迹：按时间分组的浏览记录（MyFooterListAdapter 的只读版本，没有编辑选择）。
 * 点击一条记录交给 mCallBack.showDetail。
 */
public class PersonalFooterListAdapter extends BaseExpandableListAdapter {

    /**
     * The outer list of groups, each carrying its own child list; null until setData.
     */
    private List<PersonalFooterListBean.ListBeanX> beans;
    private Context mContext;
    private MyOnClickListener mCallBack;

    public PersonalFooterListAdapter(Context mContext, MyOnClickListener onClickListener) {
        this.mContext = mContext;
        this.mCallBack = onClickListener;
    }

    public void setData(List<PersonalFooterListBean.ListBeanX> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // No groups while the outer list is null.
        return beans != null ? beans.size() : 0;
    }

    //子节点个数
    @Override
    public int getChildrenCount(int groupPosition) {
        // Guards both a missing outer list and a group whose inner list is null; a group whose
        // getList() returns null reports 0 children and expands to nothing.
        return beans != null && beans.get(groupPosition).getList() != null ? beans.get(groupPosition).getList().size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No child object is exposed; getChildView reads the record straight from beans.
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves: group 3 has id 3, and child ids repeat across groups.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    //父布局
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        // The group row has a single text, so it is looked up by id on each bind instead of being
        // cached.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_my_footer_list_parent, null);
        }
        ((TextView) view.findViewById(R.id.tv_time)).setText(beans.get(groupPosition).getTime());
        return view;
    }

    //子布局
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        ViewHolderChild holderChild;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_my_footer_list_childs, null);
            holderChild = new ViewHolderChild(view);
            view.setTag(holderChild);
        } else {
            holderChild = (ViewHolderChild) view.getTag();
        }
        // Fetched once so both setText calls use the same record.
        PersonalFooterListBean.ListBeanX.ListBean item = beans.get(groupPosition).getList().get(childPosition);
        holderChild.tvName.setText(item.getFc_title());
        holderChild.tvType.setText(item.getFormat_time());
        // Bound again each time because child views are recycled across groups; the final copies
        // of both positions make the tap report the record now shown.
        holderChild.relChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.showDetail(groupPosition, childPosition);
            }
        });
        return view;
    }

    static class ViewHolderChild {
        TextView tvName;
        TextView tvType;
        View relChild;

        ViewHolderChild(View view) {
            tvName = view.findViewById(R.id.tv_name);
            tvType = view.findViewById(R.id.tv_type);
            relChild = view.findViewById(R.id.rel_child);
        }
    }

    /**
     * showDetail 处理点击一条记录
     */
    public interface MyOnClickListener {
        void showDetail(int group, int child);
    }
}
