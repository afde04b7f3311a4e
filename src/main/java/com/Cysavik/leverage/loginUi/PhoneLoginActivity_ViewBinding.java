/*
 * Connects PhoneLoginActivity's layout to its fields. The constructor looks up each required view
 * by id and casts it into the matching target field. For the seven clickable views it also
 * installs a debouncing listener that forwards to target.onClick. It keeps those clickable views
 * in its own fields so unbind can later detach the listeners, then clear every target field and
 * itself. After that the binding is spent, and a second unbind throws.
 */
package com.Cysavik.leverage.loginUi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class PhoneLoginActivity_ViewBinding<T extends PhoneLoginActivity> implements Unbinder {
  /**
   * Cleared in unbind, which treats null here as the already-unbound marker.
   */
  protected T target;

  /**
   * Each *Click field holds the view whose listener was set, so unbind can remove it even after
   * the target's field is nulled.
   */
  private View imgReturnClick;

  private View tvLoginClick;

  private View tvRegisterClick;

  private View tvForgetPasswordClick;

  private View tvUseCodeClick;

  private View tvUsePasswordClick;

  private View tvGetCodeClick;

  /**
   * findRequiredView throws if an id is missing from the layout, with a message built from the
   * description naming the field and method. Views without a click handler use
   * findRequiredViewAsType directly.
   */
  public PhoneLoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'", ImageView.class);
    imgReturnClick = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on a button does
    // not run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
    target.tvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    tvForgetPasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use_code, "field 'tvUseCode' and method 'onClick'");
    target.tvUseCode = finder.castView(view, R.id.tv_use_code, "field 'tvUseCode'", TextView.class);
    tvUseCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_use_password, "field 'tvUsePassword' and method 'onClick'");
    target.tvUsePassword = finder.castView(view, R.id.tv_use_password, "field 'tvUsePassword'", TextView.class);
    tvUsePasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linGetCode = finder.findRequiredViewAsType(source, R.id.lin_get_code, "field 'linGetCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails here rather than touching the click views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields is what AgainSendCode's tvGetCode check relies on to end its loop.
    target.imgReturn = null;
    target.etPhone = null;
    target.etPassword = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.tvForgetPassword = null;
    target.tvUseCode = null;
    target.tvUsePassword = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.linGetCode = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // anonymous listeners that reference the target.
    imgReturnClick.setOnClickListener(null);
    imgReturnClick = null;
    tvLoginClick.setOnClickListener(null);
    tvLoginClick = null;
    tvRegisterClick.setOnClickListener(null);
    tvRegisterClick = null;
    tvForgetPasswordClick.setOnClickListener(null);
    tvForgetPasswordClick = null;
    tvUseCodeClick.setOnClickListener(null);
    tvUseCodeClick = null;
    tvUsePasswordClick.setOnClickListener(null);
    tvUsePasswordClick = null;
    tvGetCodeClick.setOnClickListener(null);
    tvGetCodeClick = null;

    this.target = null;
  }
}
