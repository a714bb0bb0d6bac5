/*
 * Connects CarRecordDetailFragment's two view fields to the inflated layout and clears them again
 * on unbind.
 */
package com.xd.carmanager.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class CarRecordDetailFragment_ViewBinding<T extends CarRecordDetailFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CarRecordDetailFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a broken
    // layout fails when the views are bound.
    target.driveRlvBox = Utils.findRequiredViewAsType(source, R.id.drive_rlv_box, "field 'driveRlvBox'", RecyclerView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.driveRlvBox = null;
    target.relativeNull = null;

    this.target = null;
  }
}
