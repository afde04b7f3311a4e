/*
 * Connects InvitationRewardActivity's layout views to its fields and routes six of them to the
 * activity's onClick, then undoes all of it in unbind. The constructor looks up each id in source
 * through the Finder, which throws if a required view is missing or of the wrong type, so every
 * listed id must exist in the inflated layout. Clickable views are also kept in private fields,
 * because unbind needs them to remove listeners after the activity's fields are nulled. unbind
 * works once; a second call finds target null and throws.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class InvitationRewardActivity_ViewBinding<T extends InvitationRewardActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  protected T target;

  /**
   * Views with listeners are kept here only so unbind can detach them.
   */
  private View lyTopBackView;

  private View tvMyInvitationView;

  private View linRuleView;

  private View tvWithdrawView;

  private View tvWithdrawRecordingView;

  private View tvInvitationView;

  public InvitationRewardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string appears in the exception message if the view is missing.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are found and cast in one step, and no listener is attached.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_my_invitation, "field 'tvMyInvitation' and method 'onClick'");
    target.tvMyInvitation = finder.castView(view, R.id.tv_my_invitation, "field 'tvMyInvitation'", TextView.class);
    tvMyInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept as a plain View, so no cast is needed.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    view = finder.findRequiredView(source, R.id.lin_rule, "field 'linRule' and method 'onClick'");
    target.linRule = finder.castView(view, R.id.lin_rule, "field 'linRule'", LinearLayout.class);
    linRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onClick'");
    target.tvWithdraw = finder.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdraw_recording, "field 'tvWithdrawRecording' and method 'onClick'");
    target.tvWithdrawRecording = finder.castView(view, R.id.tv_withdraw_recording, "field 'tvWithdrawRecording'", TextView.class);
    tvWithdrawRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invitation, "field 'tvInvitation' and method 'onClick'");
    target.tvInvitation = finder.castView(view, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    tvInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three tabs are display-only, so they have no stored view and no listener.
    target.tvTab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.tvTab3 = finder.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after everything has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.tvMyInvitation = null;
    target.vLine = null;
    target.linRule = null;
    target.tvMoney = null;
    target.tvWithdraw = null;
    target.tvWithdrawRecording = null;
    target.tvInvitation = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;

    // Each listener captures target, so removing it stops the views from holding on to the
    // activity.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvMyInvitationView.setOnClickListener(null);
    tvMyInvitationView = null;
    linRuleView.setOnClickListener(null);
    linRuleView = null;
    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvWithdrawRecordingView.setOnClickListener(null);
    tvWithdrawRecordingView = null;
    tvInvitationView.setOnClickListener(null);
    tvInvitationView = null;

    // Cleared last, which makes any later unbind call throw.
    this.target = null;
  }
}
