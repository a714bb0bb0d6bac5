/*
 * Looks up the calendar view in the given root and assigns it to the activity's field; unbind
 * clears that field and drops the target.
 */
package com.xd.carmanager.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.darwindeveloper.onecalendar.views.OneCalendarView;
import com.xd.carmanager.R;

public class CarCalenderActivity_ViewBinding<T extends CarCalenderActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CarCalenderActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a OneCalendarView.
    target.oneCalendar = Utils.findRequiredViewAsType(source, R.id.oneCalendar, "field 'oneCalendar'", OneCalendarView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind fails here, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.oneCalendar = null;

    this.target = null;
  }
}
