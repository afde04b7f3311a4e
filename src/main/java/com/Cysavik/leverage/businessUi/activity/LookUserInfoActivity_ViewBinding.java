/*
 * Finds the twenty views of the business card screen in source, casts each one to its widget type
 * and writes it into the target's matching field. Three of them, the back row, tvPhone and
 * imgErweima, are wired through debouncing listeners to the target's onClick(View). Their views
 * are also kept in this binding so that unbind can detach the listeners. unbind nulls every target
 * field, removes the three listeners and clears the target, and a second call throws.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CircleImageView;

public class LookUserInfoActivity_ViewBinding<T extends LookUserInfoActivity> implements Unbinder {
  protected T target;

  /**
   * These three references exist only so that unbind can remove the listeners after it has nulled
   * the target's fields.
   */
  private View lyTopBackView;

  private View tvPhoneView;

  private View imgErweimaView;

  /**
   * Every lookup is required, so construction throws if the layout lacks any of these ids or holds
   * a view of an incompatible type.
   */
  public LookUserInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and it appears only in the error
    // raised when the view is missing.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // The view with this id must be a CircleImageView or a subclass of it, or castView fails and
    // reports the field name.
    target.imgUserHeard = finder.findRequiredViewAsType(source, R.id.img_user_heard, "field 'imgUserHeard'", CircleImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.linName = finder.findRequiredViewAsType(source, R.id.lin_name, "field 'linName'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views route to the same onClick(View), which switches on the view's
        // id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_erweima, "field 'imgErweima' and method 'onClick'");
    target.imgErweima = finder.castView(view, R.id.img_erweima, "field 'imgErweima'", ImageView.class);
    imgErweimaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The et-prefixed fields are bound as TextView, so each matching view in the layout only needs
    // to be a TextView or a subclass of one.
    target.etCompany = finder.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", TextView.class);
    target.etJob = finder.findRequiredViewAsType(source, R.id.et_job, "field 'etJob'", TextView.class);
    target.etCallPhone = finder.findRequiredViewAsType(source, R.id.et_call_phone, "field 'etCallPhone'", TextView.class);
    target.etQq = finder.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", TextView.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", TextView.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextView.class);
    target.etWww = finder.findRequiredViewAsType(source, R.id.et_www, "field 'etWww'", TextView.class);
    target.linHide = finder.findRequiredViewAsType(source, R.id.lin_hide, "field 'linHide'", LinearLayout.class);
    target.etIntroduction = finder.findRequiredViewAsType(source, R.id.et_introduction, "field 'etIntroduction'", TextView.class);
    target.gridList = finder.findRequiredViewAsType(source, R.id.grid_list, "field 'gridList'", GridView.class);
    target.linJob = finder.findRequiredViewAsType(source, R.id.lin_job, "field 'linJob'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is null only after an earlier unbind, so the binding cannot be unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.imgUserHeard = null;
    target.tvUserName = null;
    target.linName = null;
    target.tvPhone = null;
    target.imgErweima = null;
    target.etCompany = null;
    target.etJob = null;
    target.etCallPhone = null;
    target.etQq = null;
    target.etEmail = null;
    target.etAddress = null;
    target.etWww = null;
    target.linHide = null;
    target.etIntroduction = null;
    target.gridList = null;
    target.linJob = null;

    // Detaching the listeners releases the anonymous listeners, each of which holds the target
    // activity.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    imgErweimaView.setOnClickListener(null);
    imgErweimaView = null;

    // Clearing target last arms the null check at the top of unbind.
    this.target = null;
  }
}
