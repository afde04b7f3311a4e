/*
 * Wires a MessageIpPostActivity to its layout. The constructor looks up each view by id through
 * the Finder, casts it where a specific type is needed and stores it in the activity's fields;
 * unbind later reverses this. The back button and the four tab containers also get click listeners
 * that all call the activity's single onClick(View), so the activity tells them apart by the
 * clicked view. Those five clicked views are kept in private fields here because unbind must
 * detach their listeners. Every view is required, so construction fails unless the layout already
 * holds all of them, and unbind may run only once.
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

public class MessageIpPostActivity_ViewBinding<T extends MessageIpPostActivity> implements Unbinder {
  /**
   * The activity being bound: it is non-null from construction until unbind, and a null value
   * marks the binding as cleared.
   */
  protected T target;

  /**
   * The clicked views are held apart from the activity's fields so that unbind can still reach
   * them to remove listeners after it has nulled those fields.
   */
  private View lyTopBackView;

  private View linTab1View;

  private View linTab2View;

  private View linTab3View;

  private View linTab4View;

  public MessageIpPostActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string only feeds that error
    // message, naming both the field and the method that depend on this view.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    // castView fails if the view is not a LinearLayout, so the layout and the field type must
    // agree.
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // The debouncing listener ignores clicks that arrive again before the main thread has finished
    // with the first one, so a fast double tap on back calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here forwards to the same onClick(View) and passes the clicked
        // view, so the activity can branch on its id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no
    // listener.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvTab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.viewTab1 = finder.findRequiredView(source, R.id.view_tab1, "field 'viewTab1'");
    // Each tab repeats the same pattern: its text view, a plain view, then its clickable
    // container, whose reference is also kept for unbind.
    view = finder.findRequiredView(source, R.id.lin_tab1, "field 'linTab1' and method 'onClick'");
    target.linTab1 = finder.castView(view, R.id.lin_tab1, "field 'linTab1'", LinearLayout.class);
    linTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTab2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.viewTab2 = finder.findRequiredView(source, R.id.view_tab2, "field 'viewTab2'");
    view = finder.findRequiredView(source, R.id.lin_tab2, "field 'linTab2' and method 'onClick'");
    target.linTab2 = finder.castView(view, R.id.lin_tab2, "field 'linTab2'", LinearLayout.class);
    linTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTab3 = finder.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.viewTab3 = finder.findRequiredView(source, R.id.view_tab3, "field 'viewTab3'");
    view = finder.findRequiredView(source, R.id.lin_tab3, "field 'linTab3' and method 'onClick'");
    target.linTab3 = finder.castView(view, R.id.lin_tab3, "field 'linTab3'", LinearLayout.class);
    linTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTab4 = finder.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
    target.viewTab4 = finder.findRequiredView(source, R.id.view_tab4, "field 'viewTab4'");
    view = finder.findRequiredView(source, R.id.lin_tab4, "field 'linTab4' and method 'onClick'");
    target.linTab4 = finder.castView(view, R.id.lin_tab4, "field 'linTab4'", LinearLayout.class);
    linTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listIpMessage = finder.findRequiredViewAsType(source, R.id.list_ip_message, "field 'listIpMessage'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The count labels are bound last, but like every binding here they are required, so a layout
    // missing any of them fails at construction.
    target.tvTab1Num = finder.findRequiredViewAsType(source, R.id.tv_tab1_num, "field 'tvTab1Num'", TextView.class);
    target.tvTab2Num = finder.findRequiredViewAsType(source, R.id.tv_tab2_num, "field 'tvTab2Num'", TextView.class);
    target.tvTab3Num = finder.findRequiredViewAsType(source, R.id.tv_tab3_num, "field 'tvTab3Num'", TextView.class);
    target.tvTab4Num = finder.findRequiredViewAsType(source, R.id.tv_tab4_num, "field 'tvTab4Num'", TextView.class);
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // state.
    T target = this.target;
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

    // Listeners are removed after the fields are nulled, using the private view references;
    // otherwise each view's anonymous listener would still hold the activity.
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

    // Clearing target last is what makes a later unbind call hit the exception above.
    this.target = null;
  }
}
