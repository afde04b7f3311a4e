/*
 * Connects the views of a Homepage_IpGoFragment layout to its fields through ButterKnife's Finder,
 * and sends taps on the delete image and on the search text to the fragment's onClick. unbind
 * undoes this. The constructor must run before unbind. unbind works once only: a second call finds
 * target already null and throws.
 */
package com.Cysavik.leverage.businessUi.fragment;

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

public class Homepage_IpGoFragment_ViewBinding<T extends Homepage_IpGoFragment>
    implements Unbinder {
  protected T target;

  /**
   * Holds the delete image so unbind can take its click listener off again.
   */
  private View view2131362164;

  private View view2131363197;

  public Homepage_IpGoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The raw View is fetched before casting because the same instance is needed both for the
    // typed field and for attaching the click listener.
    View view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    view2131362164 = view;
    // The tapped View is passed through, so the fragment's single onClick receives whichever of
    // the two clickable views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relSearch = finder.findRequiredViewAsType(source, R.id.rel_search, "field 'relSearch'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131363197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gvLatelySearch = finder.findRequiredViewAsType(source, R.id.gv_lately_search, "field 'gvLatelySearch'", NoScrollGridView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise null fields that already belong to a
    // later binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.imgDelete = null;
    target.relSearch = null;
    target.tvSearch = null;
    target.gvLatelySearch = null;
    target.linNodata = null;

    // Listeners are removed because each anonymous listener captures target, and a view kept alive
    // elsewhere would otherwise keep the fragment reachable.
    view2131362164.setOnClickListener(null);
    view2131362164 = null;
    view2131363197.setOnClickListener(null);
    view2131363197 = null;

    this.target = null;
  }
}
