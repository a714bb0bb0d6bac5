/*
 * Finds OrderCreditFragment's four view fields in its layout and routes clicks on the section view
 * to the fragment's onClick. unbind undoes both, and after that the instance can't be used again.
 * It keeps the clicked view apart from the fragment's field because that field is nulled before
 * the listener is removed.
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

public class OrderCreditFragment_ViewBinding implements Unbinder {
  private OrderCreditFragment target;

  /**
   * Held here so unbind can still remove the click listener after the fragment's own field has
   * been set to null.
   */
  private View sectionAddLogView;

  @UiThread
  public OrderCreditFragment_ViewBinding(final OrderCreditFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, so the error message names both of
    // them.
    view = Utils.findRequiredView(source, R.id.section_add_log, "field 'sectionAddLog' and method 'onClick'");
    target.sectionAddLog = Utils.castView(view, R.id.section_add_log, "field 'sectionAddLog'", SectionView.class);
    sectionAddLogView = view;
    // The debouncing listener merges rapid repeated taps into one onClick call.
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
  @CallSuper
  public void unbind() {
    OrderCreditFragment target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionAddLog = null;
    target.recyclerView = null;
    target.linearLayout = null;
    target.jobBottomView = null;

    // Removing the listener drops its hold on the fragment, which it reached through target.
    sectionAddLogView.setOnClickListener(null);
    sectionAddLogView = null;
  }
}
