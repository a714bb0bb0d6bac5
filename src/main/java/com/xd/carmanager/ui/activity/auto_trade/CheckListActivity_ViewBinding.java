/*
 * Binds CheckListActivity's title text, tab bar and pager from its view tree, and hooks the back
 * icon's click to the activity's no-argument onViewClicked. unbind clears those three fields,
 * detaches the listener and throws if it is called again.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.carmanager.R;

public class CheckListActivity_ViewBinding implements Unbinder {
  private CheckListActivity target;

  private View view7f09010a;

  public CheckListActivity_ViewBinding(CheckListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckListActivity_ViewBinding(final CheckListActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.infoTab = Utils.findRequiredViewAsType(source, R.id.info_tab, "field 'infoTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The back icon gets only a listener and no activity field, so view7f09010a is the only handle
    // unbind has for removing it.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, so p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CheckListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.infoTab = null;
    target.viewPager = null;

    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
  }
}
