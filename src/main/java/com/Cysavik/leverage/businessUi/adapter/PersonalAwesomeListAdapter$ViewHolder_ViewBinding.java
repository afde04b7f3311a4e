/*
 * Fills and clears the view fields of a PersonalAwesomeListAdapter row holder. The constructor
 * looks up each view in the source by id and expected type and stores it on the holder. unbind
 * sets every one of those fields back to null and then drops the holder, so it can succeed only
 * once per binding.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CircleImageView;

public class PersonalAwesomeListAdapter$ViewHolder_ViewBinding<T extends PersonalAwesomeListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PersonalAwesomeListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the source or the view has another
    // type, and puts the quoted field name in the message. The row layout therefore has to contain
    // all eight ids.
    target.imgUserHeard = finder.findRequiredViewAsType(source, R.id.img_user_heard, "field 'imgUserHeard'", CircleImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvLever = finder.findRequiredViewAsType(source, R.id.tv_lever, "field 'tvLever'", ImageView.class);
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCommentDetail = finder.findRequiredViewAsType(source, R.id.tv_comment_detail, "field 'tvCommentDetail'", TextView.class);
    target.linDetail = finder.findRequiredViewAsType(source, R.id.lin_detail, "field 'linDetail'", LinearLayout.class);
    target.linItem = finder.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgUserHeard = null;
    target.tvUserName = null;
    target.tvLever = null;
    target.imgStatus = null;
    target.tvTime = null;
    target.tvCommentDetail = null;
    target.linDetail = null;
    target.linItem = null;

    this.target = null;
  }
}
