/*
 * Connects a TradeCarOrderDetailActivity to the views of its layout and releases them again;
 * ButterKnife.bind in that activity's onCreate creates it with the decor view as root. The title
 * icon and the right-side title text both forward debounced clicks to onViewClicked, which
 * switches on the view id, while the other four fields are plain lookups. unbind clears all six
 * fields and both listeners, and it throws if called twice.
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

public class TradeCarOrderDetailActivity_ViewBinding implements Unbinder {
  private TradeCarOrderDetailActivity target;

  private View baseTitleIconView;

  private View baseTitleRightTextView;

  public TradeCarOrderDetailActivity_ViewBinding(TradeCarOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws IllegalStateException if its id is absent or the view has the wrong type,
   * so all of the activity's bound fields are non-null once this returns.
   */
  public TradeCarOrderDetailActivity_ViewBinding(final TradeCarOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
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
    // Bound with a listener because the activity's @OnClick lists base_title_right_text along with
    // base_title_icon; the view is kept for unbind.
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
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TradeCarOrderDetailActivity target = this.target;
    // target is cleared before the fields, so this check turns a repeated unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.infoTab = null;
    target.viewPager = null;

    // Detaching the listeners removes the views' references to the activity, held by the anonymous
    // listeners.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
  }
}
