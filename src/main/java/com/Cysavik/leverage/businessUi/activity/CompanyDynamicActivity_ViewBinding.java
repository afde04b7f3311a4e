/*
 * Connects CompanyDynamicActivity's annotated view fields to views found in the given source,
 * routes back-button taps to its onClick, and clears all of these links on unbind. The constructor
 * looks up each required view by id and assigns it to the target's field. It keeps the back-button
 * view so that its listener can be detached later. unbind may run only once, because a second call
 * throws.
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

public class CompanyDynamicActivity_ViewBinding<T extends CompanyDynamicActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the ly_top_back view so that unbind can remove the click listener attached in the
   * constructor.
   */
  private View view2131362604;

  public CompanyDynamicActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362604 = view;
    // A DebouncingOnClickListener filters rapid repeated taps so that back does not call onClick
    // several times in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // vLine is declared as a plain View, so it is assigned without a typed lookup.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.gvCompany = finder.findRequiredViewAsType(source, R.id.gv_company, "field 'gvCompany'", MyGridView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this check turns a second call into an exception
    // instead of a repeated clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.gvCompany = null;
    target.linNodata = null;
    target.refreshLayout = null;

    // Detaching the listener drops the anonymous listener's reference to the target activity.
    view2131362604.setOnClickListener(null);
    view2131362604 = null;

    this.target = null;
  }
}
