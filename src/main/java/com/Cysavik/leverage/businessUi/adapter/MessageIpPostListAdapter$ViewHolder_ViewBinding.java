/*
 * Binds ViewHolder's six row views from source by id and releases them on unbind. Unlike
 * ViewHolder2's binding, it asks for no tv_comment view, so a layout without that id still binds.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CircleImageView;

public class MessageIpPostListAdapter$ViewHolder_ViewBinding<T extends MessageIpPostListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MessageIpPostListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source
  ) {
    this.target = target;

    // Every lookup is required. An absent id, or a view of another class, raises an error whose
    // text holds the quoted field name.
    target.imgUserHeard = finder.findRequiredViewAsType(source, R.id.img_user_heard,
        "field 'imgUserHeard'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
        TextView.class);
    target.tvNews = finder.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'",
        TextView.class);
    target.tvCommentDetail = finder.findRequiredViewAsType(source, R.id.tv_comment_detail,
        "field 'tvCommentDetail'", TextView.class);
    target.linDetail = finder
        .findRequiredViewAsType(source, R.id.lin_detail, "field 'linDetail'",
            LinearLayout.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'",
        TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.imgUserHeard = null;
    target.tvName = null;
    target.tvNews = null;
    target.tvCommentDetail = null;
    target.linDetail = null;
    target.tvTime = null;

    // Nulling target last is what makes a later unbind call hit the already-cleared check above.
    this.target = null;
  }
}
