/*
 * Fills SettingActivity's view fields from the layout and routes clicks on seven rows (back,
 * about, change password, logout, bind WeChat, user rule, privacy rule) to its single onClick. The
 * constructor does every lookup and listener attachment in one pass. Each clickable view is also
 * stored in its own ...Click field so unbind can detach it. unbind nulls every bound field,
 * removes the seven listeners and clears target, so it works only once.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Each ...Click field keeps the view that was given a listener, so unbind can remove exactly
   * those listeners.
   */
  private View lyTopBackClick;

  private View linAboutClick;

  private View linChangePasswordClick;

  private View tvCancleClick;

  private View linBindWechatClick;

  private View linUserRuleClick;

  private View linPrivacyRuleClick;

  public SettingActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text if the id is missing, so every row here
    // must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackClick = view;
    // The debouncing listener drops a rapid repeat click; the click goes to onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // vLine is a plain View field, so it needs no cast.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    // linTop is bound only as a field and gets no click listener.
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.lin_about, "field 'linAbout' and method 'onClick'");
    target.linAbout = finder.castView(view, R.id.lin_about, "field 'linAbout'", LinearLayout.class);
    linAboutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linVersionCode and the other non-click views are bound by type only.
    target.linVersionCode = finder.findRequiredViewAsType(source, R.id.lin_version_code, "field 'linVersionCode'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.lin_change_password, "field 'linChangePassword' and method 'onClick'");
    target.linChangePassword = finder.castView(view, R.id.lin_change_password, "field 'linChangePassword'", LinearLayout.class);
    linChangePasswordClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClick = view;
    // Logout row: its click reaches onClick and, from there, Cancle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvVersionCode and tvWechatName are the text views that onCreate and initData write into.
    target.tvVersionCode = finder.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.tvWechatName = finder.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_bind_wechat, "field 'linBindWechat' and method 'onClick'");
    target.linBindWechat = finder.castView(view, R.id.lin_bind_wechat, "field 'linBindWechat'", LinearLayout.class);
    linBindWechatClick = view;
    // The bind-WeChat row also forwards to the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_user_rule, "field 'linUserRule' and method 'onClick'");
    target.linUserRule = finder.castView(view, R.id.lin_user_rule, "field 'linUserRule'", LinearLayout.class);
    linUserRuleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_privacy_rule, "field 'linPrivacyRule' and method 'onClick'");
    target.linPrivacyRule = finder.castView(view, R.id.lin_privacy_rule, "field 'linPrivacyRule'", LinearLayout.class);
    linPrivacyRuleClick = view;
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
    // Throws on a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.linAbout = null;
    target.linVersionCode = null;
    target.linChangePassword = null;
    target.tvCancle = null;
    target.tvVersionCode = null;
    target.tvWechatName = null;
    target.linBindWechat = null;
    target.linUserRule = null;
    target.linPrivacyRule = null;

    // Removing each listener drops the view's reference to target.
    lyTopBackClick.setOnClickListener(null);
    lyTopBackClick = null;
    linAboutClick.setOnClickListener(null);
    linAboutClick = null;
    linChangePasswordClick.setOnClickListener(null);
    linChangePasswordClick = null;
    tvCancleClick.setOnClickListener(null);
    tvCancleClick = null;
    linBindWechatClick.setOnClickListener(null);
    linBindWechatClick = null;
    linUserRuleClick.setOnClickListener(null);
    linUserRuleClick = null;
    linPrivacyRuleClick.setOnClickListener(null);
    linPrivacyRuleClick = null;

    // Clearing target last marks the binding as released.
    this.target = null;
  }
}
