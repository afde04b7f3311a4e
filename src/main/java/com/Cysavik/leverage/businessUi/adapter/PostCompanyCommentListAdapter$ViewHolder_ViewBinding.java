/*
 * Fills the nine view fields of a PostCompanyCommentListAdapter.ViewHolder from a row view, and
 * clears them again later. The constructor looks up each view by its resource ID in source through
 * the Finder and stores the cast result on the target. unbind then nulls every field and the
 * stored target, so it must come after construction and may run only once.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CircleImageView;

public class PostCompanyCommentListAdapter$ViewHolder_ViewBinding<T extends PostCompanyCommentListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PostCompanyCommentListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when the ID is absent
    // from source or the view has another type, so the row layout must contain every ID listed
    // here.
    target.imgUserHeard = finder.findRequiredViewAsType(source, R.id.img_user_heard, "field 'imgUserHeard'", CircleImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvLever = finder.findRequiredViewAsType(source, R.id.tv_lever, "field 'tvLever'", ImageView.class);
    target.tvAuthou = finder.findRequiredViewAsType(source, R.id.tv_authou, "field 'tvAuthou'", TextView.class);
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvCommentDetail = finder.findRequiredViewAsType(source, R.id.tv_comment_detail, "field 'tvCommentDetail'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgComment = finder.findRequiredViewAsType(source, R.id.img_comment, "field 'imgComment'", ImageView.class);
    target.linItem = finder.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgUserHeard = null;
    target.tvUserName = null;
    target.tvLever = null;
    target.tvAuthou = null;
    target.imgStatus = null;
    target.tvCommentDetail = null;
    target.tvTime = null;
    target.imgComment = null;
    target.linItem = null;

    // Dropping the target reference is what makes any later unbind call throw.
    this.target = null;
  }
}
