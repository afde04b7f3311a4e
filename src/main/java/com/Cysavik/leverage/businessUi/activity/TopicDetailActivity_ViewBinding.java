/*
 * Looks up each required view of a TopicDetailActivity in the source, assigns it to the matching
 * activity field and routes clicks on the back row, the subscription label and the new and hot
 * tabs to onClick(View). Passing the clicked view lets onClick switch on its id. unbind undoes
 * this once: it nulls every field, removes the four click listeners and clears target, so calling
 * it again throws.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TopicDetailActivity_ViewBinding<T extends TopicDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are also kept here, apart from the activity's fields, so unbind can
   * still detach their listeners after those fields are nulled.
   */
  private View lyTopBackView;

  private View tvSubscriptionView;

  private View tvNewView;

  private View tvHotView;

  public TopicDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If a view is missing, the lookup fails with this description in its error; the debounced
    // listener filters rapid repeat taps.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.imgTopic = finder.findRequiredViewAsType(source, R.id.img_topic, "field 'imgTopic'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // The subscription label gets its own debounced listener, so rapid taps are filtered before
    // they reach the toggle request in onClick.
    view = finder.findRequiredView(source, R.id.tv_subscription, "field 'tvSubscription' and method 'onClick'");
    target.tvSubscription = finder.castView(view, R.id.tv_subscription, "field 'tvSubscription'", TextView.class);
    tvSubscriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvDetail is bound as a field only and gets no click listener.
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // Both tabs share onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onClick'");
    target.tvNew = finder.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onClick'");
    target.tvHot = finder.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listTopic = finder.findRequiredViewAsType(source, R.id.list_topic, "field 'listTopic'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.imgTopic = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvSubscription = null;
    target.tvDetail = null;
    target.tvNew = null;
    target.tvHot = null;
    target.listTopic = null;
    target.refreshLayout = null;

    // Listeners are removed through the saved views, which stay reachable even though the activity
    // fields above are already null.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvSubscriptionView.setOnClickListener(null);
    tvSubscriptionView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;

    this.target = null;
  }
}
