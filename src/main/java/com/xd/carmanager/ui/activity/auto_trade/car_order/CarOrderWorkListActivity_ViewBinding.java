/*
 * Binds the activity's view fields. The constructor looks up each view by id in the source view,
 * casts it, assigns it to the target, and routes clicks on the back icon and the right title text
 * to onViewClicked. unbind undoes this once, clearing the fields and both click listeners.
 */
package com.xd.carmanager.ui.activity.auto_trade.car_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.carmanager.R;

public class CarOrderWorkListActivity_ViewBinding implements Unbinder {
  private CarOrderWorkListActivity target;

  private View baseTitleIconView;
  private View baseTitleRightTextView;

  public CarOrderWorkListActivity_ViewBinding(CarOrderWorkListActivity target) {
    // Searches for the ids under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CarOrderWorkListActivity_ViewBinding(final CarOrderWorkListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // binding stops at the first missing view.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    // The raw view is kept so unbind can detach its listener after the target fields are cleared.
    baseTitleIconView = view;
    // DebouncingOnClickListener passes a click on through doClick and collapses rapid repeat
    // clicks.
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
    target.infoTab = Utils.findRequiredViewAsType(source, R.id.info_tab, "field 'infoTab'", TabLayout.class);
    target.infoViewPager = Utils.findRequiredViewAsType(source, R.id.info_viewPager, "field 'infoViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    CarOrderWorkListActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.infoTab = null;
    target.infoViewPager = null;

    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
  }
}
