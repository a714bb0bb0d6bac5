/*
 * Connects the activity's views to its fields and sends clicks from four of them to onViewClicked.
 * The constructor looks up each view by id under a root view and fails at once if a required one
 * is missing. The clickable views are kept in fields so unbind can detach their listeners. unbind
 * may run once per binding, and afterwards the activity's view fields are null.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class ChooseDepartmentPersonActivity_ViewBinding implements Unbinder {
  private ChooseDepartmentPersonActivity target;

  /**
   * Keeps the selected-count label so unbind can remove its listener; the next three view fields
   * do the same for their views.
   */
  private View view7f0803f9;

  private View view7f0803da;

  private View view7f080206;

  private View view7f080058;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set; the
   * activity binds after setContentView.
   */
  public ChooseDepartmentPersonActivity_ViewBinding(ChooseDepartmentPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseDepartmentPersonActivity_ViewBinding(final ChooseDepartmentPersonActivity target,
      View source) {
    this.target = target;

    target.textPlaceholder = Utils.findRequiredViewAsType(source, R.id.text_placeholder, "field 'textPlaceholder'", TextView.class);
    View view;
    // One lookup serves both a field and a click handler, so the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.text_choose_person_count, "field 'textChoosePersonCount' and method 'onViewClicked'");
    target.textChoosePersonCount = Utils.castView(view, R.id.text_choose_person_count, "field 'textChoosePersonCount'", TextView.class);
    view7f0803f9 = view;
    // The listener is debounced, so rapid repeated taps are collapsed before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_action_button, "field 'textActionButton' and method 'onViewClicked'");
    target.textActionButton = Utils.castView(view, R.id.text_action_button, "field 'textActionButton'", TextView.class);
    view7f0803da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.linear_search, "field 'linearSearch' and method 'onViewClicked'");
    target.linearSearch = Utils.castView(view, R.id.linear_search, "field 'linearSearch'", LinearLayout.class);
    view7f080206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The back view is bound only for its click, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.base_text_back, "method 'onViewClicked'");
    view7f080058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseDepartmentPersonActivity target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textPlaceholder = null;
    target.textChoosePersonCount = null;
    target.textActionButton = null;
    target.linearBottom = null;
    target.linearSearch = null;
    target.recyclerView = null;

    // Clearing the listeners drops the views' references to this binding and, through it, to the
    // activity.
    view7f0803f9.setOnClickListener(null);
    view7f0803f9 = null;
    view7f0803da.setOnClickListener(null);
    view7f0803da = null;
    view7f080206.setOnClickListener(null);
    view7f080206 = null;
    view7f080058.setOnClickListener(null);
    view7f080058 = null;
  }
}
