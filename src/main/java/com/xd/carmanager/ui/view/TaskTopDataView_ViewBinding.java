/*
 * Connects TaskTopDataView to its inflated children. The constructor looks up each annotated id in
 * the source view and assigns the typed view to the matching field. For the section header and the
 * phone number it also attaches debounced click listeners that forward to the view's onClick.
 * unbind reverses this by clearing every field and both listeners, after which the binding cannot
 * be used again. The one-argument constructor uses the view itself as the source, which matches
 * TaskTopDataView inflating its layout into itself.
 */
package com.xd.carmanager.ui.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class TaskTopDataView_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fields; setting it to null in unbind also marks the binding as
   * spent.
   */
  private TaskTopDataView target;

  /**
   * The clickable views are kept apart from the target's fields so unbind can still remove their
   * listeners after those fields are nulled.
   */
  private View sectionViewView;

  private View textBuyCarPhoneView;

  public TaskTopDataView_ViewBinding(TaskTopDataView target) {
    this(target, target);
  }

  public TaskTopDataView_ViewBinding(TaskTopDataView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, so a layout
    // missing any of these ids fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.section_view, "field 'sectionView' and method 'onClick'");
    target.sectionView = Utils.castView(view, R.id.section_view, "field 'sectionView'", SectionView.class);
    sectionViewView = view;
    // DebouncingOnClickListener swallows repeat taps that arrive in quick succession, so a double
    // tap does not launch the detail screen or the call twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call; the two clickable views use
    // separate lookup and cast steps so their raw View can be kept for unbind.
    target.textBuyCarUser = Utils.findRequiredViewAsType(source, R.id.text_buy_car_user, "field 'textBuyCarUser'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_buy_car_phone, "field 'textBuyCarPhone' and method 'onClick'");
    target.textBuyCarPhone = Utils.castView(view, R.id.text_buy_car_phone, "field 'textBuyCarPhone'", TextView.class);
    textBuyCarPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textSellCarUser = Utils.findRequiredViewAsType(source, R.id.text_sell_car_user, "field 'textSellCarUser'", TextView.class);
    target.textDdUser = Utils.findRequiredViewAsType(source, R.id.text_dd_user, "field 'textDdUser'", TextView.class);
    target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'textCreateTime'", TextView.class);
    target.textQmName = Utils.findRequiredViewAsType(source, R.id.text_qm_name, "field 'textQmName'", TextView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvDPrice = Utils.findRequiredViewAsType(source, R.id.tv_d_price, "field 'tvDPrice'", TextView.class);
    target.tvSjPrice = Utils.findRequiredViewAsType(source, R.id.tv_sj_price, "field 'tvSjPrice'", TextView.class);
    target.linearCar = Utils.findRequiredViewAsType(source, R.id.linear_car, "field 'linearCar'", LinearLayout.class);
    target.textGuaYj = Utils.findRequiredViewAsType(source, R.id.text_gua_yj, "field 'textGuaYj'", TextView.class);
    target.tvGuaInfo = Utils.findRequiredViewAsType(source, R.id.tv_gua_info, "field 'tvGuaInfo'", TextView.class);
    target.tvGuaDPrice = Utils.findRequiredViewAsType(source, R.id.tv_gua_d_price, "field 'tvGuaDPrice'", TextView.class);
    target.tvGuaSjPrice = Utils.findRequiredViewAsType(source, R.id.tv_gua_sj_price, "field 'tvGuaSjPrice'", TextView.class);
    target.linearGua = Utils.findRequiredViewAsType(source, R.id.linear_gua, "field 'linearGua'", LinearLayout.class);
    target.textRemark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'textRemark'", TextView.class);
    target.linearRemark = Utils.findRequiredViewAsType(source, R.id.linear_remark, "field 'linearRemark'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskTopDataView target = this.target;
    // A second unbind throws instead of silently repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionView = null;
    target.textBuyCarUser = null;
    target.textBuyCarPhone = null;
    target.textSellCarUser = null;
    target.textDdUser = null;
    target.textCreateTime = null;
    target.textQmName = null;
    target.tvCarInfo = null;
    target.tvDPrice = null;
    target.tvSjPrice = null;
    target.linearCar = null;
    target.textGuaYj = null;
    target.tvGuaInfo = null;
    target.tvGuaDPrice = null;
    target.tvGuaSjPrice = null;
    target.linearGua = null;
    target.textRemark = null;
    target.linearRemark = null;

    // Listeners are detached so these views no longer call into the released target.
    sectionViewView.setOnClickListener(null);
    sectionViewView = null;
    textBuyCarPhoneView.setOnClickListener(null);
    textBuyCarPhoneView = null;
  }
}
