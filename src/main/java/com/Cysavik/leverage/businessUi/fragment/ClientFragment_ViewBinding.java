/*
 * Binds ClientFragment's fourteen view fields from its root view and sends clicks on five of those
 * views to the fragment's onClick. The constructor looks up each view and wraps the click targets
 * in debouncing listeners, keeping those five views. unbind nulls every field, removes the
 * listeners from the kept views, and then nulls target, so a second unbind throws.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.google.android.material.tabs.TabLayout;

public class ClientFragment_ViewBinding<T extends ClientFragment> implements Unbinder {
  protected T target;

  /**
   * tvNew7View and the four View fields below it are kept only so unbind can detach each view's
   * click listener.
   */
  private View tvNew7View;

  private View tvNew30View;

  private View tvTab1View;

  private View tvTab2View;

  private View linTab3View;

  /**
   * target is final so the anonymous listeners can capture it and call its onClick.
   */
  public ClientFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type. The quoted
    // text names the field in that error.
    target.tvShareNum = finder.findRequiredViewAsType(source, R.id.tv_share_num, "field 'tvShareNum'", TextView.class);
    target.tvLookNum = finder.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    target.tvLookPeople = finder.findRequiredViewAsType(source, R.id.tv_look_people, "field 'tvLookPeople'", TextView.class);
    View view;
    // Clickable views are fetched untyped first so the same View gets both the cast field and the
    // listener. Their description also names onClick.
    view = finder.findRequiredView(source, R.id.tv_new_7, "field 'tvNew7' and method 'onClick'");
    target.tvNew7 = finder.castView(view, R.id.tv_new_7, "field 'tvNew7'", TextView.class);
    tvNew7View = view;
    // DebouncingOnClickListener forwards to doClick and ignores further clicks until it re-enables
    // itself on the main thread, so one double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new_30, "field 'tvNew30' and method 'onClick'");
    target.tvNew30 = finder.castView(view, R.id.tv_new_30, "field 'tvNew30'", TextView.class);
    tvNew30View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = finder.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    tvTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = finder.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTab3 = finder.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPlay = finder.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
    target.linPlayMember = finder.findRequiredViewAsType(source, R.id.lin_play_member, "field 'linPlayMember'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.lin_tab3, "field 'linTab3' and method 'onClick'");
    target.linTab3 = finder.castView(view, R.id.lin_tab3, "field 'linTab3'", LinearLayout.class);
    linTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvShareNum = null;
    target.tvLookNum = null;
    target.tvLookPeople = null;
    target.tvNew7 = null;
    target.tvNew30 = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvNum = null;
    target.tvPlay = null;
    target.linPlayMember = null;
    target.linTab3 = null;

    // Removing the listeners stops later clicks from calling onClick on a fragment whose view
    // fields are now null.
    tvNew7View.setOnClickListener(null);
    tvNew7View = null;
    tvNew30View.setOnClickListener(null);
    tvNew30View = null;
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    linTab3View.setOnClickListener(null);
    linTab3View = null;

    this.target = null;
  }
}
