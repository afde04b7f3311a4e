/*
 * Binds the recommend fragment's layout views to its fields and routes taps on six clickable
 * containers to the fragment's single onClick method. The constructor finds each required view in
 * the source through the Finder, casts it, and assigns it to a field of the target. For the six
 * clickable views it also keeps its own reference and attaches a debouncing listener. unbind
 * reverses this: it nulls every target field, detaches the six listeners and drops the target.
 * unbind must follow the constructor and may run only once.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class Homepage_recommendFragment_ViewBinding<T extends Homepage_recommendFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value here is what marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * These six private fields hold the clickable views. unbind can then still reach them to remove
   * listeners after the target's fields are nulled.
   */
  private View view2131362550;

  private View view2131362500;

  private View view2131362554;

  private View view2131362528;

  private View view2131362509;

  private View view2131362553;

  /**
   * Every lookup is a required one: a missing id makes the Finder throw, and the quoted
   * description names the field or method in that error.
   */
  public Homepage_recommendFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views take two steps, a plain find and then castView, so that the same View
    // instance is both assigned to the field and kept here for listener removal.
    view = finder.findRequiredView(source, R.id.lin_vip, "field 'linVip' and method 'onClick'");
    target.linVip = finder.castView(view, R.id.lin_vip, "field 'linVip'", LinearLayout.class);
    view2131362550 = view;
    // The debouncing listener ignores further clicks until its re-enable runs on the main thread,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same target.onClick, so the fragment has to tell the source
        // apart by the view passed in.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_daili, "field 'linDaili' and method 'onClick'");
    target.linDaili = finder.castView(view, R.id.lin_daili, "field 'linDaili'", LinearLayout.class);
    view2131362500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_yaoqin, "field 'linYaoqin' and method 'onClick'");
    target.linYaoqin = finder.castView(view, R.id.lin_yaoqin, "field 'linYaoqin'", LinearLayout.class);
    view2131362554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_qiandao, "field 'linQiandao' and method 'onClick'");
    target.linQiandao = finder.castView(view, R.id.lin_qiandao, "field 'linQiandao'", LinearLayout.class);
    view2131362528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_huati, "field 'linHuati' and method 'onClick'");
    target.linHuati = finder.castView(view, R.id.lin_huati, "field 'linHuati'", LinearLayout.class);
    view2131362509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are bound in one call with findRequiredViewAsType, and this
    // class keeps no extra reference to them.
    target.linearlayout = finder.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.lin_wenzhang, "field 'linWenzhang' and method 'onClick'");
    target.linWenzhang = finder.castView(view, R.id.lin_wenzhang, "field 'linWenzhang'", LinearLayout.class);
    view2131362553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recList = finder.findRequiredViewAsType(source, R.id.rec_list, "field 'recList'", MyListView.class);
    target.bannerRecommend = finder.findRequiredViewAsType(source, R.id.banner_recommend, "field 'bannerRecommend'", Banner.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgIcon1 = finder.findRequiredViewAsType(source, R.id.img_icon1, "field 'imgIcon1'", ImageView.class);
    target.tvIcon1 = finder.findRequiredViewAsType(source, R.id.tv_icon1, "field 'tvIcon1'", TextView.class);
    target.imgIcon2 = finder.findRequiredViewAsType(source, R.id.img_icon2, "field 'imgIcon2'", ImageView.class);
    target.tvIcon2 = finder.findRequiredViewAsType(source, R.id.tv_icon2, "field 'tvIcon2'", TextView.class);
    target.imgIcon3 = finder.findRequiredViewAsType(source, R.id.img_icon3, "field 'imgIcon3'", ImageView.class);
    target.tvIcon3 = finder.findRequiredViewAsType(source, R.id.tv_icon3, "field 'tvIcon3'", TextView.class);
    target.imgIcon4 = finder.findRequiredViewAsType(source, R.id.img_icon4, "field 'imgIcon4'", ImageView.class);
    target.tvIcon4 = finder.findRequiredViewAsType(source, R.id.tv_icon4, "field 'tvIcon4'", TextView.class);
  }

  /**
   * Called when the fragment's view is torn down; it releases every reference taken in the
   * constructor.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails fast here rather than calling setOnClickListener on views that have
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields lets the old view hierarchy be collected even while the
    // fragment object itself stays alive.
    target.linVip = null;
    target.linDaili = null;
    target.linYaoqin = null;
    target.linQiandao = null;
    target.linHuati = null;
    target.linearlayout = null;
    target.linWenzhang = null;
    target.recList = null;
    target.bannerRecommend = null;
    target.refreshLayout = null;
    target.imgIcon1 = null;
    target.tvIcon1 = null;
    target.imgIcon2 = null;
    target.tvIcon2 = null;
    target.imgIcon3 = null;
    target.tvIcon3 = null;
    target.imgIcon4 = null;
    target.tvIcon4 = null;

    // The anonymous listeners capture target, so each one is removed before its stored view is
    // dropped; otherwise the views would keep the fragment reachable.
    view2131362550.setOnClickListener(null);
    view2131362550 = null;
    view2131362500.setOnClickListener(null);
    view2131362500 = null;
    view2131362554.setOnClickListener(null);
    view2131362554 = null;
    view2131362528.setOnClickListener(null);
    view2131362528 = null;
    view2131362509.setOnClickListener(null);
    view2131362509 = null;
    view2131362553.setOnClickListener(null);
    view2131362553 = null;

    // Cleared last, so any later unbind call hits the IllegalStateException above.
    this.target = null;
  }
}
