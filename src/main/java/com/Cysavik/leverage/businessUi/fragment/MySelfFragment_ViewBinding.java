/*
 * Wires MySelfFragment's widget fields to views in the inflated layout and sends clicks on some of
 * those views to the fragment's single onClick(View) handler. The constructor looks up each view
 * by resource id through the given Finder, checks and casts it to the declared widget type, and
 * stores it on the target. Views that also get a click listener are remembered in private fields
 * of this binding. unbind() reverses that work: it clears the widget fields on the fragment,
 * removes each stored listener and drops the target. It may run only once per binding, because a
 * second call throws.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;
import com.Cysavik.leverage.view.CircleImageView;
import com.Cysavik.leverage.view.MyListView;
import com.Cysavik.leverage.view.VerticalMarqueeLayout;
import com.youth.banner.Banner;

/**
 * Generic over T so that a subclass of MySelfFragment can reuse this binding. target is the
 * fragment whose fields get assigned; it becomes null once unbind() has run, and that is how a
 * repeated unbind is detected.
 */
public class MySelfFragment_ViewBinding<T extends MySelfFragment> implements Unbinder {
  protected T target;

  /**
   * Each private View field below holds one view that was given a click listener, kept so unbind()
   * can detach it. Views bound only as fields, such as tvType or tab10, have no entry here.
   */
  private View linUserView;

  private View tvPlayView;

  private View tab1View;

  private View tab2View;

  private View tab3View;

  private View tab4View;

  private View tab5View;

  private View tab6View;

  private View tab7View;

  private View linWenzhangView;

  private View linTopicView;

  private View tvChangeView;

  private View linArtecleView;

  private View tab8View;

  private View tvUserTypeView;

  private View tab9View;

  private View imgTypeSelectView;

