/*
 * Fills the fragment's five view fields from the inflated layout by id and nulls them again on
 * unbind. The constructor looks up each id with findRequiredViewAsType, which fails when the view
 * is absent or of another class. unbind may run only once per binding.
 */
package com.xd.carmanager.ui.fragment.safetyMetting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class SafetyMeetingNormalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only until unbind; null afterwards marks the binding as cleared.
   */
  private SafetyMeetingNormalFragment target;

  public SafetyMeetingNormalFragment_ViewBinding(SafetyMeetingNormalFragment target, View source) {
    this.target = target;

    // The quoted field name is used in the error raised when the id is missing or the view has the
    // wrong class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.trlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'trlView'", TwinklingRefreshLayout.class);
    target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SafetyMeetingNormalFragment target = this.target;
    // A repeated unbind throws instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call is caught by the check above.
    this.target = null;

    target.recyclerView = null;
    target.trlView = null;
    target.tvNullIcon = null;
    target.tvNullContent = null;
    target.relativeNull = null;
  }
}
