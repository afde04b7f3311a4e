/*
 * Connects MainActivity's annotated fields and click handler to its inflated views. The
 * constructor looks up each view by id through the Finder, casts it to the field's type and stores
 * it in the target. For the five tab views it also installs a DebouncingOnClickListener that
 * forwards to target.onClick. unbind reverses this by nulling the fields, removing the listeners
 * and dropping the target, and it may run only once.
 */
package com.Cysavik.leverage.businessUi.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class MainActivity_ViewBinding<T extends com.Cysavik.leverage.businessUi.activity.MainActivity> implements Unbinder {
  protected T target;

  /**
   * The five clickable views are kept here so unbind can detach their listeners; the matching
   * fields on the target are cleared separately.
   */
  private View homeClickView;

  private View topicClickView;

  private View clientClickView;

  private View myselfClickView;

  private View ipClickView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The findRequired lookups throw an exception naming the field when the id is missing from the
    // layout, so binding fails at once rather than leaving a null field.
    target.contentFragment = finder.findRequiredViewAsType(source, R.id.content_fragment, "field 'contentFragment'", FrameLayout.class);
    target.imgHome = finder.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.tvHome = finder.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // Each clickable view is fetched once as a plain View and then cast for the field, so the same
    // object serves as both the field and the listener host.
    view = finder.findRequiredView(source, R.id.lin_home, "field 'linHome' and method 'onClick'");
    target.linHome = finder.castView(view, R.id.lin_home, "field 'linHome'", LinearLayout.class);
    homeClickView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a rapid double
    // tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgTopic = finder.findRequiredViewAsType(source, R.id.img_Topic, "field 'imgTopic'", ImageView.class);
    target.tvTopic = finder.findRequiredViewAsType(source, R.id.tv_Topic, "field 'tvTopic'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_Topic, "field 'linTopic' and method 'onClick'");
    target.linTopic = finder.castView(view, R.id.lin_Topic, "field 'linTopic'", LinearLayout.class);
    topicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgClient = finder.findRequiredViewAsType(source, R.id.img_client, "field 'imgClient'", ImageView.class);
    target.tvClient = finder.findRequiredViewAsType(source, R.id.tv_client, "field 'tvClient'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_client, "field 'linClient' and method 'onClick'");
    target.linClient = finder.castView(view, R.id.lin_client, "field 'linClient'", LinearLayout.class);
    clientClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgMyself = finder.findRequiredViewAsType(source, R.id.img_myself, "field 'imgMyself'", ImageView.class);
    target.tvMyself = finder.findRequiredViewAsType(source, R.id.tv_myself, "field 'tvMyself'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_myself, "field 'linMyself' and method 'onClick'");
    target.linMyself = finder.castView(view, R.id.lin_myself, "field 'linMyself'", LinearLayout.class);
    myselfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_ip, "field 'imgIp' and method 'onClick'");
    target.imgIp = finder.castView(view, R.id.img_ip, "field 'imgIp'", ImageView.class);
    ipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgWelcome = finder.findRequiredViewAsType(source, R.id.img_welcome, "field 'imgWelcome'", ImageView.class);
    target.linWelcome = finder.findRequiredViewAsType(source, R.id.lin_welcome, "field 'linWelcome'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, because the first call clears it at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentFragment = null;
    target.imgHome = null;
    target.tvHome = null;
    target.linHome = null;
    target.imgTopic = null;
    target.tvTopic = null;
    target.linTopic = null;
    target.imgClient = null;
    target.tvClient = null;
    target.linClient = null;
    target.imgMyself = null;
    target.tvMyself = null;
    target.linMyself = null;
    target.imgIp = null;
    target.imgWelcome = null;
    target.linWelcome = null;

    // Removing the listeners stops these views from reaching the activity through target after
    // unbinding.
    homeClickView.setOnClickListener(null);
    homeClickView = null;
    topicClickView.setOnClickListener(null);
    topicClickView = null;
    clientClickView.setOnClickListener(null);
    clientClickView = null;
    myselfClickView.setOnClickListener(null);
    myselfClickView = null;
    ipClickView.setOnClickListener(null);
    ipClickView = null;

    this.target = null;
  }
}