  /**
   * Assumes source is the root that holds every id listed here. findRequiredView and
   * findRequiredViewAsType throw when an id is missing, and castView throws when the view found is
   * not of the given class; the quoted text names the field in that message. The local variable
   * view is reused, so each listener must be set on the view just looked up, before the next
   * lookup overwrites it.
   */
  public MySelfFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Looked up once as a plain View so the same instance serves as the typed field, the listener
    // target and the saved reference for unbind().
    view = finder.findRequiredView(source, R.id.lin_user, "field 'linUser' and method 'onClick'");
    target.linUser = finder.castView(view, R.id.lin_user, "field 'linUser'", LinearLayout.class);
    linUserView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a rapid double tap normally reaches target.onClick only once. p0 is the clicked
    // view, which lets onClick tell the tabs apart by id. The listener captures target, which is
    // why unbind() must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onClick'");
    target.tvPlay = finder.castView(view, R.id.tv_play, "field 'tvPlay'", TextView.class);
    tvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onClick'");
    target.tab1 = finder.castView(view, R.id.tab1, "field 'tab1'", LinearLayout.class);
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onClick'");
    target.tab2 = finder.castView(view, R.id.tab2, "field 'tab2'", LinearLayout.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onClick'");
    target.tab3 = finder.castView(view, R.id.tab3, "field 'tab3'", LinearLayout.class);
    tab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'onClick'");
    target.tab4 = finder.castView(view, R.id.tab4, "field 'tab4'", LinearLayout.class);
    tab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab5, "field 'tab5' and method 'onClick'");
    target.tab5 = finder.castView(view, R.id.tab5, "field 'tab5'", LinearLayout.class);
    tab5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab6, "field 'tab6' and method 'onClick'");
    target.tab6 = finder.castView(view, R.id.tab6, "field 'tab6'", LinearLayout.class);
    tab6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @java.lang.Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tab7, "field 'tab7' and method 'onClick'");
    target.tab7 = finder.castView(view, R.id.tab7, "field 'tab7'", LinearLayout.class);
    tab7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_wenzhang, "field 'linWenzhang' and method 'onClick'");
    target.linWenzhang = finder.castView(view, R.id.lin_wenzhang, "field 'linWenzhang'", LinearLayout.class);
    linWenzhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvType and tvNum only display data, so they are bound with a type check and no listener.
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_topic, "field 'linTopic' and method 'onClick'");
    target.linTopic = finder.castView(view, R.id.lin_topic, "field 'linTopic'", LinearLayout.class);
    linTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listTopic = finder.findRequiredViewAsType(source, R.id.list_topic, "field 'listTopic'", MyListView.class);
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    // The view with id tv_change must be a LinearLayout here; if the layout declares another
    // widget type, castView throws during binding.
    target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'", LinearLayout.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrView = finder.findRequiredViewAsType(source, R.id.scr_view, "field 'scrView'", ScrollView.class);
    target.imgHeard = finder.findRequiredViewAsType(source, R.id.img_heard, "field 'imgHeard'", CircleImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserText1 = finder.findRequiredViewAsType(source, R.id.tv_user_text1, "field 'tvUserText1'", TextView.class);
    target.tvUserText2 = finder.findRequiredViewAsType(source, R.id.tv_user_text2, "field 'tvUserText2'", TextView.class);
    target.tvArtecleTitle = finder.findRequiredViewAsType(source, R.id.tv_artecle_title, "field 'tvArtecleTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_artecle, "field 'linArtecle' and method 'onClick'");
    target.linArtecle = finder.castView(view, R.id.lin_artecle, "field 'linArtecle'", LinearLayout.class);
    linArtecleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bannerMyself = finder.findRequiredViewAsType(source, R.id.banner_myself, "field 'bannerMyself'", Banner.class);
    target.marqueeRoot = finder.findRequiredViewAsType(source, R.id.marquee_root, "field 'marqueeRoot'", VerticalMarqueeLayout.class);
    view = finder.findRequiredView(source, R.id.tab8, "field 'tab8' and method 'onClick'");
    target.tab8 = finder.castView(view, R.id.tab8, "field 'tab8'", LinearLayout.class);
    tab8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_type, "field 'tvUserType' and method 'onClick'");
    target.tvUserType = finder.castView(view, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    tvUserTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linTabOne = finder.findRequiredViewAsType(source, R.id.lin_tab_one, "field 'linTabOne'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tab9, "field 'tab9' and method 'onClick'");
    target.tab9 = finder.castView(view, R.id.tab9, "field 'tab9'", LinearLayout.class);
    tab9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tab10 is bound as a field but gets no click listener, so taps on it never reach
    // target.onClick through this binding.
    target.tab10 = finder.findRequiredViewAsType(source, R.id.tab10, "field 'tab10'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.img_type_select, "field 'imgTypeSelect' and method 'onClick'");
    target.imgTypeSelect = finder.castView(view, R.id.img_type_select, "field 'imgTypeSelect'", ImageView.class);
    imgTypeSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, because the first call cleared target. Clearing
   * the widget fields lets the fragment outlive its view without holding on to it. Removing the
   * listeners matters because each anonymous listener captures target, so a view that lingers
   * would otherwise keep the fragment reachable.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.linUser = null;
    target.tvPlay = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
    target.tab5 = null;
    target.tab6 = null;
    target.tab7 = null;
    target.linWenzhang = null;
    target.tvType = null;
    target.tvNum = null;
    target.linTopic = null;
    target.listTopic = null;
    target.tvChange = null;
    target.scrView = null;
    target.imgHeard = null;
    target.tvUserName = null;
    target.tvUserText1 = null;
    target.tvUserText2 = null;
    target.tvArtecleTitle = null;
    target.linArtecle = null;
    target.bannerMyself = null;
    target.marqueeRoot = null;
    target.tab8 = null;
    target.tvUserType = null;
    target.linTabOne = null;
    target.tab9 = null;
    target.tab10 = null;
    target.imgTypeSelect = null;

    // Only views that received listeners are touched here. Each saved field is non-null at this
    // point, because the constructor either assigns all of them or throws.
    linUserView.setOnClickListener(null);
    linUserView = null;
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
    tab4View.setOnClickListener(null);
    tab4View = null;
    tab5View.setOnClickListener(null);
    tab5View = null;
    tab6View.setOnClickListener(null);
    tab6View = null;
    tab7View.setOnClickListener(null);
    tab7View = null;
    linWenzhangView.setOnClickListener(null);
    linWenzhangView = null;
    linTopicView.setOnClickListener(null);
    linTopicView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    linArtecleView.setOnClickListener(null);
    linArtecleView = null;
    tab8View.setOnClickListener(null);
    tab8View = null;
    tvUserTypeView.setOnClickListener(null);
    tvUserTypeView = null;
    tab9View.setOnClickListener(null);
    tab9View = null;
    imgTypeSelectView.setOnClickListener(null);
    imgTypeSelectView = null;

    // Cleared last so the guard at the top rejects any later call.
    this.target = null;
  }
}
