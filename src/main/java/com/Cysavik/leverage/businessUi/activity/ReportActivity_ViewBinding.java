/*
 * Fills ReportActivity's eight view fields from the inflated layout and sends clicks on the back
 * and report views to the activity's onClick. unbind() reverses this once, clearing the fields and
 * detaching both listeners.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;

public class ReportActivity_ViewBinding<T extends ReportActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so their listeners can be removed after the target's
   * fields have been nulled.
   */
  private View view2131362604;

  private View view2131363193;

  public ReportActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, so the activity never
    // receives a null field.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362604 = view;
    // The debouncing listener ignores a repeat click until the previous one has been handled,
    // which guards against a double tap finishing the screen or sending a report twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.listReport = finder.findRequiredViewAsType(source, R.id.list_report, "field 'listReport'", MyListView.class);
    target.etQus = finder.findRequiredViewAsType(source, R.id.et_qus, "field 'etQus'", EditText.class);
    // tvReport is bound last; its clicks reach onClick, which calls report().
    view = finder.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onClick'");
    target.tvReport = finder.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    view2131363193 = view;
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
    // Throws on a second call, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.tvText = null;
    target.listReport = null;
    target.etQus = null;
    target.tvReport = null;

    // Listeners are removed through the kept references because target.lyTopBack and
    // target.tvReport are already null at this point.
    view2131362604.setOnClickListener(null);
    view2131362604 = null;
    view2131363193.setOnClickListener(null);
    view2131363193 = null;

    this.target = null;
  }
}
