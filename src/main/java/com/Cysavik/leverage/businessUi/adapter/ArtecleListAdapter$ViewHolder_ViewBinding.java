/*
 * Fills the nine @BindView fields of an ArtecleListAdapter row holder by looking each id up in the
 * source view through the Finder, and nulls them again on unbind. The constructor does every
 * lookup at once, so the holder is fully populated when construction returns. The binding keeps
 * the holder in target until unbind runs, and unbind works only once.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CornerImageView;

public class ArtecleListAdapter$ViewHolder_ViewBinding<T extends ArtecleListAdapter.ViewHolder> implements Unbinder {
  /**
   * Kept so that unbind can reach the same holder; a null value marks this binding as already
   * cleared.
   */
  protected T target;

  public ArtecleListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required and type-checked: an id missing from the row layout, or a view of
    // another class, makes binding fail, and the quoted field name appears in that error.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgArtecle = finder.findRequiredViewAsType(source, R.id.img_artecle, "field 'imgArtecle'", CornerImageView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.linArtecle = finder.findRequiredViewAsType(source, R.id.lin_artecle, "field 'linArtecle'", LinearLayout.class);
    target.imgBanner = finder.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.tvAdv = finder.findRequiredViewAsType(source, R.id.tv_adv, "field 'tvAdv'", TextView.class);
    target.linBanner = finder.findRequiredViewAsType(source, R.id.lin_banner, "field 'linBanner'", LinearLayout.class);
    target.adContainer = finder.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", FrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the same nine fields the constructor set, so the holder no longer references the
    // row's views.
    target.tvName = null;
    target.imgArtecle = null;
    target.tvType = null;
    target.tvNum = null;
    target.linArtecle = null;
    target.imgBanner = null;
    target.tvAdv = null;
    target.linBanner = null;
    target.adContainer = null;

    this.target = null;
  }
}
