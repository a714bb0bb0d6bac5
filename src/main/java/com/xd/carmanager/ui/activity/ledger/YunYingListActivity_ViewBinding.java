/*
 * Connects a YunYingListActivity to the views in its layout and wires its two title-bar clicks
 * back to it. The constructor looks up each required view under a root view and stores it in the
 * activity's fields. The back icon and the right-hand title text both get listeners that call the
 * activity's single onViewClicked handler. unbind reverses this: it nulls every field and detaches
 * both listeners, and it may be called only once per instance.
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

public class YunYingListActivity_ViewBinding implements Unbinder {
  private YunYingListActivity target;

  /**
   * Kept only so unbind can remove the listener from this exact view after the activity's field
   * has been nulled.
   */
  private View baseTitleIconView;

  private View baseTitleRightTextView;

  /**
   * Uses the window's decor view as the search root, so every id below must be somewhere in the
   * activity's inflated content.
   */
  public YunYingListActivity_ViewBinding(YunYingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YunYingListActivity_ViewBinding(final YunYingListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of a different class, so a
    // layout change shows up when the view is bound, not later as a null field.
    target.mCompanyListView = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'mCompanyListView'", ListView.class);
    target.infoTrl = Utils.findRequiredViewAsType(source, R.id.info_trl, "field 'infoTrl'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    // Views that also take a click listener are looked up once and then cast, so the same View
    // object gets the field, the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, which tells the views apart by their id.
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
    YunYingListActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyListView = null;
    target.infoTrl = null;
    target.relativeNull = null;
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.bottomDateView = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it alive.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;

    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
  }
}
