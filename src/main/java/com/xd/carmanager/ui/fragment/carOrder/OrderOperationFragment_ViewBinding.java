/*
 * Wires an OrderOperationFragment to its view. Four views are looked up by id into the fragment's
 * fields. Two of them, the section header and text_complete, get listeners that forward to the
 * fragment's onClick. unbind clears those fields and listeners, and it throws if run a second
 * time.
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

public class OrderOperationFragment_ViewBinding implements Unbinder {
  private OrderOperationFragment target;

  private View view2131231560;

  private View view2131231748;

  public OrderOperationFragment_ViewBinding(final OrderOperationFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, so fragment_order_universal must
    // hold every view listed here.
    view = Utils.findRequiredView(source, R.id.section_add_log, "field 'sectionAddLog' and method 'onClick'");
    target.sectionAddLog = Utils.castView(view, R.id.section_add_log, "field 'sectionAddLog'", SectionView.class);
    view2131231560 = view;
    // The debouncing listener ignores rapid repeat taps before calling target.onClick with the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", MyLinearLayout.class);
    target.jobBottomView = Utils.findRequiredViewAsType(source, R.id.job_bottom_view, "field 'jobBottomView'", JobBottomViewButton.class);
    // text_complete has no field in the fragment, so this saved reference is unbind's only handle
    // for detaching its listener.
    view = Utils.findRequiredView(source, R.id.text_complete, "method 'onClick'");
    view2131231748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderOperationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionAddLog = null;
    target.recyclerView = null;
    target.linearLayout = null;
    target.jobBottomView = null;

    // Detaching the listeners removes their captured reference to the fragment.
    view2131231560.setOnClickListener(null);
    view2131231560 = null;
    view2131231748.setOnClickListener(null);
    view2131231748 = null;
  }
}
