/*
 * Fills ViewHolder3's three fields (message text, time and avatar) from source by id, and nulls
 * them on unbind so the holder no longer refers to the row. A missing id or a view of the wrong
 * class stops binding with an error naming the field. Calling unbind twice throws.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CircleImageView;

public class MessageIpPostListAdapter$ViewHolder3_ViewBinding<T extends MessageIpPostListAdapter.ViewHolder3> implements Unbinder {
  protected T target;

  public MessageIpPostListAdapter$ViewHolder3_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvNews = finder.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ImgUser = finder.findRequiredViewAsType(source, R.id.img_user, "field 'ImgUser'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNews = null;
    target.tvTime = null;
    target.ImgUser = null;

    this.target = null;
  }
}
