/*
 * Fills the comment row holder's eleven view fields from a row by resource id, and clears them
 * again on unbind. The constructor binds; unbind then nulls each field and drops the target, so
 * the holder no longer references the row's views.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CircleImageView;

public class CompanyPostCommentListAdapter$ViewHolder_ViewBinding<T extends CompanyPostCommentListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  protected T target;

  public CompanyPostCommentListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails if the id is absent from source or its
    // view is not of the given class, and the quoted field name goes into that error.
    target.imgUserHeard = finder.findRequiredViewAsType(source, R.id.img_user_heard, "field 'imgUserHeard'", CircleImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvLever = finder.findRequiredViewAsType(source, R.id.tv_lever, "field 'tvLever'", ImageView.class);
    target.tvAuthou = finder.findRequiredViewAsType(source, R.id.tv_authou, "field 'tvAuthou'", TextView.class);
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvCommentDetail = finder.findRequiredViewAsType(source, R.id.tv_comment_detail, "field 'tvCommentDetail'", TextView.class);
    target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.imgComment = finder.findRequiredViewAsType(source, R.id.img_comment, "field 'imgComment'", ImageView.class);
    target.linItem = finder.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgUserHeard = null;
    target.tvUserName = null;
    target.tvLever = null;
    target.tvAuthou = null;
    target.imgStatus = null;
    target.tvCommentDetail = null;
    target.tvComment = null;
    target.tvTime = null;
    target.tvNum = null;
    target.imgComment = null;
    target.linItem = null;

    // Clearing target last makes any later unbind call throw at the check above.
    this.target = null;
  }
}
