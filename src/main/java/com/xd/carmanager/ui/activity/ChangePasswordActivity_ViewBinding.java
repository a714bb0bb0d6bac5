/*
 * Connects ChangePasswordActivity's annotated view fields to the views in its layout and sends
 * clicks on the back icon and the update button to onViewClicked. Each required lookup throws if
 * the id is missing or the view has the wrong type. unbind reverses the work by nulling the fields
 * and detaching both click listeners.
 */
package com.xd.carmanager.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * Kept so that unbind can still reach these two views to remove their listeners after the
   * target's fields are cleared.
   */
  private View baseTitleIconView;
  private View tvUpdatePasswordView;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // Clicks go through a debouncing listener that ignores rapid repeats before it calls
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.etInputOld = Utils.findRequiredViewAsType(source, R.id.et_input_old, "field 'etInputOld'", EditText.class);
    target.etInputNew = Utils.findRequiredViewAsType(source, R.id.et_input_new, "field 'etInputNew'", EditText.class);
    target.etInputNewRepeat = Utils.findRequiredViewAsType(source, R.id.et_input_new_repeat, "field 'etInputNewRepeat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_update_password, "field 'tvUpdatePassword' and method 'onViewClicked'");
    target.tvUpdatePassword = Utils.castView(view, R.id.tv_update_password, "field 'tvUpdatePassword'", TextView.class);
    tvUpdatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.etInputOld = null;
    target.etInputNew = null;
    target.etInputNewRepeat = null;
    target.tvUpdatePassword = null;

    // The listeners are removed through the views saved at bind time, because the target's own
    // fields are already null by this point.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    tvUpdatePasswordView.setOnClickListener(null);
    tvUpdatePasswordView = null;
  }
}
