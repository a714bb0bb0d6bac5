/*
 * Binds OnlineCarDetailActivity's title text, right title text and detail list from the given root
 * view. It also hooks the title icon to onViewClicked through a debounced listener, without
 * storing the icon in any activity field. unbind nulls those three fields, detaches the listener,
 * and throws if it is called a second time.
 */
package com.xd.carmanager.ui.activity.ledger;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.xd.carmanager.R;

public class OnlineCarDetailActivity_ViewBinding implements Unbinder {
  private OnlineCarDetailActivity target;

  private View baseTitleIconView;

  public OnlineCarDetailActivity_ViewBinding(OnlineCarDetailActivity target) {
    // The root is the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OnlineCarDetailActivity_ViewBinding(final OnlineCarDetailActivity target, View source) {
    this.target = target;

    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.locationDetailList = Utils.findRequiredViewAsType(source, R.id.location_detail_list, "field 'locationDetailList'", QMUIGroupListView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    // Stored only so unbind can clear the listener, since the activity keeps no field for this
    // view.
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OnlineCarDetailActivity target = this.target;
    // target doubles as the bound flag; nulling it first makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.locationDetailList = null;
    target.baseTitleRightText = null;

    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
  }
}
