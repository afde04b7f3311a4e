/*
 * Fills the four @BindView fields of a CoinGoldListAdapter row holder by id lookup through the
 * Finder, and nulls them on unbind. Each lookup is required and type-checked, so a missing id or a
 * mismatched view class fails binding. unbind can run only once: afterwards target is null and a
 * repeated call throws.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class CoinGoldListAdapter$ViewHolder_ViewBinding<T extends CoinGoldListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CoinGoldListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTab2View1 = finder.findRequiredViewAsType(source, R.id.tv_tab2_view1, "field 'tvTab2View1'", TextView.class);
    target.tvTab2View2 = finder.findRequiredViewAsType(source, R.id.tv_tab2_view2, "field 'tvTab2View2'", TextView.class);
    target.tvTab2View3 = finder.findRequiredViewAsType(source, R.id.tv_tab2_view3, "field 'tvTab2View3'", TextView.class);
    target.linTab2 = finder.findRequiredViewAsType(source, R.id.lin_tab2, "field 'linTab2'", LinearLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTab2View1 = null;
    target.tvTab2View2 = null;
    target.tvTab2View3 = null;
    target.linTab2 = null;

    this.target = null;
  }
}
