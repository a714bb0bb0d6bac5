/*
 * Binds CheckChooseActivity's view fields to views in a given root and sends clicks on seven of
 * them to target.onClick. Each clickable view is also kept in a field of its own, so that unbind()
 * can remove its listener later. Clicks pass through DebouncingOnClickListener, which drops a
 * repeat click that comes too soon after the last one. unbind() clears every field it set and can
 * run only once.
 */
package com.xd.carmanager.ui.activity.danger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class CheckChooseActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind(), which also makes it the marker that bindings are gone.
   */
  private CheckChooseActivity target;

  /**
   * Kept only so unbind() can detach the click listener from each view.
   */
  private View baseTitleIconView;
  private View stcCompanyNameView;
  private View stcDangerClassView;
  private View stcDangerDetailView;
  private View textCommitView;
  private View stcDangerMonthView;
  private View stcDangerStageView;

  public CheckChooseActivity_ViewBinding(CheckChooseActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CheckChooseActivity_ViewBinding(final CheckChooseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and type-checked in one call and are not kept here.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stc_company_name, "field 'stcCompanyName' and method 'onClick'");
    target.stcCompanyName = Utils.castView(view, R.id.stc_company_name, "field 'stcCompanyName'", SimpleTextCellView.class);
    stcCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stc_danger_class, "field 'stcDangerClass' and method 'onClick'");
    target.stcDangerClass = Utils.castView(view, R.id.stc_danger_class, "field 'stcDangerClass'", SimpleTextCellView.class);
    stcDangerClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stc_danger_detail, "field 'stcDangerDetail' and method 'onClick'");
    target.stcDangerDetail = Utils.castView(view, R.id.stc_danger_detail, "field 'stcDangerDetail'", SimpleTextCellView.class);
    stcDangerDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onClick'");
    target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
    textCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stc_danger_month, "field 'stcDangerMonth' and method 'onClick'");
    target.stcDangerMonth = Utils.castView(view, R.id.stc_danger_month, "field 'stcDangerMonth'", SimpleTextCellView.class);
    stcDangerMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stc_danger_stage, "field 'stcDangerStage' and method 'onClick'");
    target.stcDangerStage = Utils.castView(view, R.id.stc_danger_stage, "field 'stcDangerStage'", SimpleTextCellView.class);
    stcDangerStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckChooseActivity target = this.target;
    // A second unbind() fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.stcCompanyName = null;
    target.stcDangerClass = null;
    target.stcDangerDetail = null;
    target.textCommit = null;
    target.stcDangerMonth = null;
    target.stcDangerStage = null;

    // Removing the listeners stops the views from still calling the activity through the anonymous
    // listeners.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    stcCompanyNameView.setOnClickListener(null);
    stcCompanyNameView = null;
    stcDangerClassView.setOnClickListener(null);
    stcDangerClassView = null;
    stcDangerDetailView.setOnClickListener(null);
    stcDangerDetailView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
    stcDangerMonthView.setOnClickListener(null);
    stcDangerMonthView = null;
    stcDangerStageView.setOnClickListener(null);
    stcDangerStageView = null;
  }
}
