/*
 * Fills and later clears the nine view fields of a company-dynamic row holder. The constructor
 * looks each one up by id in the source and assigns it. unbind nulls every field and then the held
 * target, so it works only once per binding.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CornerImageView;

public class CompanyDynamicListAdapter$ViewHolder_ViewBinding<T extends CompanyDynamicListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Lookup stops at the first missing or mistyped view, which leaves the later fields unset.
   */
  public CompanyDynamicListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgLogo = finder.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", CornerImageView.class);
    target.imgVideo = finder.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.imgStaus = finder.findRequiredViewAsType(source, R.id.img_staus, "field 'imgStaus'", ImageView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvTab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.tvTab3 = finder.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    // tv_play must be an ImageView in the layout, as both the requested class and the holder field
    // are.
    target.tvPlay = finder.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since the first call clears target; no field is touched on
    // that path.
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

    this.target = null;
  }
}
