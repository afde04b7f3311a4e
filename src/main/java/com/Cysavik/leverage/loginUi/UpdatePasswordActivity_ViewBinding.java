/*
 * Fills UpdatePasswordActivity's view fields from the given source. Clicks on the back row and the
 * commit button are routed to the activity's onClick. The constructor does every lookup at once,
 * and the required-view calls fail when an id is absent from the layout. unbind reverses this
 * work: it nulls the fields, detaches the two click listeners and clears the target, so it can run
 * only once.
 */
package com.Cysavik.leverage.loginUi;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class UpdatePasswordActivity_ViewBinding<T extends UpdatePasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Back row kept here so unbind can remove its click listener.
   */
  private View view2131362604;

  /**
   * Commit button kept here so unbind can remove its click listener.
   */
  private View view2131363096;

  public UpdatePasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, because the same view both fills the field and
    // receives a click listener.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362604 = view;
    // ButterKnife's debouncing listener drops a click that arrives right after one it has just
    // accepted, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.etOldPassword = finder.findRequiredViewAsType(source, R.id.et_old_password, "field 'etOldPassword'", EditText.class);
    target.etNewPassword = finder.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etPasswordAgain = finder.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131363096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linOldPassword = finder.findRequiredViewAsType(source, R.id.lin_old_password, "field 'linOldPassword'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.etOldPassword = null;
    target.etNewPassword = null;
    target.etPasswordAgain = null;
    target.tvCommit = null;
    target.linOldPassword = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    view2131362604.setOnClickListener(null);
    view2131362604 = null;
    view2131363096.setOnClickListener(null);
    view2131363096 = null;

    this.target = null;
  }
}
