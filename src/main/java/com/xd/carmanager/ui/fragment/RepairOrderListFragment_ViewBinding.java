/*
 * Looks up the fragment's RecyclerView and TwinklingRefreshLayout by ID in the inflated view and
 * assigns them to its fields, failing if either is missing or has the wrong type. unbind sets
 * those fields and the target reference to null, and a second call throws IllegalStateException.
 */
package com.xd.carmanager.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class RepairOrderListFragment_ViewBinding implements Unbinder {
  private RepairOrderListFragment target;

  public RepairOrderListFragment_ViewBinding(RepairOrderListFragment target, View source) {
    this.target = target;

    target.repairRlv = Utils.findRequiredViewAsType(source, R.id.repair_rlv, "field 'repairRlv'", RecyclerView.class);
    target.repairTrl = Utils.findRequiredViewAsType(source, R.id.repair_trl, "field 'repairTrl'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RepairOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repairRlv = null;
    target.repairTrl = null;
  }
}
