/*
 * Fills the five view fields of a MyCollectionCompanyListAdapter.ViewHolder from a row view and
 * clears them again on unbind. The constructor looks up each id through the Finder, which fails if
 * a view is missing or of the wrong type.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CornerImageView;

public class MyCollectionCompanyListAdapter$ViewHolder_ViewBinding<T extends MyCollectionCompanyListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyCollectionCompanyListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgLogo = finder.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", CornerImageView.class);
    target.imgVideo = finder.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.imgStaus = finder.findRequiredViewAsType(source, R.id.img_staus, "field 'imgStaus'", ImageView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgLogo = null;
    target.imgVideo = null;
    target.imgStaus = null;
    target.tvType = null;
    target.tvDetail = null;

    this.target = null;
  }
}
