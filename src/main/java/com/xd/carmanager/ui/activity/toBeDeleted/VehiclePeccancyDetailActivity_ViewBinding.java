/*
 * Connects the detail activity's title text, list view and title icon to views found under a
 * source view, and clears those references again on unbind. The one-argument constructor uses the
 * window's decor view as the source. Tapping the icon calls the activity's onViewClicked through a
 * debouncing listener. unbind may run only once per binding, since a second call finds target null
 * and throws.
 */
package com.xd.carmanager.ui.activity.toBeDeleted;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class VehiclePeccancyDetailActivity_ViewBinding implements Unbinder {
  private VehiclePeccancyDetailActivity target;

  /**
   * Keeps the clickable icon view so unbind can detach its listener after the target is cleared.
   */
  private View view7f080059;

  public VehiclePeccancyDetailActivity_ViewBinding(VehiclePeccancyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehiclePeccancyDetailActivity_ViewBinding(final VehiclePeccancyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    view7f080059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VehiclePeccancyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast instead of touching views twice.
    this.target = null;

    target.baseTitleName = null;
    target.listView = null;

    view7f080059.setOnClickListener(null);
    view7f080059 = null;
  }
}
