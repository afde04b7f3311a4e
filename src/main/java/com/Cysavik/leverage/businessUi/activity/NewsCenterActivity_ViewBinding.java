/*
 * Injects the views of NewsCenterActivity, routes five of them to its onClick, and reverses all of
 * it in unbind. The constructor finds each view by id in source through the Finder, casts it to
 * the field's type and assigns it straight onto the activity. Clickable views are also kept in
 * private fields here so unbind can detach their listeners. unbind clears the target reference
 * first, so calling it a second time throws.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class NewsCenterActivity_ViewBinding<T extends NewsCenterActivity>
  implements Unbinder
{
  /**
   * References to the views that get click listeners, held only so unbind can remove those
   * listeners.
   */
  private View lyTopBackView;
  /**
   * Set for the binding's lifetime and nulled at the start of unbind, where it also serves as the
   * check that stops a repeat unbind.
   */
  protected T target;
  private View tvSetOverView;
  private View linTab1View;
  private View linTab2View;
  private View linTab3View;
  
  /**
   * findRequiredView throws with the quoted description if an id is absent from the layout, so a
   * missing view fails here rather than as a null field later.
   */
  public NewsCenterActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    
    // Fetched as a plain View first because the same object is needed both for the cast field and
    // for the listener.
    View view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // The debouncing listener ignores further clicks until its re-enable post runs on the main
    // thread, so a quick double tap reaches onClick once. It captures target, which is why unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.onClick(p1);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // vLine is declared as View, so the plain lookup needs no cast.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // Same pattern as the back button: this view also forwards to onClick, which tells the views
    // apart by id.
    view = finder.findRequiredView(source, R.id.tv_set_over, "field 'tvSetOver' and method 'onClick'");
    target.tvSetOver = finder.castView(view, R.id.tv_set_over, "field 'tvSetOver'", TextView.class);
    tvSetOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.onClick(p1);
      }
    });
    target.relMsg = finder.findRequiredViewAsType(source, R.id.rel_msg, "field 'relMsg'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.lin_tab1, "field 'linTab1' and method 'onClick'");
    target.linTab1 = finder.castView(view, R.id.lin_tab1, "field 'linTab1'", LinearLayout.class);
    linTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.onClick(p1);
      }
    });
    target.relMsg2 = finder.findRequiredViewAsType(source, R.id.rel_msg2, "field 'relMsg2'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.lin_tab2, "field 'linTab2' and method 'onClick'");
    target.linTab2 = finder.castView(view, R.id.lin_tab2, "field 'linTab2'", LinearLayout.class);
    linTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.onClick(p1);
      }
    });
    target.relMsg3 = finder.findRequiredViewAsType(source, R.id.rel_msg3, "field 'relMsg3'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.lin_tab3, "field 'linTab3' and method 'onClick'");
    target.linTab3 = finder.castView(view, R.id.lin_tab3, "field 'linTab3'", LinearLayout.class);
    linTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.onClick(p1);
      }
    });
    // Badge and preview text views that initData fills after each response.
    target.tvTab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.tvTab3 = finder.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.tvTab1Msg = finder.findRequiredViewAsType(source, R.id.tv_tab1_msg, "field 'tvTab1Msg'", TextView.class);
    target.tvTab2Msg = finder.findRequiredViewAsType(source, R.id.tv_tab2_msg, "field 'tvTab2Msg'", TextView.class);
    target.tvTab3Msg = finder.findRequiredViewAsType(source, R.id.tv_tab3_msg, "field 'tvTab3Msg'", TextView.class);
  }
  
  /**
   * Nulls the activity's fields, then detaches the listeners; both happen only while target is
   * still set.
   */
  @Override
  public void unbind()
  {
    NewsCenterActivity target = this.target;
    if (target != null)
    {
      this.target = null;
      
      target.lyTopBack = null;
      target.tvTitle = null;
      target.vLine = null;
      target.linTop = null;
      target.tvNum = null;
      target.tvSetOver = null;
      target.relMsg = null;
      target.linTab1 = null;
      target.relMsg2 = null;
      target.linTab2 = null;
      target.relMsg3 = null;
      target.linTab3 = null;
      target.tvTab1 = null;
      target.tvTab2 = null;
      target.tvTab3 = null;
      target.tvTab1Msg = null;
      target.tvTab2Msg = null;
      target.tvTab3Msg = null;
      
      // Removing each listener drops the anonymous object that holds the activity, so these views
      // no longer keep it reachable.
      lyTopBackView.setOnClickListener(null);
      lyTopBackView = null;
      tvSetOverView.setOnClickListener(null);
      tvSetOverView = null;
      linTab1View.setOnClickListener(null);
      linTab1View = null;
      linTab2View.setOnClickListener(null);
      linTab2View = null;
      linTab3View.setOnClickListener(null);
      linTab3View = null;
      return;
    }
    // Reached only when target is already null, after an earlier unbind.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
