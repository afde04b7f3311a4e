/*
 * Binds CreateCompanyCardActivity's views for ButterKnife. The constructor finds each required
 * view through the Finder in source, casts it to the field's type and stores it on target. For
 * eight of these views it also installs a debounced click listener that forwards to
 * target.onClick. The binding keeps its own reference to each of those eight views, because unbind
 * nulls every target field first and still needs the views afterward to detach their listeners.
 * Construction must finish before unbind, and unbind works once: it clears this.target, so a
 * second call throws IllegalStateException.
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

public class CreateCompanyCardActivity_ViewBinding<T extends CreateCompanyCardActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind. A null here is how unbind detects
   * that it already ran.
   */
  protected T target;

  /**
   * This field and the seven View fields below each keep a view that got a click listener, so
   * unbind can still reach it after the matching target field has been set to null.
   */
  private View lyTopBackView;

  private View tvPlayMoneyView;

  private View tvSubmitView;

  private View tvLookCompanyView;

  private View imgLogoView;

  private View tvEditView;

  private View linCompanyImgAndMp4View;

  private View linSelectTypeView;

  /**
   * target is final because the anonymous listeners capture it directly. They keep calling
   * target.onClick whatever this.target holds, so only removing the listeners in unbind stops
   * clicks from reaching the activity.
   */
  public CreateCompanyCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for every clickable view, always in this order: find it, cast it into
    // the target field, remember it in a binding field, then attach the listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is not found. The description
    // string names the field and the method for that error message.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    // castView throws IllegalStateException, naming the field, when the found view is not a
    // LinearLayout.
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // DebouncingOnClickListener ignores clicks on every debounced view until a runnable it posts
    // re-enables them, so two taps that land before then reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick(View). p0 is the only thing that tells the
        // handler which of the eight views was tapped.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that get no
    // listener.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_play_money, "field 'tvPlayMoney' and method 'onClick'");
    target.tvPlayMoney = finder.castView(view, R.id.tv_play_money, "field 'tvPlayMoney'", TextView.class);
    tvPlayMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Lookups run in exactly this sequence. If an id is missing, the constructor throws at that
    // lookup, leaving the fields bound earlier set and the later ones still null.
    target.etCompanyTitle = finder.findRequiredViewAsType(source, R.id.et_company_title, "field 'etCompanyTitle'", EditText.class);
    target.etCompnayName = finder.findRequiredViewAsType(source, R.id.et_compnay_name, "field 'etCompnayName'", EditText.class);
    // etCompnayType is cast to TextView while its neighbours are cast to EditText, so its declared
    // field type must be TextView or a supertype for this assignment to compile.
    target.etCompnayType = finder.findRequiredViewAsType(source, R.id.et_compnay_type, "field 'etCompnayType'", TextView.class);
    target.etCompnayProject = finder.findRequiredViewAsType(source, R.id.et_compnay_project, "field 'etCompnayProject'", EditText.class);
    target.etCompnayUrl = finder.findRequiredViewAsType(source, R.id.et_compnay_url, "field 'etCompnayUrl'", EditText.class);
    target.etCompnayPhone = finder.findRequiredViewAsType(source, R.id.et_compnay_phone, "field 'etCompnayPhone'", EditText.class);
    target.etCompanyDetail = finder.findRequiredViewAsType(source, R.id.et_company_detail, "field 'etCompanyDetail'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_look_company, "field 'tvLookCompany' and method 'onClick'");
    target.tvLookCompany = finder.castView(view, R.id.tv_look_company, "field 'tvLookCompany'", TextView.class);
    tvLookCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linCreateCompany1 = finder.findRequiredViewAsType(source, R.id.lin_create_company_1, "field 'linCreateCompany1'", LinearLayout.class);
    // Among the logo images only imgLogo gets a listener; imgLogo2 and imgLogo3 below are bound
    // without one.
    view = finder.findRequiredView(source, R.id.img_logo, "field 'imgLogo' and method 'onClick'");
    target.imgLogo = finder.castView(view, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    imgLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompanyTitle = finder.findRequiredViewAsType(source, R.id.tv_company_title, "field 'tvCompanyTitle'", TextView.class);
    target.tvCompnayName = finder.findRequiredViewAsType(source, R.id.tv_compnay_name, "field 'tvCompnayName'", TextView.class);
    target.tvCompnayType = finder.findRequiredViewAsType(source, R.id.tv_compnay_type, "field 'tvCompnayType'", TextView.class);
    target.tvCompnayProject = finder.findRequiredViewAsType(source, R.id.tv_compnay_project, "field 'tvCompnayProject'", TextView.class);
    target.tvCompnayPhone = finder.findRequiredViewAsType(source, R.id.tv_compnay_phone, "field 'tvCompnayPhone'", TextView.class);
    target.tvCompanyDetail = finder.findRequiredViewAsType(source, R.id.tv_company_detail, "field 'tvCompanyDetail'", TextView.class);
    target.tvCompnayUrl = finder.findRequiredViewAsType(source, R.id.tv_compnay_url, "field 'tvCompnayUrl'", TextView.class);
    target.imgLogo2 = finder.findRequiredViewAsType(source, R.id.img_logo_2, "field 'imgLogo2'", ImageView.class);
    target.linCreateCompany2 = finder.findRequiredViewAsType(source, R.id.lin_create_company_2, "field 'linCreateCompany2'", LinearLayout.class);
    target.linCreateCompany3 = finder.findRequiredViewAsType(source, R.id.lin_create_company_3, "field 'linCreateCompany3'", LinearLayout.class);
    target.lin1And2 = finder.findRequiredViewAsType(source, R.id.lin_1_and_2, "field 'lin1And2'", LinearLayout.class);
    target.linActivity = finder.findRequiredViewAsType(source, R.id.lin_activity, "field 'linActivity'", LinearLayout.class);
    // Fields ending in 3 are bound from their own ids, so they are distinct views from the
    // unsuffixed fields of the same names above.
    target.etCompnayProject3 = finder.findRequiredViewAsType(source, R.id.et_compnay_project3, "field 'etCompnayProject3'", EditText.class);
    target.etCompnayUrl3 = finder.findRequiredViewAsType(source, R.id.et_compnay_url3, "field 'etCompnayUrl3'", EditText.class);
    target.etCompnayPhone3 = finder.findRequiredViewAsType(source, R.id.et_compnay_phone3, "field 'etCompnayPhone3'", EditText.class);
    target.etCompanyDetail3 = finder.findRequiredViewAsType(source, R.id.et_company_detail3, "field 'etCompanyDetail3'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompanyTitle3 = finder.findRequiredViewAsType(source, R.id.tv_company_title3, "field 'tvCompanyTitle3'", TextView.class);
    target.tvCompnayName3 = finder.findRequiredViewAsType(source, R.id.tv_compnay_name3, "field 'tvCompnayName3'", TextView.class);
    target.tvCompnayType3 = finder.findRequiredViewAsType(source, R.id.tv_compnay_type3, "field 'tvCompnayType3'", TextView.class);
    target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.tvCompanyFen = finder.findRequiredViewAsType(source, R.id.tv_company_fen, "field 'tvCompanyFen'", TextView.class);
    target.tvGood = finder.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
    target.tvNoGood = finder.findRequiredViewAsType(source, R.id.tv_no_good, "field 'tvNoGood'", TextView.class);
    target.imgLogo3 = finder.findRequiredViewAsType(source, R.id.img_logo_3, "field 'imgLogo3'", ImageView.class);
    // linCompanyImgAndMp4 gets a click listener, while tvCompanyImgAndMp4 just below is bound
    // without one.
    view = finder.findRequiredView(source, R.id.lin_company_img_and_mp4, "field 'linCompanyImgAndMp4' and method 'onClick'");
    target.linCompanyImgAndMp4 = finder.castView(view, R.id.lin_company_img_and_mp4, "field 'linCompanyImgAndMp4'", LinearLayout.class);
    linCompanyImgAndMp4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCompanyImgAndMp4 = finder.findRequiredViewAsType(source, R.id.tv_company_img_and_mp4, "field 'tvCompanyImgAndMp4'", TextView.class);
    target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    // findRequiredView with no class returns a plain View, so view1 and vLine are stored without a
    // cast.
    target.view1 = finder.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.vLine = finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvImgText = finder.findRequiredViewAsType(source, R.id.tv_img_text, "field 'tvImgText'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_select_type, "field 'linSelectType' and method 'onClick'");
    target.linSelectType = finder.castView(view, R.id.lin_select_type, "field 'linSelectType'", LinearLayout.class);
    linSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast is to the androidx RecyclerView, so the view with this id must be that class or a
    // subclass for the lookup to succeed.
    target.recycler = finder.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvTab1 = finder.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.tvTab2 = finder.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.tvTab3 = finder.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes unbind single-use: once this.target is cleared below, any further call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every target field drops the activity's view references. Code that reads these
    // fields after unbind gets null.
    target.lyTopBack = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvPlayMoney = null;
    target.tvSubmit = null;
    target.etCompanyTitle = null;
    target.etCompnayName = null;
    target.etCompnayType = null;
    target.etCompnayProject = null;
    target.etCompnayUrl = null;
    target.etCompnayPhone = null;
    target.etCompanyDetail = null;
    target.tvLookCompany = null;
    target.linCreateCompany1 = null;
    target.imgLogo = null;
    target.tvCompanyTitle = null;
    target.tvCompnayName = null;
    target.tvCompnayType = null;
    target.tvCompnayProject = null;
    target.tvCompnayPhone = null;
    target.tvCompanyDetail = null;
    target.tvCompnayUrl = null;
    target.imgLogo2 = null;
    target.linCreateCompany2 = null;
    target.linCreateCompany3 = null;
    target.lin1And2 = null;
    target.linActivity = null;
    target.etCompnayProject3 = null;
    target.etCompnayUrl3 = null;
    target.etCompnayPhone3 = null;
    target.etCompanyDetail3 = null;
    target.tvEdit = null;
    target.tvCompanyTitle3 = null;
    target.tvCompnayName3 = null;
    target.tvCompnayType3 = null;
    target.img1 = null;
    target.tvCompanyFen = null;
    target.tvGood = null;
    target.tvNoGood = null;
    target.imgLogo3 = null;
    target.linCompanyImgAndMp4 = null;
    target.tvCompanyImgAndMp4 = null;
    target.img2 = null;
    target.view1 = null;
    target.vLine = null;
    target.tvImgText = null;
    target.linSelectType = null;
    target.recycler = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;

    // The listeners still hold the target captured at construction, so each one is detached from
    // its saved view before that view reference is dropped.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvPlayMoneyView.setOnClickListener(null);
    tvPlayMoneyView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvLookCompanyView.setOnClickListener(null);
    tvLookCompanyView = null;
    imgLogoView.setOnClickListener(null);
    imgLogoView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    linCompanyImgAndMp4View.setOnClickListener(null);
    linCompanyImgAndMp4View = null;
    linSelectTypeView.setOnClickListener(null);
    linSelectTypeView = null;

    // Cleared last, so the guard at the top trips on a second unbind.
    this.target = null;
  }
}
