/*
 * Connects LedgelCompanyListActivity's annotated fields and click handler to its views. The
 * constructor looks up each view by id in the source tree, casts it, stores it in the activity's
 * field, and sends clicks on the title icon and right text to onViewClicked. unbind reverses this:
 * it clears the activity's fields, removes both click listeners and marks the binding as cleared,
 * so a second call throws.
 */
package com.xd.carmanager.ui.activity.ledger;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.BottomChooseDateView;

public class LedgelCompanyListActivity_ViewBinding implements Unbinder {
  /**
   * The binding becomes null in unbind, and that null marks the binding as cleared.
   */
  private LedgelCompanyListActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View baseTitleIconView;

  private View baseTitleRightTextView;

  public LedgelCompanyListActivity_ViewBinding(LedgelCompanyListActivity target) {
    // With no source view given, the window's decor view is used as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LedgelCompanyListActivity_ViewBinding(final LedgelCompanyListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time when the id is missing from the layout or the view has
    // a different type. The quoted text names the field in the error.
    target.mCompanyListView = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'mCompanyListView'", ListView.class);
    target.infoTrl = Utils.findRequiredViewAsType(source, R.id.info_trl, "field 'infoTrl'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomDateView = Utils.findRequiredViewAsType(source, R.id.bottom_date_view, "field 'bottomDateView'", BottomChooseDateView.class);
  }

  @Override
  public void unbind() {
    LedgelCompanyListActivity target = this.target;
    // A second unbind fails here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyListView = null;
    target.infoTrl = null;
    target.relativeNull = null;
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.bottomDateView = null;

    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
  }
}
