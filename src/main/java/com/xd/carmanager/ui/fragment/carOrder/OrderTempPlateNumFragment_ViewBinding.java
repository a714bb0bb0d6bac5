/*
 * Sets OrderTempPlateNumFragment's four view fields from the inflated layout and throws if any id
 * is missing or is of the wrong view type. It sets no click listeners, so unbind only clears the
 * fields and throws on a second call.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.JobBottomViewButton;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SectionView;

public class OrderTempPlateNumFragment_ViewBinding implements Unbinder {
  private OrderTempPlateNumFragment target;

  public OrderTempPlateNumFragment_ViewBinding(OrderTempPlateNumFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view and casts it to the given class.
    target.sectionAddLog = Utils.findRequiredViewAsType(source, R.id.section_add_log, "field 'sectionAddLog'", SectionView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", MyLinearLayout.class);
    target.jobBottomView = Utils.findRequiredViewAsType(source, R.id.job_bottom_view, "field 'jobBottomView'", JobBottomViewButton.class);
  }

  @Override
  public void unbind() {
    OrderTempPlateNumFragment target = this.target;
    // After the first unbind target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding its views once the view is destroyed.
    target.sectionAddLog = null;
    target.recyclerView = null;
    target.linearLayout = null;
    target.jobBottomView = null;
  }
}
