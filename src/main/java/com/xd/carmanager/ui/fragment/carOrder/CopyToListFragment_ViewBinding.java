/*
 * Binds CopyToListFragment's five annotated view fields to views in its inflated layout and clears
 * them again. ButterKnife.bind in the fragment's onCreateView returns an instance of this class,
 * which the fragment keeps as unbinder and unbinds in onDestroyView.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class CopyToListFragment_ViewBinding implements Unbinder {
  private CopyToListFragment target;

  @UiThread
  public CopyToListFragment_ViewBinding(CopyToListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.beiDouTrl = Utils.findRequiredViewAsType(source, R.id.bei_dou_trl, "field 'beiDouTrl'", TwinklingRefreshLayout.class);
    target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CopyToListFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.beiDouTrl = null;
    target.tvNullIcon = null;
    target.tvNullContent = null;
    target.relativeNull = null;
  }
}
