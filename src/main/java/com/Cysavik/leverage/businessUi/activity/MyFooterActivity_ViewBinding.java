/*
 * Finds each view field of MyFooterActivity in the source, casts it to the field's type and
 * assigns it. Clicks on the four clickable views are routed to target.onClick. Those views and the
 * target are kept so that unbind can detach the listeners, null the fields and refuse a second
 * call.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyExpandableListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyFooterActivity_ViewBinding<T extends MyFooterActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * cleared.
     */
    protected T target;

    /**
     * The four views that get click listeners are kept only so unbind can remove those listeners.
     */
    private View lyTopBackView;
    private View tvEditView;
    private View imgSelectAllView;
    private View tvDeleteView;

    public MyFooterActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // The description names the field and method that need this view. The library uses it in
        // its error when the id is missing from the layout.
        View ly_top_back = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
        target.lyTopBack = finder.castView(ly_top_back, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
        lyTopBackView = ly_top_back;
        // The debouncing listener drops rapid repeat clicks before forwarding to the activity's
        // single onClick, which switches on the view id.
        ly_top_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View tv_edit = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
        target.tvEdit = finder.castView(tv_edit, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        tvEditView = tv_edit;
        tv_edit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // vLine is assigned as a plain View, so no cast is needed.
        target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.lvFooterList = finder.findRequiredViewAsType(source, R.id.lv_footer_list, "field 'lvFooterList'", MyExpandableListView.class);
        View img_select_all = finder.findRequiredView(source, R.id.img_select_all, "field 'imgSelectAll' and method 'onClick'");
        target.imgSelectAll = finder.castView(img_select_all, R.id.img_select_all, "field 'imgSelectAll'", ImageView.class);
        imgSelectAllView = img_select_all;
        img_select_all.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        View tv_delete = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
        target.tvDelete = finder.castView(tv_delete, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteView = tv_delete;
        tv_delete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        target.linEdit = finder.findRequiredViewAsType(source, R.id.lin_edit, "field 'linEdit'", LinearLayout.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here because the target was nulled at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields keeps the activity from holding views after unbinding.
        target.lyTopBack = null;
        target.tvTitle = null;
        target.tvEdit = null;
        target.vLine = null;
        target.lvFooterList = null;
        target.imgSelectAll = null;
        target.tvDelete = null;
        target.linEdit = null;
        target.refreshLayout = null;
        target.linNodata = null;
        // Each stored view loses its listener before its reference is dropped.
        lyTopBackView.setOnClickListener(null);
        lyTopBackView = null;
        tvEditView.setOnClickListener(null);
        tvEditView = null;
        imgSelectAllView.setOnClickListener(null);
        imgSelectAllView = null;
        tvDeleteView.setOnClickListener(null);
        tvDeleteView = null;

        this.target = null;
    }
}
