/*
 * Wires an OrderInsuranceFragment to its inflated view. The constructor looks up six views by id
 * and stores them in the fragment's fields. It attaches click listeners to three of those views,
 * and all three forward to the fragment's single onClick handler, which tells them apart by id.
 * unbind reverses this by clearing the fields and detaching the listeners, and it may run only
 * once per binding.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.JobBottomViewButton;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SectionView;

public class OrderInsuranceFragment_ViewBinding implements Unbinder {
  private OrderInsuranceFragment target;

  /**
   * These view references are kept only so unbind can remove the click listeners later; the
   * fragment never reads them.
   */
  private View view2131231560;

  private View view2131231770;

  private View view2131231748;

  public OrderInsuranceFragment_ViewBinding(final OrderInsuranceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so the layout must contain every
    // view bound here. The description string becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.section_add_log, "field 'sectionAddLog' and method 'onClick'");
    target.sectionAddLog = Utils.castView(view, R.id.section_add_log, "field 'sectionAddLog'", SectionView.class);
    view2131231560 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before handing the
    // clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", MyLinearLayout.class);
    target.jobBottomView = Utils.findRequiredViewAsType(source, R.id.job_bottom_view, "field 'jobBottomView'", JobBottomViewButton.class);
    target.textMoney = Utils.findRequiredViewAsType(source, R.id.text_money, "field 'textMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_edit_money, "field 'textEditMoney' and method 'onClick'");
    target.textEditMoney = Utils.castView(view, R.id.text_edit_money, "field 'textEditMoney'", TextView.class);
    view2131231770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // text_complete is bound only for its click, so no fragment field is set and view2131231748 is
    // the only reference to it.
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
    OrderInsuranceFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionAddLog = null;
    target.recyclerView = null;
    target.linearLayout = null;
    target.jobBottomView = null;
    target.textMoney = null;
    target.textEditMoney = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer keep it reachable.
    view2131231560.setOnClickListener(null);
    view2131231560 = null;
    view2131231770.setOnClickListener(null);
    view2131231770 = null;
    view2131231748.setOnClickListener(null);
    view2131231748 = null;
  }
}
