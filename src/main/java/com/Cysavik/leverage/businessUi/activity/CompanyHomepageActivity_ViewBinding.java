package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyGridView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Connects CompanyHomepageActivity's fields and click handling to its layout views, and releases
 * them again in unbind().
 */
public class CompanyHomepageActivity_ViewBinding<T extends CompanyHomepageActivity> implements Unbinder {
  protected T target;

  /**
   * Each viewNNN field keeps a view that got a click listener, so unbind() can detach that
   * listener later. Views bound with no listener are not kept here.
   */
  private View view2131362604;

  private View view2131362206;

  private View view2131362166;

  private View view2131362167;

  private View view2131362204;

  private View view2131362605;

  private View view2131362207;

  private View view2131362205;

  private View view2131363080;

  private View view2131363092;

  private View view2131362469;

  private View view2131362470;

  private View view2131362471;

  private View view2131363123;

  private View view2131362495;

  private View view2131362516;

  private View view2131362496;

  private View view2131363098;

  private View view2131362168;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws, and binding stops
   * there. Fields set before the failure stay set, and later fields stay unset.
   */
  public CompanyHomepageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // This view only needs the field, so lookup and type check happen in one call.
    target.view1 = finder.findRequiredViewAsType(source, R.id.view1, "field 'view1'", TextView.class);
    // The lookup is split from castView because the same view is needed for both the field and the
    // listener. The description names both, so a failure message points at the right member.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362604 = view;
    // The debouncing listener drops a click that comes in while an earlier debounced click is
    // still pending on the main thread. This guards against double taps starting two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views go to the single target.onClick, so that method must branch on p0's
        // id. Renaming or removing it breaks every click here.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClick'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    view2131362206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onClick'");
    target.imgEdit = finder.castView(view, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    view2131362166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_edit1, "field 'imgEdit1' and method 'onClick'");
    target.imgEdit1 = finder.castView(view, R.id.img_edit1, "field 'imgEdit1'", ImageView.class);
    view2131362167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_set, "field 'imgSet' and method 'onClick'");
    target.imgSet = finder.castView(view, R.id.img_set, "field 'imgSet'", ImageView.class);
    view2131362204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain bound views get no listener, so there is nothing to keep for unbind().
    target.detailToolbar = finder.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'detailToolbar'", Toolbar.class);
    target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.view = finder.findRequiredViewAsType(source, R.id.view, "field 'view'", TextView.class);
    // The second top-bar set (lyTopBack1, imgShare1, imgSet1) is bound separately from the first.
    // Both sets feed the same onClick, so the handler tells them apart only by id.
    view = finder.findRequiredView(source, R.id.ly_top_back1, "field 'lyTopBack1' and method 'onClick'");
    target.lyTopBack1 = finder.castView(view, R.id.ly_top_back1, "field 'lyTopBack1'", LinearLayout.class);
    view2131362605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_share1, "field 'imgShare1' and method 'onClick'");
    target.imgShare1 = finder.castView(view, R.id.img_share1, "field 'imgShare1'", ImageView.class);
    view2131362207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_set1, "field 'imgSet1' and method 'onClick'");
    target.imgSet1 = finder.castView(view, R.id.img_set1, "field 'imgSet1'", ImageView.class);
    view2131362205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are required too, even though nothing clicks on them. Removing any of them from
    // the layout makes binding throw.
    target.relTitle = finder.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.imgLogo = finder.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyTitle = finder.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onClick'");
    target.tvAttention = finder.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view2131363080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_num, "field 'tvCommentNum' and method 'onClick'");
    target.tvCommentNum = finder.castView(view, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view2131363092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin1, "field 'lin1' and method 'onClick'");
    target.lin1 = finder.castView(view, R.id.lin1, "field 'lin1'", LinearLayout.class);
    view2131362469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoodNum = finder.findRequiredViewAsType(source, R.id.tv_good_num, "field 'tvGoodNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin2, "field 'lin2' and method 'onClick'");
    target.lin2 = finder.castView(view, R.id.lin2, "field 'lin2'", LinearLayout.class);
    view2131362470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNogoodNum = finder.findRequiredViewAsType(source, R.id.tv_nogood_num, "field 'tvNogoodNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin3, "field 'lin3' and method 'onClick'");
    target.lin3 = finder.castView(view, R.id.lin3, "field 'lin3'", LinearLayout.class);
    view2131362471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompanyUrl = finder.findRequiredViewAsType(source, R.id.tv_company_url, "field 'tvCompanyUrl'", TextView.class);
    target.tvCompanyPhone = finder.findRequiredViewAsType(source, R.id.tv_company_phone, "field 'tvCompanyPhone'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    view2131363123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompanyImgAndMp4 = finder.findRequiredViewAsType(source, R.id.tv_company_img_and_mp4, "field 'tvCompanyImgAndMp4'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_company_img_and_mp4, "field 'linCompanyImgAndMp4' and method 'onClick'");
    target.linCompanyImgAndMp4 = finder.castView(view, R.id.lin_company_img_and_mp4, "field 'linCompanyImgAndMp4'", LinearLayout.class);
    view2131362495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearlayout = finder.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.lin_look_comment, "field 'linLookComment' and method 'onClick'");
    target.linLookComment = finder.castView(view, R.id.lin_look_comment, "field 'linLookComment'", LinearLayout.class);
    view2131362516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearlayout2 = finder.findRequiredViewAsType(source, R.id.linearlayout2, "field 'linearlayout2'", LinearLayout.class);
    target.hsView = finder.findRequiredViewAsType(source, R.id.hs_view, "field 'hsView'", HorizontalScrollView.class);
    view = finder.findRequiredView(source, R.id.lin_company_news, "field 'linCompanyNews' and method 'onClick'");
    target.linCompanyNews = finder.castView(view, R.id.lin_company_news, "field 'linCompanyNews'", LinearLayout.class);
    view2131362496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gvCompany must be a MyGridView in the layout, not a plain GridView, or the type check
    // throws.
    target.gvCompany = finder.findRequiredViewAsType(source, R.id.gv_company, "field 'gvCompany'", MyGridView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linAttention = finder.findRequiredViewAsType(source, R.id.lin_attention, "field 'linAttention'", LinearLayout.class);
    target.tvCompanyTitleName = finder.findRequiredViewAsType(source, R.id.tv_company_title_name, "field 'tvCompanyTitleName'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_company_attention_num, "field 'tvCompanyAttentionNum' and method 'onClick'");
    target.tvCompanyAttentionNum = finder.castView(view, R.id.tv_company_attention_num, "field 'tvCompanyAttentionNum'", TextView.class);
    view2131363098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_edit_post, "field 'imgEditPost' and method 'onClick'");
    target.imgEditPost = finder.castView(view, R.id.img_edit_post, "field 'imgEditPost'", ImageView.class);
    view2131362168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNoPeople = finder.findRequiredViewAsType(source, R.id.tv_no_people, "field 'tvNoPeople'", TextView.class);
    target.tvHavePeople = finder.findRequiredViewAsType(source, R.id.tv_have_people, "field 'tvHavePeople'", TextView.class);
    target.tvLookPeopleAsk = finder.findRequiredViewAsType(source, R.id.tv_look_people_ask, "field 'tvLookPeopleAsk'", TextView.class);
    target.imgLookPeopleAsk = finder.findRequiredViewAsType(source, R.id.img_look_people_ask, "field 'imgLookPeopleAsk'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reads the field once, so the null check and the clearing below act on the same reference.
    T target = this.target;
    // A second unbind() call throws, because the target reference is cleared at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity stops holding its views. Code that reads these
    // fields after unbind() gets null.
    target.view1 = null;
    target.lyTopBack = null;
    target.imgShare = null;
    target.imgEdit = null;
    target.imgEdit1 = null;
    target.imgSet = null;
    target.detailToolbar = null;
    target.appBar = null;
    target.view = null;
    target.lyTopBack1 = null;
    target.imgShare1 = null;
    target.imgSet1 = null;
    target.relTitle = null;
    target.imgLogo = null;
    target.tvCompanyName = null;
    target.tvCompanyTitle = null;
    target.tvAttention = null;
    target.tvCommentNum = null;
    target.tvScore = null;
    target.lin1 = null;
    target.tvGoodNum = null;
    target.lin2 = null;
    target.tvNogoodNum = null;
    target.lin3 = null;
    target.tvCompanyUrl = null;
    target.tvCompanyPhone = null;
    target.tvDetail = null;
    target.tvCompanyImgAndMp4 = null;
    target.linCompanyImgAndMp4 = null;
    target.linearlayout = null;
    target.linLookComment = null;
    target.linearlayout2 = null;
    target.hsView = null;
    target.linCompanyNews = null;
    target.gvCompany = null;
    target.linNodata = null;
    target.refreshLayout = null;
    target.linAttention = null;
    target.tvCompanyTitleName = null;
    target.tvCompanyAttentionNum = null;
    target.imgEditPost = null;
    target.tvNoPeople = null;
    target.tvHavePeople = null;
    target.tvLookPeopleAsk = null;
    target.imgLookPeopleAsk = null;

    // Each anonymous listener holds the target. Detaching it stops a kept view from keeping the
    // activity alive, and the field is then dropped.
    view2131362604.setOnClickListener(null);
    view2131362604 = null;
    view2131362206.setOnClickListener(null);
    view2131362206 = null;
    view2131362166.setOnClickListener(null);
    view2131362166 = null;
    view2131362167.setOnClickListener(null);
    view2131362167 = null;
    view2131362204.setOnClickListener(null);
    view2131362204 = null;
    view2131362605.setOnClickListener(null);
    view2131362605 = null;
    view2131362207.setOnClickListener(null);
    view2131362207 = null;
    view2131362205.setOnClickListener(null);
    view2131362205 = null;
    view2131363080.setOnClickListener(null);
    view2131363080 = null;
    view2131363092.setOnClickListener(null);
    view2131363092 = null;
    view2131362469.setOnClickListener(null);
    view2131362469 = null;
    view2131362470.setOnClickListener(null);
    view2131362470 = null;
    view2131362471.setOnClickListener(null);
    view2131362471 = null;
    view2131363123.setOnClickListener(null);
    view2131363123 = null;
    view2131362495.setOnClickListener(null);
    view2131362495 = null;
    view2131362516.setOnClickListener(null);
    view2131362516 = null;
    view2131362496.setOnClickListener(null);
    view2131362496 = null;
    view2131363098.setOnClickListener(null);
    view2131363098 = null;
    view2131362168.setOnClickListener(null);
    view2131362168 = null;

    // Cleared last, so the guard above only trips after a full unbind.
    this.target = null;
  }
}
