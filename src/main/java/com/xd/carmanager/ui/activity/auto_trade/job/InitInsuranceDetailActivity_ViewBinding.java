/*
 * Connects InitInsuranceDetailActivity's annotated fields to views found in a root view, and
 * routes clicks from the title icon, company cell, beneficiary cell and commit button to the
 * activity's onClick. The constructor looks up every required view and stores the four clickable
 * ones. unbind later nulls the activity's fields and detaches those click listeners, and it may
 * run only once.
 */
package com.xd.carmanager.ui.activity.auto_trade.job;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class InitInsuranceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private InitInsuranceDetailActivity target;

  /**
   * The four clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View baseTitleIconView;

  private View stBxCompanyView;

  private View stFirstBeneficiaryView;

  private View textCommitView;

  /**
   * Uses the window's decor view as the root, so views are searched in the whole content of the
   * activity.
   */
  public InitInsuranceDetailActivity_ViewBinding(InitInsuranceDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InitInsuranceDetailActivity_ViewBinding(final InitInsuranceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; castView then checks that the
    // view is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // A debouncing listener ignores rapid repeat taps, and the tap that passes is forwarded to the
    // activity's single onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are looked up and type-checked in one call.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.st_bx_company, "field 'stBxCompany' and method 'onClick'");
    target.stBxCompany = Utils.castView(view, R.id.st_bx_company, "field 'stBxCompany'", SimpleTextCellView.class);
    stBxCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_first_beneficiary, "field 'stFirstBeneficiary' and method 'onClick'");
    target.stFirstBeneficiary = Utils.castView(view, R.id.st_first_beneficiary, "field 'stFirstBeneficiary'", SimpleTextCellView.class);
    stFirstBeneficiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stDate = Utils.findRequiredViewAsType(source, R.id.st_date, "field 'stDate'", SimpleTextCellView.class);
    target.stEndDate = Utils.findRequiredViewAsType(source, R.id.st_end_date, "field 'stEndDate'", SimpleTextCellView.class);
    target.stCarXz = Utils.findRequiredViewAsType(source, R.id.st_car_xz, "field 'stCarXz'", SimpleTextCellView.class);
    target.recyclerViewCarXz = Utils.findRequiredViewAsType(source, R.id.recyclerView_car_xz, "field 'recyclerViewCarXz'", RecyclerView.class);
    target.stGuaXz = Utils.findRequiredViewAsType(source, R.id.st_gua_xz, "field 'stGuaXz'", SimpleTextCellView.class);
    target.recyclerViewGuaXz = Utils.findRequiredViewAsType(source, R.id.recyclerView_gua_xz, "field 'recyclerViewGuaXz'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onClick'");
    target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
    textCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seMoney = Utils.findRequiredViewAsType(source, R.id.se_money, "field 'seMoney'", SimpleEditCellView.class);
  }

  @Override
  public void unbind() {
    InitInsuranceDetailActivity target = this.target;
    // A second call to unbind fails here instead of working on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.stBxCompany = null;
    target.stFirstBeneficiary = null;
    target.stDate = null;
    target.stEndDate = null;
    target.stCarXz = null;
    target.recyclerViewCarXz = null;
    target.stGuaXz = null;
    target.recyclerViewGuaXz = null;
    target.textCommit = null;
    target.seMoney = null;

    // Listeners are detached from the stored views because the activity's own fields were already
    // set to null above.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    stBxCompanyView.setOnClickListener(null);
    stBxCompanyView = null;
    stFirstBeneficiaryView.setOnClickListener(null);
    stFirstBeneficiaryView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
  }
}
