/*
 * Connects InspectListActivity's annotated fields to views found by ID under a root view, and
 * sends clicks on the back icon, the filter text and the commit view to onViewClicked. unbind
 * reverses this by clearing the fields and removing the listeners. Each lookup is required, so a
 * layout missing one of these IDs fails during binding.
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

public class InspectListActivity_ViewBinding implements Unbinder {
  private InspectListActivity target;

  /**
   * The three clickable views are kept here so that unbind can detach their listeners.
   */
  private View view7f080059;

  private View view7f08005c;

  private View view7f0803fb;

  public InspectListActivity_ViewBinding(InspectListActivity target) {
    // Uses the window's decor view as the root, so the activity must already have called
    // setContentView, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public InspectListActivity_ViewBinding(final InspectListActivity target, View source) {
    this.target = target;

    View view;
    target.mCompanyListView = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'mCompanyListView'", ListView.class);
    target.infoTrl = Utils.findRequiredViewAsType(source, R.id.info_trl, "field 'infoTrl'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    // The description string names both the field and the method, and it appears in the error
    // thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view7f080059 = view;
    // Clicks go through ButterKnife's debouncing listener, which forwards them to the activity's
    // shared handler.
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
    // text_commit has only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.text_commit, "method 'onViewClicked'");
    view7f0803fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InspectListActivity target = this.target;
    // target is cleared before the fields are, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyListView = null;
    target.infoTrl = null;
    target.relativeNull = null;
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleRightText = null;

    // Removing the listeners means these views no longer hold the activity through their click
    // callbacks after unbinding.
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f08005c.setOnClickListener(null);
    view7f08005c = null;
    view7f0803fb.setOnClickListener(null);
    view7f0803fb = null;
  }
}
