/*
 * Connects CreateHopperActivity to its layout. Each annotated field is found by id under a root
 * view and cast to its declared type. The six clickable views get listeners that forward to the
 * activity's onClick. References to those six views are kept so that unbind can detach their
 * listeners, and unbind also sets every view field on the activity to null. Binding must happen
 * before the activity uses any of these fields, and unbind may run only once.
 */
package com.xd.carmanager.ui.activity.data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.AddImageView;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class CreateHopperActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private CreateHopperActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View stcCompanyNameView;
  private View stcPlateNoView;
  private View stcStartDateView;
  private View stcSendDateView;
  private View baseTitleIconView;
  private View textCommitView;

  /**
   * Uses the window's decor view as the root, so any id in the activity's content view can be
   * found.
   */
  public CreateHopperActivity_ViewBinding(CreateHopperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateHopperActivity_ViewBinding(final CreateHopperActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field in its message, if the id is missing or the
    // view has a different type. A layout change therefore shows up at bind time rather than as a
    // null later.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.stc_company_name, "field 'stcCompanyName' and method 'onClick'");
    target.stcCompanyName = Utils.castView(view, R.id.stc_company_name, "field 'stcCompanyName'", SimpleTextCellView.class);
    stcCompanyNameView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stc_plate_no, "field 'stcPlateNo' and method 'onClick'");
    target.stcPlateNo = Utils.castView(view, R.id.stc_plate_no, "field 'stcPlateNo'", SimpleTextCellView.class);
    stcPlateNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.secFrameNo = Utils.findRequiredViewAsType(source, R.id.sec_frame_no, "field 'secFrameNo'", SimpleEditCellView.class);
    target.secNumber = Utils.findRequiredViewAsType(source, R.id.sec_number, "field 'secNumber'", SimpleEditCellView.class);
    target.secHopperType = Utils.findRequiredViewAsType(source, R.id.sec_hopper_type, "field 'secHopperType'", SimpleEditCellView.class);
    target.secHopperBrand = Utils.findRequiredViewAsType(source, R.id.sec_hopper_brand, "field 'secHopperBrand'", SimpleEditCellView.class);
    target.secHopperModel = Utils.findRequiredViewAsType(source, R.id.sec_hopper_model, "field 'secHopperModel'", SimpleEditCellView.class);
    target.secOwnerName = Utils.findRequiredViewAsType(source, R.id.sec_owner_name, "field 'secOwnerName'", SimpleEditCellView.class);
    target.secOwnerPhone = Utils.findRequiredViewAsType(source, R.id.sec_owner_phone, "field 'secOwnerPhone'", SimpleEditCellView.class);
    target.secContactName = Utils.findRequiredViewAsType(source, R.id.sec_contact_name, "field 'secContactName'", SimpleEditCellView.class);
    target.secContactPhone = Utils.findRequiredViewAsType(source, R.id.sec_contact_phone, "field 'secContactPhone'", SimpleEditCellView.class);
    view = Utils.findRequiredView(source, R.id.stc_start_date, "field 'stcStartDate' and method 'onClick'");
    target.stcStartDate = Utils.castView(view, R.id.stc_start_date, "field 'stcStartDate'", SimpleTextCellView.class);
    stcStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stc_send_date, "field 'stcSendDate' and method 'onClick'");
    target.stcSendDate = Utils.castView(view, R.id.stc_send_date, "field 'stcSendDate'", SimpleTextCellView.class);
    stcSendDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.secYyzNumber = Utils.findRequiredViewAsType(source, R.id.sec_yyz_number, "field 'secYyzNumber'", SimpleEditCellView.class);
    target.secHopperNumber = Utils.findRequiredViewAsType(source, R.id.sec_hopper_number, "field 'secHopperNumber'", SimpleEditCellView.class);
    target.secVolume = Utils.findRequiredViewAsType(source, R.id.sec_volume, "field 'secVolume'", SimpleEditCellView.class);
    target.aivImage = Utils.findRequiredViewAsType(source, R.id.aiv_image, "field 'aivImage'", AddImageView.class);
    target.aivXszImage = Utils.findRequiredViewAsType(source, R.id.aiv_xsz_image, "field 'aivXszImage'", AddImageView.class);
    target.aivYyzImage = Utils.findRequiredViewAsType(source, R.id.aiv_yyz_image, "field 'aivYyzImage'", AddImageView.class);
    // The back icon and the commit button are only click targets with no field on the activity, so
    // only the local reference is kept.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onClick'");
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_commit, "method 'onClick'");
    textCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateHopperActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared first, so the binder no longer holds the activity.
    this.target = null;

    // Setting the fields to null stops the activity from holding the view tree after unbinding.
    // Any later use of these fields throws NullPointerException.
    target.baseTitleName = null;
    target.stcCompanyName = null;
    target.stcPlateNo = null;
    target.secFrameNo = null;
    target.secNumber = null;
    target.secHopperType = null;
    target.secHopperBrand = null;
    target.secHopperModel = null;
    target.secOwnerName = null;
    target.secOwnerPhone = null;
    target.secContactName = null;
    target.secContactPhone = null;
    target.stcStartDate = null;
    target.stcSendDate = null;
    target.secYyzNumber = null;
    target.secHopperNumber = null;
    target.secVolume = null;
    target.aivImage = null;
    target.aivXszImage = null;
    target.aivYyzImage = null;

    // Listeners are removed because each one reaches the activity through target, which would keep
    // the activity alive as long as the views exist.
    stcCompanyNameView.setOnClickListener(null);
    stcCompanyNameView = null;
    stcPlateNoView.setOnClickListener(null);
    stcPlateNoView = null;
    stcStartDateView.setOnClickListener(null);
    stcStartDateView = null;
    stcSendDateView.setOnClickListener(null);
    stcSendDateView = null;
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
  }
}
