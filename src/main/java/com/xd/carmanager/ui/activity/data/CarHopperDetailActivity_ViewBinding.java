/*
 * Connects CarHopperDetailActivity's annotated view fields to views found under a source view, and
 * routes clicks on the back icon and the right title text to the activity's onViewClicked. All
 * binding happens in the constructor. unbind clears the activity's eleven view fields and both
 * click listeners, and it may be called only once.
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

public class CarHopperDetailActivity_ViewBinding implements Unbinder {
  private CarHopperDetailActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View baseTitleRightTextView;

  private View baseTitleIconView;

  public CarHopperDetailActivity_ViewBinding(CarHopperDetailActivity target) {
    // When no source view is given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CarHopperDetailActivity_ViewBinding(final CarHopperDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and names the
    // field in the error message.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive in quick
    // succession before it forwards a click to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.cbView = Utils.findRequiredViewAsType(source, R.id.cb_view, "field 'cbView'", ConvenientBanner.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tvIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.linearCarLocation = Utils.findRequiredViewAsType(source, R.id.linear_car_location, "field 'linearCarLocation'", LinearLayout.class);
    target.linearCarTrajectory = Utils.findRequiredViewAsType(source, R.id.linear_car_trajectory, "field 'linearCarTrajectory'", LinearLayout.class);
    target.linearBottomAction = Utils.findRequiredViewAsType(source, R.id.linear_bottom_action, "field 'linearBottomAction'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CarHopperDetailActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.tvCarNumber = null;
    target.recyclerView = null;
    target.cbView = null;
    target.tvIndex = null;
    target.baseTitleIcon = null;
    target.baseTitleIconMenu = null;
    target.linearCarLocation = null;
    target.linearCarTrajectory = null;
    target.linearBottomAction = null;

    // The listeners are removed from the kept views so those views no longer reach the activity.
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
  }
}
