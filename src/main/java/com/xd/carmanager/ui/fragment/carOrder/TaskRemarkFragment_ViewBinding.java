/*
 * Binds the views of the remark list layout to TaskRemarkFragment's fields, routes clicks on the
 * add-remark text to the fragment's onClick, and undoes both in unbind. The constructor must run
 * against the inflated root before the fragment uses those fields. unbind may run only once,
 * because it nulls the target and throws on a second call.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class TaskRemarkFragment_ViewBinding implements Unbinder {
  private TaskRemarkFragment target;

  /**
   * Kept apart from target.textAddRemark so unbind can still remove the click listener after that
   * field has been nulled.
   */
  private View textAddRemarkView;

  public TaskRemarkFragment_ViewBinding(final TaskRemarkFragment target, View source) {
    this.target = target;

    target.recyclerRemarkView = Utils.findRequiredViewAsType(source, R.id.recycler_remark_view, "field 'recyclerRemarkView'", RecyclerView.class);
    target.trlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'trlView'", TwinklingRefreshLayout.class);
    View view;
    // findRequiredView throws when the id is absent from source; the description names both the
    // field and the click method so the error points at the broken binding.
    view = Utils.findRequiredView(source, R.id.text_add_remark, "field 'textAddRemark' and method 'onClick'");
    target.textAddRemark = Utils.castView(view, R.id.text_add_remark, "field 'textAddRemark'", TextView.class);
    textAddRemarkView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // burst of taps reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TaskRemarkFragment target = this.target;
    // A second unbind finds target already null and fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerRemarkView = null;
    target.trlView = null;
    target.textAddRemark = null;
    target.linearBottom = null;
    target.tvNullIcon = null;
    target.tvNullContent = null;
    target.relativeNull = null;

    // Removing the listener drops the anonymous listener's reference to the fragment held by the
    // view.
    textAddRemarkView.setOnClickListener(null);
    textAddRemarkView = null;
  }
}
