/*
 * Finds each bound view of SelectCompanyActivity by id and stores it in the activity's fields.
 * Clicks on the delete icon and the exit text are routed to the activity's onClick. The
 * findRequired calls fail when a view is missing or has the wrong type, and they name the field in
 * the error. The two clickable views are also kept here, so unbind can detach their listeners
 * before it clears every field and the target.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectCompanyActivity_ViewBinding<T extends SelectCompanyActivity> implements Unbinder {
  protected T target;

  /**
   * The delete icon view, kept only so unbind can remove its click listener.
   */
  private View view2131362164;

  /**
   * The exit text view, kept for the same reason.
   */
  private View view2131363128;

  public SelectCompanyActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    view2131362164 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reloads or exits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relSearch = finder.findRequiredViewAsType(source, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = finder.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131363128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listAddress = finder.findRequiredViewAsType(source, R.id.list_address, "field 'listAddress'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null after a previous unbind, so a second call fails here instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.imgDelete = null;
    target.relSearch = null;
    target.tvExit = null;
    target.listAddress = null;
    target.linNodata = null;
    target.refreshLayout = null;

    view2131362164.setOnClickListener(null);
    view2131362164 = null;
    view2131363128.setOnClickListener(null);
    view2131363128 = null;

    this.target = null;
  }
}
