/*
 * Looks up the views of a CarLedgerSummaryListActivity under a given root view with ButterKnife
 * helpers, stores them in the activity's fields, and routes a debounced click on the title icon to
 * the activity's onViewClicked. unbind later nulls those fields and detaches the listener, and it
 * may run only once per binding.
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

public class CarLedgerSummaryListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  private CarLedgerSummaryListActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the title icon.
   */
  private View view7f080059;

  public CarLedgerSummaryListActivity_ViewBinding(CarLedgerSummaryListActivity target) {
    // This form searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CarLedgerSummaryListActivity_ViewBinding(final CarLedgerSummaryListActivity target,
      View source) {
    this.target = target;

    View view;
    target.carLedgerListView = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'carLedgerListView'", ListView.class);
    target.infoTrl = Utils.findRequiredViewAsType(source, R.id.info_trl, "field 'infoTrl'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    // Only the title icon gets a listener here; baseTitleRightText is bound below as a plain field
    // with no click handling.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view7f080059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
  }

  @Override
  public void unbind() {
    CarLedgerSummaryListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carLedgerListView = null;
    target.infoTrl = null;
    target.relativeNull = null;
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleRightText = null;

    view7f080059.setOnClickListener(null);
    view7f080059 = null;
  }
}
