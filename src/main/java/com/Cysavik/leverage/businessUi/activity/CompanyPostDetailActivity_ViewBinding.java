/*
 * Binds the post-detail screen: the constructor finds each view by resource id in the source and
 * stores it in the matching activity field. For fifteen of those views it also keeps the view and
 * attaches a debounced click listener that calls the activity's onClick. The bound views include
 * text, images, a ViewPager, a custom list, a refresh layout and a horizontal scroll view. unbind
 * reverses all of this, nulling the activity's fields, detaching the fifteen listeners through the
 * kept views, then dropping the target, so a second unbind throws.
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

public class CompanyPostDetailActivity_ViewBinding<T extends CompanyPostDetailActivity> implements Unbinder {
  /**
   * Activity receiving the views; it stays set until the very end of unbind, and its being null is
   * what marks the binding as cleared.
   */
  protected T target;

  /**
   * Each ...ClickView field keeps the exact view that got a listener, so unbind can remove the
   * listener without reading the activity's field, which is nulled first.
   */
  private View lyTopBackClickView;

  private View imgShareClickView;

  private View imgPlayClickView;

  private View imgUserClickView;

  private View tvNameClickView;

  private View tvAttentionClickView;

  private View linearlayoutClickView;

  private View tvSubmitCommentClickView;

  private View linGoodClickView;

  private View linNoGoodClickView;

  private View linCollectionClickView;

  private View linLookCommentClickView;

  private View linCommentListClickView;

  private View hsViewClickView;

  private View linCompanyClickView;

  /**
   * Lookups run top to bottom. The first missing id or wrong view class throws an
   * IllegalStateException naming that field, and the activity keeps any fields and listeners
   * already set before that point, with no Unbinder returned to release them.
   */
  public CompanyPostDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // For each clickable view the untyped lookup comes first, so the same object can be cast into
    // the activity field and also stored in its ...ClickView field.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackClickView = view;
    // Butterknife's debouncing is shared by all such listeners: a click arriving before the
    // main-thread reset runs is dropped, so tapping lin_good and then lin_no_good within one frame
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this class calls the same onClick with the clicked view, so that
        // method has to distinguish the fifteen views from its argument.
        target.onClick(clicked);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onClick'");
    target.imgPlay = finder.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
    imgPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // v_line is kept as a plain View, so no class is checked for it.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.imgPost = finder.findRequiredViewAsType(source, R.id.img_post, "field 'imgPost'", ImageView.class);
    view = finder.findRequiredView(source, R.id.img_user, "field 'imgUser' and method 'onClick'");
    // castView rejects the view unless it is a CircleImageView, so a plain ImageView at img_user
    // fails binding even though it would display.
    target.imgUser = finder.castView(view, R.id.img_user, "field 'imgUser'", CircleImageView.class);
    imgUserClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The name text is clickable on its own, separately from the avatar above; both go to the same
    // onClick.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = finder.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    tvAttentionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitleText = finder.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.imgCompanyLogo = finder.findRequiredViewAsType(source, R.id.img_company_logo, "field 'imgCompanyLogo'", ImageView.class);
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyLever = finder.findRequiredViewAsType(source, R.id.tv_company_lever, "field 'tvCompanyLever'", TextView.class);
    target.tvCompanyDetail = finder.findRequiredViewAsType(source, R.id.tv_company_detail, "field 'tvCompanyDetail'", TextView.class);
    // The id and field are named linearlayout as they stand; like the other clickable containers,
    // its clicks go to onClick.
    view = finder.findRequiredView(source, R.id.linearlayout, "field 'linearlayout' and method 'onClick'");
    target.linearlayout = finder.castView(view, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    linearlayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCommentNum = finder.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    // listComment must be a MyListView, so a plain ListView at this id fails the castView check.
    target.listComment = finder.findRequiredViewAsType(source, R.id.list_comment, "field 'listComment'", MyListView.class);
    view = finder.findRequiredView(source, R.id.tv_submit_comment, "field 'tvSubmitComment' and method 'onClick'");
    target.tvSubmitComment = finder.castView(view, R.id.tv_submit_comment, "field 'tvSubmitComment'", TextView.class);
    tvSubmitCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_good, "field 'linGood' and method 'onClick'");
    target.linGood = finder.castView(view, R.id.lin_good, "field 'linGood'", LinearLayout.class);
    linGoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_no_good, "field 'linNoGood' and method 'onClick'");
    target.linNoGood = finder.castView(view, R.id.lin_no_good, "field 'linNoGood'", LinearLayout.class);
    linNoGoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_collection, "field 'linCollection' and method 'onClick'");
    target.linCollection = finder.castView(view, R.id.lin_collection, "field 'linCollection'", LinearLayout.class);
    linCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_look_comment, "field 'linLookComment' and method 'onClick'");
    target.linLookComment = finder.castView(view, R.id.lin_look_comment, "field 'linLookComment'", LinearLayout.class);
    linLookCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_comment_list, "field 'linCommentList' and method 'onClick'");
    target.linCommentList = finder.castView(view, R.id.lin_comment_list, "field 'linCommentList'", LinearLayout.class);
    linCommentListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvGood = finder.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.tvNoGood = finder.findRequiredViewAsType(source, R.id.tv_no_good, "field 'tvNoGood'", TextView.class);
    target.tvCollection = finder.findRequiredViewAsType(source, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    target.tvComment = finder.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvPeopleCount = finder.findRequiredViewAsType(source, R.id.tv_people_count, "field 'tvPeopleCount'", TextView.class);
    // img1 through img4 are four separate required ids; a layout with fewer of them fails at the
    // first one missing.
    target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.img4 = finder.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    // The ViewPager is the androidx class, so a layout using another pager class at this id fails
    // the type check.
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tvImgNum = finder.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tvImgNum'", TextView.class);
    // refreshLayout must be SmartRefreshLayout from the scwang library; the activity receives that
    // exact type.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.hs_view, "field 'hsView' and method 'onClick'");
    // The listener is set on the HorizontalScrollView itself, which is why it is cast here and
    // also kept in hsViewClickView.
    target.hsView = finder.castView(view, R.id.hs_view, "field 'hsView'", HorizontalScrollView.class);
    hsViewClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_company, "field 'linCompany' and method 'onClick'");
    target.linCompany = finder.castView(view, R.id.lin_company, "field 'linCompany'", LinearLayout.class);
    linCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tvType is bound last and has no listener, so unbind only nulls its field.
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  /**
   * Call once, after the activity's views are no longer used; afterwards every bound field on the
   * activity is null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call finds target null and throws here, before any view is touched a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared before the listeners; the detach steps below use the kept views, so they
    // still reach the views after these fields are null.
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
    target.tvType = null;

    // Each listener is removed and its view reference dropped, so neither the views nor the
    // captured target keep the activity reachable through this binding.
    lyTopBackClickView.setOnClickListener(null);
    lyTopBackClickView = null;
    imgShareClickView.setOnClickListener(null);
    imgShareClickView = null;
    imgPlayClickView.setOnClickListener(null);
    imgPlayClickView = null;
    imgUserClickView.setOnClickListener(null);
    imgUserClickView = null;
    tvNameClickView.setOnClickListener(null);
    tvNameClickView = null;
    tvAttentionClickView.setOnClickListener(null);
    tvAttentionClickView = null;
    linearlayoutClickView.setOnClickListener(null);
    linearlayoutClickView = null;
    tvSubmitCommentClickView.setOnClickListener(null);
    tvSubmitCommentClickView = null;
    linGoodClickView.setOnClickListener(null);
    linGoodClickView = null;
    linNoGoodClickView.setOnClickListener(null);
    linNoGoodClickView = null;
    linCollectionClickView.setOnClickListener(null);
    linCollectionClickView = null;
    linLookCommentClickView.setOnClickListener(null);
    linLookCommentClickView = null;
    linCommentListClickView.setOnClickListener(null);
    linCommentListClickView = null;
    hsViewClickView.setOnClickListener(null);
    hsViewClickView = null;
    linCompanyClickView.setOnClickListener(null);
    linCompanyClickView = null;

    // Cleared last, so the null check above rejects any later unbind.
    this.target = null;
  }
}
