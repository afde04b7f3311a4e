/*
 * Fills and later clears the six view fields of a comment-people row holder. The constructor looks
 * each one up by id in the source and stores it on the holder. unbind nulls them all and drops the
 * holder, so it works only once per binding.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CircleImageView;

public class CommentPeopleListAdapter$ViewHolder_ViewBinding<T extends CommentPeopleListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CommentPeopleListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class, and
    // the quoted field name goes into that error; lookup stops at the first failure.
    target.imgUser = finder.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgUserLever = finder.findRequiredViewAsType(source, R.id.img_user_lever, "field 'imgUserLever'", ImageView.class);
    target.linName = finder.findRequiredViewAsType(source, R.id.lin_name, "field 'linName'", LinearLayout.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAttention = finder.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind lands here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgUser = null;
    target.tvName = null;
    target.imgUserLever = null;
    target.linName = null;
    target.tvTime = null;
    target.tvAttention = null;

    this.target = null;
  }
}
