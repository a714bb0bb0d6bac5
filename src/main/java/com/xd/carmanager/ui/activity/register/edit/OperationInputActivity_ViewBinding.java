/*
 * Connects OperationInputActivity's annotated fields to the views in its layout and sends clicks
 * on six of them to the activity's onViewClicked. The constructor looks up each required view by
 * id, casts it to the field's type and stores it on the target. Views that also carry a click
 * handler are kept in private fields here as well. unbind may run only once after binding: it
 * nulls every field it set on the activity and detaches the six listeners, so the activity no
 * longer holds the views and the views no longer reference the activity.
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

public class OperationInputActivity_ViewBinding implements Unbinder {
  private OperationInputActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the five View fields
   * below it.
   */
  private View baseTitleIconView;

  private View baseTitleRightTextView;

  private View stCarTypeView;

  private View stCarNumberView;

  private View stDateView;

  private View stEndDateView;

  /**
   * Binds against the whole window decor view, so the activity's content view must already be set
   * before this runs.
   */
  public OperationInputActivity_ViewBinding(OperationInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes findRequiredView or findRequiredViewAsType throw, naming the field in the
   * message, and a view of the wrong class makes castView throw. Binding therefore fails on the
   * first bad view rather than leaving a field null.
   */
  public OperationInputActivity_ViewBinding(final OperationInputActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // DebouncingOnClickListener suppresses repeat clicks that arrive in quick succession, so a
    // rapid double tap runs onViewClicked once. Every bound click goes to the same onViewClicked,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_car_type, "field 'stCarType' and method 'onViewClicked'");
    target.stCarType = Utils.castView(view, R.id.st_car_type, "field 'stCarType'", SimpleTextCellView.class);
    stCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_car_number, "field 'stCarNumber' and method 'onViewClicked'");
    target.stCarNumber = Utils.castView(view, R.id.st_car_number, "field 'stCarNumber'", SimpleTextCellView.class);
    stCarNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so only the activity field is set and nothing is kept here for
    // unbind.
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
    target.stTaxCycle = Utils.findRequiredViewAsType(source, R.id.st_tax_cycle, "field 'stTaxCycle'", SimpleTextCellView.class);
    view = Utils.findRequiredView(source, R.id.st_end_date, "field 'stEndDate' and method 'onViewClicked'");
    target.stEndDate = Utils.castView(view, R.id.st_end_date, "field 'stEndDate'", SimpleTextCellView.class);
    stEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageAddLayout = Utils.findRequiredViewAsType(source, R.id.image_add_layout, "field 'imageAddLayout'", ImageAddLayoutView.class);
    target.seRegisterName = Utils.findRequiredViewAsType(source, R.id.se_register_name, "field 'seRegisterName'", SimpleEditCellView.class);
    target.seRemark = Utils.findRequiredViewAsType(source, R.id.se_remark, "field 'seRemark'", SimpleEditCellView.class);
  }

  @Override
  public void unbind() {
    OperationInputActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be collected even while the activity object
    // lives on.
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.stCarType = null;
    target.stCarNumber = null;
    target.stCarOwner = null;
    target.stCarOwnerPhone = null;
    target.layoutOwner = null;
    target.stDate = null;
    target.stTaxCycle = null;
    target.stEndDate = null;
    target.imageAddLayout = null;
    target.seRegisterName = null;
    target.seRemark = null;

    // Removing each listener drops the anonymous class's reference to target; the View fields are
    // then nulled as well.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    stCarTypeView.setOnClickListener(null);
    stCarTypeView = null;
    stCarNumberView.setOnClickListener(null);
    stCarNumberView = null;
    stDateView.setOnClickListener(null);
    stDateView = null;
    stEndDateView.setOnClickListener(null);
    stEndDateView = null;
  }
}
