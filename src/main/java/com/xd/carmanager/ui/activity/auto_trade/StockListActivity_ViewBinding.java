/*
 * Binds StockListActivity's six view fields to views found by id under a root view, throwing if
 * one is missing or has the wrong type, and gives the back icon and the title's right text
 * debounced click listeners that call onViewClicked. Those two views are kept in fields so unbind
 * can remove their listeners; unbind nulls every field and throws if called a second time.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.carmanager.R;

public class StockListActivity_ViewBinding implements Unbinder {
  private StockListActivity target;

  private View baseTitleIconView;

  private View baseTitleRightTextView;

  public StockListActivity_ViewBinding(StockListActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StockListActivity_ViewBinding(final StockListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // Forwards each accepted click to onViewClicked, which dispatches on the view id.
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
    // The tab layout and pager get no listeners here; StockListActivity links them itself.
    target.infoTab = Utils.findRequiredViewAsType(source, R.id.info_tab, "field 'infoTab'", TabLayout.class);
    target.infoViewPager = Utils.findRequiredViewAsType(source, R.id.info_viewPager, "field 'infoViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    StockListActivity target = this.target;
    // target is cleared first so that a second unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.infoTab = null;
    target.infoViewPager = null;

    // Removing the listeners ends callbacks into the activity once unbound.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
  }
}
