/*
 * Connects ExamRecordActivity's annotated fields and its back-icon click to views found under the
 * given root, and clears them again on unbind. The constructor fills the four fields through
 * required lookups, which throw if an id is missing or has the wrong view type, and routes
 * title-icon clicks to onViewClicked. unbind nulls those fields, detaches the listener and drops
 * target, so a second unbind throws IllegalStateException.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ExamRecordActivity_ViewBinding<T extends ExamRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View baseTitleIconView;

  @UiThread
  public ExamRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.examRecycler = Utils.findRequiredViewAsType(source, R.id.exam_recycler, "field 'examRecycler'", RecyclerView.class);
    target.examListTrl = Utils.findRequiredViewAsType(source, R.id.exam_list_trl, "field 'examListTrl'", TwinklingRefreshLayout.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    baseTitleIconView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls finish once.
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
    target.examRecycler = null;
    target.examListTrl = null;
    target.relativeNull = null;

    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;

    this.target = null;
  }
}
