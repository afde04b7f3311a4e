/*
 * Connects InvitationRulesActivity's views to its fields, attaching the activity's onClick to the
 * back and join views, and clears everything in unbind. Missing or mistyped ids make the Finder
 * throw during construction. The two clickable views are also stored privately so unbind can
 * detach their listeners.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class InvitationRulesActivity_ViewBinding<T extends InvitationRulesActivity> implements Unbinder {
  /**
   * Null after unbind, which makes a repeat unbind throw.
   */
  protected T target;

  private View lyTopBackView;

  /**
   * Kept only so unbind can remove the join button's listener.
   */
  private View tvPlayMemberView;

  public InvitationRulesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A plain View, so no cast is needed.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // Found without a listener; only its visibility is changed, by the activity.
    target.tvIsMember = finder.findRequiredViewAsType(source, R.id.tv_is_member, "field 'tvIsMember'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_play_member, "field 'tvPlayMember' and method 'onClick'");
    target.tvPlayMember = finder.castView(view, R.id.tv_play_member, "field 'tvPlayMember'", TextView.class);
    tvPlayMemberView = view;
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
    // Prevents clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.tvIsMember = null;
    target.tvPlayMember = null;

    // Removing the listeners drops their captured reference to the activity.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvPlayMemberView.setOnClickListener(null);
    tvPlayMemberView = null;

    this.target = null;
  }
}
