/*
 * Connects StudyLogActivity's fields to views in its layout and wires the back icon to the
 * activity's onViewClicked. Constructing the binding looks up each view by id and stores it on the
 * target. unbind reverses this: it nulls those fields, detaches the click listener and can run
 * only once.
 */
package com.xd.carmanager.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class StudyLogActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which also marks the binding as cleared.
   */
  private StudyLogActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View baseTitleIconView;

  public StudyLogActivity_ViewBinding(StudyLogActivity target) {
    // With only the activity given, its window's decor view is used as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public StudyLogActivity_ViewBinding(final StudyLogActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, and it appears in the
    // error when the view is missing.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // A debouncing listener is used, so quick repeated taps do not call onViewClicked again right
    // away.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.civUserIcon = Utils.findRequiredViewAsType(source, R.id.civ_user_icon, "field 'civUserIcon'", ImageView.class);
    target.cardViewIcon = Utils.findRequiredViewAsType(source, R.id.card_view_icon, "field 'cardViewIcon'", CardView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.textPersonType = Utils.findRequiredViewAsType(source, R.id.text_person_type, "field 'textPersonType'", TextView.class);
    target.tvStudyIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_study_idNumber, "field 'tvStudyIdNumber'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StudyLogActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.civUserIcon = null;
    target.cardViewIcon = null;
    target.tvPersonName = null;
    target.textPersonType = null;
    target.tvStudyIdNumber = null;
    target.tvDept = null;
    target.recyclerView = null;

    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
  }
}
