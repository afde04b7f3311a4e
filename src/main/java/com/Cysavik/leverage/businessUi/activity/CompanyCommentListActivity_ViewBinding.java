/*
 * Finds each of the activity's annotated views in the source and assigns it to the matching field.
 * Five of them also get a debouncing click listener that forwards to the activity's onClick. Those
 * five views are also kept in this object so unbind can detach their listeners. unbind clears
 * every field and then the target, so it may run only once.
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

public class CompanyCommentListActivity_ViewBinding<T extends CompanyCommentListActivity> implements Unbinder {
  protected T target;

  /**
   * These references are kept because unbind nulls the activity's fields before it removes the
   * listeners, and still needs the views then.
   */
  private View lyTopBackView;

  private View tvOverView;

  private View tvGoodView;

  private View tvNoGoodView;

  private View tvSubmitCommentView;

  public CompanyCommentListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    // castView checks the view against the declared type, so a layout view of another class fails
    // here, with the field named.
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling use findRequiredViewAsType, which finds and casts in one step.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_over, "field 'tvOver' and method 'onClick'");
    target.tvOver = finder.castView(view, R.id.tv_over, "field 'tvOver'", TextView.class);
    tvOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCommentNum = finder.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_good, "field 'tvGood' and method 'onClick'");
    target.tvGood = finder.castView(view, R.id.tv_good, "field 'tvGood'", TextView.class);
    tvGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_no_good, "field 'tvNoGood' and method 'onClick'");
    target.tvNoGood = finder.castView(view, R.id.tv_no_good, "field 'tvNoGood'", TextView.class);
    tvNoGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listCompanyComment = finder.findRequiredViewAsType(source, R.id.list_company_comment, "field 'listCompanyComment'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.tv_submit_comment, "field 'tvSubmitComment' and method 'onClick'");
    target.tvSubmitComment = finder.castView(view, R.id.tv_submit_comment, "field 'tvSubmitComment'", TextView.class);
    tvSubmitCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.tvOver = null;
    target.tvCommentNum = null;
    target.tvGood = null;
    target.tvNoGood = null;
    target.listCompanyComment = null;
    target.linNodata = null;
    target.refreshLayout = null;
    target.tvSubmitComment = null;

    // Removing the listeners drops the views' references to the activity through the forwarding
    // listeners.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvOverView.setOnClickListener(null);
    tvOverView = null;
    tvGoodView.setOnClickListener(null);
    tvGoodView = null;
    tvNoGoodView.setOnClickListener(null);
    tvNoGoodView = null;
    tvSubmitCommentView.setOnClickListener(null);
    tvSubmitCommentView = null;

    this.target = null;
  }
}
