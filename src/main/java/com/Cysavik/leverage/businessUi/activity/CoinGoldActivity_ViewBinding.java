/*
 * Fills CoinGoldActivity's @BindView fields by looking up each id in the source and connects the
 * seven clickable views to the activity's onClick. The constructor does all of the binding in one
 * pass. unbind reverses it by nulling the target's fields, removing the click listeners and
 * dropping the target, so a second unbind throws. Each clickable view is also kept in a private
 * field, because unbind still needs it after the target's field has been cleared.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class CoinGoldActivity_ViewBinding<T extends CoinGoldActivity> implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Held separately from target.lyTopBack so unbind can still reach the view to clear its
   * listener; the six fields below do the same for the other clickable views.
   */
  private View lyTopBackBoundView;

  private View tvDetailBoundView;

  private View linTab1BoundView;

  private View linTab2BoundView;

  private View linTab3BoundView;

  private View linTab4BoundView;

  private View tvSubmitBoundView;

  /**
   * If an id is missing from the source, or a view has the wrong class, findRequiredView or
   * castView throws. The description strings name the field and the method in that failure, so the
   * layout must contain every id listed here.
   */
  public CoinGoldActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped and then cast, because the same View object is needed
    // both for the typed field and for attaching the listener.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackBoundView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, so a fast double tap on submit reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vLine is declared as a plain View, so it is assigned without a cast.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvMyGold = finder.findRequiredViewAsType(source, R.id.tv_my_gold, "field 'tvMyGold'", TextView.class);
    target.tvTab1View1 = finder.findRequiredViewAsType(source, R.id.tv_tab1_view1, "field 'tvTab1View1'", TextView.class);
    target.tvTab1View2 = finder.findRequiredViewAsType(source, R.id.tv_tab1_view2, "field 'tvTab1View2'", TextView.class);
    target.tvTab1View3 = finder.findRequiredViewAsType(source, R.id.tv_tab1_view3, "field 'tvTab1View3'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_tab1, "field 'linTab1' and method 'onClick'");
    target.linTab1 = finder.castView(view, R.id.lin_tab1, "field 'linTab1'", LinearLayout.class);
    linTab1BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTab2View1 = finder.findRequiredViewAsType(source, R.id.tv_tab2_view1, "field 'tvTab2View1'", TextView.class);
    target.tvTab2View2 = finder.findRequiredViewAsType(source, R.id.tv_tab2_view2, "field 'tvTab2View2'", TextView.class);
    target.tvTab2View3 = finder.findRequiredViewAsType(source, R.id.tv_tab2_view3, "field 'tvTab2View3'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_tab2, "field 'linTab2' and method 'onClick'");
    target.linTab2 = finder.castView(view, R.id.lin_tab2, "field 'linTab2'", LinearLayout.class);
    linTab2BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTab3View1 = finder.findRequiredViewAsType(source, R.id.tv_tab3_view1, "field 'tvTab3View1'", TextView.class);
    target.tvTab3View2 = finder.findRequiredViewAsType(source, R.id.tv_tab3_view2, "field 'tvTab3View2'", TextView.class);
    target.tvTab3View3 = finder.findRequiredViewAsType(source, R.id.tv_tab3_view3, "field 'tvTab3View3'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_tab3, "field 'linTab3' and method 'onClick'");
    target.linTab3 = finder.castView(view, R.id.lin_tab3, "field 'linTab3'", LinearLayout.class);
    linTab3BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTab4View1 = finder.findRequiredViewAsType(source, R.id.tv_tab4_view1, "field 'tvTab4View1'", TextView.class);
    target.tvTab4View2 = finder.findRequiredViewAsType(source, R.id.tv_tab4_view2, "field 'tvTab4View2'", TextView.class);
    target.tvTab4View3 = finder.findRequiredViewAsType(source, R.id.tv_tab4_view3, "field 'tvTab4View3'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_tab4, "field 'linTab4' and method 'onClick'");
    target.linTab4 = finder.castView(view, R.id.lin_tab4, "field 'linTab4'", LinearLayout.class);
    linTab4BoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gridList must be bound by the time onCreate sets its adapter, which it is because bind runs
    // first there.
    target.gridList = finder.findRequiredViewAsType(source, R.id.grid_list, "field 'gridList'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than clearing listeners on views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the activity's references to its views; any use of them after
    // unbind will find null.
    target.lyTopBack = null;
    target.tvTitle = null;
    target.tvDetail = null;
    target.vLine = null;
    target.tvMyGold = null;
    target.tvTab1View1 = null;
    target.tvTab1View2 = null;
    target.tvTab1View3 = null;
    target.linTab1 = null;
    target.tvTab2View1 = null;
    target.tvTab2View2 = null;
    target.tvTab2View3 = null;
    target.linTab2 = null;
    target.tvTab3View1 = null;
    target.tvTab3View2 = null;
    target.tvTab3View3 = null;
    target.linTab3 = null;
    target.tvTab4View1 = null;
    target.tvTab4View2 = null;
    target.tvTab4View3 = null;
    target.linTab4 = null;
    target.tvSubmit = null;
    target.gridList = null;

    // Removing the listeners releases the anonymous listeners, which capture target, from views
    // that may outlive this binding.
    lyTopBackBoundView.setOnClickListener(null);
    lyTopBackBoundView = null;
    tvDetailBoundView.setOnClickListener(null);
    tvDetailBoundView = null;
    linTab1BoundView.setOnClickListener(null);
    linTab1BoundView = null;
    linTab2BoundView.setOnClickListener(null);
    linTab2BoundView = null;
    linTab3BoundView.setOnClickListener(null);
    linTab3BoundView = null;
    linTab4BoundView.setOnClickListener(null);
    linTab4BoundView = null;
    tvSubmitBoundView.setOnClickListener(null);
    tvSubmitBoundView = null;

    // Cleared last, so the null check at the top only trips once every earlier step has completed.
    this.target = null;
  }
}
