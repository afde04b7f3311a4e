/*
 * Connects PostDetailActivity's view fields to views found in a source through Butterknife's
 * Finder, and routes taps on fourteen of them to the activity's single onClick. The constructor
 * does all lookups, casts and listener setup in one pass, so a missing view or one of the wrong
 * type fails binding at startup rather than later at use. Each clickable view is also kept in a
 * private field of this class so that unbind can detach its listener. Binding and unbinding form a
 * strict pair: unbind clears the activity fields, then the listeners, then the target reference,
 * and it rejects a second call.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CircleImageView;
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The generic bound lets a subclass of PostDetailActivity reuse this wiring, since every field is
 * reached through the PostDetailActivity type.
 */
public class PostDetailActivity_ViewBinding<T extends PostDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value is how unbind detects
   * that it already ran.
   */
  protected T target;

  /**
   * This field and the other view fields below keep each clickable view for unbind. The same views
   * also sit in the target's own fields, but unbind nulls those first, so these are the references
   * it still has when it removes the listeners.
   */
  private View view2131362604;

  private View view2131362206;

  private View view2131362188;

  private View view2131362220;

  private View view2131363080;

  private View view2131362557;

  private View view2131363205;

  private View view2131362505;

  private View view2131362520;

  private View view2131362491;

  private View view2131362516;

  private View view2131362493;

  private View view2131362124;

  private View view2131362494;

  /**
   * Binds in layout-field order, and every lookup is a find-required call, so no view is optional.
   * If a lookup throws partway through, the target keeps the fields that were already assigned and
   * the rest stay unset.
   */
  public PostDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view, so the single found instance is cast into the target field,
    // saved for unbind and given a listener without a second lookup.
    View view;
    // The description names both the field and the onClick method; the Finder uses it in the
    // exception it raises when the view is absent or of the wrong type.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362604 = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable step has run on
    // the main thread, so a rapid double tap reaches onClick once. Each listener captures the
    // final target, which is why unbind must detach them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener passes along the view that was clicked, so onClick must tell the fourteen
        // sources apart from that view, for example by its id.
        target.onClick(clickedView);
      }
    });
    // Fields without a click handler use the combined find-and-cast call and are not stored in
    // this class, so unbind only nulls them on the target.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    view2131362206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onClick'");
    target.imgPlay = finder.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
    view2131362188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.imgPost = finder.findRequiredViewAsType(source, R.id.img_post, "field 'imgPost'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_user, "field 'imgUser' and method 'onClick'");
    target.imgUser = finder.castView(view, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    view2131362220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = finder.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view2131363080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitleText = finder.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.imgCompanyLogo = finder.findRequiredViewAsType(source, R.id.img_company_logo, "field 'imgCompanyLogo'", ImageView.class);
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyLever = finder.findRequiredViewAsType(source, R.id.tv_company_lever, "field 'tvCompanyLever'", TextView.class);
    target.tvCompanyDetail = finder.findRequiredViewAsType(source, R.id.tv_company_detail, "field 'tvCompanyDetail'", TextView.class);
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout' and method 'onClick'");
    target.linearlayout = finder.castView(view, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    view2131362557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvCommentNum = finder.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.listComment = finder.findRequiredViewAsType(source, R.id.list_comment, "field 'listComment'", MyListView.class);
    view = finder.findRequiredView(source, R.id.tv_submit_comment, "field 'tvSubmitComment' and method 'onClick'");
    target.tvSubmitComment = finder.castView(view, R.id.tv_submit_comment, "field 'tvSubmitComment'", TextView.class);
    view2131363205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_good, "field 'linGood' and method 'onClick'");
    target.linGood = finder.castView(view, R.id.lin_good, "field 'linGood'", LinearLayout.class);
    view2131362505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_no_good, "field 'linNoGood' and method 'onClick'");
    target.linNoGood = finder.castView(view, R.id.lin_no_good, "field 'linNoGood'", LinearLayout.class);
    view2131362520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_collection, "field 'linCollection' and method 'onClick'");
    target.linCollection = finder.castView(view, R.id.lin_collection, "field 'linCollection'", LinearLayout.class);
    view2131362491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_look_comment, "field 'linLookComment' and method 'onClick'");
    target.linLookComment = finder.castView(view, R.id.lin_look_comment, "field 'linLookComment'", LinearLayout.class);
    view2131362516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_comment_list, "field 'linCommentList' and method 'onClick'");
    target.linCommentList = finder.castView(view, R.id.lin_comment_list, "field 'linCommentList'", LinearLayout.class);
    view2131362493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvGood = finder.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.tvNoGood = finder.findRequiredViewAsType(source, R.id.tv_no_good, "field 'tvNoGood'", TextView.class);
    target.tvCollection = finder.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvPeopleCount = finder.findRequiredViewAsType(source, R.id.tv_people_count, "field 'tvPeopleCount'", TextView.class);
    // The four images are bound one by one as fixed ImageViews; adding another means a new line
    // here and a matching null assignment in unbind.
    target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = finder.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvImgNum = finder.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Takes the same clickable path as the layouts above; its saved reference is view2131362124,
    // which unbind uses to remove the listener.
    view = finder.findRequiredView(source, R.id.hs_view, "field 'hsView' and method 'onClick'");
    target.hsView = finder.castView(view, R.id.hs_view, "field 'hsView'", HorizontalScrollView.class);
    view2131362124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This is the last binding. Any view added after it must also be cleared in unbind, whose two
    // lists follow the order used here.
    view = finder.findRequiredView(source, R.id.lin_company, "field 'linCompany' and method 'onClick'");
    target.linCompany = finder.castView(view, R.id.lin_company, "field 'linCompany'", LinearLayout.class);
    view2131362494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Dropping every reference here means this object no longer keeps the activity or its views
   * reachable. The activity must not touch its bound fields after this call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of silently returning, so double
    // unbinding shows up as a crash.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every target field the constructor set, including those that have no listener.
    target.lyTopBack = null;
    target.tvTitle = null;
    target.imgShare = null;
    target.imgPlay = null;
    target.vLine = null;
    target.linTop = null;
    target.imgPost = null;
    target.imgUser = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAttention = null;
    target.tvTitleText = null;
    target.tvDetail = null;
    target.imgCompanyLogo = null;
    target.tvCompanyName = null;
    target.tvCompanyLever = null;
    target.tvCompanyDetail = null;
    target.linearlayout = null;
    target.tvCommentNum = null;
    target.listComment = null;
    target.tvSubmitComment = null;
    target.linGood = null;
    target.linNoGood = null;
    target.linCollection = null;
    target.linLookComment = null;
    target.linCommentList = null;
    target.tvGood = null;
    target.tvNoGood = null;
    target.tvCollection = null;
    target.tvComment = null;
    target.tvPeopleCount = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.viewpager = null;
    target.tvImgNum = null;
    target.refreshLayout = null;
    target.hsView = null;
    target.linCompany = null;

    // Each listener is removed before its reference is dropped. Every anonymous listener holds the
    // target, so a view that outlived the activity would otherwise keep the activity reachable.
    view2131362604.setOnClickListener(null);
    view2131362604 = null;
    view2131362206.setOnClickListener(null);
    view2131362206 = null;
    view2131362188.setOnClickListener(null);
    view2131362188 = null;
    view2131362220.setOnClickListener(null);
    view2131362220 = null;
    view2131363080.setOnClickListener(null);
    view2131363080 = null;
    view2131362557.setOnClickListener(null);
    view2131362557 = null;
    view2131363205.setOnClickListener(null);
    view2131363205 = null;
    view2131362505.setOnClickListener(null);
    view2131362505 = null;
    view2131362520.setOnClickListener(null);
    view2131362520 = null;
    view2131362491.setOnClickListener(null);
    view2131362491 = null;
    view2131362516.setOnClickListener(null);
    view2131362516 = null;
    view2131362493.setOnClickListener(null);
    view2131362493 = null;
    view2131362124.setOnClickListener(null);
    view2131362124 = null;
    view2131362494.setOnClickListener(null);
    view2131362494 = null;

    // Cleared last; this is the marker that the guard above checks on any later call.
    this.target = null;
  }
}
