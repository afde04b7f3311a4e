/*
 * Fills the ten view fields of a SearchCompanyPostListAdapter.ViewHolder from an inflated item
 * layout, and clears them again when unbind is called. The constructor resolves each id through
 * the Finder, and unbind nulls the same fields. If a field is added to or removed from the holder,
 * both lists must change together.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CornerImageView;

public class SearchCompanyPostListAdapter$ViewHolder_ViewBinding<T extends SearchCompanyPostListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: findRequiredViewAsType throws if the id is not found under source or
   * the view is not of the given class. The quoted field name is used in that error message.
   */
  public SearchCompanyPostListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgLogo = finder.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", CornerImageView.class);
    target.imgVideo = finder.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.imgStaus = finder.findRequiredViewAsType(source, R.id.img_staus, "field 'imgStaus'", ImageView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvTab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.tvTab3 = finder.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.tvPlay = finder.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", ImageView.class);
    target.linItem = finder.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgLogo = null;
    target.imgVideo = null;
    target.imgStaus = null;
    target.tvType = null;
    target.tvDetail = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvPlay = null;
    target.linItem = null;

    // Dropping the reference marks this binding as released, which the guard above relies on.
    this.target = null;
  }
}
