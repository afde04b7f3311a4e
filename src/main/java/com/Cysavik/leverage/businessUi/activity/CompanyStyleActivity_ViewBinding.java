/*
 * Wires CompanyStyleActivity's view fields to the views in source through a Finder, and routes
 * clicks on the back button and both tabs to the activity's onClick. The constructor looks up
 * every view as required, so an absent id or wrong type fails the binding. The three clickable
 * views are kept in fields so unbind can remove their listeners. unbind clears every field on the
 * activity, detaches those listeners and drops the target, after which a second unbind throws.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CompanyStyleActivity_ViewBinding<T extends CompanyStyleActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; the other views need no reference here.
   */
  private View lyTopBackView;

  private View linTab1View;

  private View linTab2View;

  public CompanyStyleActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names the field and method and goes into the failure message if the view is
    // absent.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which drops rapid repeat
    // clicks, and then reach the activity's onClick, where the view id picks the case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvTab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.viewTab1 = finder.findRequiredView(source, R.id.view_tab1, "field 'viewTab1'");
    view = finder.findRequiredView(source, R.id.lin_tab1, "field 'linTab1' and method 'onClick'");
    target.linTab1 = finder.castView(view, R.id.lin_tab1, "field 'linTab1'", LinearLayout.class);
    linTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTab2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.viewTab2 = finder.findRequiredView(source, R.id.view_tab2, "field 'viewTab2'");
    view = finder.findRequiredView(source, R.id.lin_tab2, "field 'linTab2' and method 'onClick'");
    target.linTab2 = finder.castView(view, R.id.lin_tab2, "field 'linTab2'", LinearLayout.class);
    linTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.gvPhoto = finder.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", MyGridView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.tvTab1 = null;
    target.viewTab1 = null;
    target.linTab1 = null;
    target.tvTab2 = null;
    target.viewTab2 = null;
    target.linTab2 = null;
    target.gvPhoto = null;
    target.linNodata = null;
    target.refreshLayout = null;

    // Listeners are removed through the views held here, because the activity's fields were
    // already set to null above.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    linTab1View.setOnClickListener(null);
    linTab1View = null;
    linTab2View.setOnClickListener(null);
    linTab2View = null;

    this.target = null;
  }
}
