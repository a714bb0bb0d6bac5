/*
 * Connects VisitListActivity's annotated fields and click handler to the views under a root view,
 * and undoes this on unbind. The one-argument constructor uses the window's decor view as that
 * root. The two-argument constructor looks up each id, casts it to the field's type, and sends
 * clicks on the back icon and the right-hand title text to onViewClicked through debouncing
 * listeners. unbind may run only once: it nulls the target's six fields and detaches both click
 * listeners, and a second call throws IllegalStateException.
 */
package com.xd.carmanager.ui.activity.auto_trade.visit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.carmanager.R;

public class VisitListActivity_ViewBinding implements Unbinder {
  private VisitListActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the target's own field has been
   * nulled.
   */
  private View baseTitleIconView;

  private View baseTitleRightTextView;

  public VisitListActivity_ViewBinding(VisitListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitListActivity_ViewBinding(final VisitListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string appears in that
    // error message.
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
    target.infoTab = Utils.findRequiredViewAsType(source, R.id.info_tab, "field 'infoTab'", TabLayout.class);
    target.infoViewPager = Utils.findRequiredViewAsType(source, R.id.info_viewPager, "field 'infoViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VisitListActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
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
