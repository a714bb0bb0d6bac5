/*
 * Binds the five annotated view fields of HandleListFragment from the inflated layout, and sets
 * them to null again on unbind.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class HandleListFragment_ViewBinding implements Unbinder {
  private HandleListFragment target;

  public HandleListFragment_ViewBinding(HandleListFragment target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the view is missing or has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.beiDouTrl = Utils.findRequiredViewAsType(source, R.id.bei_dou_trl, "field 'beiDouTrl'", TwinklingRefreshLayout.class);
    target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HandleListFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the fragment's network callbacks detect that its view has
    // been destroyed.
    target.recyclerView = null;
    target.beiDouTrl = null;
    target.tvNullIcon = null;
    target.tvNullContent = null;
    target.relativeNull = null;
  }
}
