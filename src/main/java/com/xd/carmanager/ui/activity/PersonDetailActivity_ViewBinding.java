/*
 * Binds PersonDetailActivity's three view fields and routes title-icon clicks to its
 * onViewClicked, and unbind reverses both. The title icon is held only in view2131230777 so its
 * listener can be removed later, since the activity keeps no field for it. Calling unbind twice
 * throws IllegalStateException because the first call nulls target.
 */
package com.xd.carmanager.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.xd.carmanager.R;

public class PersonDetailActivity_ViewBinding<T extends PersonDetailActivity> implements Unbinder {
  protected T target;

  private View view2131230777;

  @UiThread
  public PersonDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.locationDetailList = Utils.findRequiredViewAsType(source, R.id.location_detail_list, "field 'locationDetailList'", QMUIGroupListView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    // Looked up without a cast because only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baseTitleName = null;
    target.locationDetailList = null;
    target.baseTitleRightText = null;

    // Clearing the listener releases the anonymous class's hold on target.
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    this.target = null;
  }
}
