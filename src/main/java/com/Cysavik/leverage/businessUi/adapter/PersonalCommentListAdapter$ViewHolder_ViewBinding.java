/*
 * Fills and clears the sixteen view fields of a PersonalCommentListAdapter row holder. These cover
 * the commenter's header, the comment text, the quoted parent-comment block, tvPlay and the row
 * containers. The constructor pulls each view from the source by id and expected type. unbind
 * nulls every field and drops the holder, and a repeated unbind throws.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CircleImageView;

public class PersonalCommentListAdapter$ViewHolder_ViewBinding<T extends PersonalCommentListAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; after that, null marks the binding as cleared.
   */
  protected T target;

  public PersonalCommentListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view is not of the given
    // type, and puts the quoted field name in the message. The comment row layout must therefore
    // carry every one of these ids.
    target.imgUserHeard = finder.findRequiredViewAsType(source, R.id.img_user_heard, "field 'imgUserHeard'", CircleImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvLever = finder.findRequiredViewAsType(source, R.id.tv_lever, "field 'tvLever'", ImageView.class);
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // The lookups from img_comment_user_heard through lin_comment fill the parent-comment block,
    // which getView shows or hides as a whole through linComment.
    target.imgCommentUserHeard = finder.findRequiredViewAsType(source, R.id.img_comment_user_heard, "field 'imgCommentUserHeard'", CircleImageView.class);
    target.tvCommentUserName = finder.findRequiredViewAsType(source, R.id.tv_comment_user_name, "field 'tvCommentUserName'", TextView.class);
    target.imgCommentStatus = finder.findRequiredViewAsType(source, R.id.img_comment_status, "field 'imgCommentStatus'", ImageView.class);
    target.tvCommentTime = finder.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'tvCommentTime'", TextView.class);
    target.tvCommentText = finder.findRequiredViewAsType(source, R.id.tv_comment_text, "field 'tvCommentText'", TextView.class);
    target.linComment = finder.findRequiredViewAsType(source, R.id.lin_comment, "field 'linComment'", LinearLayout.class);
    target.tvCommentDetail = finder.findRequiredViewAsType(source, R.id.tv_comment_detail, "field 'tvCommentDetail'", TextView.class);
    target.tvPlay = finder.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", ImageView.class);
    target.linDetail = finder.findRequiredViewAsType(source, R.id.lin_detail, "field 'linDetail'", LinearLayout.class);
    target.linItem = finder.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a repeat call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgUserHeard = null;
    target.tvUserName = null;
    target.tvLever = null;
    target.imgStatus = null;
    target.tvTime = null;
    target.tvComment = null;
    target.imgCommentUserHeard = null;
    target.tvCommentUserName = null;
    target.imgCommentStatus = null;
    target.tvCommentTime = null;
    target.tvCommentText = null;
    target.linComment = null;
    target.tvCommentDetail = null;
    target.tvPlay = null;
    target.linDetail = null;
    target.linItem = null;

    // Cleared only after all holder fields are nulled, so the guard above trips only once every
    // view reference is gone.
    this.target = null;
  }
}
