/*
 * Fills the view fields of a SearchActivity (or subclass) from a layout source and sends clicks on
 * eight views to the target's onClick, then undoes all of it in unbind. The constructor looks up
 * each view by id through the Finder and casts it to the field's declared type. Each view that
 * also gets a click listener is kept in a private field of this object, so unbind can detach the
 * listener even after the target's own field has been nulled. unbind may run only once per
 * binding, and a second call throws IllegalStateException.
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
import com.Cysavik.leverage.view.MyGridView;
import com.Cysavik.leverage.view.MyListView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The generic parameter lets the same binding serve subclasses of SearchActivity, because every
 * field it writes is reached through target.
 */
public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  /**
   * The object whose fields are filled. It becomes null only in unbind, and the guard there reads
   * that null as "already cleared".
   */
  protected T target;

  /**
   * Holds the tv_exit view that got a click listener, so unbind can remove it. The other private
   * View fields below do the same for their own clickable view.
   */
  private View view2131363128;

  /**
   * The img_delete view, kept for listener removal.
   */
  private View view2131362164;

  /**
   * The lin_tab1 view. This field and the next four cover the five tab rows lin_tab1 to lin_tab5
   * in order.
   */
  private View view2131362536;

  private View view2131362537;

  private View view2131362538;

  private View view2131362539;

  private View view2131362540;

  /**
   * The tv_delete_history view, kept for listener removal.
   */
  private View view2131363122;

  /**
   * Binds the views in layout order. The quoted description strings name the field and method, and
   * the library uses them in the error it raises when a required view is missing or has the wrong
   * type.
   */
  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A scratch variable reused for every view that needs both a field and a click listener.
    View view;
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.relSearch = finder.findRequiredViewAsType(source, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    // A clickable view is first found as a plain View, so the same instance can be cast into the
    // field and also receive the listener.
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = finder.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131363128 = view;
    // All eight clickable views forward to the same target.onClick with the clicked view. That
    // method must therefore tell them apart by the view it receives. The debouncing base class
    // lets the library suppress rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idFlowlayout = finder.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.linHistory = finder.findRequiredViewAsType(source, R.id.lin_history, "field 'linHistory'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    view2131362164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listSearch = finder.findRequiredViewAsType(source, R.id.list_search, "field 'listSearch'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.idFlowlayoutHot = finder.findRequiredViewAsType(source, R.id.id_flowlayout_hot, "field 'idFlowlayoutHot'", TagFlowLayout.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.tvTab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    // viewTab1 is bound as a plain View with no cast, so any View subclass in the layout is
    // accepted for this id. The same holds for viewTab2 to viewTab5.
    target.viewTab1 = finder.findRequiredView(source, R.id.view_tab1, "field 'viewTab1'");
    // Each tab follows one pattern: a TextView label, a plain View, then a LinearLayout row that
    // takes the click and is stored for unbind.
    view = finder.findRequiredView(source, R.id.lin_tab1, "field 'linTab1' and method 'onClick'");
    target.linTab1 = finder.castView(view, R.id.lin_tab1, "field 'linTab1'", LinearLayout.class);
    view2131362536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTab2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.viewTab2 = finder.findRequiredView(source, R.id.view_tab2, "field 'viewTab2'");
    view = finder.findRequiredView(source, R.id.lin_tab2, "field 'linTab2' and method 'onClick'");
    target.linTab2 = finder.castView(view, R.id.lin_tab2, "field 'linTab2'", LinearLayout.class);
    view2131362537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTab3 = finder.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.viewTab3 = finder.findRequiredView(source, R.id.view_tab3, "field 'viewTab3'");
    view = finder.findRequiredView(source, R.id.lin_tab3, "field 'linTab3' and method 'onClick'");
    target.linTab3 = finder.castView(view, R.id.lin_tab3, "field 'linTab3'", LinearLayout.class);
    view2131362538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTab4 = finder.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
    target.viewTab4 = finder.findRequiredView(source, R.id.view_tab4, "field 'viewTab4'");
    view = finder.findRequiredView(source, R.id.lin_tab4, "field 'linTab4' and method 'onClick'");
    target.linTab4 = finder.castView(view, R.id.lin_tab4, "field 'linTab4'", LinearLayout.class);
    view2131362539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTab5 = finder.findRequiredViewAsType(source, R.id.tv_tab5, "field 'tvTab5'", TextView.class);
    target.viewTab5 = finder.findRequiredView(source, R.id.view_tab5, "field 'viewTab5'");
    view = finder.findRequiredView(source, R.id.lin_tab5, "field 'linTab5' and method 'onClick'");
    target.linTab5 = finder.castView(view, R.id.lin_tab5, "field 'linTab5'", LinearLayout.class);
    view2131362540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listSearchCompany = finder.findRequiredViewAsType(source, R.id.list_search_company, "field 'listSearchCompany'", MyListView.class);
    target.listSearchPeople = finder.findRequiredViewAsType(source, R.id.list_search_people, "field 'listSearchPeople'", MyListView.class);
    target.recyclerviewMemberDynamic = finder.findRequiredViewAsType(source, R.id.recyclerview_member_dynamic, "field 'recyclerviewMemberDynamic'", XRecyclerView.class);
    target.recyclerviewCompanyDynamic = finder.findRequiredViewAsType(source, R.id.recyclerview_company_dynamic, "field 'recyclerviewCompanyDynamic'", MyGridView.class);
    target.linSearchView = finder.findRequiredViewAsType(source, R.id.lin_search_view, "field 'linSearchView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_delete_history, "field 'tvDeleteHistory' and method 'onClick'");
    // The element with this id must be an ImageView or a subclass of it, or the cast fails at bind
    // time.
    target.tvDeleteHistory = finder.castView(view, R.id.tv_delete_history, "field 'tvDeleteHistory'", ImageView.class);
    view2131363122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Works in three steps: null every bound field on the target, detach and drop each stored
   * listener view, then clear target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Once target has been set to null, a repeated unbind stops here instead of touching views
    // that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.relSearch = null;
    target.tvExit = null;
    target.idFlowlayout = null;
    target.linHistory = null;
    target.imgDelete = null;
    target.listSearch = null;
    target.refreshLayout = null;
    target.idFlowlayoutHot = null;
    target.linNodata = null;
    target.tvTab1 = null;
    target.viewTab1 = null;
    target.linTab1 = null;
    target.tvTab2 = null;
    target.viewTab2 = null;
    target.linTab2 = null;
    target.tvTab3 = null;
    target.viewTab3 = null;
    target.linTab3 = null;
    target.tvTab4 = null;
    target.viewTab4 = null;
    target.linTab4 = null;
    target.tvTab5 = null;
    target.viewTab5 = null;
    target.linTab5 = null;
    target.listSearchCompany = null;
    target.listSearchPeople = null;
    target.recyclerviewMemberDynamic = null;
    target.recyclerviewCompanyDynamic = null;
    target.linSearchView = null;
    target.tvDeleteHistory = null;

    // Removing each listener ends the reference from the view to the anonymous listener, which
    // holds target, so the activity is no longer kept alive through its views.
    view2131363128.setOnClickListener(null);
    view2131363128 = null;
    view2131362164.setOnClickListener(null);
    view2131362164 = null;
    view2131362536.setOnClickListener(null);
    view2131362536 = null;
    view2131362537.setOnClickListener(null);
    view2131362537 = null;
    view2131362538.setOnClickListener(null);
    view2131362538 = null;
    view2131362539.setOnClickListener(null);
    view2131362539 = null;
    view2131362540.setOnClickListener(null);
    view2131362540 = null;
    view2131363122.setOnClickListener(null);
    view2131363122 = null;

    // This is cleared last, so the guard above fires only on a call after a complete unbind.
    this.target = null;
  }
}
