/*
 * Connects AddImageActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each required view and stores it in the activity, then sends clicks on the
 * three clickable views to onViewClicked through debouncing listeners. unbind reverses this by
 * clearing the activity's fields and the listeners, and it may be called only once.
 */
package com.xd.carmanager.ui.activity.register.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class AddImageActivity_ViewBinding implements Unbinder {
  private AddImageActivity target;

  /**
   * Kept so that unbind can detach the listeners from the exact views they were set on.
   */
  private View baseTitleRightTextView;
  private View baseTitleIconView;
  private View addImageTextView;

  public AddImageActivity_ViewBinding(AddImageActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public AddImageActivity_ViewBinding(final AddImageActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInputImageName = Utils.findRequiredViewAsType(source, R.id.et_input_image_name, "field 'etInputImageName'", EditText.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_add_image, "method 'onViewClicked'");
    addImageTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddImageActivity target = this.target;
    // target is cleared just below, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.etInputImageName = null;
    target.imageView = null;

    // Clearing the listeners drops the anonymous classes' reference to the activity.
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    addImageTextView.setOnClickListener(null);
    addImageTextView = null;
  }
}
