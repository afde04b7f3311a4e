/*
 * Binds the views of Ip2Fragment's layout to its fields and sends taps on six of them to the
 * fragment's onClick. The constructor looks up each required view in the source through the
 * Finder, casts it to the field's type and assigns it to the target. For clickable views it also
 * keeps the view and installs a debouncing listener. unbind nulls all twenty target fields,
 * removes the six listeners and clears the target. It must be called once, after construction.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyGridView;
import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class Ip2Fragment_ViewBinding<T extends Ip2Fragment> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; its nullness is the check that
   * rejects a second unbind.
   */
  protected T target;

  /**
   * The six view fields exist only so unbind can remove listeners from the clickable views after
   * the target's fields are gone.
   */
  private View view2131362719;

  private View view2131362716;

  private View view2131362510;

  private View view2131363184;

  private View view2131363097;

  private View view2131362168;

  /**
   * A missing view id makes the Finder throw during construction, naming the field from the
   * description string. As a result, the fragment never receives partially bound fields.
   */
  public Ip2Fragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    // The search bar, message entry, shortcut row, the two text tabs and the edit button are the
    // clickable views; each gets its own find, cast and listener sequence.
    view = finder.findRequiredView(source, R.id.rel_search, "field 'relSearch' and method 'onClick'");
    target.relSearch = finder.castView(view, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    view2131362719 = view;
    // The debouncing listener swallows clicks that arrive before its re-enable runs on the main
    // thread, so rapid taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onClick, and the fragment distinguishes the tapped
        // view from the argument.
        target.onClick(v);
      }
    });
    target.tvMsgNum = finder.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.rel_msg, "field 'relMsg' and method 'onClick'");
    target.relMsg = finder.castView(view, R.id.rel_msg, "field 'relMsg'", RelativeLayout.class);
    view2131362716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bannerIp = finder.findRequiredViewAsType(source, R.id.banner_ip, "field 'bannerIp'", Banner.class);
    view = finder.findRequiredView(source, R.id.lin_ip_zhida, "field 'linIpZhida' and method 'onClick'");
    target.linIpZhida = finder.castView(view, R.id.lin_ip_zhida, "field 'linIpZhida'", LinearLayout.class);
    view2131362510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a handler use findRequiredViewAsType alone, and this class stores nothing
    // extra for them.
    target.linearlayout = finder.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.viewpagerIp = finder.findRequiredViewAsType(source, R.id.viewpager_ip, "field 'viewpagerIp'", ViewPager.class);
    target.linearlayout2 = finder.findRequiredViewAsType(source, R.id.linearlayout2, "field 'linearlayout2'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_people, "field 'tvPeople' and method 'onClick'");
    target.tvPeople = finder.castView(view, R.id.tv_people, "field 'tvPeople'", TextView.class);
    view2131363184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onClick'");
    target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view2131363097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Container views such as the app bar, coordinator, refresh layout and scroll view are bound
    // as fields only; any behaviour on them is set up by the fragment.
    target.appBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.mainContent = finder.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.img_edit_post, "field 'imgEditPost' and method 'onClick'");
    target.imgEditPost = finder.castView(view, R.id.img_edit_post, "field 'imgEditPost'", ImageView.class);
    view2131362168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linearlayout3 = finder.findRequiredViewAsType(source, R.id.linearlayout3, "field 'linearlayout3'", LinearLayout.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.gvCompany = finder.findRequiredViewAsType(source, R.id.gv_company, "field 'gvCompany'", MyGridView.class);
    target.scrView = finder.findRequiredViewAsType(source, R.id.scr_view, "field 'scrView'", NestedScrollView.class);
  }

  /**
   * Releases everything the constructor set up, so the fragment does not hold its destroyed view
   * tree.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a repeated call instead of dereferencing the already cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields lets the old views be collected while the fragment instance may be
    // reused for a new view.
    target.tvText = null;
    target.relSearch = null;
    target.tvMsgNum = null;
    target.relMsg = null;
    target.bannerIp = null;
    target.linIpZhida = null;
    target.linearlayout = null;
    target.viewpagerIp = null;
    target.linearlayout2 = null;
    target.tvPeople = null;
    target.tvCompany = null;
    target.appBarLayout = null;
    target.recyclerview = null;
    target.mainContent = null;
    target.refreshLayout = null;
    target.imgEditPost = null;
    target.linearlayout3 = null;
    target.linNodata = null;
    target.gvCompany = null;
    target.scrView = null;

    // Each anonymous listener holds target, so it is detached before the stored view reference is
    // dropped; otherwise the view would keep the fragment reachable.
    view2131362719.setOnClickListener(null);
    view2131362719 = null;
    view2131362716.setOnClickListener(null);
    view2131362716 = null;
    view2131362510.setOnClickListener(null);
    view2131362510 = null;
    view2131363184.setOnClickListener(null);
    view2131363184 = null;
    view2131363097.setOnClickListener(null);
    view2131363097 = null;
    view2131362168.setOnClickListener(null);
    view2131362168 = null;

    // Cleared last, which makes any further unbind call throw at the check above.
    this.target = null;
  }
}
