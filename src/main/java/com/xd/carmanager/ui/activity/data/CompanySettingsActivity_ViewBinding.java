/*
 * Binds CompanySettingsActivity's nine view fields and its two click targets to the views found
 * under a root view, and undoes that binding in unbind. The constructor finds each required view
 * by id and casts it to its field's type. The back icon and the save text each get a
 * DebouncingOnClickListener that forwards to onClick. Those two views are kept so unbind can
 * detach their listeners.
 */
package com.xd.carmanager.ui.activity.data;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class CompanySettingsActivity_ViewBinding implements Unbinder {
  private CompanySettingsActivity target;

  private View view7f080059;

  private View view7f08045e;

  public CompanySettingsActivity_ViewBinding(CompanySettingsActivity target) {
    // Uses the window's decor view as the root, so setContentView must run before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public CompanySettingsActivity_ViewBinding(final CompanySettingsActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.stcCompanyName = Utils.findRequiredViewAsType(source, R.id.stc_company_name, "field 'stcCompanyName'", SimpleTextCellView.class);
    target.stcAuthCount = Utils.findRequiredViewAsType(source, R.id.stc_auth_count, "field 'stcAuthCount'", SimpleTextCellView.class);
    target.stcSmsCount = Utils.findRequiredViewAsType(source, R.id.stc_sms_count, "field 'stcSmsCount'", SimpleTextCellView.class);
    target.switchCheck = Utils.findRequiredViewAsType(source, R.id.switch_check, "field 'switchCheck'", Switch.class);
    target.switchAuth = Utils.findRequiredViewAsType(source, R.id.switch_auth, "field 'switchAuth'", Switch.class);
    target.switchStudySubscribe = Utils.findRequiredViewAsType(source, R.id.switch_study_subscribe, "field 'switchStudySubscribe'", Switch.class);
    target.switchExamSubscribe = Utils.findRequiredViewAsType(source, R.id.switch_exam_subscribe, "field 'switchExamSubscribe'", Switch.class);
    target.switchCoursewareAuth = Utils.findRequiredViewAsType(source, R.id.switch_courseware_auth, "field 'switchCoursewareAuth'", Switch.class);
    // The back icon and the save text are click targets only, with no field on the activity;
    // keeping their references is what lets unbind reach them.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onClick'");
    view7f080059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_save, "method 'onClick'");
    view7f08045e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanySettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated unbind throws IllegalStateException instead of
    // clearing the fields twice.
    this.target = null;

    target.baseTitleName = null;
    target.stcCompanyName = null;
    target.stcAuthCount = null;
    target.stcSmsCount = null;
    target.switchCheck = null;
    target.switchAuth = null;
    target.switchStudySubscribe = null;
    target.switchExamSubscribe = null;
    target.switchCoursewareAuth = null;

    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f08045e.setOnClickListener(null);
    view7f08045e = null;
  }
}
