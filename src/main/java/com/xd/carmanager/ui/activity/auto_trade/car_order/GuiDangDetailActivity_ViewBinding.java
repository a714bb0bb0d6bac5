/*
 * Connects a GuiDangDetailActivity to the views of its layout and later disconnects them. The
 * constructor looks up each required view by id under a root view, casts it and stores it in one
 * of the activity's fields. It also wires two of those views, the title icon and the commit text,
 * to the activity's onViewClicked through debounced listeners. unbind then nulls every field and
 * detaches both listeners, and it can succeed only once per binding, since a second call throws.
 */
package com.xd.carmanager.ui.activity.auto_trade.car_order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.MyGridView;

public class GuiDangDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private GuiDangDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the title icon; textCommitView below
   * serves the same purpose for the commit view.
   */
  private View baseTitleIconView;

  private View textCommitView;

  /**
   * Uses the window's decor view as the search root, so every id looked up below may sit anywhere
   * in the activity's whole view tree.
   */
  public GuiDangDetailActivity_ViewBinding(GuiDangDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuiDangDetailActivity_ViewBinding(final GuiDangDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, when no
    // view has the id, and castView throws if the view is not an ImageView. The same checks apply
    // to every lookup below, so a layout missing any of these ids fails here rather than later
    // with a null field.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // Debounced so that rapid repeated taps are suppressed; this view and the commit view both
    // reach the one onViewClicked method, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step, and no reference to them is
    // kept for unbind.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.linearView = Utils.findRequiredViewAsType(source, R.id.linear_view, "field 'linearView'", LinearLayout.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvDPrice = Utils.findRequiredViewAsType(source, R.id.tv_d_price, "field 'tvDPrice'", TextView.class);
    target.tvSPrice = Utils.findRequiredViewAsType(source, R.id.tv_s_price, "field 'tvSPrice'", TextView.class);
    target.tvJPrice = Utils.findRequiredViewAsType(source, R.id.tv_j_price, "field 'tvJPrice'", TextView.class);
    target.tvSjPrice = Utils.findRequiredViewAsType(source, R.id.tv_sj_price, "field 'tvSjPrice'", TextView.class);
    target.textCarTotalPrice = Utils.findRequiredViewAsType(source, R.id.text_car_total_price, "field 'textCarTotalPrice'", TextView.class);
    target.linearCar = Utils.findRequiredViewAsType(source, R.id.linear_car, "field 'linearCar'", LinearLayout.class);
    target.ivGua = Utils.findRequiredViewAsType(source, R.id.iv_gua, "field 'ivGua'", ImageView.class);
    target.tvGuaInfo = Utils.findRequiredViewAsType(source, R.id.tv_gua_info, "field 'tvGuaInfo'", TextView.class);
    target.tvGuaDPrice = Utils.findRequiredViewAsType(source, R.id.tv_gua_d_price, "field 'tvGuaDPrice'", TextView.class);
    target.tvGuaSPrice = Utils.findRequiredViewAsType(source, R.id.tv_gua_s_price, "field 'tvGuaSPrice'", TextView.class);
    target.tvGuaJPrice = Utils.findRequiredViewAsType(source, R.id.tv_gua_j_price, "field 'tvGuaJPrice'", TextView.class);
    target.tvGuaSjPrice = Utils.findRequiredViewAsType(source, R.id.tv_gua_sj_price, "field 'tvGuaSjPrice'", TextView.class);
    target.textGuaTotalPrice = Utils.findRequiredViewAsType(source, R.id.text_gua_total_price, "field 'textGuaTotalPrice'", TextView.class);
    target.linearGua = Utils.findRequiredViewAsType(source, R.id.linear_gua, "field 'linearGua'", LinearLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", MyGridView.class);
    // The commit view is bound last; like the title icon, it is kept in textCommitView so its
    // listener can be removed later.
    view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onViewClicked'");
    target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
    textCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before nulling the views, so a second unbind
    // hits the null check and throws.
    GuiDangDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to the view tree.
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.linearView = null;
    target.ivCar = null;
    target.tvCarInfo = null;
    target.tvDPrice = null;
    target.tvSPrice = null;
    target.tvJPrice = null;
    target.tvSjPrice = null;
    target.textCarTotalPrice = null;
    target.linearCar = null;
    target.ivGua = null;
    target.tvGuaInfo = null;
    target.tvGuaDPrice = null;
    target.tvGuaSPrice = null;
    target.tvGuaJPrice = null;
    target.tvGuaSjPrice = null;
    target.textGuaTotalPrice = null;
    target.linearGua = null;
    target.gridView = null;
    target.textCommit = null;

    // Removing the listeners breaks the link from each view back to the activity, held through the
    // anonymous listener that captured target.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
  }
}
