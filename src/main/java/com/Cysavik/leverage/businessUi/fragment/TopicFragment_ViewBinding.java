/*
 * Attaches a TopicFragment's view fields to views found by id in a layout source, and sends taps
 * on three of them to the fragment's single onClick. The constructor looks up each required view,
 * casts it to its declared type and stores it on the target. For each clickable view it also keeps
 * its own reference, so unbind can detach the listener after the fragment's fields are cleared.
 * unbind clears all fields and listeners and then the target, so it can run only once per binding.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TopicFragment_ViewBinding<T extends TopicFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.imgSignIn so that unbind can still remove the listener after that field
   * has been nulled.
   */
  private View imgSignInView;

  private View relSearchView;

  private View relMsgView;

  public TopicFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the source; the description string names the
    // field and method in that failure message.
    view = finder.findRequiredView(source, R.id.img_sign_in, "field 'imgSignIn' and method 'onClick'");
    target.imgSignIn = finder.castView(view, R.id.img_sign_in, "field 'imgSignIn'", ImageView.class);
    imgSignInView = view;
    // A debouncing listener collapses rapid repeated taps into one call; all three clickable views
    // share target.onClick, so that method must tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_search, "field 'relSearch' and method 'onClick'");
    target.relSearch = finder.castView(view, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    relSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views get no listener, so lookup and cast are combined and no separate reference is
    // kept.
    target.listTopic = finder.findRequiredViewAsType(source, R.id.list_topic, "field 'listTopic'", MyListView.class);
    target.listLeft = finder.findRequiredViewAsType(source, R.id.list_left, "field 'listLeft'", ListView.class);
    target.tvClassificationName = finder.findRequiredViewAsType(source, R.id.tv_classification_name, "field 'tvClassificationName'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvMsgNum = finder.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.rel_msg, "field 'relMsg' and method 'onClick'");
    target.relMsg = finder.castView(view, R.id.rel_msg, "field 'relMsg'", RelativeLayout.class);
    relMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after clearing, fails here instead of dereferencing null view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgSignIn = null;
    target.relSearch = null;
    target.listTopic = null;
    target.listLeft = null;
    target.tvClassificationName = null;
    target.refreshLayout = null;
    target.tvText = null;
    target.tvMsgNum = null;
    target.relMsg = null;

    // The listeners are removed through the saved references because the target's fields were
    // already nulled above.
    imgSignInView.setOnClickListener(null);
    imgSignInView = null;
    relSearchView.setOnClickListener(null);
    relSearchView = null;
    relMsgView.setOnClickListener(null);
    relMsgView = null;

    this.target = null;
  }
}
