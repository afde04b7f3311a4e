/*
 * Connects ArticleRecommendationActivity's annotated fields, including the article list and the
 * refresh layout, to views looked up by id in the given source. It also attaches a debounced click
 * listener to the back area that calls the activity's onClick. Each lookup is a required one, so a
 * layout missing any of these ids fails while binding, and the quoted field description names the
 * view. unbind nulls every bound field, detaches the back listener and drops the target. A second
 * call throws IllegalStateException because the target is then null.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ArticleRecommendationActivity_ViewBinding<T extends ArticleRecommendationActivity> implements Unbinder {
  protected T target;

  private View lyTopBackView;

  public ArticleRecommendationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The one view found here backs both the lyTopBack field and the onClick binding.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    // The back view is kept here so unbind can still remove its listener after the target's field
    // is cleared.
    lyTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.listArticleRecommendation = finder.findRequiredViewAsType(source, R.id.list_article_recommendation, "field 'listArticleRecommendation'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared; repeating unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.listArticleRecommendation = null;
    target.refreshLayout = null;

    // Removing the listener keeps later taps from reaching onClick on an unbound activity.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;

    this.target = null;
  }
}
