/*
 * Fills WechatLoginActivity's five view fields from the given source. Each view is looked up as
 * required, cast into its field and kept in a private field. Each also gets a debouncing click
 * listener that passes the tapped view to the activity's single onClick, which tells the views
 * apart by id. unbind nulls the fields, detaches all five listeners and clears the target, so a
 * second call throws.
 */
package com.Cysavik.leverage.loginUi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class WechatLoginActivity_ViewBinding<T extends WechatLoginActivity> implements Unbinder {
  /**
   * Activity being bound; nulled by unbind, which marks the binding as spent.
   */
  protected T target;

  /**
   * Each of the five private View fields holds one clickable view so unbind can remove its
   * listener. They are filled in the same order as the constructor: return icon, WeChat, phone,
   * first rule, second rule.
   */
  private View view2131362195;

  private View view2131363254;

  private View view2131363186;

  private View view2131363194;

  private View view2131363195;

  public WechatLoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id fails here at bind time, with a message that names both the field and the
    // onClick method.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'", ImageView.class);
    view2131362195 = view;
    // The debouncing listener drops a click that comes right after one it has just accepted, so a
    // double tap on WeChat starts authorization once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'onClick'");
    target.tvWeixin = finder.castView(view, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    view2131363254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131363186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both rule links are bound in the same way; onClick picks the agreement page by view id.
    view = finder.findRequiredView(source, R.id.tv_rule_1, "field 'tvRule1' and method 'onClick'");
    target.tvRule1 = finder.castView(view, R.id.tv_rule_1, "field 'tvRule1'", TextView.class);
    view2131363194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rule_2, "field 'tvRule2' and method 'onClick'");
    target.tvRule2 = finder.castView(view, R.id.tv_rule_2, "field 'tvRule2'", TextView.class);
    view2131363195 = view;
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
    // Guards against a second unbind, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgReturn = null;
    target.tvWeixin = null;
    target.tvPhone = null;
    target.tvRule1 = null;
    target.tvRule2 = null;

    // Detaching listeners stops the views from keeping the activity reachable through the
    // anonymous handlers.
    view2131362195.setOnClickListener(null);
    view2131362195 = null;
    view2131363254.setOnClickListener(null);
    view2131363254 = null;
    view2131363186.setOnClickListener(null);
    view2131363186 = null;
    view2131363194.setOnClickListener(null);
    view2131363194 = null;
    view2131363195.setOnClickListener(null);
    view2131363195 = null;

    this.target = null;
  }
}
