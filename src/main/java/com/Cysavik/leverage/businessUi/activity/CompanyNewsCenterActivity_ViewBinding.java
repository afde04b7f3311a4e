/*
 * Looks up the news-center screen's views by resource id in a source and stores each in the
 * matching activity field. Four of those views also get a debounced click listener that forwards
 * to the activity's onClick. The constructor does all the binding at once. unbind then nulls every
 * field it set, detaches the four listeners and drops the target, so a second unbind throws.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class CompanyNewsCenterActivity_ViewBinding<T extends CompanyNewsCenterActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; reset to null at the end of unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each ...ClickView field keeps the view that got a listener, so unbind can detach it after the
   * activity's own field has already been nulled.
   */
  private View lyTopBackClickView;

  private View tvSetOverClickView;

  private View linTab1ClickView;

  private View linTab2ClickView;

  /**
   * target is final because the listeners capture it. A missing id makes findRequiredView throw,
   * and a view of the wrong class makes castView throw, each naming the quoted field, so a layout
   * without these ids fails here.
   */
  public CompanyNewsCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackClickView = view;
    // Butterknife's debouncing drops a click that arrives before its main-thread reset has run;
    // tapping lin_tab1 and then lin_tab2 within one frame reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four listeners share this one handler and pass the clicked view, so onClick has to
        // tell the views apart by that argument.
        target.onClick(clicked);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // v_line stays a plain View, so no type check is made.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_set_over, "field 'tvSetOver' and method 'onClick'");
    target.tvSetOver = finder.castView(view, R.id.tv_set_over, "field 'tvSetOver'", TextView.class);
    tvSetOverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.relMsg = finder.findRequiredViewAsType(source, R.id.rel_msg, "field 'relMsg'", RelativeLayout.class);
    target.tvTab1Msg = finder.findRequiredViewAsType(source, R.id.tv_tab1_msg, "field 'tvTab1Msg'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_tab1, "field 'linTab1' and method 'onClick'");
    target.linTab1 = finder.castView(view, R.id.lin_tab1, "field 'linTab1'", LinearLayout.class);
    linTab1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTab2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.relMsg2 = finder.findRequiredViewAsType(source, R.id.rel_msg2, "field 'relMsg2'", RelativeLayout.class);
    target.tvTab2Msg = finder.findRequiredViewAsType(source, R.id.tv_tab2_msg, "field 'tvTab2Msg'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_tab2, "field 'linTab2' and method 'onClick'");
    target.linTab2 = finder.castView(view, R.id.lin_tab2, "field 'linTab2'", LinearLayout.class);
    linTab2ClickView = view;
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
    // A second call finds target already null and throws here instead of touching views that were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.tvNum = null;
    target.tvSetOver = null;
    target.tvTab1 = null;
    target.relMsg = null;
    target.tvTab1Msg = null;
    target.linTab1 = null;
    target.tvTab2 = null;
    target.relMsg2 = null;
    target.tvTab2Msg = null;
    target.linTab2 = null;

    lyTopBackClickView.setOnClickListener(null);
    lyTopBackClickView = null;
    tvSetOverClickView.setOnClickListener(null);
    tvSetOverClickView = null;
    linTab1ClickView.setOnClickListener(null);
    linTab1ClickView = null;
    linTab2ClickView.setOnClickListener(null);
    linTab2ClickView = null;

    // Cleared last, so from now on the check above rejects any further unbind.
    this.target = null;
  }
}
