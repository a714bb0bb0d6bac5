/*
 * Finds the fragment's recycler, refresh layout and empty-state views by id in the inflated layout
 * and stores them in its fields; unbind sets them back to null, and works once only.
 */
package com.xd.carmanager.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class CarOrderListFragment_ViewBinding implements Unbinder {
  private CarOrderListFragment target;

  public CarOrderListFragment_ViewBinding(CarOrderListFragment target, View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type; the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.trlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'trlView'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CarOrderListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here until the next bind, the fragment's view fields read null.
    target.recyclerView = null;
    target.trlView = null;
    target.relativeNull = null;
  }
}
