/*
 * Binds RepairInfoActivity's views into its fields by id from a source view and wires the back
 * icon's click, and unbind reverses all of it. Each lookup throws at once if the id is missing or
 * the view has the wrong type. The back icon is kept in baseTitleIconView so that unbind can
 * detach its listener. unbind may run only once, because the second call finds target already null
 * and throws.
 */
package com.xd.carmanager.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class RepairInfoActivity_ViewBinding<T extends RepairInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can clear the listener it sets.
   */
  private View baseTitleIconView;

  @UiThread
  public RepairInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back icon feeds both the baseTitleIcon field and the onViewClicked handler, so it is
    // looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap calls
    // onViewClicked only once.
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
    target.etCarOwnerPhone = Utils.findRequiredViewAsType(source, R.id.et_car_owner_phone, "field 'etCarOwnerPhone'", TextView.class);
    target.etCarAddress = Utils.findRequiredViewAsType(source, R.id.et_car_address, "field 'etCarAddress'", TextView.class);
    target.tvFaultType = Utils.findRequiredViewAsType(source, R.id.tv_fault_type, "field 'tvFaultType'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; the exception reports the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Detaching the listener drops its reference to the activity along with the view reference.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;

    this.target = null;
  }
}
