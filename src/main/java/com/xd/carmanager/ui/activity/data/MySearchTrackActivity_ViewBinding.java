/*
 * Binds MySearchTrackActivity's views into its fields and sends taps on the title's back icon and
 * right-hand text to onViewClicked. Each view is found by id under a source root and cast to its
 * field's type. Only the two clickable views are also kept here, so unbind can take their
 * listeners off after nulling the activity's fields. Calling unbind twice throws.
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

import com.amap.api.maps.MapView;
import com.xd.carmanager.R;

public class MySearchTrackActivity_ViewBinding implements Unbinder {
  private MySearchTrackActivity target;

  private View baseTitleIconView;

  private View baseTitleRightTextView;

  /**
   * Looks up views under the window's decor view, so it must run after setContentView.
   */
  public MySearchTrackActivity_ViewBinding(MySearchTrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySearchTrackActivity_ViewBinding(final MySearchTrackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView raises an error with this description if the id is missing, rather than
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The MapView is bound without a listener; the activity itself forwards the lifecycle calls to
    // it.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.tvCarTime = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tvCarTime'", TextView.class);
    target.tvStartLocation = Utils.findRequiredViewAsType(source, R.id.tv_start_location, "field 'tvStartLocation'", TextView.class);
    target.tvEndLocation = Utils.findRequiredViewAsType(source, R.id.tv_end_location, "field 'tvEndLocation'", TextView.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.searchLinear = Utils.findRequiredViewAsType(source, R.id.search_linear, "field 'searchLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MySearchTrackActivity target = this.target;
    // A null target means unbind has already run; clearing it before the fields makes any later
    // call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.mapView = null;
    target.tvCarTime = null;
    target.tvStartLocation = null;
    target.tvEndLocation = null;
    target.recyclerContent = null;
    target.searchLinear = null;

    // Only the two views that received listeners are tracked, and both are detached and dropped
    // here.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
  }
}
