/*
 * Fills the three view fields of a CompanyPhotoListAdapter.ViewHolder by resource id under the
 * given source, failing if any view is missing or of the wrong type, and clears them in unbind.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class CompanyPhotoListAdapter$ViewHolder_ViewBinding<T extends CompanyPhotoListAdapter.ViewHolder>
  implements Unbinder
{
  /**
   * The holder being filled. It is null once unbind has run.
   */
  protected T target;

  public CompanyPhotoListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.imgPhoto = finder.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.imgVideo = finder.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.imgSet = finder.findRequiredViewAsType(source, R.id.img_set, "field 'imgSet'", ImageView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind throws, because the first one drops the target reference at its end.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.imgPhoto = null;
    target.imgVideo = null;
    target.imgSet = null;
    this.target = null;
  }
}
