/*
 * Fills each view field of IpFragmentCompanyListAdapter.ViewHolder from a row view, and clears
 * them again on unbind. The constructor asks the Finder for every id in turn. If the row layout
 * lacks one of them, or holds a view of another type, binding fails at once rather than later when
 * the field is used. unbind nulls the same fields and then its own target reference, so it can run
 * only once.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CornerImageView;

public class IpFragmentCompanyListAdapter$ViewHolder_ViewBinding<T extends IpFragmentCompanyListAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public IpFragmentCompanyListAdapter$ViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // The quoted field name is only used to describe the field in the error raised when a lookup
    // fails.
    target.imgLogo = finder.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", CornerImageView.class);
    target.imgVideo = finder.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    // img_staus and img_status, bound further down, are two distinct ids, and the row layout must
    // contain both.
    target.imgStaus = finder.findRequiredViewAsType(source, R.id.img_staus, "field 'imgStaus'", ImageView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvTab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.tvTab3 = finder.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    // tvPlay is bound as an ImageView, so the view with id tv_play must be an image view.
    target.tvPlay = finder.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", ImageView.class);
    target.linItem = finder.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class);
    target.imgItem2Logo = finder.findRequiredViewAsType(source, R.id.img_item2_logo, "field 'imgItem2Logo'", ImageView.class);
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvItem2Num = finder.findRequiredViewAsType(source, R.id.tv_item2_num, "field 'tvItem2Num'", TextView.class);
    target.linItem2 = finder.findRequiredViewAsType(source, R.id.lin_item2, "field 'linItem2'", LinearLayout.class);
    target.linAdd = finder.findRequiredViewAsType(source, R.id.lin_add, "field 'linAdd'", LinearLayout.class);
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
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
    target.imgItem2Logo = null;
    target.tvCompanyName = null;
    target.tvItem2Num = null;
    target.linItem2 = null;
    target.linAdd = null;
    target.imgStatus = null;

    // Dropping the holder reference lets it be collected even if this binding object lives on.
    this.target = null;
  }
}
