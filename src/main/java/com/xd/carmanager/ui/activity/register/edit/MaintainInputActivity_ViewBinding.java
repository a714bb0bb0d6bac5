/*
 * Binds the views of MaintainInputActivity from a root view into its fields and routes clicks on
 * six of them to the activity's single onViewClicked handler. The constructor does all the lookups
 * and listener wiring in one pass, keeping a private reference to each clickable view. unbind
 * reverses this: it nulls the activity's fields and detaches those listeners. An instance can be
 * unbound only once, and a second call throws.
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

public class MaintainInputActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value is what marks the bindings as already
   * cleared.
   */
  private MaintainInputActivity target;

  /**
   * The six View fields keep only the views that got a click listener, so unbind can detach
   * exactly those listeners later.
   */
  private View baseTitleIconView;

  private View baseTitleRightTextView;

  private View stCarNumberView;

  private View stMaintainTypeView;

  private View stDateView;

  private View stEndDateView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required-view lookups fail.
   */
  public MaintainInputActivity_ViewBinding(MaintainInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MaintainInputActivity_ViewBinding(final MaintainInputActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the hierarchy. The description string
    // names the field and method, so the error message says which binding failed.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // Each clickable view gets its own debouncing listener, and all of them forward to the same
    // target method. The handler tells the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call and are not kept in this
    // class, because unbind only has to null the activity's field for them.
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
    view = Utils.findRequiredView(source, R.id.st_maintain_type, "field 'stMaintainType' and method 'onViewClicked'");
    target.stMaintainType = Utils.castView(view, R.id.st_maintain_type, "field 'stMaintainType'", SimpleTextCellView.class);
    stMaintainTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_date, "field 'stDate' and method 'onViewClicked'");
    target.stDate = Utils.castView(view, R.id.st_date, "field 'stDate'", SimpleTextCellView.class);
    stDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seMaintainCycle = Utils.findRequiredViewAsType(source, R.id.se_maintain_cycle, "field 'seMaintainCycle'", SimpleEditCellView.class);
    view = Utils.findRequiredView(source, R.id.st_end_date, "field 'stEndDate' and method 'onViewClicked'");
    target.stEndDate = Utils.castView(view, R.id.st_end_date, "field 'stEndDate'", SimpleTextCellView.class);
    stEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seCost = Utils.findRequiredViewAsType(source, R.id.se_cost, "field 'seCost'", SimpleEditCellView.class);
    target.seRealCost = Utils.findRequiredViewAsType(source, R.id.se_real_cost, "field 'seRealCost'", SimpleEditCellView.class);
    target.seNjLocation = Utils.findRequiredViewAsType(source, R.id.se_nj_location, "field 'seNjLocation'", SimpleEditCellView.class);
    target.imageAddLayout = Utils.findRequiredViewAsType(source, R.id.image_add_layout, "field 'imageAddLayout'", ImageAddLayoutView.class);
    target.seRegisterName = Utils.findRequiredViewAsType(source, R.id.se_register_name, "field 'seRegisterName'", SimpleEditCellView.class);
    target.seRemark = Utils.findRequiredViewAsType(source, R.id.se_remark, "field 'seRemark'", SimpleEditCellView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any cleanup, so a repeated or
    // concurrent second unbind hits the null check and throws instead of clearing twice.
    MaintainInputActivity target = this.target;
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
    target.stMaintainType = null;
    target.stDate = null;
    target.seMaintainCycle = null;
    target.stEndDate = null;
    target.seCost = null;
    target.seRealCost = null;
    target.seNjLocation = null;
    target.imageAddLayout = null;
    target.seRegisterName = null;
    target.seRemark = null;

    // Clearing each listener drops the anonymous listener that captures the activity, so the views
    // no longer hold a reference to it through this binding.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    stCarNumberView.setOnClickListener(null);
    stCarNumberView = null;
    stMaintainTypeView.setOnClickListener(null);
    stMaintainTypeView = null;
    stDateView.setOnClickListener(null);
    stDateView = null;
    stEndDateView.setOnClickListener(null);
    stEndDateView = null;
  }
}
