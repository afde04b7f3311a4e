/*
 * Binds nine sets of views from a layout into a ViewpageIpFragment and later releases them. For
 * each index from 1 to 9, the constructor finds an ImageView, a TextView and a clickable
 * LinearLayout in the source and stores them in the target's fields. Every LinearLayout's clicks
 * go to the target's single onClick method. The binding keeps its own references to the nine
 * clickable views, so unbind can still detach their listeners after the target's fields are
 * cleared. unbind may run only once per binding, and afterwards the target holds none of these
 * views.
 */
package com.Cysavik.leverage.businessUi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.leverage.R;

public class ViewpageIpFragment_ViewBinding<T extends ViewpageIpFragment> implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * The binding's own copy of the lin1 view, kept apart from target.lin1 so its click listener can
   * still be removed once that field is nulled; lin2View to lin9View play the same role for their
   * rows.
   */
  private View lin1View;

  private View lin2View;

  private View lin3View;

  private View lin4View;

  private View lin5View;

  private View lin6View;

  private View lin7View;

  private View lin8View;

  private View lin9View;

  /**
   * Every lookup here is required: if the source lacks an id, or the view has a different type,
   * the finder throws an exception whose message includes the descriptive string. Binding then
   * stops partway, with earlier fields already assigned.
   */
  public ViewpageIpFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.img1 = finder.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // The clickable container is first fetched as a plain View because the same object is both
    // stored as a LinearLayout field and given a listener; castView then checks that it really is
    // a LinearLayout.
    view = finder.findRequiredView(source, R.id.lin1, "field 'lin1' and method 'onClick'");
    target.lin1 = finder.castView(view, R.id.lin1, "field 'lin1'", LinearLayout.class);
    lin1View = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onClick once. All nine rows call the same target
    // method with the clicked view, so the target must tell the rows apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img2 = finder.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin2, "field 'lin2' and method 'onClick'");
    target.lin2 = finder.castView(view, R.id.lin2, "field 'lin2'", LinearLayout.class);
    lin2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img3 = finder.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin3, "field 'lin3' and method 'onClick'");
    target.lin3 = finder.castView(view, R.id.lin3, "field 'lin3'", LinearLayout.class);
    lin3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img4 = finder.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin4, "field 'lin4' and method 'onClick'");
    target.lin4 = finder.castView(view, R.id.lin4, "field 'lin4'", LinearLayout.class);
    lin4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img5 = finder.findRequiredViewAsType(source, R.id.img5, "field 'img5'", ImageView.class);
    target.tv5 = finder.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin5, "field 'lin5' and method 'onClick'");
    target.lin5 = finder.castView(view, R.id.lin5, "field 'lin5'", LinearLayout.class);
    lin5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img6 = finder.findRequiredViewAsType(source, R.id.img6, "field 'img6'", ImageView.class);
    target.tv6 = finder.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin6, "field 'lin6' and method 'onClick'");
    target.lin6 = finder.castView(view, R.id.lin6, "field 'lin6'", LinearLayout.class);
    lin6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img7 = finder.findRequiredViewAsType(source, R.id.img7, "field 'img7'", ImageView.class);
    target.tv7 = finder.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin7, "field 'lin7' and method 'onClick'");
    target.lin7 = finder.castView(view, R.id.lin7, "field 'lin7'", LinearLayout.class);
    lin7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img8 = finder.findRequiredViewAsType(source, R.id.img8, "field 'img8'", ImageView.class);
    target.tv8 = finder.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin8, "field 'lin8' and method 'onClick'");
    target.lin8 = finder.castView(view, R.id.lin8, "field 'lin8'", LinearLayout.class);
    lin8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.img9 = finder.findRequiredViewAsType(source, R.id.img9, "field 'img9'", ImageView.class);
    target.tv9 = finder.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin9, "field 'lin9' and method 'onClick'");
    target.lin9 = finder.castView(view, R.id.lin9, "field 'lin9'", LinearLayout.class);
    lin9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the guard and all the clears below act on one reference.
    T target = this.target;
    // Guards against a repeated unbind, since the first call ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's view fields stops the fragment from holding these views once the
    // binding is released.
    target.img1 = null;
    target.tv1 = null;
    target.lin1 = null;
    target.img2 = null;
    target.tv2 = null;
    target.lin2 = null;
    target.img3 = null;
    target.tv3 = null;
    target.lin3 = null;
    target.img4 = null;
    target.tv4 = null;
    target.lin4 = null;
    target.img5 = null;
    target.tv5 = null;
    target.lin5 = null;
    target.img6 = null;
    target.tv6 = null;
    target.lin6 = null;
    target.img7 = null;
    target.tv7 = null;
    target.lin7 = null;
    target.img8 = null;
    target.tv8 = null;
    target.lin8 = null;
    target.img9 = null;
    target.tv9 = null;
    target.lin9 = null;

    // Removing each listener drops an anonymous object that references target. The binding's own
    // lin references are needed here because target.lin1 to target.lin9 were just set to null.
    lin1View.setOnClickListener(null);
    lin1View = null;
    lin2View.setOnClickListener(null);
    lin2View = null;
    lin3View.setOnClickListener(null);
    lin3View = null;
    lin4View.setOnClickListener(null);
    lin4View = null;
    lin5View.setOnClickListener(null);
    lin5View = null;
    lin6View.setOnClickListener(null);
    lin6View = null;
    lin7View.setOnClickListener(null);
    lin7View = null;
    lin8View.setOnClickListener(null);
    lin8View = null;
    lin9View.setOnClickListener(null);
    lin9View = null;

    // Cleared last, so that any later call fails at the guard instead of touching the views again.
    this.target = null;
  }
}
