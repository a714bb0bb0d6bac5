/*
 * Binds RepairOrderActivity's title, tab bar and pager into its fields by id and routes the back
 * icon's click to onViewClicked. unbind clears those fields and the listener and may run only
 * once. The back icon is not stored on the activity, so this binder holds it in baseTitleIconView
 * in order to detach its listener later.
 */
package com.xd.carmanager.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class RepairOrderActivity_ViewBinding<T extends RepairOrderActivity> implements Unbinder {
  protected T target;

  private View baseTitleIconView;

  @UiThread
  public RepairOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.repairTab = Utils.findRequiredViewAsType(source, R.id.repair_tab, "field 'repairTab'", TabLayout.class);
    target.repairViewPager = Utils.findRequiredViewAsType(source, R.id.repair_view_pager, "field 'repairViewPager'", ViewPager.class);
    // The back icon has no matching field, so it is fetched only for its click listener.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baseTitleName = null;
    target.repairTab = null;
    target.repairViewPager = null;

    baseTitleIconView.setOnClickListener(null);
    // Dropping the view reference together with the listener leaves this binder holding no views.
    baseTitleIconView = null;

    this.target = null;
  }
}
