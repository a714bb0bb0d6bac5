/*
 * Connects ExamResultsActivity's title and both result lists to views found under the given root,
 * and sends title-icon clicks to onViewClicked. Missing or mistyped ids make the constructor
 * throw. unbind reverses every assignment and detaches the listener; after it, target is null and
 * any further unbind throws IllegalStateException.
 */
package com.xd.carmanager.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class ExamResultsActivity_ViewBinding<T extends ExamResultsActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear the click listener set in the constructor.
   */
  private View baseTitleIconView;

  @UiThread
  public ExamResultsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.rlvExamResult = Utils.findRequiredViewAsType(source, R.id.rlv_exam_result, "field 'rlvExamResult'", RecyclerView.class);
    target.rlvExamAnswer = Utils.findRequiredViewAsType(source, R.id.rlv_exam_answer, "field 'rlvExamAnswer'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baseTitleName = null;
    target.rlvExamResult = null;
    target.rlvExamAnswer = null;

    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;

    this.target = null;
  }
}
