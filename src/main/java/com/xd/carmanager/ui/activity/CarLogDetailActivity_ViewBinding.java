/*
 * Wires CarLogDetailActivity's annotated view fields and its click method to the inflated layout,
 * and releases them again. The constructor looks up each required id under source and assigns the
 * matching field on target. For the four ids tied to onViewClicked it also installs a click
 * listener that forwards to that method. It keeps those four views so unbind can detach their
 * listeners, then nulls every field it set and drops the target.
 */
package com.xd.carmanager.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class CarLogDetailActivity_ViewBinding<T extends CarLogDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listeners it installed. The other views need no such
   * handle because they get no listener.
   */
  private View baseTitleIconView;

  private View ivCheckTypeQianView;

  private View ivCheckTypeZhongView;

  private View ivCheckTypeHouView;

  @UiThread
  public CarLogDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView gives both a typed field and an untyped handle for
    // attaching the listener. The text argument names the field and method in the failure message.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling doClick, which
    // passes the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.carCode = Utils.findRequiredViewAsType(source, R.id.car_code, "field 'carCode'", TextView.class);
    target.tvXingCheQian = Utils.findRequiredViewAsType(source, R.id.tv_xing_che_qian, "field 'tvXingCheQian'", TextView.class);
    target.carStartState = Utils.findRequiredViewAsType(source, R.id.car_start_state, "field 'carStartState'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check_type_qian, "field 'ivCheckTypeQian' and method 'onViewClicked'");
    target.ivCheckTypeQian = Utils.castView(view, R.id.iv_check_type_qian, "field 'ivCheckTypeQian'", ImageView.class);
    ivCheckTypeQianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXingCheZhong = Utils.findRequiredViewAsType(source, R.id.tv_xing_che_zhong, "field 'tvXingCheZhong'", TextView.class);
    target.carRunState = Utils.findRequiredViewAsType(source, R.id.car_run_state, "field 'carRunState'", TextView.class);
    target.tvRunTime = Utils.findRequiredViewAsType(source, R.id.tv_run_time, "field 'tvRunTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check_type_zhong, "field 'ivCheckTypeZhong' and method 'onViewClicked'");
    target.ivCheckTypeZhong = Utils.castView(view, R.id.iv_check_type_zhong, "field 'ivCheckTypeZhong'", ImageView.class);
    ivCheckTypeZhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXingCheHou = Utils.findRequiredViewAsType(source, R.id.tv_xing_che_hou, "field 'tvXingCheHou'", TextView.class);
    target.carEndState = Utils.findRequiredViewAsType(source, R.id.car_end_state, "field 'carEndState'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_check_type_hou, "field 'ivCheckTypeHou' and method 'onViewClicked'");
    target.ivCheckTypeHou = Utils.castView(view, R.id.iv_check_type_hou, "field 'ivCheckTypeHou'", ImageView.class);
    ivCheckTypeHouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.carCode = null;
    target.tvXingCheQian = null;
    target.carStartState = null;
    target.tvStartTime = null;
    target.ivCheckTypeQian = null;
    target.tvXingCheZhong = null;
    target.carRunState = null;
    target.tvRunTime = null;
    target.ivCheckTypeZhong = null;
    target.tvXingCheHou = null;
    target.carEndState = null;
    target.tvEndTime = null;
    target.ivCheckTypeHou = null;
    target.recyclerView = null;

    // Detaching the listeners drops their references to target, so the views no longer keep the
    // activity reachable.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    ivCheckTypeQianView.setOnClickListener(null);
    ivCheckTypeQianView = null;
    ivCheckTypeZhongView.setOnClickListener(null);
    ivCheckTypeZhongView = null;
    ivCheckTypeHouView.setOnClickListener(null);
    ivCheckTypeHouView = null;

    // Cleared last, so a later unbind call reaches the check above and fails.
    this.target = null;
  }
}
