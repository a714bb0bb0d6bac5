/*
 * Generated ButterKnife binding for DangerListingActivity. The constructor looks up each bound
 * view by id, assigns it to the activity's fields, and attaches debouncing click listeners that
 * forward to onViewClicked. unbind reverses this by clearing the fields and detaching the
 * listeners, and it can succeed only once.
 */
package com.xd.carmanager.ui.activity.danger;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class DangerListingActivity_ViewBinding implements Unbinder {
  private DangerListingActivity target;

  /**
   * Holds the title's right text view so that unbind can detach its listener.
   */
  private View view2131230812;

  /**
   * Holds the title back icon view, kept only to detach its listener, since the activity has no
   * field for it.
   */
  private View view2131230809;

  public DangerListingActivity_ViewBinding(DangerListingActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public DangerListingActivity_ViewBinding(final DangerListingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.trlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'trlView'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    view2131230809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DangerListingActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.recyclerView = null;
    target.trlView = null;
    target.relativeNull = null;

    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
  }
}
