/*
 * Binds RepairInfoActivity's ten view fields to the ids in its layout and attaches the title
 * icon's click handler; unbind releases them again. The title icon is the only view that is both a
 * field and a click target, so it alone is kept in baseTitleIconView for listener removal. Every
 * lookup is required, so a missing id or a view of another type fails binding, with the quoted
 * field name in the message.
 */
package com.xd.carmanager.ui.activity.toBeDeleted;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

/**
 * @describe： 报修详情页面
 */

public class RepairInfoActivity_ViewBinding implements Unbinder {
  private RepairInfoActivity target;

  private View baseTitleIconView;

  /**
   * Single-argument form used for activities; it searches from the decor view of the activity's
   * window.
   */
  public RepairInfoActivity_ViewBinding(RepairInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairInfoActivity_ViewBinding(final RepairInfoActivity target, View source) {
    this.target = target;

    View view;
    // Looked up untyped first so the same View can take both the cast into the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // The debouncing listener ignores a click that arrives before the previous click's dispatch
    // has finished on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvCarOwner = Utils.findRequiredViewAsType(source, R.id.tv_car_owner, "field 'tvCarOwner'", TextView.class);
    // The owner-phone and address views are bound as TextView even though their ids start with et;
    // the cast only needs a TextView or a subclass of it.
    target.etCarOwnerPhone = Utils.findRequiredViewAsType(source, R.id.et_car_owner_phone, "field 'etCarOwnerPhone'", TextView.class);
    target.etCarAddress = Utils.findRequiredViewAsType(source, R.id.et_car_address, "field 'etCarAddress'", TextView.class);
    target.tvFaultType = Utils.findRequiredViewAsType(source, R.id.tv_fault_type, "field 'tvFaultType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    RepairInfoActivity target = this.target;
    // Guards against a second call: target is cleared right after this check, so a repeat call
    // finds it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.tvCarNumber = null;
    target.tvCarOwner = null;
    target.etCarOwnerPhone = null;
    target.etCarAddress = null;
    target.tvFaultType = null;
    target.tvRemark = null;

    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
  }
}
