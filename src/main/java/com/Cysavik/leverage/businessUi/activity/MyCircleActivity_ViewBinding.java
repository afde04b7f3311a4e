/*
 * Looks up the view fields of MyCircleActivity through a Finder, fills them in, and attaches click
 * listeners that all route to the activity's single onClick. The constructor does all lookups and
 * listener wiring in one pass, so the layout must already be present in the source when it runs.
 * unbind reverses this: it nulls the activity's fields, detaches the listeners from the views it
 * kept, and clears target, so each binding can be unbound only once. Clickable views are kept in
 * private fields because unbind still needs them after it has cleared the activity's matching
 * fields.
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

/**
 * T lets a subclass of MyCircleActivity reuse these bindings, because every field written here is
 * reached through the MyCircleActivity type.
 */
public class MyCircleActivity_ViewBinding<T extends MyCircleActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared, which is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * Each of these View fields holds one clickable view so unbind can remove its listener, even
   * though unbind nulls the matching target field first.
   */
  private View lyTopBackView;

  private View imgSetView;

  private View imgShareView;

  private View tvUserCommentView;

  private View imgUserHeardView;

  private View lyTopBack1View;

  private View imgBackgroundView;

  private View imgSet1View;

  private View imgShare1View;

  private View linTab1View;

  private View linTab2View;

  private View linTab3View;

  private View linTab4View;

  private View imgEditPostView;

  /**
   * source is the object the Finder searches for ids. Each required lookup throws if its id is
   * missing or the view has the wrong type, and the quoted description names the field in that
   * error.
   */
  public MyCircleActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch slot for each clickable lookup: the view is found once, cast into the target field,
    // saved in a private field, then given its listener.
    View view;
    // Views that take no clicks use findRequiredViewAsType, which finds and casts in one call
    // because the raw View is not needed afterwards.
    target.view1 = finder.findRequiredViewAsType(source, R.id.view1, "field 'view1'", TextView.class);
    // Clickable views are found first as plain Views so the same object can be cast into the field
    // and also receive a listener. The description names both the field and onClick, so a failure
    // points at either one.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // The debouncing listener ignores a click that arrives while another debounced click is still
    // being handled, so a quick double tap reaches onClick once. All listeners pass the tapped
    // view to one shared onClick, which therefore has to tell the controls apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_set, "field 'imgSet' and method 'onClick'");
    target.imgSet = finder.castView(view, R.id.img_set, "field 'imgSet'", ImageView.class);
    imgSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A plain text field with no listener. Of the user header views, only tvUserComment and
    // imgUserHeard respond to clicks.
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_user_comment, "field 'tvUserComment' and method 'onClick'");
    target.tvUserComment = finder.castView(view, R.id.tv_user_comment, "field 'tvUserComment'", TextView.class);
    tvUserCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvTab1 to tvTab4 are only labels; the clickable tab containers are linTab1 to linTab4, bound
    // further down.
    target.tvTab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.tvTab3 = finder.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.tvTab4 = finder.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
    // The field type is CircleImageView, so castView fails if the layout declares a different view
    // class under this id.
    view = finder.findRequiredView(source, R.id.img_user_heard, "field 'imgUserHeard' and method 'onClick'");
    target.imgUserHeard = finder.castView(view, R.id.img_user_heard, "field 'imgUserHeard'", CircleImageView.class);
    imgUserHeardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The toolbar, collapsing layout, tabs, app bar and pager are only looked up here; this class
    // attaches no behaviour to them.
    target.detailToolbar = finder.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'detailToolbar'", Toolbar.class);
    target.toolbarLayout = finder.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The activity field named view is a TextView. It is separate from the local variable view,
    // which this line does not change.
    target.view = finder.findRequiredViewAsType(source, R.id.view, "field 'view'", TextView.class);
    // A second back control. It shares onClick with lyTopBack, so pressing either one runs the
    // same handler.
    view = finder.findRequiredView(source, R.id.ly_top_back1, "field 'lyTopBack1' and method 'onClick'");
    target.lyTopBack1 = finder.castView(view, R.id.ly_top_back1, "field 'lyTopBack1'", LinearLayout.class);
    lyTopBack1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.relTitle = finder.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    // The background image is clickable too, so taps on it also reach onClick.
    view = finder.findRequiredView(source, R.id.img_background, "field 'imgBackground' and method 'onClick'");
    target.imgBackground = finder.castView(view, R.id.img_background, "field 'imgBackground'", ImageView.class);
    imgBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvLever = finder.findRequiredViewAsType(source, R.id.tv_lever, "field 'tvLever'", TextView.class);
    // imgSet1 and imgShare1 repeat imgSet and imgShare as separate views with their own listeners;
    // they feed the same onClick.
    view = finder.findRequiredView(source, R.id.img_set1, "field 'imgSet1' and method 'onClick'");
    target.imgSet1 = finder.castView(view, R.id.img_set1, "field 'imgSet1'", ImageView.class);
    imgSet1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_share1, "field 'imgShare1' and method 'onClick'");
    target.imgShare1 = finder.castView(view, R.id.img_share1, "field 'imgShare1'", ImageView.class);
    imgShare1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four tab containers each get their own listener, and onClick receives the container view
    // that was tapped.
    view = finder.findRequiredView(source, R.id.lin_tab1, "field 'linTab1' and method 'onClick'");
    target.linTab1 = finder.castView(view, R.id.lin_tab1, "field 'linTab1'", LinearLayout.class);
    linTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_tab2, "field 'linTab2' and method 'onClick'");
    target.linTab2 = finder.castView(view, R.id.lin_tab2, "field 'linTab2'", LinearLayout.class);
    linTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_tab3, "field 'linTab3' and method 'onClick'");
    target.linTab3 = finder.castView(view, R.id.lin_tab3, "field 'linTab3'", LinearLayout.class);
    linTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_tab4, "field 'linTab4' and method 'onClick'");
    target.linTab4 = finder.castView(view, R.id.lin_tab4, "field 'linTab4'", LinearLayout.class);
    linTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_edit_post, "field 'imgEditPost' and method 'onClick'");
    target.imgEditPost = finder.castView(view, R.id.img_edit_post, "field 'imgEditPost'", ImageView.class);
    imgEditPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last lookup; the constructor ends with no further wiring after it.
    target.tvTitle2 = finder.findRequiredViewAsType(source, R.id.tv_title_2, "field 'tvTitle2'", TextView.class);
  }

  /**
   * Releases everything the constructor set up. It must run at most once per binding, and it needs
   * every saved clickable view to still be non-null.
   */
  @Override
  public void unbind() {
    // A local copy is checked and then used for the field clearing. this.target is cleared only at
    // the end.
    T target = this.target;
    // Thrown on a second call, because the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field leaves the activity holding no references to views from this
    // layout.
    target.view1 = null;
    target.lyTopBack = null;
    target.imgSet = null;
    target.imgShare = null;
    target.tvUserName = null;
    target.tvUserComment = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvTab4 = null;
    target.imgUserHeard = null;
    target.detailToolbar = null;
    target.toolbarLayout = null;
    target.tabLayout = null;
    target.appBar = null;
    target.viewPager = null;
    target.view = null;
    target.lyTopBack1 = null;
    target.relTitle = null;
    target.imgBackground = null;
    target.tvLever = null;
    target.imgSet1 = null;
    target.imgShare1 = null;
    target.linTab1 = null;
    target.linTab2 = null;
    target.linTab3 = null;
    target.linTab4 = null;
    target.imgEditPost = null;
    target.tvTitle2 = null;

    // Each listener captures target, so removing it cuts the link from the view back to the
    // activity. The saved fields are nulled afterwards so this binding also holds no views.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    imgSetView.setOnClickListener(null);
    imgSetView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    tvUserCommentView.setOnClickListener(null);
    tvUserCommentView = null;
    imgUserHeardView.setOnClickListener(null);
    imgUserHeardView = null;
    lyTopBack1View.setOnClickListener(null);
    lyTopBack1View = null;
    imgBackgroundView.setOnClickListener(null);
    imgBackgroundView = null;
    imgSet1View.setOnClickListener(null);
    imgSet1View = null;
    imgShare1View.setOnClickListener(null);
    imgShare1View = null;
    linTab1View.setOnClickListener(null);
    linTab1View = null;
    linTab2View.setOnClickListener(null);
    linTab2View = null;
    linTab3View.setOnClickListener(null);
    linTab3View = null;
    linTab4View.setOnClickListener(null);
    linTab4View = null;
    imgEditPostView.setOnClickListener(null);
    imgEditPostView = null;

    // Cleared last, so a repeated unbind fails at the null check before it touches any field.
    this.target = null;
  }
}
