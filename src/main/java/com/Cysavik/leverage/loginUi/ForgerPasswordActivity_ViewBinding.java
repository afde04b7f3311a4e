/*
 * Connects ForgerPasswordActivity's annotated fields and its onClick handler to views in a source.
 * The constructor finds each of the seven required views by ID, casts it to its declared type, and
 * stores it in the target. img_return, tv_get_code and tv_update each get a debouncing listener
 * forwarding to target.onClick. Those three views are also held in private fields so unbind can
 * detach the listeners. unbind nulls every view field in the target, which
 * ForgerPasswordActivity's null checks rely on, and it throws if called a second time.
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

public class ForgerPasswordActivity_ViewBinding<T extends ForgerPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Held for unbind; the next two fields hold tv_get_code and tv_update for the same reason.
   */
  private View view2131362195;

  private View view2131363132;

  private View view2131363243;

  public ForgerPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing ID throws at bind time, with the description naming the field and method it was
    // needed for.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'", ImageView.class);
    view2131362195 = view;
    // Ignores clicks that come too soon after a previous one, then forwards to the activity's
    // single onClick, which switches on the view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Edit fields get no listener, so they need no kept reference.
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131363132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = finder.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'");
    target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    view2131363243 = view;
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
    // target is cleared at the end, so a repeated unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgReturn = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.tvUpdate = null;

    // Removes the listeners so the views no longer keep the activity reachable through them.
    view2131362195.setOnClickListener(null);
    view2131362195 = null;
    view2131363132.setOnClickListener(null);
    view2131363132 = null;
    view2131363243.setOnClickListener(null);
    view2131363243 = null;

    this.target = null;
  }
}
