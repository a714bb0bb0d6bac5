/*
 * Binds a SafetyNoticeDriverDetailActivity's title bar views and list to its fields, and makes the
 * title icon call its no-argument onClick. unbind clears the target first, so a repeat call
 * throws, and then it nulls the five fields and removes the icon's listener.
 */
package com.xd.carmanager.ui.activity.safe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class SafetyNoticeDriverDetailActivity_ViewBinding implements Unbinder {
  private SafetyNoticeDriverDetailActivity target;

  private View view2131230809;

  public SafetyNoticeDriverDetailActivity_ViewBinding(SafetyNoticeDriverDetailActivity target) {
    // Looks up views under the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyNoticeDriverDetailActivity_ViewBinding(final SafetyNoticeDriverDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view2131230809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the target's onClick takes no arguments.
        target.onClick();
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SafetyNoticeDriverDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.recyclerView = null;

    // Detaching the listener drops the reference the anonymous class holds to the target.
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
  }
}
