/*
 * Links DangerSearchFragment's annotated fields to views found in the inflated layout. Clicks on
 * the two date fields, the reset view and the confirm view go to target.onClick through debouncing
 * listeners. Every lookup is required, so a missing id or a wrong view type fails at bind time.
 * The View fields keep the clickable views so that unbind can detach their listeners. unbind also
 * sets the target's fields to null and may run only once.
 */
package com.xd.carmanager.ui.fragment.safe;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class DangerSearchFragment_ViewBinding implements Unbinder {
  private DangerSearchFragment target;

  /**
   * This view and the three View fields below are kept only so unbind can remove their click
   * listeners.
   */
  private View view7f08046c;

  private View view7f08041b;

  private View view7f08045d;

  private View view7f080405;

  /**
   * For each view it looks it up, casts it, stores it on the target and, where it is clickable,
   * attaches a listener. DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap
   * does not run onClick twice.
   */
  public DangerSearchFragment_ViewBinding(DangerSearchFragment target, View source) {
    this.target = target;

    View view;
    target.editDeptName = Utils.findRequiredViewAsType(source, R.id.edit_dept_name, "field 'editDeptName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_start_date, "field 'textStartDate' and method 'onClick'");
    target.textStartDate = Utils.castView(view, R.id.text_start_date, "field 'textStartDate'", TextView.class);
    view7f08046c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_end_date, "field 'textEndDate' and method 'onClick'");
    target.textEndDate = Utils.castView(view, R.id.text_end_date, "field 'textEndDate'", TextView.class);
    view7f08041b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gridViewType = Utils.findRequiredViewAsType(source, R.id.grid_view_type, "field 'gridViewType'", GridView.class);
    target.gridViewCycle = Utils.findRequiredViewAsType(source, R.id.grid_view_cycle, "field 'gridViewCycle'", GridView.class);
    view = Utils.findRequiredView(source, R.id.text_reset, "method 'onClick'");
    view7f08045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_confirm, "method 'onClick'");
    view7f080405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DangerSearchFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editDeptName = null;
    target.textStartDate = null;
    target.textEndDate = null;
    target.gridViewType = null;
    target.gridViewCycle = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment.
    view7f08046c.setOnClickListener(null);
    view7f08046c = null;
    view7f08041b.setOnClickListener(null);
    view7f08041b = null;
    view7f08045d.setOnClickListener(null);
    view7f08045d = null;
    view7f080405.setOnClickListener(null);
    view7f080405 = null;
  }
}
