/*
 * Binds the exam-result screen's views into the fields of an ExamResultStudentActivity, and later
 * clears them. The constructor looks up each required view by id in the given root, casts it to
 * the field's type and stores it on the target. Three of them (the title icon, the result layout
 * and the exam-result text) also get a debouncing click listener that forwards to the activity's
 * onViewClicked. Those three views are kept in this object's own fields so unbind can detach their
 * listeners. unbind works once after binding; a second call throws.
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

import com.xd.carmanager.R;

public class ExamResultStudentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private ExamResultStudentActivity target;

  /**
   * view7f080059 holds the title icon so unbind can remove its click listener; the next two fields
   * do the same for the result layout and the exam-result text.
   */
  private View view7f080059;

  private View view7f080123;

  private View view7f080505;

  /**
   * Binds against the window's decor view, so every id is searched in the whole activity layout;
   * the content view must already be set, or the required lookups fail.
   */
  public ExamResultStudentActivity_ViewBinding(ExamResultStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamResultStudentActivity_ViewBinding(final ExamResultStudentActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is fetched once, cast for the field, then
    // remembered and given a listener; findRequiredView throws when the id is absent, with the
    // quoted description in the message, and castView throws when the view is not of the requested
    // class.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view7f080059 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are looked up and cast in a single call; each still throws
    // when its id is missing from the layout.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.tvOutStatus = Utils.findRequiredViewAsType(source, R.id.tv_out_status, "field 'tvOutStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivPersonImg = Utils.findRequiredViewAsType(source, R.id.iv_person_img, "field 'ivPersonImg'", ImageView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.textPersonType = Utils.findRequiredViewAsType(source, R.id.text_person_type, "field 'textPersonType'", TextView.class);
    target.tvStudentId = Utils.findRequiredViewAsType(source, R.id.tv_student_id, "field 'tvStudentId'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.textExamState = Utils.findRequiredViewAsType(source, R.id.text_exam_state, "field 'textExamState'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvExamStatus = Utils.findRequiredViewAsType(source, R.id.tv_exam_status, "field 'tvExamStatus'", TextView.class);
    target.linearScore = Utils.findRequiredViewAsType(source, R.id.linear_score, "field 'linearScore'", LinearLayout.class);
    target.tvExamLong = Utils.findRequiredViewAsType(source, R.id.tv_exam_long, "field 'tvExamLong'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvExamType = Utils.findRequiredViewAsType(source, R.id.tv_exam_type, "field 'tvExamType'", TextView.class);
    target.tvRightCount = Utils.findRequiredViewAsType(source, R.id.tv_right_count, "field 'tvRightCount'", TextView.class);
    target.tvWrongCount = Utils.findRequiredViewAsType(source, R.id.tv_wrong_count, "field 'tvWrongCount'", TextView.class);
    // Second click target, reusing the local view variable after the title icon has been stored.
    view = Utils.findRequiredView(source, R.id.exam_result_layout, "field 'examResultLayout' and method 'onViewClicked'");
    target.examResultLayout = Utils.castView(view, R.id.exam_result_layout, "field 'examResultLayout'", LinearLayout.class);
    view7f080123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutExam = Utils.findRequiredViewAsType(source, R.id.layout_exam, "field 'layoutExam'", LinearLayout.class);
    target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recycler_view_img, "field 'recyclerViewImg'", RecyclerView.class);
    target.layoutExamImg = Utils.findRequiredViewAsType(source, R.id.layout_exam_img, "field 'layoutExamImg'", LinearLayout.class);
    // Third and last click target; together with the first two, these are the only views whose
    // listeners unbind has to detach.
    view = Utils.findRequiredView(source, R.id.tv_exam_result, "field 'tvExamResult' and method 'onViewClicked'");
    target.tvExamResult = Utils.castView(view, R.id.tv_exam_result, "field 'tvExamResult'", TextView.class);
    view7f080505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvExamCount = Utils.findRequiredViewAsType(source, R.id.tv_exam_count, "field 'tvExamCount'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before clearing, so the null check and all the field resets use the same
    // reference.
    ExamResultStudentActivity target = this.target;
    // After a first unbind the field is null, so any second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the views, so the views can be
    // collected even if the activity object lives on.
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.tvOutStatus = null;
    target.tvTitle = null;
    target.ivPersonImg = null;
    target.tvStudentName = null;
    target.textPersonType = null;
    target.tvStudentId = null;
    target.tvCompany = null;
    target.textExamState = null;
    target.tvScore = null;
    target.tvExamStatus = null;
    target.linearScore = null;
    target.tvExamLong = null;
    target.tvStartTime = null;
    target.tvExamType = null;
    target.tvRightCount = null;
    target.tvWrongCount = null;
    target.examResultLayout = null;
    target.layoutExam = null;
    target.recyclerViewImg = null;
    target.layoutExamImg = null;
    target.tvExamResult = null;
    target.tvExamCount = null;

    // Listeners are removed from the stored views; each listener captures the target, so this also
    // ends the views' hold on the activity.
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f080123.setOnClickListener(null);
    view7f080123 = null;
    view7f080505.setOnClickListener(null);
    view7f080505 = null;
  }
}
