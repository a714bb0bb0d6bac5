/*
 * Puts the views of the payment layout into the fields of an OrderPaymentFragment and sends clicks
 * on the section_add_log view to the fragment's onClick. unbind reverses both steps. The
 * constructor has to run against the inflated root view before any of those fields are read.
 * unbind works only once, because the first call clears the target.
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

public class OrderPaymentFragment_ViewBinding implements Unbinder {
  private OrderPaymentFragment target;

  /**
   * Holds the section_add_log view so that unbind can remove the click listener from the same view
   * it was set on.
   */
  private View view7f080348;

  @UiThread
  public OrderPaymentFragment_ViewBinding(final OrderPaymentFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the message names both the
    // field and the method. A layout that drops section_add_log therefore fails here, at bind
    // time.
    view = Utils.findRequiredView(source, R.id.section_add_log, "field 'sectionAddLog' and method 'onClick'");
    target.sectionAddLog = Utils.castView(view, R.id.section_add_log, "field 'sectionAddLog'", SectionView.class);
    view7f080348 = view;
    // DebouncingOnClickListener ignores taps that arrive while an earlier tap is still being
    // handled, so a fast double tap reaches onClick only once.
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
    OrderPaymentFragment target = this.target;
    // The first unbind sets the target to null, so a second call throws here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionAddLog = null;
    target.recyclerView = null;
    target.linearLayout = null;
    target.jobBottomView = null;

    // The listener captures the target, so it is removed to stop the view from keeping the
    // fragment reachable after unbind.
    view7f080348.setOnClickListener(null);
    view7f080348 = null;
  }
}
