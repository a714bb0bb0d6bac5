/*
 * Connects SafetyMeetingNormalActivity to its layout. The constructor looks up each bound view
 * under a root view, stores it in the activity's fields, and routes clicks on the back icon and
 * the add button to the activity's onClick through debouncing listeners. unbind reverses this by
 * nulling the fields and removing both listeners, and may be called only once.
 */
package com.xd.carmanager.ui.activity.safetyMeeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class SafetyMeetingNormalActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null afterwards marks the binding as released.
   */
  private SafetyMeetingNormalActivity target;

  /**
   * Kept so unbind can detach the back icon's click listener; view7f0804af does the same for the
   * add button.
   */
  private View view7f080059;

  private View view7f0804af;

  public SafetyMeetingNormalActivity_ViewBinding(SafetyMeetingNormalActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyMeetingNormalActivity_ViewBinding(final SafetyMeetingNormalActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the given description if the id is missing under the root,
    // so a layout lacking any of these views cannot be bound.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view7f080059 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so rapid repeated
    // taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.listTrl = Utils.findRequiredViewAsType(source, R.id.list_trl, "field 'listTrl'", TwinklingRefreshLayout.class);
    target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    // The add button has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view7f0804af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafetyMeetingNormalActivity target = this.target;
    // A second unbind throws instead of working on the already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.recyclerView = null;
    target.listTrl = null;
    target.tvNullIcon = null;
    target.tvNullContent = null;
    target.relativeNull = null;

    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f0804af.setOnClickListener(null);
    view7f0804af = null;
  }
}
