/*
 * Connects AddDangerProjectActivity's annotated fields to views in its layout, and sends clicks on
 * four views to its onViewClicked. The constructor looks up each view by id under a root view, the
 * window's decor view by default, and casts it to the field's type. It keeps the four clickable
 * views so that unbind can detach their listeners. unbind clears the activity's view fields and
 * those listeners, and may run only once.
 */
package com.xd.carmanager.ui.activity.danger;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class AddDangerProjectActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value also marks the bindings as already
   * cleared.
   */
  private AddDangerProjectActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View stcPointNameView;

  private View stcDangerLevelView;

  private View baseTitleIconView;

  private View textCommitView;

  public AddDangerProjectActivity_ViewBinding(AddDangerProjectActivity target) {
    // The decor view is the root, so every id in the content layout set by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public AddDangerProjectActivity_ViewBinding(final AddDangerProjectActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the id is missing or the
    // view has the wrong type.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stc_point_name, "field 'stcPointName' and method 'onViewClicked'");
    target.stcPointName = Utils.castView(view, R.id.stc_point_name, "field 'stcPointName'", SimpleTextCellView.class);
    stcPointNameView = view;
    // The debouncing listener drops clicks that arrive while an earlier debounced click is still
    // pending, which limits double taps on the form.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secDangerName = Utils.findRequiredViewAsType(source, R.id.sec_danger_name, "field 'secDangerName'", SimpleEditCellView.class);
    view = Utils.findRequiredView(source, R.id.stc_danger_level, "field 'stcDangerLevel' and method 'onViewClicked'");
    target.stcDangerLevel = Utils.castView(view, R.id.stc_danger_level, "field 'stcDangerLevel'", SimpleTextCellView.class);
    stcDangerLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secCheckName = Utils.findRequiredViewAsType(source, R.id.sec_check_name, "field 'secCheckName'", SimpleEditCellView.class);
    target.secLocation = Utils.findRequiredViewAsType(source, R.id.sec_location, "field 'secLocation'", SimpleEditCellView.class);
    target.editSglx = Utils.findRequiredViewAsType(source, R.id.edit_sglx, "field 'editSglx'", EditText.class);
    target.editGkcs = Utils.findRequiredViewAsType(source, R.id.edit_gkcs, "field 'editGkcs'", EditText.class);
    target.editSkbx = Utils.findRequiredViewAsType(source, R.id.edit_skbx, "field 'editSkbx'", EditText.class);
    target.secZrDepartment = Utils.findRequiredViewAsType(source, R.id.sec_zr_department, "field 'secZrDepartment'", SimpleEditCellView.class);
    target.secZrr = Utils.findRequiredViewAsType(source, R.id.sec_zrr, "field 'secZrr'", SimpleEditCellView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    // The back icon has no field in the activity, only the click handler, so only the method is
    // named in the description.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    AddDangerProjectActivity target = this.target;
    // A second call to unbind fails here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.stcPointName = null;
    target.secDangerName = null;
    target.stcDangerLevel = null;
    target.secCheckName = null;
    target.secLocation = null;
    target.editSglx = null;
    target.editGkcs = null;
    target.editSkbx = null;
    target.secZrDepartment = null;
    target.secZrr = null;
    target.editRemark = null;

    // Listeners are removed so the views no longer hold the inner classes that reference the
    // activity.
    stcPointNameView.setOnClickListener(null);
    stcPointNameView = null;
    stcDangerLevelView.setOnClickListener(null);
    stcDangerLevelView = null;
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
  }
}
