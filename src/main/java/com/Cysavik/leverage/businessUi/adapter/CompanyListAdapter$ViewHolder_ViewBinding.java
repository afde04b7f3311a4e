/*
 * Fills and later clears the sixteen view fields of a CompanyListAdapter.ViewHolder. The
 * constructor looks up each field by resource id under the given source and casts it to the
 * field's declared type. unbind sets those same fields to null and drops the holder reference, so
 * it can succeed only once per binding.
 */
package com.Cysavik.leverage.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CornerImageView;

public class CompanyListAdapter$ViewHolder_ViewBinding<T extends CompanyListAdapter.ViewHolder>
  implements Unbinder
{
  /**
   * The holder being filled. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  protected T target;

  public CompanyListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Each lookup is required: a missing id or a view of another type fails here, with the quoted
    // field name in the message, instead of leaving the field null.
    target.imgLogo = finder.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", CornerImageView.class);
    target.imgVideo = finder.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.imgStaus = finder.findRequiredViewAsType(source, R.id.img_staus, "field 'imgStaus'", ImageView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvTab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.tvTab3 = finder.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    // tvPlay is looked up as an ImageView to match its field type in the holder.
    target.tvPlay = finder.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", ImageView.class);
    target.linItem = finder.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class);
    target.imgItem2Logo = finder.findRequiredViewAsType(source, R.id.img_item2_logo, "field 'imgItem2Logo'", ImageView.class);
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvItem2Num = finder.findRequiredViewAsType(source, R.id.tv_item2_num, "field 'tvItem2Num'", TextView.class);
    target.linItem2 = finder.findRequiredViewAsType(source, R.id.lin_item2, "field 'linItem2'", LinearLayout.class);
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.linAdd = finder.findRequiredViewAsType(source, R.id.lin_add, "field 'linAdd'", LinearLayout.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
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
    target.imgStatus = null;
    target.linAdd = null;
    // Clearing the reference last marks this binding as spent; the holder's fields stay null until
    // a new binding fills them.
    this.target = null;
  }
}
