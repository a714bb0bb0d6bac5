/*
 * Connects MyCarLocationDetailActivity's annotated fields, the map view included, to views under a
 * root view, and routes clicks on the back icon and the close text to onViewClicked.
 * ButterKnife.bind(activity) builds it with the decor view as the root. Each required lookup
 * throws when an id is missing or the view has the wrong type. unbind clears every bound field and
 * both click listeners, and it throws if called twice.
 */
package com.xd.carmanager.ui.activity.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.xd.carmanager.R;

public class MyCarLocationDetailActivity_ViewBinding implements Unbinder {
  private MyCarLocationDetailActivity target;

  /**
   * Clickable views are kept here so that unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View baseTitleIconView;

  private View textCloseView;

  public MyCarLocationDetailActivity_ViewBinding(MyCarLocationDetailActivity target) {
    // The decor view as root covers the whole layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MyCarLocationDetailActivity_ViewBinding(final MyCarLocationDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    // The map view is bound here, so the field is set before the activity calls mapView.onCreate.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // The debouncing listener ignores a tap that follows too quickly after an accepted one, so a
    // fast double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.textCarNumber = Utils.findRequiredViewAsType(source, R.id.text_car_number, "field 'textCarNumber'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.textLocationContent = Utils.findRequiredViewAsType(source, R.id.text_location_content, "field 'textLocationContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_close, "field 'textClose' and method 'onViewClicked'");
    target.textClose = Utils.castView(view, R.id.text_close, "field 'textClose'", TextView.class);
    textCloseView = view;
    // The close text uses the same debounced routing, and its handler hides the info panel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLocationData = Utils.findRequiredViewAsType(source, R.id.linear_location_data, "field 'linearLocationData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCarLocationDetailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.mapView = null;
    target.baseTitleRightText = null;
    target.baseTitleIcon = null;
    target.baseTitleIconMenu = null;
    target.textCarNumber = null;
    target.textContent = null;
    target.textLocationContent = null;
    target.textClose = null;
    target.linearLocationData = null;

    // Removing the listeners drops their references to the activity.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    textCloseView.setOnClickListener(null);
    textCloseView = null;
  }
}
