/*
 * Connects VisitRecordListFragment's annotated view fields to the views in its inflated layout and
 * later clears them. The constructor, reached through ButterKnife.bind in onCreateView, looks up
 * each id in source and assigns the result to its field. unbind, called from onDestroyView, sets
 * each field to null so the fragment's response callbacks can detect a destroyed view.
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

public class VisitRecordListFragment_ViewBinding implements Unbinder {
  private VisitRecordListFragment target;

  public VisitRecordListFragment_ViewBinding(VisitRecordListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent or the view
    // has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.beiDouTrl = Utils.findRequiredViewAsType(source, R.id.bei_dou_trl, "field 'beiDouTrl'", TwinklingRefreshLayout.class);
    target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VisitRecordListFragment target = this.target;
    // A second unbind throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.beiDouTrl = null;
    target.tvNullIcon = null;
    target.tvNullContent = null;
    target.relativeNull = null;
  }
}
