/*
 * Connects AccidentInputActivity's annotated fields and click handler to views found in a layout.
 * The constructor looks up each id in the source view and writes the result into the activity's
 * field, failing at once through the ButterKnife helpers when a required view is missing or has
 * the wrong type. Seven views also get a debouncing click listener that forwards to onViewClicked.
 * Those seven views are kept here so that unbind can detach their listeners. unbind clears the
 * activity's fields and the listeners and may run only once.
 */
package com.xd.carmanager.ui.activity.register.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.ImageAddLayoutView;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class AccidentInputActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private AccidentInputActivity target;

  /**
   * These views carry a click listener and are kept only so that unbind can remove it.
   */
  private View baseTitleIconView;
  private View baseTitleRightTextView;
  private View stCarNumberView;
  private View stDateView;
  private View stAccidentNatureView;
  private View stAccidentZrView;
  private View stGetTimeView;

  public AccidentInputActivity_ViewBinding(AccidentInputActivity target) {
    // Binding against the window's decor view searches the activity's whole content, so this must
    // run after setContentView, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public AccidentInputActivity_ViewBinding(final AccidentInputActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method and shows up in the exception message
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable step posted after
    // the first click has run on the main thread, so a quick double tap dispatches once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding are found and cast in one call and need no field here.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    // The save text follows the same pattern; its click reaches the save branch of onViewClicked.
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plate cell is clickable rather than editable; its click opens the car chooser through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.st_car_number, "field 'stCarNumber' and method 'onViewClicked'");
    target.stCarNumber = Utils.castView(view, R.id.st_car_number, "field 'stCarNumber'", SimpleTextCellView.class);
    stCarNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stCarOwner = Utils.findRequiredViewAsType(source, R.id.st_car_owner, "field 'stCarOwner'", SimpleEditCellView.class);
    target.stCarOwnerPhone = Utils.findRequiredViewAsType(source, R.id.st_car_owner_phone, "field 'stCarOwnerPhone'", SimpleEditCellView.class);
    target.layoutOwner = Utils.findRequiredViewAsType(source, R.id.layout_owner, "field 'layoutOwner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.st_date, "field 'stDate' and method 'onViewClicked'");
    target.stDate = Utils.castView(view, R.id.st_date, "field 'stDate'", SimpleTextCellView.class);
    stDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_accident_nature, "field 'stAccidentNature' and method 'onViewClicked'");
    target.stAccidentNature = Utils.castView(view, R.id.st_accident_nature, "field 'stAccidentNature'", SimpleTextCellView.class);
    stAccidentNatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_accident_zr, "field 'stAccidentZr' and method 'onViewClicked'");
    target.stAccidentZr = Utils.castView(view, R.id.st_accident_zr, "field 'stAccidentZr'", SimpleTextCellView.class);
    stAccidentZrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seAccidentShqk = Utils.findRequiredViewAsType(source, R.id.se_accident_shqk, "field 'seAccidentShqk'", SimpleEditCellView.class);
    target.seAccidentDamages = Utils.findRequiredViewAsType(source, R.id.se_accident_damages, "field 'seAccidentDamages'", SimpleEditCellView.class);
    target.sePersonDamages = Utils.findRequiredViewAsType(source, R.id.se_person_damages, "field 'sePersonDamages'", SimpleEditCellView.class);
    target.seRealCost = Utils.findRequiredViewAsType(source, R.id.se_real_cost, "field 'seRealCost'", SimpleEditCellView.class);
    // The compensation-date cell is the last of the seven clickable views, matching the seven ids
    // in the activity's @OnClick list.
    view = Utils.findRequiredView(source, R.id.st_get_time, "field 'stGetTime' and method 'onViewClicked'");
    target.stGetTime = Utils.castView(view, R.id.st_get_time, "field 'stGetTime'", SimpleTextCellView.class);
    stGetTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sePhone = Utils.findRequiredViewAsType(source, R.id.se_phone, "field 'sePhone'", SimpleEditCellView.class);
    target.seAccidentLocation = Utils.findRequiredViewAsType(source, R.id.se_accident_location, "field 'seAccidentLocation'", SimpleEditCellView.class);
    target.seAccidentReason = Utils.findRequiredViewAsType(source, R.id.se_accident_reason, "field 'seAccidentReason'", SimpleEditCellView.class);
    target.imageAddLayout = Utils.findRequiredViewAsType(source, R.id.image_add_layout, "field 'imageAddLayout'", ImageAddLayoutView.class);
    target.seRegisterName = Utils.findRequiredViewAsType(source, R.id.se_register_name, "field 'seRegisterName'", SimpleEditCellView.class);
    target.seRemark = Utils.findRequiredViewAsType(source, R.id.se_remark, "field 'seRemark'", SimpleEditCellView.class);
  }

  @Override
  public void unbind() {
    AccidentInputActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later code that touches them, such as
    // a network callback that arrives late, would throw a NullPointerException.
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.stCarNumber = null;
    target.stCarOwner = null;
    target.stCarOwnerPhone = null;
    target.layoutOwner = null;
    target.stDate = null;
    target.stAccidentNature = null;
    target.stAccidentZr = null;
    target.seAccidentShqk = null;
    target.seAccidentDamages = null;
    target.sePersonDamages = null;
    target.seRealCost = null;
    target.stGetTime = null;
    target.sePhone = null;
    target.seAccidentLocation = null;
    target.seAccidentReason = null;
    target.imageAddLayout = null;
    target.seRegisterName = null;
    target.seRemark = null;

    // Removing the listeners stops these views from referring to target through the forwarding
    // listeners.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    stCarNumberView.setOnClickListener(null);
    stCarNumberView = null;
    stDateView.setOnClickListener(null);
    stDateView = null;
    stAccidentNatureView.setOnClickListener(null);
    stAccidentNatureView = null;
    stAccidentZrView.setOnClickListener(null);
    stAccidentZrView = null;
    stGetTimeView.setOnClickListener(null);
    stGetTimeView = null;
  }
}
