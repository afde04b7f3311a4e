/*
 * Connects BindPhoneActivity's annotated fields and its onClick handler to views found in a
 * source. The constructor looks up each required view by ID, casts it, and stores it in the
 * target. Each of the three clickable views gets a debouncing listener that forwards to
 * target.onClick, and each is also kept in a private field so unbind can detach its listener.
 * unbind clears the target's view fields and listeners, and can succeed only once.
 */
package com.Cysavik.leverage.loginUi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class BindPhoneActivity_ViewBinding<T extends BindPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the img_return view for unbind; the next two fields do the same for tv_bind and
   * tv_get_code.
   */
  private View view2131362195;

  private View view2131363082;

  private View view2131363132;

  public BindPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method, and is used in the error thrown when the
    // ID is not in the layout.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'", ImageView.class);
    view2131362195 = view;
    // ButterKnife's debouncing wrapper ignores clicks that follow too closely on a previous one
    // before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two edit fields take no listener, so they are not kept for unbind.
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onClick'");
    target.tvBind = finder.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    view2131363082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131363132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgReturn = null;
    target.etPhone = null;
    target.etPassword = null;
    target.tvBind = null;
    target.tvGetCode = null;

    // Detaching the listeners drops the views' references to the target through the anonymous
    // classes.
    view2131362195.setOnClickListener(null);
    view2131362195 = null;
    view2131363082.setOnClickListener(null);
    view2131363082 = null;
    view2131363132.setOnClickListener(null);
    view2131363132 = null;

    this.target = null;
  }
}
