/*
 * Connects CarDetailActivity's annotated fields to views found under a root view, and routes
 * clicks on the back icon, the location row and the trajectory row through debounced listeners to
 * onViewClicked. Each required view is looked up by id and cast to the field's type, so a layout
 * missing one fails during binding instead of later. References to the three clickable views are
 * kept so that unbind can detach their listeners after clearing every bound field on the activity.
 */
package com.xd.carmanager.ui.activity.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.xd.carmanager.R;

public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private CarDetailActivity target;

  /**
   * The three clickable views, kept only so unbind can remove their listeners.
   */
  private View view7f080059;

  private View view7f0801e3;

  private View view7f0801e4;

  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CarDetailActivity_ViewBinding(CarDetailActivity target, View source) {
    this.target = target;

    View view;
    // The back icon is both a field and a click source, so it is found untyped, cast, and stored
    // before its listener is added.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view7f080059 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.cbView = Utils.findRequiredViewAsType(source, R.id.cb_view, "field 'cbView'", ConvenientBanner.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.linear_car_location, "field 'linearCarLocation' and method 'onViewClicked'");
    target.linearCarLocation = Utils.castView(view, R.id.linear_car_location, "field 'linearCarLocation'", LinearLayout.class);
    view7f0801e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_car_trajectory, "field 'linearCarTrajectory' and method 'onViewClicked'");
    target.linearCarTrajectory = Utils.castView(view, R.id.linear_car_trajectory, "field 'linearCarTrajectory'", LinearLayout.class);
    view7f0801e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.cbView = null;
    target.tvCarNumber = null;
    target.tvIndex = null;
    target.recyclerView = null;
    target.linearCarLocation = null;
    target.linearCarTrajectory = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f0801e3.setOnClickListener(null);
    view7f0801e3 = null;
    view7f0801e4.setOnClickListener(null);
    view7f0801e4 = null;
  }
}
