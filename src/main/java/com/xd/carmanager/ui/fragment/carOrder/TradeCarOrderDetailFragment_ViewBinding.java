/*
 * Fills TradeCarOrderDetailFragment's taskTopView and relative fields from the inflated view,
 * throwing if either id is missing or has another view type, and clears both in unbind.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.TaskTopDataView;

public class TradeCarOrderDetailFragment_ViewBinding implements Unbinder {
  private TradeCarOrderDetailFragment target;

  public TradeCarOrderDetailFragment_ViewBinding(TradeCarOrderDetailFragment target,
      View source) {
    this.target = target;

    target.taskTopView = Utils.findRequiredViewAsType(source, R.id.task_top_view, "field 'taskTopView'", TaskTopDataView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TradeCarOrderDetailFragment target = this.target;
    // Repeated unbind calls throw here, since the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taskTopView = null;
    target.relative = null;
  }
}
