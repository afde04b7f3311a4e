/*
 * Binds ReleaseCompanyNewsActivity's nine view fields using the same find, cast and click pattern.
 * Four views (lyTopBack, tvEdit, img1 and img2) forward taps to the activity's onClick, and the
 * other five are plain field bindings. unbind nulls all nine target fields, removes the four
 * listeners through the saved views, clears the target, and throws if it is called again.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class ReleaseCompanyNewsActivity_ViewBinding<T extends ReleaseCompanyNewsActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the three below keep the clickable views, so unbind can still reach them after
   * it has nulled the target's own fields.
   */
  private View view2131362604;

  private View view2131363126;

  private View view2131362142;

  private View view2131362143;

  /**
   * Every lookup is required, so a missing or mistyped view throws here and leaves the later
   * target fields unset.
   */
  public ReleaseCompanyNewsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131363126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Here img1 and img2 are clickable and share onClick with the other three views, so onClick
    // has to distinguish them by the clicked view.
    view = finder.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'", ImageView.class);
    view2131362142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.img2, "field 'img2' and method 'onClick'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'", ImageView.class);
    view2131362143 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Cast to EditText, so the view with this id must be an EditText or a subclass of it, or
    // binding throws.
    target.tvTitleNews = finder.findRequiredViewAsType(source, R.id.tv_title_news, "field 'tvTitleNews'", EditText.class);
    target.etDetail = finder.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    target.recycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvCompanyType = finder.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated call sees the nulled target and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.tvEdit = null;
    target.img1 = null;
    target.img2 = null;
    target.tvTitleNews = null;
    target.etDetail = null;
    target.recycler = null;
    target.tvCompanyType = null;

    // Listeners are detached before the references are dropped, because each listener holds the
    // target.
    view2131362604.setOnClickListener(null);
    view2131362604 = null;
    view2131363126.setOnClickListener(null);
    view2131363126 = null;
    view2131362142.setOnClickListener(null);
    view2131362142 = null;
    view2131362143.setOnClickListener(null);
    view2131362143 = null;

    this.target = null;
  }
}
