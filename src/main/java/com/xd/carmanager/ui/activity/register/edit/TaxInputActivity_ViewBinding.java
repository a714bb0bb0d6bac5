/*
 * Connects TaxInputActivity's annotated fields to views in its layout and routes clicks on five
 * views to onViewClicked: the back icon, the save text, and the plate, pay-date and reminder-date
 * cells. Each lookup is required, so a missing id or a wrong view type fails with an exception
 * that names the field. The five clickable views are also kept in this object so that unbind can
 * clear their listeners after nulling the activity fields. unbind may run only once.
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

public class TaxInputActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the bindings as already cleared.
   */
  private TaxInputActivity target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View baseTitleIconView;
  private View baseTitleRightTextView;
  private View stCarNumberView;
  private View stDateView;
  private View stEndDateView;

  /**
   * Searches from the window's decor view, so setContentView must run first, as onCreate does
   * before ButterKnife.bind.
   */
  public TaxInputActivity_ViewBinding(TaxInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaxInputActivity_ViewBinding(final TaxInputActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message if the view is absent.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and type-checked in one step.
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
    // stTaxCycle is bound but gets no click listener.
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
    TaxInputActivity target = this.target;
    // A second call fails here instead of reaching the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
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

    // Detaching the listeners stops the views from calling back into the released activity.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    stCarNumberView.setOnClickListener(null);
    stCarNumberView = null;
    stDateView.setOnClickListener(null);
    stDateView = null;
    stEndDateView.setOnClickListener(null);
    stEndDateView = null;
  }
}
