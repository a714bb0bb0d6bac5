/*
 * Puts the four views of the purchase layout into the fields of an OrderPurchaseFragment. Clicks
 * on section_add_log and text_complete both go to the fragment's onClick, with debouncing. unbind
 * clears the fields and removes both listeners, and it works only once.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.JobBottomViewButton;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SectionView;

public class OrderPurchaseFragment_ViewBinding implements Unbinder {
  private OrderPurchaseFragment target;

  /**
   * Holds the section_add_log view so that unbind can remove its listener.
   */
  private View view7f080348;

  /**
   * Holds the text_complete view, which has no field on the fragment, so that unbind can still
   * reach it and remove its listener.
   */
  private View view7f080404;

  @UiThread
  public OrderPurchaseFragment_ViewBinding(final OrderPurchaseFragment target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and the method, if section_add_log is missing from the layout.
    view = Utils.findRequiredView(source, R.id.section_add_log, "field 'sectionAddLog' and method 'onClick'");
    target.sectionAddLog = Utils.castView(view, R.id.section_add_log, "field 'sectionAddLog'", SectionView.class);
    view7f080348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", MyLinearLayout.class);
    target.jobBottomView = Utils.findRequiredViewAsType(source, R.id.job_bottom_view, "field 'jobBottomView'", JobBottomViewButton.class);
    // text_complete is only given a click handler; because the lookup is required, the layout
    // still has to contain it.
    view = Utils.findRequiredView(source, R.id.text_complete, "method 'onClick'");
    view7f080404 = view;
    // Both listeners call the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPurchaseFragment target = this.target;
    // The target is set to null on the first call, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionAddLog = null;
    target.recyclerView = null;
    target.linearLayout = null;
    target.jobBottomView = null;

    // Removing the listeners drops their reference to the target fragment.
    view7f080348.setOnClickListener(null);
    view7f080348 = null;
    view7f080404.setOnClickListener(null);
    view7f080404 = null;
  }
}
