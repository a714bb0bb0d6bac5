/*
 * Connects a CompanyDetailActivity to the views of its layout. The constructor finds each required
 * view under a source view, casts it to the field's type and stores it in the activity. For nine
 * of those views it also installs a debouncing click listener that forwards to the activity's
 * single onViewClicked, and it keeps those nine views in private fields so unbind can later strip
 * their listeners. unbind then nulls every field it filled and detaches the listeners, and it may
 * be called only once per binding.
 */
package com.xd.carmanager.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class CompanyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is cleared at the start of unbind, and a null value here is how a
   * repeated unbind is detected.
   */
  private CompanyDetailActivity target;

  /**
   * This field and the eight like it below each keep one view that received a click listener, in
   * the order the constructor binds them, only so unbind can call setOnClickListener(null) on it.
   */
  private View view7f080059;

  private View view7f0803a0;

  private View view7f080180;

  private View view7f0802ae;

  private View view7f08016c;

  private View view7f0802ab;

  private View view7f08039e;

  private View view7f08045e;

  private View view7f080458;

  /**
   * Binds against the window's decor view, so it works only after the activity has set its content
   * view; before that the required lookups find nothing and throw.
   */
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are by id under source, and each one throws if the view is absent or of the wrong
   * class. A layout lacking any of these ids therefore fails here rather than leaving a null
   * field.
   */
  public CompanyDetailActivity_ViewBinding(CompanyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps, find then cast, because the untyped View is also stored in a
    // view7f field and given a listener; field-only views use the single findRequiredViewAsType
    // call.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view7f080059 = view;
    // Each listener captures the constructor's target parameter, not this.target, so clearing
    // this.target alone would not stop clicks; unbind must also detach the listener.
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method, so the activity must tell them apart by the
        // id of p0.
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.stcCompanyName = Utils.findRequiredViewAsType(source, R.id.stc_company_name, "field 'stcCompanyName'", SimpleTextCellView.class);
    view = Utils.findRequiredView(source, R.id.stc_company_type, "field 'stcCompanyType' and method 'onViewClicked'");
    target.stcCompanyType = Utils.castView(view, R.id.stc_company_type, "field 'stcCompanyType'", SimpleTextCellView.class);
    view7f0803a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secYyzz = Utils.findRequiredViewAsType(source, R.id.sec_yyzz, "field 'secYyzz'", SimpleEditCellView.class);
    target.secJyxkz = Utils.findRequiredViewAsType(source, R.id.sec_jyxkz, "field 'secJyxkz'", SimpleEditCellView.class);
    view = Utils.findRequiredView(source, R.id.image_yyzz, "field 'imageYyzz' and method 'onViewClicked'");
    target.imageYyzz = Utils.castView(view, R.id.image_yyzz, "field 'imageYyzz'", ImageView.class);
    view7f080180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardViewYyzz = Utils.findRequiredViewAsType(source, R.id.card_view_yyzz, "field 'cardViewYyzz'", CardView.class);
    view = Utils.findRequiredView(source, R.id.relative_image_yyzz, "field 'relativeImageYyzz' and method 'onViewClicked'");
    target.relativeImageYyzz = Utils.castView(view, R.id.relative_image_yyzz, "field 'relativeImageYyzz'", RelativeLayout.class);
    view7f0802ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_jyxkz, "field 'imageJyxkz' and method 'onViewClicked'");
    target.imageJyxkz = Utils.castView(view, R.id.image_jyxkz, "field 'imageJyxkz'", ImageView.class);
    view7f08016c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardViewJyxkz = Utils.findRequiredViewAsType(source, R.id.card_view_jyxkz, "field 'cardViewJyxkz'", CardView.class);
    view = Utils.findRequiredView(source, R.id.relative_image_jyxkz, "field 'relativeImageJyxkz' and method 'onViewClicked'");
    target.relativeImageJyxkz = Utils.castView(view, R.id.relative_image_jyxkz, "field 'relativeImageJyxkz'", RelativeLayout.class);
    view7f0802ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageLogo = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'imageLogo'", ImageView.class);
    target.cardViewLogo = Utils.findRequiredViewAsType(source, R.id.card_view_logo, "field 'cardViewLogo'", CardView.class);
    // The logo image and its container are bound as plain fields, unlike the yyzz and jyxkz pairs
    // above, so taps on them are not routed to onViewClicked by this binding.
    target.relativeImageLogo = Utils.findRequiredViewAsType(source, R.id.relative_image_logo, "field 'relativeImageLogo'", RelativeLayout.class);
    target.secFaRen = Utils.findRequiredViewAsType(source, R.id.sec_fa_ren, "field 'secFaRen'", SimpleEditCellView.class);
    target.secUser = Utils.findRequiredViewAsType(source, R.id.sec_user, "field 'secUser'", SimpleEditCellView.class);
    target.secPhone = Utils.findRequiredViewAsType(source, R.id.sec_phone, "field 'secPhone'", SimpleEditCellView.class);
    target.secMasterName = Utils.findRequiredViewAsType(source, R.id.sec_master_name, "field 'secMasterName'", SimpleEditCellView.class);
    target.secMasterPhone = Utils.findRequiredViewAsType(source, R.id.sec_master_phone, "field 'secMasterPhone'", SimpleEditCellView.class);
    target.secEmail = Utils.findRequiredViewAsType(source, R.id.sec_email, "field 'secEmail'", SimpleEditCellView.class);
    view = Utils.findRequiredView(source, R.id.stc_company_district, "field 'stcCompanyDistrict' and method 'onViewClicked'");
    target.stcCompanyDistrict = Utils.castView(view, R.id.stc_company_district, "field 'stcCompanyDistrict'", SimpleTextCellView.class);
    view7f08039e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secAddress = Utils.findRequiredViewAsType(source, R.id.sec_address, "field 'secAddress'", SimpleEditCellView.class);
    // The save and push texts both route to onViewClicked like the other clickable views; which
    // action runs is decided there by id.
    view = Utils.findRequiredView(source, R.id.text_save, "field 'textSave' and method 'onViewClicked'");
    target.textSave = Utils.castView(view, R.id.text_save, "field 'textSave'", TextView.class);
    view7f08045e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_push, "field 'textPush' and method 'onViewClicked'");
    target.textPush = Utils.castView(view, R.id.text_push, "field 'textPush'", TextView.class);
    view7f080458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyDetailActivity target = this.target;
    // A second unbind throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so once any part of unbind has started, the binding counts as
    // cleared and a retry throws.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; activity code that touches
    // these fields after unbind sees null.
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.stcCompanyName = null;
    target.stcCompanyType = null;
    target.secYyzz = null;
    target.secJyxkz = null;
    target.imageYyzz = null;
    target.cardViewYyzz = null;
    target.relativeImageYyzz = null;
    target.imageJyxkz = null;
    target.cardViewJyxkz = null;
    target.relativeImageJyxkz = null;
    target.imageLogo = null;
    target.cardViewLogo = null;
    target.relativeImageLogo = null;
    target.secFaRen = null;
    target.secUser = null;
    target.secPhone = null;
    target.secMasterName = null;
    target.secMasterPhone = null;
    target.secEmail = null;
    target.stcCompanyDistrict = null;
    target.secAddress = null;
    target.textSave = null;
    target.textPush = null;

    // Detaching each listener breaks the reference it holds to the activity, and only then is the
    // view reference here released.
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f0803a0.setOnClickListener(null);
    view7f0803a0 = null;
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
    view7f0802ae.setOnClickListener(null);
    view7f0802ae = null;
    view7f08016c.setOnClickListener(null);
    view7f08016c = null;
    view7f0802ab.setOnClickListener(null);
    view7f0802ab = null;
    view7f08039e.setOnClickListener(null);
    view7f08039e = null;
    view7f08045e.setOnClickListener(null);
    view7f08045e = null;
    view7f080458.setOnClickListener(null);
    view7f080458 = null;
  }
}
