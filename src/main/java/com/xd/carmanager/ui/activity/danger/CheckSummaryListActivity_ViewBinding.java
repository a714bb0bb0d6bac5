/*
 * Connects the activity's layout to its fields and its click handler. The constructor looks up
 * each bound view by id, assigns it to the matching field of the activity, and hooks the title
 * icon, the title right text and the commit button to the activity's onClick. unbind reverses this
 * by clearing the fields and detaching those three listeners, and it may run only once per
 * binding.
 */
package com.xd.carmanager.ui.activity.danger;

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

public class CheckSummaryListActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; it is set to null on unbind to mark the
   * binding as used.
   */
  private CheckSummaryListActivity target;

  /**
   * Clickable views are held separately so unbind can still remove their listeners after the
   * activity's fields are cleared.
   */
  private View baseTitleIconView;
  private View baseTitleRightTextView;
  private View textCommitView;

  public CheckSummaryListActivity_ViewBinding(CheckSummaryListActivity target) {
    // With no explicit source view, the window's decor view is searched, which covers the whole
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CheckSummaryListActivity_ViewBinding(final CheckSummaryListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the id is absent from
    // the layout, so the layout and the field must stay in sync.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on this icon triggers
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onClick'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.companyList = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'companyList'", ListView.class);
    target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    target.infoTrl = Utils.findRequiredViewAsType(source, R.id.info_trl, "field 'infoTrl'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onClick'");
    target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
    textCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckSummaryListActivity target = this.target;
    // A second unbind is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.companyList = null;
    target.tvNullIcon = null;
    target.tvNullContent = null;
    target.relativeNull = null;
    target.infoTrl = null;
    target.textCommit = null;

    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
  }
}
