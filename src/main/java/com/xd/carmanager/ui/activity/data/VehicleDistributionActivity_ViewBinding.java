/*
 * Binds the vehicle distribution screen's views to fields of its activity and routes clicks on
 * three views to one handler on that activity. The constructor looks up each required view by id
 * and assigns it. For the search, close and title icon views it also keeps the view here and
 * attaches a debounced listener that passes the clicked view to onViewClicked, so the activity
 * must tell the three apart by view. unbind reverses this once: it clears the activity's fields,
 * removes the listeners and drops its own references.
 */
package com.xd.carmanager.ui.activity.data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.xd.carmanager.R;

public class VehicleDistributionActivity_ViewBinding implements Unbinder {
  private VehicleDistributionActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners; the title icon has no
   * field on the activity, so this is its only reference.
   */
  private View viewSearchData;

  private View viewTextClose;

  private View viewBaseTitleIcon;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public VehicleDistributionActivity_ViewBinding(VehicleDistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VehicleDistributionActivity_ViewBinding(final VehicleDistributionActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given type; the quoted
    // text names the field in that error.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.textCarNumber = Utils.findRequiredViewAsType(source, R.id.text_car_number, "field 'textCarNumber'", TextView.class);
    target.textLocationContent = Utils.findRequiredViewAsType(source, R.id.text_location_content, "field 'textLocationContent'", TextView.class);
    target.linearLocationData = Utils.findRequiredViewAsType(source, R.id.linear_location_data, "field 'linearLocationData'", LinearLayout.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_data, "field 'tvSearchData' and method 'onViewClicked'");
    target.tvSearchData = Utils.castView(view, R.id.tv_search_data, "field 'tvSearchData'", TextView.class);
    viewSearchData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_close, "field 'textClose' and method 'onViewClicked'");
    target.textClose = Utils.castView(view, R.id.text_close, "field 'textClose'", TextView.class);
    viewTextClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    viewBaseTitleIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VehicleDistributionActivity target = this.target;
    // The first call nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.mapView = null;
    target.textContent = null;
    target.textCarNumber = null;
    target.textLocationContent = null;
    target.linearLocationData = null;
    target.baseTitleRightText = null;
    target.tvSearchData = null;
    target.textClose = null;

    // Removing the listeners stops a later click from calling into an activity whose fields are
    // already cleared.
    viewSearchData.setOnClickListener(null);
    viewSearchData = null;
    viewTextClose.setOnClickListener(null);
    viewTextClose = null;
    viewBaseTitleIcon.setOnClickListener(null);
    viewBaseTitleIcon = null;
  }
}
