/*
 * Looks up nine views of the attention layout by id and stores them in the fragment's fields. It
 * makes lin_topic_view forward taps to the fragment's no-argument onClick. unbind nulls all nine
 * fields and detaches that listener. Each description string names the field and method it serves,
 * and ButterKnife uses it when a required view cannot be found or cast.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Homepage_attentionFragment_ViewBinding<T extends Homepage_attentionFragment>
    implements Unbinder {
  protected T target;

  /**
   * Holds the topic-square entry so unbind can take its click listener off again.
   */
  private View view2131362546;

  public Homepage_attentionFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.linearlayout = finder.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.listAttention = finder.findRequiredViewAsType(source, R.id.list_attention, "field 'listAttention'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.linMyAttentionNodata = finder.findRequiredViewAsType(source, R.id.lin_my_attention_nodata, "field 'linMyAttentionNodata'", LinearLayout.class);
    target.linHuati = finder.findRequiredViewAsType(source, R.id.lin_huati, "field 'linHuati'", LinearLayout.class);
    target.linearlayout2 = finder.findRequiredViewAsType(source, R.id.linearlayout2, "field 'linearlayout2'", LinearLayout.class);
    // The raw View is fetched first because the same instance is both cast into linTopicView and
    // given the listener.
    View view = finder.findRequiredView(source, R.id.lin_topic_view, "field 'linTopicView' and method 'onClick'");
    target.linTopicView = finder.castView(view, R.id.lin_topic_view, "field 'linTopicView'", LinearLayout.class);
    view2131362546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is dropped because the fragment's handler takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields is what the fragment's linTop null check relies on to tell that its
    // view is gone.
    target.linearlayout = null;
    target.listAttention = null;
    target.refreshLayout = null;
    target.linTop = null;
    target.linNodata = null;
    target.linMyAttentionNodata = null;
    target.linHuati = null;
    target.linearlayout2 = null;
    target.linTopicView = null;

    // The listener captures target, so it is removed before the reference is dropped.
    view2131362546.setOnClickListener(null);
    view2131362546 = null;

    this.target = null;
  }
}
