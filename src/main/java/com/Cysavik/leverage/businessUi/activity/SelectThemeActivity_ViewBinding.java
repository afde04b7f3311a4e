/*
 * Fills SelectThemeActivity's view fields from the layout and routes clicks on the back and edit
 * rows to its onClick. The constructor does all lookups and wiring in one pass. unbind reverses
 * this by nulling each field and detaching the two listeners kept in lyTopBackClick and
 * tvEditClick, and it may be called only once.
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
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectThemeActivity_ViewBinding<T extends SelectThemeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener from the same view it was set on.
   */
  private View lyTopBackClick;

  private View tvEditClick;

  public SelectThemeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text when the id is absent, so every listed
    // view must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackClick = view;
    // ButterKnife's debouncing listener drops a rapid repeat click before forwarding to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vLine is a plain View field, so no cast is needed.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.listTheme = finder.findRequiredViewAsType(source, R.id.list_theme, "field 'listTheme'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgSelectAll = finder.findRequiredViewAsType(source, R.id.img_select_all, "field 'imgSelectAll'", ImageView.class);
    target.tvDelete = finder.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.linEdit = finder.findRequiredViewAsType(source, R.id.lin_edit, "field 'linEdit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.tvEdit = null;
    target.vLine = null;
    target.listTheme = null;
    target.linNodata = null;
    target.refreshLayout = null;
    target.imgSelectAll = null;
    target.tvDelete = null;
    target.linEdit = null;

    // Detaching removes the listeners, which hold target, from the views.
    lyTopBackClick.setOnClickListener(null);
    lyTopBackClick = null;
    tvEditClick.setOnClickListener(null);
    tvEditClick = null;

    this.target = null;
  }
}
