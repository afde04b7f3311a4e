/*
 * Fills the six @BindView fields of an AskerPeopleListAdapter row holder by looking each id up in
 * the source view through the Finder, and nulls them again on unbind. The holder is kept in target
 * between the two calls.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CircleImageView;

public class AskerPeopleListAdapter$ViewHolder_ViewBinding<T extends AskerPeopleListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AskerPeopleListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required and type-checked: an id missing from the row layout, or a view of
    // another class, makes binding fail, with the quoted field name in the message.
    target.imgUser = finder.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgUserLever = finder.findRequiredViewAsType(source, R.id.img_user_lever, "field 'imgUserLever'", ImageView.class);
    target.linName = finder.findRequiredViewAsType(source, R.id.lin_name, "field 'linName'", LinearLayout.class);
    target.tvFans = finder.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.tvAttention = finder.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind works only once; after it target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same six fields the constructor set, so the holder drops its references to the
    // row's views.
    target.imgUser = null;
    target.tvName = null;
    target.imgUserLever = null;
    target.linName = null;
    target.tvFans = null;
    target.tvAttention = null;

    this.target = null;
  }
}
