/*
 * Connects AddDangerListingActivity's annotated fields and its click handler to the views of the
 * inflated layout, and undoes that on unbind. The constructor looks up each required id in the
 * given root view, stores it in the activity's field, and sends clicks on the five clickable views
 * to the activity's onViewClicked. The clickable views are also kept here so that unbind() can
 * remove their listeners after clearing the activity's fields.
 */
package com.xd.carmanager.ui.activity.danger;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class AddDangerListingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(). unbind() uses a null value to detect a second
   * call.
   */
  private AddDangerListingActivity target;

  private View stcDeptNameView;

  private View stcListingLevelView;

  private View stcDangerCycleView;

  private View textCommitView;

  private View baseTitleIconView;

  /**
   * Uses the window's decor view as the root, so it must run after setContentView.
   * AddDangerListingActivity does this by binding only after setting its layout.
   */
  public AddDangerListingActivity_ViewBinding(AddDangerListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDangerListingActivity_ViewBinding(final AddDangerListingActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has a different type. The quoted
    // description names the field in that error.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stc_dept_name, "field 'stcDeptName' and method 'onViewClicked'");
    target.stcDeptName = Utils.castView(view, R.id.stc_dept_name, "field 'stcDeptName'", SimpleTextCellView.class);
    stcDeptNameView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on commit
    // starts one submission at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secListingName = Utils.findRequiredViewAsType(source, R.id.sec_listing_name, "field 'secListingName'", SimpleEditCellView.class);
    view = Utils.findRequiredView(source, R.id.stc_listing_level, "field 'stcListingLevel' and method 'onViewClicked'");
    target.stcListingLevel = Utils.castView(view, R.id.stc_listing_level, "field 'stcListingLevel'", SimpleTextCellView.class);
    stcListingLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stc_danger_cycle, "field 'stcDangerCycle' and method 'onViewClicked'");
    target.stcDangerCycle = Utils.castView(view, R.id.stc_danger_cycle, "field 'stcDangerCycle'", SimpleTextCellView.class);
    stcDangerCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secCheckDepartment = Utils.findRequiredViewAsType(source, R.id.sec_check_department, "field 'secCheckDepartment'", SimpleEditCellView.class);
    target.secPersonName = Utils.findRequiredViewAsType(source, R.id.sec_person_name, "field 'secPersonName'", SimpleEditCellView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onViewClicked'");
    target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
    textCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon has no field in the activity, so only its click listener is bound and the view
    // is kept here for unbind().
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields and detaches every listener set above so that neither keeps
   * the views reachable. A second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    AddDangerListingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.stcDeptName = null;
    target.secListingName = null;
    target.stcListingLevel = null;
    target.stcDangerCycle = null;
    target.secCheckDepartment = null;
    target.secPersonName = null;
    target.editRemark = null;
    target.recyclerView = null;
    target.textCommit = null;

    stcDeptNameView.setOnClickListener(null);
    stcDeptNameView = null;
    stcListingLevelView.setOnClickListener(null);
    stcListingLevelView = null;
    stcDangerCycleView.setOnClickListener(null);
    stcDangerCycleView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
  }
}
