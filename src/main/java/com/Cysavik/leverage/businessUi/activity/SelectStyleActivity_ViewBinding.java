/*
 * Finds each bound view of SelectStyleActivity by id, fills the activity's fields, and routes
 * clicks on the back bar and the submit text to its onClick. A missing view or a view of the wrong
 * type fails the binding, and the error names the field. The two clickable views are kept in
 * fields so unbind can remove their listeners, then clear every field and the target.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectStyleActivity_ViewBinding<T extends SelectStyleActivity> implements Unbinder {
  protected T target;

  private View view2131362604;

  private View view2131363204;

  public SelectStyleActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362604 = view;
    // Debounced, so a quick double tap on back starts MainActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSelect = finder.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.idFlowlayout = finder.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131363204 = view;
    // Likewise, a double tap on submit sends the subscription request only once.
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
    // After one unbind the target is null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.tvSelect = null;
    target.idFlowlayout = null;
    target.tvSubmit = null;

    view2131362604.setOnClickListener(null);
    view2131362604 = null;
    view2131363204.setOnClickListener(null);
    view2131363204 = null;

    this.target = null;
  }
}
