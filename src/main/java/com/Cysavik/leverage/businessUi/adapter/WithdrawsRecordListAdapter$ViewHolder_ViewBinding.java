/*
 * Fills the five TextView fields of a withdrawal row holder from its row view, and clears them
 * again on unbind. The constructor looks up each view by resource id. unbind nulls the fields and
 * then its own target, so a binding can be undone only once.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class WithdrawsRecordListAdapter$ViewHolder_ViewBinding<T extends WithdrawsRecordListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WithdrawsRecordListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView. The quoted text names
    // the field in that error.
    target.tvOrderId = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOrderId = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvStatus = null;
    target.tvText = null;

    this.target = null;
  }
}
