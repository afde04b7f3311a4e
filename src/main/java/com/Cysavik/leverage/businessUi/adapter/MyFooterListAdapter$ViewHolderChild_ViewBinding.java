/*
 * Fills the five view fields of a MyFooterListAdapter.ViewHolderChild from a child row and clears
 * them on unbind. Each id is looked up through the Finder. viewLine is fetched as a plain View;
 * the others are fetched as their declared types.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class MyFooterListAdapter$ViewHolderChild_ViewBinding<T extends MyFooterListAdapter.ViewHolderChild> implements Unbinder {
  protected T target;

  public MyFooterListAdapter$ViewHolderChild_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgSelect = finder.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.relChild = finder.findRequiredViewAsType(source, R.id.rel_child, "field 'relChild'", RelativeLayout.class);
    target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgSelect = null;
    target.tvName = null;
    target.tvType = null;
    target.relChild = null;
    target.viewLine = null;

    this.target = null;
  }
}
