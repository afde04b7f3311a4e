/*
 * Attaches the views of a TaAttentionListActivity's layout to its fields and routes clicks on the
 * back view and the two tab views to its onClick. Each view is looked up in the source through the
 * Finder, which fails if the view is missing, and is cast to the field's type. The three clickable
 * views are kept in fields so unbind can detach their listeners. unbind then nulls every bound
 * field and the target, and a second call throws.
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

public class TaAttentionListActivity_ViewBinding<T extends TaAttentionListActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as released.
   */
  protected T target;

  /**
   * Back view, held only so unbind can remove its click listener.
   */
  private View view2131362604;

  /**
   * lin_tab2 view, held only so unbind can remove its click listener.
   */
  private View view2131362537;

  /**
   * lin_tab3 view, held only so unbind can remove its click listener.
   */
  private View view2131362538;

  public TaAttentionListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that also gets a click listener, since that view is both cast into a
    // field and kept.
    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362604 = view;
    // DebouncingOnClickListener passes a click to the activity only if no click was just handled,
    // so a rapid double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.listSystemNews = finder.findRequiredViewAsType(source, R.id.list_system_news, "field 'listSystemNews'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
    target.listCompany = finder.findRequiredViewAsType(source, R.id.list_company, "field 'listCompany'", MyListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.listSystemNews = null;
    target.linNodata = null;
    target.refreshLayout = null;
    target.tvTab2 = null;
    target.viewTab2 = null;
    target.linTab2 = null;
    target.tvTab3 = null;
    target.viewTab3 = null;
    target.linTab3 = null;
    target.listCompany = null;

    // Listeners are removed before the held views are dropped, so the views no longer call back
    // into the activity.
    view2131362604.setOnClickListener(null);
    view2131362604 = null;
    view2131362537.setOnClickListener(null);
    view2131362537 = null;
    view2131362538.setOnClickListener(null);
    view2131362538 = null;

    this.target = null;
  }
}
