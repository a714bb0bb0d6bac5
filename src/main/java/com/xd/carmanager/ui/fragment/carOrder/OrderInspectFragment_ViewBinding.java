/*
 * Binds and releases the four view fields of OrderInspectFragment for ButterKnife. The constructor
 * looks up each id in the inflated view and casts it to the field's type, and unbind sets the
 * fields back to null.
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

public class OrderInspectFragment_ViewBinding implements Unbinder {
  private OrderInspectFragment target;

  public OrderInspectFragment_ViewBinding(OrderInspectFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or has another type; the quoted field
    // name goes into its message.
    target.sectionAddLog = Utils.findRequiredViewAsType(source, R.id.section_add_log, "field 'sectionAddLog'", SectionView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", MyLinearLayout.class);
    target.jobBottomView = Utils.findRequiredViewAsType(source, R.id.job_bottom_view, "field 'jobBottomView'", JobBottomViewButton.class);
  }

  @Override
  public void unbind() {
    OrderInspectFragment target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionAddLog = null;
    target.recyclerView = null;
    target.linearLayout = null;
    target.jobBottomView = null;
  }
}
