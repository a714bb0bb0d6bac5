/*
 * Puts the four views of the plate-number layout into the matching OrderPlateNumFragment fields,
 * and clears them in unbind. No click listener is attached here, so taps on section_add_log are
 * not routed to the fragment.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.JobBottomViewButton;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SectionView;

public class OrderPlateNumFragment_ViewBinding implements Unbinder {
  private OrderPlateNumFragment target;

  @UiThread
  public OrderPlateNumFragment_ViewBinding(OrderPlateNumFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the inflated layout must contain all four views.
    target.sectionAddLog = Utils.findRequiredViewAsType(source, R.id.section_add_log, "field 'sectionAddLog'", SectionView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", MyLinearLayout.class);
    target.jobBottomView = Utils.findRequiredViewAsType(source, R.id.job_bottom_view, "field 'jobBottomView'", JobBottomViewButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPlateNumFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionAddLog = null;
    target.recyclerView = null;
    target.linearLayout = null;
    target.jobBottomView = null;
  }
}
