/*
 * Injects 28 views of PersonalHomepageActivity and wires 10 of them to its onClick, using the same
 * find, cast, assign and listen steps as the other bindings, then undoes all of it in unbind. The
 * views include a TabLayout, a ViewPager, a Toolbar, a CollapsingToolbarLayout and an AppBarLayout
 * from the Material and AndroidX libraries, each looked up by id like any other view. Each
 * clickable view is stored in a private field here because unbind needs it to remove the listener
 * after the activity's own fields are nulled. A second unbind throws.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CircleImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class PersonalHomepageActivity_ViewBinding<T extends PersonalHomepageActivity>
  implements Unbinder
{
  /**
   * Ten listener-bearing views, kept only so unbind can detach them; each name matches the
   * activity field its view was cast into.
   */
  private View imgShareView;
  private View lyTopBack1View;
  private View lyTopBackView;
  /**
   * Set for the binding's lifetime and cleared at the start of unbind, which marks the binding as
   * released.
   */
  protected T target;
  private View tvAttentionView;
  private View tvCallView;
  private View linTab1View;
  private View linTab2View;
  private View linTab3View;
  private View linTab4View;
  private View imgShare1View;
  
  /**
   * Every lookup is required, so a missing id throws at once with its quoted description, and the
   * layout must contain all 28 ids.
   */
  public PersonalHomepageActivity_ViewBinding(final T target, Finder finder, Object source)
  {
    this.target = target;
    
    // Looked up as a plain View and then cast to ImageView for the field, while the uncast
    // reference is saved for unbind.
    View view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    // Each listener forwards the clicked view to the single onClick, which must tell views apart
    // by their id. The debouncing base class ignores a click that comes before its re-enable post
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.onClick(p1);
      }
    });
    // Views with no click handler need only the typed lookup, which finds and casts in one step.
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserComment = finder.findRequiredViewAsType(source, R.id.tv_user_comment, "field 'tvUserComment'", TextView.class);
    target.tvTab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.tvTab3 = finder.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.tvTab4 = finder.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = finder.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.onClick(p1);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onClick'");
    target.tvCall = finder.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.onClick(p1);
      }
    });
    // CircleImageView is a view class from the app's own package; the lookup throws if the layout
    // has a view of another type under this id.
    target.imgUserHeard = finder.findRequiredViewAsType(source, R.id.img_user_heard, "field 'imgUserHeard'", CircleImageView.class);
    // The tab strip, pager and collapsing toolbar parts are only injected here; this binding does
    // not connect them to each other.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.detailToolbar = finder.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'detailToolbar'", Toolbar.class);
    target.toolbarLayout = finder.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.relTitle = finder.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    // The fields named view and view1 are cast to TextView, so the layout entries with these ids
    // must be text views.
    target.view = finder.findRequiredViewAsType(source, R.id.view, "field 'view'", TextView.class);
    target.view1 = finder.findRequiredViewAsType(source, R.id.view1, "field 'view1'", TextView.class);
    // Two back containers are bound, and both forward to onClick, so the activity receives clicks
    // from either id.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.onClick(p1);
      }
    });
    // The second back container gets its own listener and saved reference, like the first.
    view = finder.findRequiredView(source, R.id.ly_top_back1, "field 'lyTopBack1' and method 'onClick'");
    target.lyTopBack1 = finder.castView(view, R.id.ly_top_back1, "field 'lyTopBack1'", LinearLayout.class);
    lyTopBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.onClick(p1);
      }
    });
    target.tvLever = finder.findRequiredViewAsType(source, R.id.tv_lever, "field 'tvLever'", TextView.class);
    target.imgBackground = finder.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", ImageView.class);
    // The four tab rows are wired the same way, with one listener each.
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
    view = finder.findRequiredView(source, R.id.lin_tab4, "field 'linTab4' and method 'onClick'");
    target.linTab4 = finder.castView(view, R.id.lin_tab4, "field 'linTab4'", LinearLayout.class);
    linTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.onClick(p1);
      }
    });
    // A second share image also forwards to onClick.
    view = finder.findRequiredView(source, R.id.img_share1, "field 'imgShare1' and method 'onClick'");
    target.imgShare1 = finder.castView(view, R.id.img_share1, "field 'imgShare1'", ImageView.class);
    imgShare1View = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p1)
      {
        target.onClick(p1);
      }
    });
    // The last lookup has no listener and is cleared with the other plain fields in unbind.
    target.tvTitle2 = finder.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
  }
  
  /**
   * Runs once: it reads target, clears the stored reference, nulls every injected field on the
   * activity, then detaches and drops the ten listeners.
   */
  @Override
  public void unbind()
  {
    PersonalHomepageActivity target = this.target;
    if (target != null)
    {
      this.target = null;
      
      target.imgShare = null;
      target.tvUserName = null;
      target.tvUserComment = null;
      target.tvTab1 = null;
      target.tvTab2 = null;
      target.tvTab3 = null;
      target.tvTab4 = null;
      target.tvAttention = null;
      target.tvCall = null;
      target.imgUserHeard = null;
      target.tabLayout = null;
      target.viewPager = null;
      target.detailToolbar = null;
      target.toolbarLayout = null;
      target.appBar = null;
      target.relTitle = null;
      target.view = null;
      target.view1 = null;
      target.lyTopBack = null;
      target.lyTopBack1 = null;
      target.tvLever = null;
      target.imgBackground = null;
      target.linTab1 = null;
      target.linTab2 = null;
      target.linTab3 = null;
      target.linTab4 = null;
      target.imgShare1 = null;
      target.tvTitle2 = null;
      
      // Setting each listener to null lets the activity, captured by every anonymous listener, be
      // collected even if a view outlives it.
      imgShareView.setOnClickListener(null);
      imgShareView = null;
      tvAttentionView.setOnClickListener(null);
      tvAttentionView = null;
      tvCallView.setOnClickListener(null);
      tvCallView = null;
      lyTopBackView.setOnClickListener(null);
      lyTopBackView = null;
      lyTopBack1View.setOnClickListener(null);
      lyTopBack1View = null;
      linTab1View.setOnClickListener(null);
      linTab1View = null;
      linTab2View.setOnClickListener(null);
      linTab2View = null;
      linTab3View.setOnClickListener(null);
      linTab3View = null;
      linTab4View.setOnClickListener(null);
      linTab4View = null;
      imgShare1View.setOnClickListener(null);
      imgShare1View = null;
      return;
    }
    // Thrown when unbind runs after the bindings have already been cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
