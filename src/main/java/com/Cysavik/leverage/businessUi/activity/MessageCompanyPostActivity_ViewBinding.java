/*
 * Binds views from the activity's layout into its fields and sends clicks on the back button and
 * the five tab containers to the activity's one onClick method, then undoes all of it in unbind.
 * The constructor looks up each view by resource id through Finder, and the lookup fails if a
 * required view is missing. The six clickable views are also kept in this object's own fields, so
 * unbind can still detach their listeners after it has cleared the activity's fields. unbind works
 * once; a second call throws because target is already null.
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

/**
 * T is bounded by the activity class so that its fields and onClick can be reached without casts.
 */
public class MessageCompanyPostActivity_ViewBinding<T extends MessageCompanyPostActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is how a repeated unbind call is detected.
   */
  protected T target;

  /**
   * Kept apart from target.lyTopBack so the listener can be removed after that field is nulled.
   */
  private View lyTopBackView;

  private View linTab1View;

  private View linTab2View;

  private View linTab3View;

  private View linTab4View;

  private View linTab5View;

  /**
   * The description strings passed to Finder only name the field and method in the error message
   * when a lookup fails.
   */
  public MessageCompanyPostActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A single lookup serves both the field assignment and the click listener.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // The debouncing listener ignores a second click that arrives before the first has finished
    // being handled, so a rapid double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast to the requested class in one step.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound as a plain View, so no cast is checked.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvTab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.viewTab1 = finder.findRequiredView(source, R.id.view_tab1, "field 'viewTab1'");
    // Each tab has a text view, an indicator view and a clickable container, and all five
    // containers share target.onClick, which must tell them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.lin_tab1, "field 'linTab1' and method 'onClick'");
    target.linTab1 = finder.castView(view, R.id.lin_tab1, "field 'linTab1'", LinearLayout.class);
    linTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTab2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.viewTab2 = finder.findRequiredView(source, R.id.view_tab2, "field 'viewTab2'");
    view = finder.findRequiredView(source, R.id.lin_tab2, "field 'linTab2' and method 'onClick'");
    target.linTab2 = finder.castView(view, R.id.lin_tab2, "field 'linTab2'", LinearLayout.class);
    linTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTab3 = finder.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.viewTab3 = finder.findRequiredView(source, R.id.view_tab3, "field 'viewTab3'");
    view = finder.findRequiredView(source, R.id.lin_tab3, "field 'linTab3' and method 'onClick'");
    target.linTab3 = finder.castView(view, R.id.lin_tab3, "field 'linTab3'", LinearLayout.class);
    linTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTab4 = finder.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
    target.viewTab4 = finder.findRequiredView(source, R.id.view_tab4, "field 'viewTab4'");
    view = finder.findRequiredView(source, R.id.lin_tab4, "field 'linTab4' and method 'onClick'");
    target.linTab4 = finder.castView(view, R.id.lin_tab4, "field 'linTab4'", LinearLayout.class);
    linTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list, the empty-state container and the refresh layout are bound without listeners.
    target.listIpMessage = finder.findRequiredViewAsType(source, R.id.list_ip_message, "field 'listIpMessage'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Each tab's count label is bound separately from its title text.
    target.tvTab1Num = finder.findRequiredViewAsType(source, R.id.tv_tab1_num, "field 'tvTab1Num'", TextView.class);
    target.tvTab2Num = finder.findRequiredViewAsType(source, R.id.tv_tab2_num, "field 'tvTab2Num'", TextView.class);
    target.tvTab3Num = finder.findRequiredViewAsType(source, R.id.tv_tab3_num, "field 'tvTab3Num'", TextView.class);
    target.tvTab4Num = finder.findRequiredViewAsType(source, R.id.tv_tab4_num, "field 'tvTab4Num'", TextView.class);
    // The fifth tab is bound after the count labels, but each lookup is independent, so the order
    // has no effect on the result.
    target.tvTab5 = finder.findRequiredViewAsType(source, R.id.tv_tab5, "field 'tvTab5'", TextView.class);
    target.tvTab5Num = finder.findRequiredViewAsType(source, R.id.tv_tab5_num, "field 'tvTab5Num'", TextView.class);
    target.viewTab5 = finder.findRequiredView(source, R.id.view_tab5, "field 'viewTab5'");
    view = finder.findRequiredView(source, R.id.lin_tab5, "field 'linTab5' and method 'onClick'");
    target.linTab5 = finder.castView(view, R.id.lin_tab5, "field 'linTab5'", LinearLayout.class);
    linTab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the activity from holding views once their layout is gone.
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
    target.tvTab3 = null;
    target.viewTab3 = null;
    target.linTab3 = null;
    target.tvTab4 = null;
    target.viewTab4 = null;
    target.linTab4 = null;
    target.listIpMessage = null;
    target.linNodata = null;
    target.refreshLayout = null;
    target.tvTab1Num = null;
    target.tvTab2Num = null;
    target.tvTab3Num = null;
    target.tvTab4Num = null;
    target.tvTab5 = null;
    target.tvTab5Num = null;
    target.viewTab5 = null;
    target.linTab5 = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reference the activity.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    linTab1View.setOnClickListener(null);
    linTab1View = null;
    linTab2View.setOnClickListener(null);
    linTab2View = null;
    linTab3View.setOnClickListener(null);
    linTab3View = null;
    linTab4View.setOnClickListener(null);
    linTab4View = null;
    linTab5View.setOnClickListener(null);
    linTab5View = null;

    // Cleared last, after every field has been released, which marks this binding as finished.
    this.target = null;
  }
}
