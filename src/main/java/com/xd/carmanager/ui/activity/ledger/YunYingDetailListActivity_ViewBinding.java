/*
 * Connects YunYingDetailListActivity's annotated fields and click handler to views found in a
 * layout tree. The constructor looks up each id under source, casts the view to the field's type
 * and stores it on the target. It also gives the back, filter and export views a debouncing
 * listener that forwards to target.onClick. unbind reverses this by nulling every bound field and
 * detaching the three listeners, and it may be called only once.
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

public class YunYingDetailListActivity_ViewBinding implements Unbinder {
  private YunYingDetailListActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields have been nulled.
   */
  private View baseTitleIconView;

  private View baseTitleRightTextView;

  private View textExportView;

  /**
   * Binds against the activity window's decor view, so the content view must already be set or the
   * required lookups fail.
   */
  public YunYingDetailListActivity_ViewBinding(YunYingDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YunYingDetailListActivity_ViewBinding(final YunYingDetailListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mCompanyListView = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'mCompanyListView'", ListView.class);
    target.infoTrl = Utils.findRequiredViewAsType(source, R.id.info_trl, "field 'infoTrl'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    // A clickable view is fetched once, then cast, saved and given a listener, so the field and
    // the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onClick'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvCheliang = Utils.findRequiredViewAsType(source, R.id.tv_cheliang, "field 'tvCheliang'", TextView.class);
    target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.textSummary = Utils.findRequiredViewAsType(source, R.id.text_summary, "field 'textSummary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_export, "field 'textExport' and method 'onClick'");
    target.textExport = Utils.castView(view, R.id.text_export, "field 'textExport'", TextView.class);
    textExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YunYingDetailListActivity target = this.target;
    // Because target is nulled on the first call, a second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyListView = null;
    target.infoTrl = null;
    target.relativeNull = null;
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.baseTitleIconMenu = null;
    target.tvDate = null;
    target.tvCheliang = null;
    target.tvNullIcon = null;
    target.tvNullContent = null;
    target.textSummary = null;
    target.textExport = null;
    target.linearBottom = null;

    // Removing the listeners drops the views' references to target through the anonymous listener
    // classes.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    textExportView.setOnClickListener(null);
    textExportView = null;
  }
}
