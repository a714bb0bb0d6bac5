/*
 * Connects CarRecordFragment's four view fields and the back-icon click to the inflated layout,
 * and undoes both on unbind.
 */
package com.xd.carmanager.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.BottomChooseDateView;
import com.zhy.autolayout.AutoRelativeLayout;

public class CarRecordFragment_ViewBinding<T extends CarRecordFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the back icon.
   */
  private View view2131230777;

  @UiThread
  public CarRecordFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.recordRlv = Utils.findRequiredViewAsType(source, R.id.record_rlv, "field 'recordRlv'", RecyclerView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", AutoRelativeLayout.class);
    target.bottomDateView = Utils.findRequiredViewAsType(source, R.id.bottom_date_view, "field 'bottomDateView'", BottomChooseDateView.class);
    // The back icon is looked up as a plain View, because only its click is bound, not a field.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    view2131230777 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run the
    // reset it posts after a click, so rapid repeated taps do not call onViewClicked twice.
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
    // Calling unbind twice throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baseTitleName = null;
    target.recordRlv = null;
    target.relativeNull = null;
    target.bottomDateView = null;

    // Removing the listener drops the reference to target that the anonymous listener holds.
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    this.target = null;
  }
}
