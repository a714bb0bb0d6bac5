/*
 * Assigns the record list fragment's five bound view fields from the inflated layout by id and
 * nulls them on unbind. Each lookup uses findRequiredViewAsType, which fails when the id is absent
 * or the view has another class. unbind may be called only once per binding.
 */
package com.xd.carmanager.ui.fragment.visit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class ReturnVisitRecordListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards marks the binding as cleared.
   */
  private ReturnVisitRecordListFragment target;

  public ReturnVisitRecordListFragment_ViewBinding(ReturnVisitRecordListFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The quoted field name is used in the error raised if bei_dou_trl is missing or is not a
    // TwinklingRefreshLayout.
    target.beiDouTrl = Utils.findRequiredViewAsType(source, R.id.bei_dou_trl, "field 'beiDouTrl'", TwinklingRefreshLayout.class);
    target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ReturnVisitRecordListFragment target = this.target;
    // A repeated unbind throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so any later call fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.beiDouTrl = null;
    target.tvNullIcon = null;
    target.tvNullContent = null;
    target.relativeNull = null;
  }
}
