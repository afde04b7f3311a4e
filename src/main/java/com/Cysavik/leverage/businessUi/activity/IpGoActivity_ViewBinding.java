/*
 * Resolves IpGoActivity's views by id and assigns them into its package-visible fields. It also
 * routes clicks on the back, clear and search views to the activity's single onClick. The three
 * clickable views are also kept in this object so that unbind can detach their listeners. unbind
 * nulls every field and can run only once.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.NoScrollGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as cleared.
 */
public class IpGoActivity_ViewBinding<T extends IpGoActivity> implements Unbinder {
  protected T target;

  private View lyTopBackView;

  private View imgDeleteView;

  private View tvSearchView;

  /**
   * All lookups are required, so a layout missing any of these ids fails here, with the quoted
   * field name in the message.
   */
  public IpGoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first so the same view can be cast for the field and
    // stored for later listener removal.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // vLine is a plain View field, so no cast is needed.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relSearch = finder.findRequiredViewAsType(source, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvLatelySearch = finder.findRequiredViewAsType(source, R.id.gv_lately_search, "field 'gvLatelySearch'", NoScrollGridView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.linTop = null;
    target.etSearch = null;
    target.imgDelete = null;
    target.relSearch = null;
    target.tvSearch = null;
    target.gvLatelySearch = null;
    target.linNodata = null;
    target.refreshLayout = null;

    // Removing the listeners drops their references to the activity held by the views.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    this.target = null;
  }
}
