/*
 * Connects OrderFirstPayFragment's annotated fields to views looked up by id in the inflated
 * layout. Clicks on the add section are routed to the fragment's onClick. The constructor fills
 * the fields and keeps the clickable view, and unbind nulls every field and detaches that
 * listener.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.JobBottomViewButton;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SectionView;

public class OrderFirstPayFragment_ViewBinding implements Unbinder {
  private OrderFirstPayFragment target;

  private View sectionAddLogView;

  public OrderFirstPayFragment_ViewBinding(final OrderFirstPayFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing, so the layout must contain every view bound
    // here.
    view = Utils.findRequiredView(source, R.id.section_add_log, "field 'sectionAddLog' and method 'onClick'");
    target.sectionAddLog = Utils.castView(view, R.id.section_add_log, "field 'sectionAddLog'", SectionView.class);
    sectionAddLogView = view;
    // The debouncing listener forwards the click, with the clicked view, to the fragment's onClick
    // switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", MyLinearLayout.class);
    target.jobBottomView = Utils.findRequiredViewAsType(source, R.id.job_bottom_view, "field 'jobBottomView'", JobBottomViewButton.class);
  }

  @Override
  public void unbind() {
    OrderFirstPayFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionAddLog = null;
    target.recyclerView = null;
    target.linearLayout = null;
    target.jobBottomView = null;

    // Removing the listener stops the view from calling into a fragment whose fields are already
    // null.
    sectionAddLogView.setOnClickListener(null);
    sectionAddLogView = null;
  }
}
