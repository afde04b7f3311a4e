/*
 * Fills MyCollectionActivity's annotated fields with views found in the source and casts each one
 * to its declared type. The back button and the three tab rows also get click listeners that all
 * forward to the activity's single onClick. The constructor does all of the binding. unbind
 * reverses it exactly once: it nulls the activity's fields and detaches the four listeners, and a
 * second call throws. The four kept views exist so that unbind can reach the listeners set on
 * them.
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
import com.Cysavik.leverage.view.MyListView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCollectionActivity_ViewBinding<T extends MyCollectionActivity> implements Unbinder {
  /**
   * Non-null while bindings are live; set to null at the end of unbind to mark them cleared.
   */
  protected T target;

  /**
   * Each of these four fields keeps one view that received a click listener, so unbind can detach
   * it later.
   */
  private View view2131362604;

  private View view2131362536;

  private View view2131362537;

  private View view2131362538;

  public MyCollectionActivity_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a failed lookup can report
    // which binding needed the view.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362604 = view;
    // The debouncing listener filters rapid repeat clicks before they reach the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are found and cast in one step, straight into the activity's
    // field.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.listMyCollection = finder.findRequiredViewAsType(source, R.id.list_my_collection, "field 'listMyCollection'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.tvTab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.viewTab1 = finder.findRequiredView(source, R.id.view_tab1, "field 'viewTab1'");
    view = finder.findRequiredView(source, R.id.lin_tab1, "field 'linTab1' and method 'onClick'");
    target.linTab1 = finder.castView(view, R.id.lin_tab1, "field 'linTab1'", LinearLayout.class);
    view2131362536 = view;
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
    view2131362537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvTab3 = finder.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.viewTab3 = finder.findRequiredView(source, R.id.view_tab3, "field 'viewTab3'");
    view = finder.findRequiredView(source, R.id.lin_tab3, "field 'linTab3' and method 'onClick'");
    target.linTab3 = finder.castView(view, R.id.lin_tab3, "field 'linTab3'", LinearLayout.class);
    view2131362538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvCompany = finder.findRequiredViewAsType(source, R.id.gv_company, "field 'gvCompany'", MyGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call: after the first unbind, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.listMyCollection = null;
    target.refreshLayout = null;
    target.linNodata = null;
    target.tvTab1 = null;
    target.viewTab1 = null;
    target.linTab1 = null;
    target.tvTab2 = null;
    target.viewTab2 = null;
    target.linTab2 = null;
    target.recyclerview = null;
    target.tvTab3 = null;
    target.viewTab3 = null;
    target.linTab3 = null;
    target.gvCompany = null;

    // The listeners hold the target, so each one is detached before its view reference is dropped.
    view2131362604.setOnClickListener(null);
    view2131362604 = null;
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
    view2131362537.setOnClickListener(null);
    view2131362537 = null;
    view2131362538.setOnClickListener(null);
    view2131362538 = null;

    this.target = null;
  }
}
