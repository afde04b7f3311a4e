/*
 * Looks up each required view of the membership screen in the given source, casts it to its
 * declared widget type and stores it in the matching field of the target activity. Seven of those
 * views (the back row, both tabs, both play buttons, and the month and year images) get debouncing
 * click listeners that call the target's onClick(View). The binding keeps its own reference to
 * each clickable view so that unbind can detach those listeners later. Construction needs the
 * layout to be in place already, since every lookup is required. unbind clears the target's
 * fields, the listeners and the target reference, and it works only once.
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

public class JoinMembershipActivity_ViewBinding<T extends JoinMembershipActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, and that is how a second
   * unbind call is detected.
   */
  protected T target;

  /**
   * Clickable views are held here, apart from the target's fields, because unbind nulls the
   * target's fields first and still needs these references to remove the listeners.
   */
  private View lyTopBackView;

  private View tvTab1View;

  private View tvTab2View;

  private View tvPlay0View;

  private View tvPlayMoneyView;

  private View imgMonthView;

  private View imgYearView;

  public JoinMembershipActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws instead of returning null when the id is absent. The description
    // string only shows up in that error message, where it names the field and the method that
    // needed the view.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this one onClick(View) on the target, so the activity
        // must tell them apart by the id of the view it receives.
        target.onClick(p0);
      }
    });
    // Views with no listener are found and cast in a single step, and no binding-side reference is
    // kept because there is nothing to detach later.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    view = finder.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = finder.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    tvTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = finder.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    tvTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linTab1 = finder.findRequiredViewAsType(source, R.id.lin_tab1, "field 'linTab1'", LinearLayout.class);
    target.linTab2 = finder.findRequiredViewAsType(source, R.id.lin_tab2, "field 'linTab2'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_play_0, "field 'tvPlay0' and method 'onClick'");
    target.tvPlay0 = finder.castView(view, R.id.tv_play_0, "field 'tvPlay0'", TextView.class);
    tvPlay0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_play_money, "field 'tvPlayMoney' and method 'onClick'");
    target.tvPlayMoney = finder.castView(view, R.id.tv_play_money, "field 'tvPlayMoney'", TextView.class);
    tvPlayMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linPlay = finder.findRequiredViewAsType(source, R.id.lin_play, "field 'linPlay'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.img_month, "field 'imgMonth' and method 'onClick'");
    target.imgMonth = finder.castView(view, R.id.img_month, "field 'imgMonth'", ImageView.class);
    imgMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSelect1 = finder.findRequiredViewAsType(source, R.id.img_select_1, "field 'imgSelect1'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_year, "field 'imgYear' and method 'onClick'");
    target.imgYear = finder.castView(view, R.id.img_year, "field 'imgYear'", ImageView.class);
    imgYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSelect2 = finder.findRequiredViewAsType(source, R.id.img_select_2, "field 'imgSelect2'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.linTab1 = null;
    target.linTab2 = null;
    target.tvPlay0 = null;
    target.tvPlayMoney = null;
    target.linPlay = null;
    target.imgMonth = null;
    target.imgSelect1 = null;
    target.imgYear = null;
    target.imgSelect2 = null;

    // Removing the listeners drops the views' references to the anonymous listeners, and each of
    // those listeners holds the target activity.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvTab1View.setOnClickListener(null);
    tvTab1View = null;
    tvTab2View.setOnClickListener(null);
    tvTab2View = null;
    tvPlay0View.setOnClickListener(null);
    tvPlay0View = null;
    tvPlayMoneyView.setOnClickListener(null);
    tvPlayMoneyView = null;
    imgMonthView.setOnClickListener(null);
    imgMonthView = null;
    imgYearView.setOnClickListener(null);
    imgYearView = null;

    // Clearing target last marks the binding as spent for the null check at the top.
    this.target = null;
  }
}
