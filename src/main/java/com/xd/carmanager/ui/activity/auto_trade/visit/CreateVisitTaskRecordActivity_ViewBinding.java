/*
 * Connects CreateVisitTaskRecordActivity's annotated fields to views in its layout and routes
 * clicks on six of them to onViewClicked. The constructor looks up each view by id under the given
 * root and fails if a required one is missing. It keeps the clickable views in its own fields so
 * that unbind can still detach their listeners after the activity's fields are cleared. unbind may
 * run only once; a second call throws.
 */
package com.xd.carmanager.ui.activity.auto_trade.visit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class CreateVisitTaskRecordActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null marks the bindings as released.
   */
  private CreateVisitTaskRecordActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still remove this view's listener
   * after that field has been nulled; the other view fields below work the same way.
   */
  private View stChoosePersonView;

  private View stChooseVisitTypeView;

  private View stChooseTimeView;

  private View baseTitleIconView;

  private View textCommitView;

  private View baseTitleRightTextView;

  public CreateVisitTaskRecordActivity_ViewBinding(CreateVisitTaskRecordActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public CreateVisitTaskRecordActivity_ViewBinding(final CreateVisitTaskRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    // The description string names the field and the method only for the error message raised when
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.st_choose_person, "field 'stChoosePerson' and method 'onViewClicked'");
    target.stChoosePerson = Utils.castView(view, R.id.st_choose_person, "field 'stChoosePerson'", SimpleTextCellView.class);
    stChoosePersonView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once after a
    // click, so a quick double tap produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_choose_visitType, "field 'stChooseVisitType' and method 'onViewClicked'");
    target.stChooseVisitType = Utils.castView(view, R.id.st_choose_visitType, "field 'stChooseVisitType'", SimpleTextCellView.class);
    stChooseVisitTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener, as are baseTitleName and baseTitleIconMenu.
    target.textRemark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'textRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onViewClicked'");
    target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
    textCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_choose_time, "field 'stChooseTime' and method 'onViewClicked'");
    target.stChooseTime = Utils.castView(view, R.id.st_choose_time, "field 'stChooseTime'", SimpleTextCellView.class);
    stChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateVisitTaskRecordActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the view fields that have
    // already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.baseTitleName = null;
    target.stChoosePerson = null;
    target.stChooseVisitType = null;
    target.textRemark = null;
    target.textCommit = null;
    target.stChooseTime = null;
    target.baseTitleIcon = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;

    // Removing the listeners stops the views from calling back into the released activity.
    stChoosePersonView.setOnClickListener(null);
    stChoosePersonView = null;
    stChooseVisitTypeView.setOnClickListener(null);
    stChooseVisitTypeView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
    stChooseTimeView.setOnClickListener(null);
    stChooseTimeView = null;
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
  }
}
