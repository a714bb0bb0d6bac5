/*
 * Connects CarOrderDetailActivity's fields to the views in its layout and wires its click
 * handling. The one-argument constructor uses the window's decor view as the search root and
 * delegates to the two-argument constructor. That constructor looks up each required view by id,
 * checks its type and stores it on target. For the title icon, buyer phone and commit views it
 * also keeps the view and installs a listener that forwards to target.onClick. unbind undoes this
 * by nulling every field and removing the three listeners, and it throws if called a second time.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.MyGridView;

public class CarOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Also acts as the bound/unbound flag: unbind sets it to null and refuses to run again once it
   * is null.
   */
  private CarOrderDetailActivity target;

  /**
   * Kept only so that unbind can detach this view's click listener. The other two view fields
   * below serve the same purpose.
   */
  private View baseTitleIconView;

  private View textBuyCarPhoneView;

  private View textCommitView;

  public CarOrderDetailActivity_ViewBinding(CarOrderDetailActivity target) {
    // Uses the decor view as the root, so every id must be findable somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CarOrderDetailActivity_ViewBinding(final CarOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, using this description of the field and method, when the id is
    // absent. castView then checks that the view is an ImageView before the field is assigned.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive close together, then calls
    // doClick, which forwards the view to the activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Combines the lookup and the type check in one call. These fields have no handler, so no view
    // reference is kept for unbinding.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvDPrice = Utils.findRequiredViewAsType(source, R.id.tv_d_price, "field 'tvDPrice'", TextView.class);
    target.tvSjPrice = Utils.findRequiredViewAsType(source, R.id.tv_sj_price, "field 'tvSjPrice'", TextView.class);
    target.tvJPrice = Utils.findRequiredViewAsType(source, R.id.tv_j_price, "field 'tvJPrice'", TextView.class);
    target.tvSPrice = Utils.findRequiredViewAsType(source, R.id.tv_s_price, "field 'tvSPrice'", TextView.class);
    target.textCarTotalPrice = Utils.findRequiredViewAsType(source, R.id.text_car_total_price, "field 'textCarTotalPrice'", TextView.class);
    target.linearCar = Utils.findRequiredViewAsType(source, R.id.linear_car, "field 'linearCar'", LinearLayout.class);
    target.ivGua = Utils.findRequiredViewAsType(source, R.id.iv_gua, "field 'ivGua'", ImageView.class);
    target.tvGuaInfo = Utils.findRequiredViewAsType(source, R.id.tv_gua_info, "field 'tvGuaInfo'", TextView.class);
    target.tvGuaDPrice = Utils.findRequiredViewAsType(source, R.id.tv_gua_d_price, "field 'tvGuaDPrice'", TextView.class);
    target.tvGuaSjPrice = Utils.findRequiredViewAsType(source, R.id.tv_gua_sj_price, "field 'tvGuaSjPrice'", TextView.class);
    target.tvGuaJPrice = Utils.findRequiredViewAsType(source, R.id.tv_gua_j_price, "field 'tvGuaJPrice'", TextView.class);
    target.tvGuaSPrice = Utils.findRequiredViewAsType(source, R.id.tv_gua_s_price, "field 'tvGuaSPrice'", TextView.class);
    target.textGuaTotalPrice = Utils.findRequiredViewAsType(source, R.id.text_gua_total_price, "field 'textGuaTotalPrice'", TextView.class);
    target.linearGua = Utils.findRequiredViewAsType(source, R.id.linear_gua, "field 'linearGua'", LinearLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.text_order_number, "field 'textOrderNumber'", TextView.class);
    target.textSellCarUser = Utils.findRequiredViewAsType(source, R.id.text_sell_car_user, "field 'textSellCarUser'", TextView.class);
    target.textDdUser = Utils.findRequiredViewAsType(source, R.id.text_dd_user, "field 'textDdUser'", TextView.class);
    target.textBuyCarUser = Utils.findRequiredViewAsType(source, R.id.text_buy_car_user, "field 'textBuyCarUser'", TextView.class);
    // Same pattern as the title icon: a required view, a cast to TextView, a retained reference
    // and a click forwarded to onClick.
    view = Utils.findRequiredView(source, R.id.text_buy_car_phone, "field 'textBuyCarPhone' and method 'onClick'");
    target.textBuyCarPhone = Utils.castView(view, R.id.text_buy_car_phone, "field 'textBuyCarPhone'", TextView.class);
    textBuyCarPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'textCreateTime'", TextView.class);
    target.textQmName = Utils.findRequiredViewAsType(source, R.id.text_qm_name, "field 'textQmName'", TextView.class);
    target.textRemark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'textRemark'", TextView.class);
    target.textCarYj = Utils.findRequiredViewAsType(source, R.id.text_car_yj, "field 'textCarYj'", TextView.class);
    target.textGuaYj = Utils.findRequiredViewAsType(source, R.id.text_gua_yj, "field 'textGuaYj'", TextView.class);
    target.textHfCount = Utils.findRequiredViewAsType(source, R.id.text_hf_count, "field 'textHfCount'", TextView.class);
    target.textHfTime = Utils.findRequiredViewAsType(source, R.id.text_hf_time, "field 'textHfTime'", TextView.class);
    target.linearHf = Utils.findRequiredViewAsType(source, R.id.linear_hf, "field 'linearHf'", LinearLayout.class);
    // The commit text gets the same retained-view and forwarding treatment, which is what lets
    // onClick open the visit-record screen.
    view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onClick'");
    target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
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
    CarOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the exception above instead of
    // nulling fields twice.
    this.target = null;

    // Every bound field is reset so that the activity no longer holds references to its views
    // after unbinding.
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.ivCar = null;
    target.tvCarInfo = null;
    target.tvDPrice = null;
    target.tvSjPrice = null;
    target.tvJPrice = null;
    target.tvSPrice = null;
    target.textCarTotalPrice = null;
    target.linearCar = null;
    target.ivGua = null;
    target.tvGuaInfo = null;
    target.tvGuaDPrice = null;
    target.tvGuaSjPrice = null;
    target.tvGuaJPrice = null;
    target.tvGuaSPrice = null;
    target.textGuaTotalPrice = null;
    target.linearGua = null;
    target.gridView = null;
    target.textOrderNumber = null;
    target.textSellCarUser = null;
    target.textDdUser = null;
    target.textBuyCarUser = null;
    target.textBuyCarPhone = null;
    target.textCreateTime = null;
    target.textQmName = null;
    target.textRemark = null;
    target.textCarYj = null;
    target.textGuaYj = null;
    target.textHfCount = null;
    target.textHfTime = null;
    target.linearHf = null;
    target.textCommit = null;

    // Detaching the listeners breaks the link from each view back to target, and dropping the
    // references releases the views themselves.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    textBuyCarPhoneView.setOnClickListener(null);
    textBuyCarPhoneView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
  }
}
