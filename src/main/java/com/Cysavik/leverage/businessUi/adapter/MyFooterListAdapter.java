/*
 * Backs an expandable list of browsing history. Each group is a FootListBean with a time header,
 * and each child is an entry with an article title and a topic title. setData installs the list
 * together with an edit flag. In edit mode every header and child shows a select icon that
 * reflects the bean's selected flag. Taps go to the MyOnClickListener given at construction:
 * selectAll for a header icon, select for a child icon and showDetail for a child row. The adapter
 * never changes the selected flags itself, so an icon changes only after the caller updates the
 * bean and the row is bound again.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.bean.MyFooterHistoryListBean;

import java.util.List;

public class MyFooterListAdapter extends BaseExpandableListAdapter {

    public MyCollectionListAdapter.MyOnClickListener onClickListener;


    private List<MyFooterHistoryListBean.FootListBean> beans;

    private Context mContext;
    private Resources res;
    /**
     * Receives every header and child tap; it is set once in the constructor.
     */
    private MyOnClickListener mCallBack;
    /**
     * True shows the select icons. It stays false until setData passes true.
     */
    private boolean isEdit = false;


    public MyFooterListAdapter(Context mContext, MyOnClickListener onClickListener) {
        this.mContext = mContext;
        this.mCallBack = onClickListener;
        res = mContext.getResources();
    }


    /**
     * The list and the edit flag change together, followed by one redraw of all groups and
     * children.
     */
    public void setData(List<MyFooterHistoryListBean.FootListBean> beans, boolean isEdit) {
        this.beans = beans;
        this.isEdit = isEdit;
        notifyDataSetChanged();
    }


    @Override
    public int getGroupCount() {
        return beans != null ? beans.size() : 0;
    }

    //子节点个数
    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with a null bean counts as having no children. A non-null bean must return a
        // non-null list.
        return beans != null && beans.get(groupPosition) != null ? beans.get(groupPosition).getList().size() : 0;
    }

    //分组的单挑数据
    @Override
    public Object getGroup(int groupPosition) {
        // Returns the index rather than the bean.
        return groupPosition;
    }

    //子节点单条数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, which shift when the list changes, so they are not declared
        // stable.
        return false;
    }

    //二级列表中是否被选中
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    //父布局
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        final ViewHolderGroup holderGroup;
        // The header is inflated with a null parent. A recycled header returns its holder from the
        // tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_my_footer_list_parent, null);
            holderGroup = new ViewHolderGroup(view);
            view.setTag(holderGroup);
        } else {
            holderGroup = (ViewHolderGroup) view.getTag();
        }
        // 每次绑定时重设，复用的视图也对应当前分组
        holderGroup.imgSelectGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the group index; selecting the group's children is left to the
                // callback.
                mCallBack.selectAll(groupPosition);
            }
        });
        holderGroup.tvTime.setText(beans.get(groupPosition).getTime());
        // Visibility is set in both branches, so a recycled header never keeps its previous
        // group's state.
        if (isEdit) {
            holderGroup.imgSelectGroup.setVisibility(View.VISIBLE);
        } else {
            holderGroup.imgSelectGroup.setVisibility(View.GONE);
        }
        // The icon image follows isSelectParent even while hidden, so it is already correct when
        // edit mode turns on.
        if (beans.get(groupPosition).isSelectParent()) {
            holderGroup.imgSelectGroup.setImageDrawable(mContext.getResources().getDrawable(R.drawable.select));
        } else {
            holderGroup.imgSelectGroup.setImageDrawable(mContext.getResources().getDrawable(R.drawable.noselect));

        }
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
        // childPosition must lie within this group's list, which getChildrenCount bounds.
        holderChild.tvName.setText(beans.get(groupPosition).getList().get(childPosition).getArticle_title());
        holderChild.tvType.setText(beans.get(groupPosition).getList().get(childPosition).getTopic_title());
        if (isEdit) {
            holderChild.imgSelect.setVisibility(View.VISIBLE);
        } else {
            holderChild.imgSelect.setVisibility(View.GONE);
        }

        // As with headers, the icon follows isSelectChild whether or not it is visible.
        if (beans.get(groupPosition).getList().get(childPosition).isSelectChild()) {
            holderChild.imgSelect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.select));
        } else {
            holderChild.imgSelect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.noselect));

        }

        // The whole child row opens details. Both this listener and the select icon's are replaced
        // on each bind, so they carry the current group and child indexes.
        holderChild.relChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.showDetail(groupPosition, childPosition);
            }
        });
        holderChild.imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBack.select(groupPosition,childPosition);
            }
        });
        return view;
    }

    public void setOnClickListener(MyCollectionListAdapter.MyOnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    static class ViewHolderChild {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.rel_child)
        RelativeLayout relChild;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for every tap; the indexes are the positions of the tapped row as of its last bind.
     */
    public interface MyOnClickListener {
        void select(int groupPosition, int childPosition);

        void showDetail(int group, int child);

        void selectAll(int groupPosition);
    }

    static class ViewHolderGroup {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.img_select_group)
        ImageView imgSelectGroup;

        /**
         * Binds tvTime and imgSelectGroup from the header row, which must contain both ids.
         */
        ViewHolderGroup(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
