/*
 * Fills the seven @BindView fields of SelectAddressActivity from the source and attaches click
 * listeners to img_delete and tv_exit that forward to target.onClick. These two ids are the same
 * ones listed in the activity's @OnClick. unbind nulls the fields, detaches both listeners and
 * clears target, and it throws IllegalStateException if called a second time.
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

public class SelectAddressActivity_ViewBinding<T extends SelectAddressActivity> implements Unbinder {
  protected T target;

  /**
   * The img_delete view, kept so unbind can remove its listener after the target field is nulled.
   */
  private View view2131362164;

  /**
   * The tv_exit view, kept for the same reason.
   */
  private View view2131363128;

  public SelectAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // Found first as a plain View so that the same instance can be cast into the field and given
    // the listener.
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    view2131362164 = view;
    // The activity's onClick switches on the view id to decide between clearing the search and
    // closing the screen.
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
    // After a full unbind, target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.imgDelete = null;
    target.relSearch = null;
    target.tvExit = null;
    target.listAddress = null;
    target.linNodata = null;
    target.refreshLayout = null;

    // Removing each listener drops the view's reference to the listener, which holds target.
    view2131362164.setOnClickListener(null);
    view2131362164 = null;
    view2131363128.setOnClickListener(null);
    view2131363128 = null;

    this.target = null;
  }
}
