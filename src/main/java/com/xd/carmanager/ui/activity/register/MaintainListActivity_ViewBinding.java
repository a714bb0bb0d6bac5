/*
 * Connects MaintainListActivity's annotated view fields and its click handler to views found under
 * a root view. The constructor looks up each required view by id, stores it in the activity's
 * field, and gives the back icon, the filter text and the commit view debouncing click listeners
 * that all forward to onViewClicked. It keeps those three views so unbind can detach their
 * listeners. unbind clears every field and listener and works once; a second call throws.
 */
package com.xd.carmanager.ui.activity.register;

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

public class MaintainListActivity_ViewBinding implements Unbinder {
  private MaintainListActivity target;

  private View baseTitleIconView;

  private View baseTitleRightTextView;

  private View textCommitView;

  public MaintainListActivity_ViewBinding(MaintainListActivity target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView has
    // run, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MaintainListActivity_ViewBinding(MaintainListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view is of another type.
    target.mCompanyListView = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'mCompanyListView'", ListView.class);
    target.infoTrl = Utils.findRequiredViewAsType(source, R.id.info_trl, "field 'infoTrl'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap calls onViewClicked once.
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
    // The commit view has no field in the activity, only the click handler, so it is kept just to
    // be detached in unbind.
    view = Utils.findRequiredView(source, R.id.text_commit, "method 'onViewClicked'");
    textCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MaintainListActivity target = this.target;
    // target is nulled first, which makes a repeat unbind fail here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyListView = null;
    target.infoTrl = null;
    target.relativeNull = null;
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleRightText = null;

    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
  }
}
