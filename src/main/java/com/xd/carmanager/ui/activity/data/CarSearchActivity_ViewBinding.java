/*
 * Binds CarSearchActivity's six view fields from a source view and sends clicks on the back icon
 * and the menu icon to its onViewClicked. unbind reverses this and can run only once.
 */
package com.xd.carmanager.ui.activity.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xd.carmanager.R;

public class CarSearchActivity_ViewBinding implements Unbinder {
  private CarSearchActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners.
   */
  private View baseTitleIconView;

  private View baseTitleIconMenuView;

  public CarSearchActivity_ViewBinding(CarSearchActivity target) {
    // When no source view is given, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CarSearchActivity_ViewBinding(final CarSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type, and names
    // the field in the error message.
    target.mainBnv = Utils.findRequiredViewAsType(source, R.id.main_bnv, "field 'mainBnv'", BottomNavigationView.class);
    target.mainVessel = Utils.findRequiredViewAsType(source, R.id.main_vessel, "field 'mainVessel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // Repeat clicks in quick succession are debounced before the click reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu' and method 'onViewClicked'");
    target.baseTitleIconMenu = Utils.castView(view, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    baseTitleIconMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
  }

  @Override
  public void unbind() {
    CarSearchActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainBnv = null;
    target.mainVessel = null;
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;

    // The listeners are detached from the kept views so they no longer reach the activity.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleIconMenuView.setOnClickListener(null);
    baseTitleIconMenuView = null;
  }
}
