/*
 * Finds each bound view of WithdrawalsRecordActivity, including the no-data panel, in the source
 * through the Finder and assigns it to the activity. It also routes clicks on the back view to
 * onClick. unbind clears those fields and the listener, and a second call throws because target
 * has been set to null.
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

public class WithdrawalsRecordActivity_ViewBinding<T extends WithdrawalsRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the back view's click listener.
   */
  private View view2131362604;

  public WithdrawalsRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the back view is absent, and castView
    // then checks that it is a LinearLayout.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.listWithrawsRecord = finder.findRequiredViewAsType(source, R.id.list_withraws_record, "field 'listWithrawsRecord'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after the fields have already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.listWithrawsRecord = null;
    target.refreshLayout = null;
    target.linNodata = null;

    // Removing the listener drops the reference it holds to the activity.
    view2131362604.setOnClickListener(null);
    view2131362604 = null;

    this.target = null;
  }
}
