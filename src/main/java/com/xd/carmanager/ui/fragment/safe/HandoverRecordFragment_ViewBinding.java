/*
 * Binds HandoverRecordFragment's five view fields from the inflated layout. Clicks on the
 * empty-state layout and the create view go to target.onClick through debouncing listeners. The
 * two View fields hold those clickable views so unbind can detach their listeners. unbind sets
 * every bound field to null and throws if called twice, so code that runs after onDestroyView must
 * check fields such as relativeNull before using them.
 */
package com.xd.carmanager.ui.fragment.safe;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class HandoverRecordFragment_ViewBinding implements Unbinder {
  private HandoverRecordFragment target;

  /**
   * The empty-state layout, kept so unbind can clear its click listener.
   */
  private View view7f0802b4;

  /**
   * The create view, kept for the same reason.
   */
  private View view7f0804e1;

  /**
   * Each required lookup throws if the id is absent or the view has another type, so the layout
   * and the fields must stay in step.
   */
  public HandoverRecordFragment_ViewBinding(final HandoverRecordFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_null, "field 'relativeNull' and method 'onClick'");
    target.relativeNull = Utils.castView(view, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    view7f0802b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view7f0804e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HandoverRecordFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNullIcon = null;
    target.tvNullContent = null;
    target.relativeNull = null;
    target.tvCreate = null;

    // Clearing the listeners releases the anonymous listeners' references to the fragment.
    view7f0802b4.setOnClickListener(null);
    view7f0802b4 = null;
    view7f0804e1.setOnClickListener(null);
    view7f0804e1 = null;
  }
}
