/*
 * Connects MyCardActivity's annotated fields and its click handler to the layout. The constructor
 * looks up each required view by id, casts it to the field's type and stores it on the target. For
 * the six clickable views it also keeps a reference in a private field and installs a listener
 * that forwards to target.onClick. unbind reverses this: it nulls every target field, detaches and
 * drops each stored view's listener, and clears target last, so a second unbind throws.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CircleImageView;

public class MyCardActivity_ViewBinding<T extends MyCardActivity> implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these six fields holds one clickable view so unbind can remove its listener. This one
   * receives the commit button below.
   */
  private View view2131363096;

  private View view2131362503;

  private View view2131362604;

  private View view2131362221;

  private View view2131362519;

  private View view2131362524;

  public MyCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type, so layout mismatches surface at bind time.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    // For clickable views, the raw view is found first so that one instance can be cast into the
    // field, remembered and given a listener.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view2131363096 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling doClick. Every
    // listener here forwards to the single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // vLine is declared as a plain View, so no cast is needed.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // The avatar image is both a bound field and a click target, so it gets a remembered view and
    // a listener too.
    view = finder.findRequiredView(source, R.id.img_user_heard, "field 'imgUserHeard' and method 'onClick'");
    target.imgUserHeard = finder.castView(view, R.id.img_user_heard, "field 'imgUserHeard'", CircleImageView.class);
    view2131362221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_name, "field 'linName' and method 'onClick'");
    target.linName = finder.castView(view, R.id.lin_name, "field 'linName'", LinearLayout.class);
    view2131362519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.imgErweima = finder.findRequiredViewAsType(source, R.id.img_erweima, "field 'imgErweima'", ImageView.class);
    target.etCompany = finder.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etJob = finder.findRequiredViewAsType(source, R.id.et_job, "field 'etJob'", EditText.class);
    target.etCallPhone = finder.findRequiredViewAsType(source, R.id.et_call_phone, "field 'etCallPhone'", EditText.class);
    target.etQq = finder.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etWww = finder.findRequiredViewAsType(source, R.id.et_www, "field 'etWww'", EditText.class);
    target.etIntroduction = finder.findRequiredViewAsType(source, R.id.et_introduction, "field 'etIntroduction'", EditText.class);
    view = finder.findRequiredView(source, R.id.lin_on_all, "field 'linOnAll' and method 'onClick'");
    target.linOnAll = finder.castView(view, R.id.lin_on_all, "field 'linOnAll'", LinearLayout.class);
    view2131362524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linHide = finder.findRequiredViewAsType(source, R.id.lin_hide, "field 'linHide'", LinearLayout.class);
    // The QR row is the last clickable view; its reference is what unbind clears last.
    view = finder.findRequiredView(source, R.id.lin_erweima, "field 'linErweima' and method 'onClick'");
    target.linErweima = finder.castView(view, R.id.lin_erweima, "field 'linErweima'", LinearLayout.class);
    view2131362503 = view;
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

    target.mRecyclerView = null;
    target.tvCommit = null;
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
    target.etIntroduction = null;
    target.linOnAll = null;
    target.linHide = null;
    target.linErweima = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131363096.setOnClickListener(null);
    view2131363096 = null;
    view2131362604.setOnClickListener(null);
    view2131362604 = null;
    view2131362221.setOnClickListener(null);
    view2131362221 = null;
    view2131362519.setOnClickListener(null);
    view2131362519 = null;
    view2131362524.setOnClickListener(null);
    view2131362524 = null;
    view2131362503.setOnClickListener(null);
    view2131362503 = null;

    // Clearing target last marks the binding as released.
    this.target = null;
  }
}
