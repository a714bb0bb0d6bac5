/*
 * Connects the offline detail screen's fields and title-icon click to its layout. The constructor
 * looks up each view by ID under the given root, which is the window's decor view by default, and
 * stores it in the activity. unbind reverses every step.
 */
package com.xd.carmanager.ui.activity.ledger;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.xd.carmanager.R;

public class VehicleOffLineDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private VehicleOffLineDetailActivity target;

  private View view2131230809;

  public VehicleOffLineDetailActivity_ViewBinding(VehicleOffLineDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehicleOffLineDetailActivity_ViewBinding(final VehicleOffLineDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field or method if the ID is missing
    // from the layout.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    view2131230809 = view;
    // Debounced listener, so a burst of quick taps does not call onViewClicked, and so finish,
    // repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VehicleOffLineDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.listView = null;
    target.mapView = null;

    // Removes the listener so the title icon no longer holds a reference to the activity.
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
  }
}
