/*
 * Finds the four view fields of OrderChooseCarFragment in its inflated layout and sets them on the
 * fragment, and unbind clears them again.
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

public class OrderChooseCarFragment_ViewBinding implements Unbinder {
  private OrderChooseCarFragment target;

  @UiThread
  public OrderChooseCarFragment_ViewBinding(OrderChooseCarFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.sectionAddLog = Utils.findRequiredViewAsType(source, R.id.section_add_log, "field 'sectionAddLog'", SectionView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", MyLinearLayout.class);
    target.jobBottomView = Utils.findRequiredViewAsType(source, R.id.job_bottom_view, "field 'jobBottomView'", JobBottomViewButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderChooseCarFragment target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be released once the fragment's view is destroyed.
    target.sectionAddLog = null;
    target.recyclerView = null;
    target.linearLayout = null;
    target.jobBottomView = null;
  }
}
