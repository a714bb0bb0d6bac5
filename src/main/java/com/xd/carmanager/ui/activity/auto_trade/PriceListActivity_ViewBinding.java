/*
 * Binds PriceListActivity's view fields to the views with matching ids under a root view, throwing
 * an exception that names the field when a required view is missing or has the wrong type. The
 * three clickable views, the back icon, the title's right text and the search action, also get
 * debounced click listeners that forward to onViewClicked, and are kept in their own fields so
 * unbind can detach those listeners. unbind clears every bound field and listener and may run only
 * once.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class PriceListActivity_ViewBinding implements Unbinder {
  private PriceListActivity target;

  private View baseTitleIconView;

  private View baseTitleRightTextView;

  private View textSearchActionView;

  /**
   * Uses the activity window's decor view as the root, so it must be called after setContentView.
   */
  public PriceListActivity_ViewBinding(PriceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriceListActivity_ViewBinding(final PriceListActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and type-checked in one step; the description string names the
    // field in the exception raised when the view is absent.
    target.mCompanyListView = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'mCompanyListView'", ListView.class);
    target.infoTrl = Utils.findRequiredViewAsType(source, R.id.info_trl, "field 'infoTrl'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    // Looking the view up untyped and then casting keeps the untyped view for the listener field
    // while still checking the field's type.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // The debouncing listener ignores a repeated click that arrives before the earlier one has
    // been handled, then passes the clicked view to onViewClicked.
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
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.editSearchData = Utils.findRequiredViewAsType(source, R.id.edit_search_data, "field 'editSearchData'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_search_action, "field 'textSearchAction' and method 'onViewClicked'");
    target.textSearchAction = Utils.castView(view, R.id.text_search_action, "field 'textSearchAction'", TextView.class);
    textSearchActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
  }

  @Override
  public void unbind() {
    PriceListActivity target = this.target;
    // target is cleared just below, so a second unbind fails here instead of running on fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyListView = null;
    target.infoTrl = null;
    target.relativeNull = null;
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.baseTitleIconMenu = null;
    target.editSearchData = null;
    target.textSearchAction = null;
    target.tvNullIcon = null;
    target.tvNullContent = null;

    // Detaching the listeners stops these views from calling back into the activity after
    // unbinding.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    textSearchActionView.setOnClickListener(null);
    textSearchActionView = null;
  }
}
