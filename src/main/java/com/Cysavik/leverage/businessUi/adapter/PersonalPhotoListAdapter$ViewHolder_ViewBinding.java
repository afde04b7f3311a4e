/*
 * Binds and clears the two image views of a PersonalPhotoListAdapter row holder. The constructor
 * looks up img_photo and img_video by id and type and throws if either is missing. unbind nulls
 * both fields and refuses a second call.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class PersonalPhotoListAdapter$ViewHolder_ViewBinding<T extends PersonalPhotoListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PersonalPhotoListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgPhoto = finder.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.imgVideo = finder.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPhoto = null;
    target.imgVideo = null;

    this.target = null;
  }
}
