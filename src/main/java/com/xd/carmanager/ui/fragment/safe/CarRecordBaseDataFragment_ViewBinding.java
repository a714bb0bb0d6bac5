/*
 * Connects CarRecordBaseDataFragment to its layout. The constructor looks up each view by id and
 * casts it into the matching fragment field. For the six text cells it also installs a click
 * listener that forwards to the fragment's onClick. unbind undoes this by nulling the fields and
 * removing those listeners, and it may run only once per binding.
 */
package com.xd.carmanager.ui.fragment.safe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class CarRecordBaseDataFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private CarRecordBaseDataFragment target;

  /**
   * Each clickable view is kept apart from the fragment's field so unbind can still remove its
   * listener after that field is nulled.
   */
  private View stcCompanyNameView;

  private View stcCarNumberView;

  private View stcWeatherView;

  private View stcDriverNameView;

  private View stcStartDateView;

  private View stcEndDateView;

  /**
   * Reached through ButterKnife.bind(this, inflate) in onCreateView, with source as the inflated
   * root view.
   */
  public CarRecordBaseDataFragment_ViewBinding(final CarRecordBaseDataFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is missing from the
    // layout, so the layout and the annotated fields must stay in step.
    view = Utils.findRequiredView(source, R.id.stc_company_name, "field 'stcCompanyName' and method 'onClick'");
    target.stcCompanyName = Utils.castView(view, R.id.stc_company_name, "field 'stcCompanyName'", SimpleTextCellView.class);
    stcCompanyNameView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a fast double
    // tap opens a chooser only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stc_car_number, "field 'stcCarNumber' and method 'onClick'");
    target.stcCarNumber = Utils.castView(view, R.id.stc_car_number, "field 'stcCarNumber'", SimpleTextCellView.class);
    stcCarNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stc_weather, "field 'stcWeather' and method 'onClick'");
    target.stcWeather = Utils.castView(view, R.id.stc_weather, "field 'stcWeather'", SimpleTextCellView.class);
    stcWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit cells get no listener, so they are looked up and cast in one step and keep no View
    // field here.
    target.secGoodsName = Utils.findRequiredViewAsType(source, R.id.sec_goods_name, "field 'secGoodsName'", SimpleEditCellView.class);
    target.secEdhz = Utils.findRequiredViewAsType(source, R.id.sec_edhz, "field 'secEdhz'", SimpleEditCellView.class);
    target.secSjhz = Utils.findRequiredViewAsType(source, R.id.sec_sjhz, "field 'secSjhz'", SimpleEditCellView.class);
    view = Utils.findRequiredView(source, R.id.stc_driver_name, "field 'stcDriverName' and method 'onClick'");
    target.stcDriverName = Utils.castView(view, R.id.stc_driver_name, "field 'stcDriverName'", SimpleTextCellView.class);
    stcDriverNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stc_start_date, "field 'stcStartDate' and method 'onClick'");
    target.stcStartDate = Utils.castView(view, R.id.stc_start_date, "field 'stcStartDate'", SimpleTextCellView.class);
    stcStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.secStartAddress = Utils.findRequiredViewAsType(source, R.id.sec_start_address, "field 'secStartAddress'", SimpleEditCellView.class);
    view = Utils.findRequiredView(source, R.id.stc_end_date, "field 'stcEndDate' and method 'onClick'");
    target.stcEndDate = Utils.castView(view, R.id.stc_end_date, "field 'stcEndDate'", SimpleTextCellView.class);
    stcEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.secEndAddress = Utils.findRequiredViewAsType(source, R.id.sec_end_address, "field 'secEndAddress'", SimpleEditCellView.class);
  }

  /**
   * Clears the fragment's view fields first, then detaches the six listeners, dropping this
   * binding's references to the views and the fragment.
   */
  @Override
  public void unbind() {
    CarRecordBaseDataFragment target = this.target;
    // A second call throws instead of running on a binding that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stcCompanyName = null;
    target.stcCarNumber = null;
    target.stcWeather = null;
    target.secGoodsName = null;
    target.secEdhz = null;
    target.secSjhz = null;
    target.stcDriverName = null;
    target.stcStartDate = null;
    target.secStartAddress = null;
    target.stcEndDate = null;
    target.secEndAddress = null;

    stcCompanyNameView.setOnClickListener(null);
    stcCompanyNameView = null;
    stcCarNumberView.setOnClickListener(null);
    stcCarNumberView = null;
    stcWeatherView.setOnClickListener(null);
    stcWeatherView = null;
    stcDriverNameView.setOnClickListener(null);
    stcDriverNameView = null;
    stcStartDateView.setOnClickListener(null);
    stcStartDateView = null;
    stcEndDateView.setOnClickListener(null);
    stcEndDateView = null;
  }
}
