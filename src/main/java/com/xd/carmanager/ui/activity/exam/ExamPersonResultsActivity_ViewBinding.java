/*
 * Connects the exam results screen's layout to the activity's view fields and makes the title icon
 * close the screen. The constructor looks up each required view by id and stores it on the
 * activity. The title icon also gets a debounced click listener that calls the activity's
 * no-argument onViewClicked, and that view is kept here. unbind clears every field the constructor
 * set, detaches the listener and can run only once.
 */
package com.xd.carmanager.ui.activity.exam;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class ExamPersonResultsActivity_ViewBinding implements Unbinder {
  private ExamPersonResultsActivity target;

  /**
   * Kept so unbind can detach the click listener set on the title icon.
   */
  private View viewBaseTitleIcon;

  /**
   * Searches from the window's decor view, so the content view must be set first, as onCreate does
   * before binding.
   */
  public ExamPersonResultsActivity_ViewBinding(ExamPersonResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamPersonResultsActivity_ViewBinding(final ExamPersonResultsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws at once; the quoted text names the field in
    // the error message.
    target.imageTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imageTop'", ImageView.class);
    target.textTopBar = Utils.findRequiredViewAsType(source, R.id.text_top_bar, "field 'textTopBar'", TextView.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvExamType = Utils.findRequiredViewAsType(source, R.id.tv_exam_type, "field 'tvExamType'", TextView.class);
    target.tvTotalScore = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tvTotalScore'", TextView.class);
    target.tvPassScore = Utils.findRequiredViewAsType(source, R.id.tv_pass_score, "field 'tvPassScore'", TextView.class);
    target.tvExamTime = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tvExamTime'", TextView.class);
    target.tvExamData = Utils.findRequiredViewAsType(source, R.id.tv_exam_data, "field 'tvExamData'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
    // One lookup serves both the field and the click binding; castView then checks the view's
    // type.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    viewBaseTitleIcon = view;
    // The debounced listener drops further clicks until the current one has been handled on the
    // main thread, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.tvStudyVerify = Utils.findRequiredViewAsType(source, R.id.tv_study_verify, "field 'tvStudyVerify'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExamPersonResultsActivity target = this.target;
    // The first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageTop = null;
    target.textTopBar = null;
    target.tvPlanName = null;
    target.tvStatus = null;
    target.tvExamType = null;
    target.tvTotalScore = null;
    target.tvPassScore = null;
    target.tvExamTime = null;
    target.tvExamData = null;
    target.recyclerView = null;
    target.tvBar = null;
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.titleLayout = null;
    target.tvStudyVerify = null;
    target.refreshLayout = null;

    // Removing the listener keeps a late click from calling onViewClicked after the bindings are
    // cleared.
    viewBaseTitleIcon.setOnClickListener(null);
    viewBaseTitleIcon = null;
  }
}
