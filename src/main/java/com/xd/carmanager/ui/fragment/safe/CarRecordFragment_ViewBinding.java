/*
 * Binds CarRecordFragment's views and its add-button handler. The constructor finds each required
 * view in the inflated layout and assigns it to the fragment's fields, and unbind clears those
 * fields and the click listener. ButterKnife.bind in onCreateView creates the instance, and
 * onDestroyView unbinds it once.
 */
package com.xd.carmanager.ui.fragment.safe;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class CarRecordFragment_ViewBinding implements Unbinder {
  private CarRecordFragment target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View textAddView;

  public CarRecordFragment_ViewBinding(final CarRecordFragment target, View source) {
    this.target = target;

    View view;
    target.recordTrl = Utils.findRequiredViewAsType(source, R.id.record_trl, "field 'recordTrl'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_add, "method 'onClick'");
    textAddView = view;
    // The debouncing wrapper drops rapid repeat taps before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CarRecordFragment target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordTrl = null;
    target.relativeNull = null;
    target.recyclerView = null;

    textAddView.setOnClickListener(null);
    textAddView = null;
  }
}
