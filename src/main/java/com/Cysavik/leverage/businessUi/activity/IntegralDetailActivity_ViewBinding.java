/*
 * Fills IntegralDetailActivity's view fields by finding each id in the given source and casting
 * the view to the field's type. Clicks on the back container and on both tab containers are sent
 * to the activity's onClick. Those three clickable views are also kept in private fields so their
 * listeners can be removed later. unbind nulls every bound field, removes the listeners and drops
 * the target, and any call after the first throws.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IntegralDetailActivity_ViewBinding<T extends IntegralDetailActivity> implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View view2131362604;

  private View view2131362536;

  private View view2131362537;

  public IntegralDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error built from this description when the layout lacks the
    // id. The same lookup supplies both the field and the view that gets a listener.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362604 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly and forwards the
    // rest to onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.listIntegralDetail = finder.findRequiredViewAsType(source, R.id.list_integral_detail, "field 'listIntegralDetail'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.viewTab1 = finder.findRequiredView(source, R.id.view_tab1, "field 'viewTab1'");
    // Each tab container gets the same treatment as the back container, and both feed the same
    // onClick.
    view = finder.findRequiredView(source, R.id.lin_tab1, "field 'linTab1' and method 'onClick'");
    target.linTab1 = finder.castView(view, R.id.lin_tab1, "field 'linTab1'", LinearLayout.class);
    view2131362536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTab2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.viewTab2 = finder.findRequiredView(source, R.id.view_tab2, "field 'viewTab2'");
    view = finder.findRequiredView(source, R.id.lin_tab2, "field 'linTab2' and method 'onClick'");
    target.linTab2 = finder.castView(view, R.id.lin_tab2, "field 'linTab2'", LinearLayout.class);
    view2131362537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.listIntegralDetail = null;
    target.linNodata = null;
    target.refreshLayout = null;
    target.tvTab1 = null;
    target.viewTab1 = null;
    target.linTab1 = null;
    target.tvTab2 = null;
    target.viewTab2 = null;
    target.linTab2 = null;

    // With the listeners removed, the views no longer call into the activity.
    view2131362604.setOnClickListener(null);
    view2131362604 = null;
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
    view2131362537.setOnClickListener(null);
    view2131362537 = null;

    // Clearing target last is what makes a later unbind throw.
    this.target = null;
  }
}
