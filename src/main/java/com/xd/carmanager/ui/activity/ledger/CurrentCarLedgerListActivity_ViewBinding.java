/*
 * Finds the views of a CurrentCarLedgerListActivity under a given root with ButterKnife helpers,
 * stores them in the activity's fields, and routes debounced clicks on the title icon and the
 * right-hand title text to the activity's onViewClicked. unbind reverses this once: it clears the
 * fields, removes both listeners and then rejects any further calls.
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

public class CurrentCarLedgerListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the null check there makes a second unbind throw.
   */
  private CurrentCarLedgerListActivity target;

  private View view7f080059;

  /**
   * Kept alongside view7f080059 so that unbind can detach the listener from the right-hand title
   * text as well as from the icon.
   */
  private View view7f08005c;

  public CurrentCarLedgerListActivity_ViewBinding(CurrentCarLedgerListActivity target) {
    // This form searches the whole window, so the layout must already be set when it is used.
    this(target, target.getWindow().getDecorView());
  }

  public CurrentCarLedgerListActivity_ViewBinding(final CurrentCarLedgerListActivity target,
      View source) {
    this.target = target;

    View view;
    target.carLedgerListView = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'carLedgerListView'", ListView.class);
    target.infoTrl = Utils.findRequiredViewAsType(source, R.id.info_trl, "field 'infoTrl'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view7f080059 = view;
    // The debouncing listener drops a tap that comes right after another accepted one, so a quick
    // double tap on the icon does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view7f08005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CurrentCarLedgerListActivity target = this.target;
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
    view7f08005c.setOnClickListener(null);
    view7f08005c = null;
  }
}
