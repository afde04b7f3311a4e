/*
 * Looks up each view of the comment-people screen by id in the source and stores it in the
 * matching field of the target activity. A missing required view fails the lookup. The back
 * container is wired to target.onClick through a debouncing listener. unbind nulls those fields
 * and removes the click listener. A second unbind call throws IllegalStateException.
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

@SuppressWarnings("ALL")
public class CommentPeopleActivity_ViewBinding<T extends CommentPeopleActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can detach the click listener after target.lyTopBack has been
   * nulled.
   */
  private View lyTopBackView;

  public CommentPeopleActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    // The same view is cast to LinearLayout for the field and also kept in lyTopBackView.
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.listCommentPeople = finder.findRequiredViewAsType(source, R.id.list_comment_people, "field 'listCommentPeople'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is nulled at the end of unbind, so this check rejects a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.listCommentPeople = null;
    target.linNodata = null;
    target.refreshLayout = null;

    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;

    this.target = null;
  }
}
