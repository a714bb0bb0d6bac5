/*
 * Fills InsuranceInsuEndFragment's list, refresh and empty-state view fields from the inflated
 * layout by id, and sets them to null on unbind.
 */
package com.xd.carmanager.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class InsuranceInsuEndFragment_ViewBinding implements Unbinder {
  private InsuranceInsuEndFragment target;

  public InsuranceInsuEndFragment_ViewBinding(InsuranceInsuEndFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a required id is missing or has the wrong view type, so a
    // layout mismatch shows up at bind time.
    target.infoRlv = Utils.findRequiredViewAsType(source, R.id.info_rlv, "field 'infoRlv'", RecyclerView.class);
    target.infoTrl = Utils.findRequiredViewAsType(source, R.id.info_trl, "field 'infoTrl'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    InsuranceInsuEndFragment target = this.target;
    // Clearing target makes unbind single-use, so calling it a second time throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoRlv = null;
    target.infoTrl = null;
    target.relativeNull = null;
  }
}
