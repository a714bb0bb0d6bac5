/*
 * Binds CheckListFragment's recycler view, refresh layout and empty placeholder from the inflated
 * layout, then nulls them again when unbound, so the fragment keeps no reference to a destroyed
 * view.
 */
package com.xd.carmanager.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class CheckListFragment_ViewBinding implements Unbinder {
  private CheckListFragment target;

  public CheckListFragment_ViewBinding(CheckListFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view or one of the wrong type fails right away, naming
    // the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.trlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'trlView'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CheckListFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.trlView = null;
    target.relativeNull = null;
  }
}
