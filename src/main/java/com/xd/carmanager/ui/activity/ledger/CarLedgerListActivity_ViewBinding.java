/*
 * Connects CarLedgerListActivity's annotated fields to the views under a root view and forwards
 * clicks on four views to its onClick. The constructor looks each view up by id and casts it to
 * the field's type, and the lookup fails if the view is absent. unbind undoes every step and may
 * run only once.
 */
package com.xd.carmanager.ui.activity.ledger;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class CarLedgerListActivity_ViewBinding implements Unbinder {
  private CarLedgerListActivity target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners; two of them
   * have no matching field on the activity.
   */
  private View view2131230809;

  private View view2131230812;

  private View view2131231775;

  private View view2131231853;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run, as it does
   * in onCreate before ButterKnife.bind.
   */
  public CarLedgerListActivity_ViewBinding(CarLedgerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CarLedgerListActivity_ViewBinding(final CarLedgerListActivity target, View source) {
    this.target = target;

    View view;
    target.carLedgerListView = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'carLedgerListView'", ListView.class);
    target.infoTrl = Utils.findRequiredViewAsType(source, R.id.info_trl, "field 'infoTrl'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view2131230809 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables, then hands
    // the view to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onClick'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    // Only the click listener is wired here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.text_summary, "method 'onClick'");
    view2131231853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_export, "method 'onClick'");
    view2131231775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CarLedgerListActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carLedgerListView = null;
    target.infoTrl = null;
    target.relativeNull = null;
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.linearBottom = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131231853.setOnClickListener(null);
    view2131231853 = null;
    view2131231775.setOnClickListener(null);
    view2131231775 = null;
  }
}
