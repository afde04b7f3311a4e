/*
 * Binds the account-switch screen's views to its fields and routes its three tappable views to the
 * activity's onClick. The constructor finds each required view in the source by id, casts it and
 * stores it on the target. The return icon, user row and company row each get a debounced listener
 * that passes the tapped view on, so onClick can branch by id. unbind clears the fields, detaches
 * the three listeners and drops the target; a second call throws.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CircleImageView;

public class ChangeLoginTypeActivity_ViewBinding<T extends ChangeLoginTypeActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the three fields keeps a tapped view so unbind can remove its listener after the
   * target's fields are cleared.
   */
  private View view2131362195;

  private View view2131362547;

  private View view2131362494;

  public ChangeLoginTypeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method, because a missing id breaks both the
    // field and the click wiring.
    view = finder.findRequiredView(source, R.id.img_return, "field 'imgReturn' and method 'onClick'");
    target.imgReturn = finder.castView(view, R.id.img_return, "field 'imgReturn'", ImageView.class);
    view2131362195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the activity's switch tells return, user and company
        // apart by id.
        target.onClick(p0);
      }
    });
    target.imgUser = finder.findRequiredViewAsType(source, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    target.tvUser = finder.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_user, "field 'linUser' and method 'onClick'");
    target.linUser = finder.castView(view, R.id.lin_user, "field 'linUser'", LinearLayout.class);
    view2131362547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgCompany = finder.findRequiredViewAsType(source, R.id.img_company, "field 'imgCompany'", CircleImageView.class);
    target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_company, "field 'linCompany' and method 'onClick'");
    target.linCompany = finder.castView(view, R.id.lin_company, "field 'linCompany'", LinearLayout.class);
    view2131362494 = view;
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
    // After the first unbind target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgReturn = null;
    target.imgUser = null;
    target.tvUser = null;
    target.linUser = null;
    target.imgCompany = null;
    target.tvCompany = null;
    target.linCompany = null;

    // Listeners are detached so the views no longer keep the activity reachable.
    view2131362195.setOnClickListener(null);
    view2131362195 = null;
    view2131362547.setOnClickListener(null);
    view2131362547 = null;
    view2131362494.setOnClickListener(null);
    view2131362494 = null;

    // Clearing target is what makes a later unbind fail the guard above.
    this.target = null;
  }
}
