/*
 * Binds the release-news screen's layout views into the fields of a ReleaseNewsActivity and sends
 * clicks on eight of those views to the activity's single onClick(View) method. It uses
 * ButterKnife's Finder to look up each view by id in the source. The constructor does all lookups
 * and listener setup in one pass, so binding fails at once with a descriptive message if any
 * required view is absent or has the wrong type. The eight clickable views are also kept in
 * private fields so that unbind() can detach their listeners. unbind() may be called only once,
 * and afterwards the target's view fields are null.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class ReleaseNewsActivity_ViewBinding<T extends ReleaseNewsActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets it to null, which is how a second unbind()
   * call is detected.
   */
  protected T target;

  /**
   * Each clickable view is kept here apart from the target's field, so its listener can still be
   * removed in unbind() after the target's fields have been nulled.
   */
  private View view2131362604;

  private View view2131362535;

  private View view2131362532;

  private View view2131362165;

  private View view2131362534;

  private View view2131363077;

  private View view2131363204;

  private View view2131362531;

  /**
   * Every lookup searches source for an existing id, so this must run after the activity's content
   * view is inflated; the required lookups throw instead of returning null, so the bound fields
   * are non-null once this returns.
   */
  public ReleaseNewsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and the method, and is used in the exception message
    // if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    // castView checks that the found view is a LinearLayout before assigning it, and throws with
    // the field description if the layout uses another type.
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362604 = view;
    // The debouncing listener ignores repeat clicks until the main thread has handled the previous
    // one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, which has to tell them apart by the clicked
        // view's id.
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // vLine is bound as a plain View, so no type check is made.
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvNewsStatus = finder.findRequiredViewAsType(source, R.id.tv_news_status, "field 'tvNewsStatus'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_slelect_status, "field 'linSlelectStatus' and method 'onClick'");
    target.linSlelectStatus = finder.castView(view, R.id.lin_slelect_status, "field 'linSlelectStatus'", LinearLayout.class);
    view2131362535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvTitleNews = finder.findRequiredViewAsType(source, R.id.tv_title_news, "field 'tvTitleNews'", EditText.class);
    target.etDetail = finder.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    view = finder.findRequiredView(source, R.id.lin_select_theme, "field 'linSelectTheme' and method 'onClick'");
    target.linSelectTheme = finder.castView(view, R.id.lin_select_theme, "field 'linSelectTheme'", LinearLayout.class);
    view2131362532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgLogo = finder.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_delete_theme, "field 'imgDeleteTheme' and method 'onClick'");
    target.imgDeleteTheme = finder.castView(view, R.id.img_delete_theme, "field 'imgDeleteTheme'", ImageView.class);
    view2131362165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linSelectThemeOk = finder.findRequiredViewAsType(source, R.id.lin_select_theme_ok, "field 'linSelectThemeOk'", LinearLayout.class);
    target.imgSelectType = finder.findRequiredViewAsType(source, R.id.img_select_type, "field 'imgSelectType'", ImageView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // tvChangeType is typed as LinearLayout, so the layout element with this id must be a
    // LinearLayout or the type check throws.
    target.tvChangeType = finder.findRequiredViewAsType(source, R.id.tv_change_type, "field 'tvChangeType'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.lin_select_type, "field 'linSelectType' and method 'onClick'");
    target.linSelectType = finder.castView(view, R.id.lin_select_type, "field 'linSelectType'", LinearLayout.class);
    view2131362534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSelectAddress = finder.findRequiredViewAsType(source, R.id.img_select_address, "field 'imgSelectAddress'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131363077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearlayout = finder.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131363204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idFlowlayoutHot = finder.findRequiredViewAsType(source, R.id.id_flowlayout_hot, "field 'idFlowlayoutHot'", TagFlowLayout.class);
    target.imgSelectCompany = finder.findRequiredViewAsType(source, R.id.img_select_company, "field 'imgSelectCompany'", ImageView.class);
    view = finder.findRequiredView(source, R.id.lin_select_company, "field 'linSelectCompany' and method 'onClick'");
    target.linSelectCompany = finder.castView(view, R.id.lin_select_company, "field 'linSelectCompany'", LinearLayout.class);
    view2131362531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompanyText = finder.findRequiredViewAsType(source, R.id.tv_company_text, "field 'tvCompanyText'", TextView.class);
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.linAddress = finder.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.viewAddress = finder.findRequiredView(source, R.id.view_Address, "field 'viewAddress'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears all twenty-eight view fields the constructor filled, both the clickable ones and the
    // others, so the activity no longer holds its views.
    target.lyTopBack = null;
    target.tvTitle = null;
    target.vLine = null;
    target.tvNewsStatus = null;
    target.linSlelectStatus = null;
    target.recycler = null;
    target.tvTitleNews = null;
    target.etDetail = null;
    target.linSelectTheme = null;
    target.imgLogo = null;
    target.tvName = null;
    target.imgDeleteTheme = null;
    target.linSelectThemeOk = null;
    target.imgSelectType = null;
    target.tvType = null;
    target.tvChangeType = null;
    target.linSelectType = null;
    target.imgSelectAddress = null;
    target.tvAddress = null;
    target.linearlayout = null;
    target.tvSubmit = null;
    target.idFlowlayoutHot = null;
    target.imgSelectCompany = null;
    target.linSelectCompany = null;
    target.tvCompanyText = null;
    target.tvCompanyName = null;
    target.linAddress = null;
    target.viewAddress = null;

    // Listeners are detached through the private references because the target's fields were just
    // nulled; each reference is then cleared so this binding holds no views either.
    view2131362604.setOnClickListener(null);
    view2131362604 = null;
    view2131362535.setOnClickListener(null);
    view2131362535 = null;
    view2131362532.setOnClickListener(null);
    view2131362532 = null;
    view2131362165.setOnClickListener(null);
    view2131362165 = null;
    view2131362534.setOnClickListener(null);
    view2131362534 = null;
    view2131363077.setOnClickListener(null);
    view2131363077 = null;
    view2131363204.setOnClickListener(null);
    view2131363204 = null;
    view2131362531.setOnClickListener(null);
    view2131362531 = null;

    // Clearing target last marks the binding as released for the check at the top.
    this.target = null;
  }
}
