/*
 * Binds OnlineCarListActivity's views from the given root view. The list, refresh layout,
 * empty-state layout, three title views and bottom date view must all exist. The title icon and
 * the right title text each get a debounced listener that forwards to onViewClicked. unbind clears
 * all seven fields and both listeners, and a second call throws because target is already null.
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

public class OnlineCarListActivity_ViewBinding implements Unbinder {
  private OnlineCarListActivity target;

  /**
   * Listener holders are kept apart from the activity's fields so unbind can detach them after
   * those fields are nulled.
   */
  private View baseTitleIconView;

  private View baseTitleRightTextView;

  /**
   * Searches the whole decor view, so the activity must set its layout before binding.
   */
  public OnlineCarListActivity_ViewBinding(OnlineCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnlineCarListActivity_ViewBinding(final OnlineCarListActivity target, View source) {
    this.target = target;

    target.mCompanyListView = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'mCompanyListView'", ListView.class);
    target.infoTrl = Utils.findRequiredViewAsType(source, R.id.info_trl, "field 'infoTrl'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    // A single lookup serves both the baseTitleIcon field and the click handler; castView then
    // checks that the view is an ImageView.
    View view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    // The view variable is reused for the second clickable view, after baseTitleIconView has
    // already kept the first.
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If no view with this id exists, or it is not a BottomChooseDateView, binding fails with a
    // message naming bottomDateView.
    target.bottomDateView = Utils.findRequiredViewAsType(source, R.id.bottom_date_view, "field 'bottomDateView'", BottomChooseDateView.class);
  }

  @Override
  public void unbind() {
    OnlineCarListActivity target = this.target;
    // The target field acts as the bound flag; nulling it first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyListView = null;
    target.infoTrl = null;
    target.relativeNull = null;
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.bottomDateView = null;

    // The listeners must be removed through the saved views, because the matching activity fields
    // were nulled just above.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
  }
}
