/*
 * Assigns the fragment's five bound view fields from the inflated layout and clears them on
 * unbind. Each lookup uses findRequiredViewAsType, which fails if the id is missing or the view
 * has another class. A binding can be cleared only once.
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

public class SafetyMeetingTermFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind; null afterwards signals that the binding was cleared.
   */
  private SafetyMeetingTermFragment target;

  public SafetyMeetingTermFragment_ViewBinding(SafetyMeetingTermFragment target, View source) {
    this.target = target;

    // The field name string appears in the error thrown when this view cannot be found or cast.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.trlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'trlView'", TwinklingRefreshLayout.class);
    target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SafetyMeetingTermFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so any later unbind hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.trlView = null;
    target.tvNullIcon = null;
    target.tvNullContent = null;
    target.relativeNull = null;
  }
}
