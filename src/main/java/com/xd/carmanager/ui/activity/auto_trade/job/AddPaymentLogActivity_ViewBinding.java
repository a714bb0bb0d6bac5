/*
 * Connects AddPaymentLogActivity's annotated fields to views in its layout, routes taps to its
 * onClick, and undoes both in unbind. The two-argument constructor looks up each id under the root
 * view and casts it to the field's type. For the four clickable ids (vehicle type, time, back
 * icon, commit) it also keeps the view and attaches a listener that calls target.onClick. unbind
 * may run only once: it nulls the activity's fields, then clears and drops the kept views'
 * listeners.
 */
package com.xd.carmanager.ui.activity.auto_trade.job;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class AddPaymentLogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private AddPaymentLogActivity target;

  /**
   * These four views are kept only so unbind can remove the click listeners set on them.
   */
  private View stCarTypeView;
  private View stChooseTimeView;
  private View baseTitleIconView;
  private View textCommitView;

  public AddPaymentLogActivity_ViewBinding(AddPaymentLogActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole screen
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public AddPaymentLogActivity_ViewBinding(final AddPaymentLogActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found, so a layout lacking any bound view fails at bind time instead
    // of later.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    // The description string names the field and the method and appears in the error message when
    // the lookup fails.
    view = Utils.findRequiredView(source, R.id.st_car_type, "field 'stCarType' and method 'onClick'");
    target.stCarType = Utils.castView(view, R.id.st_car_type, "field 'stCarType'", SimpleTextCellView.class);
    stCarTypeView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.seGuaPrice = Utils.findRequiredViewAsType(source, R.id.se_gua_price, "field 'seGuaPrice'", SimpleEditCellView.class);
    target.seAccountUmber = Utils.findRequiredViewAsType(source, R.id.se_account_umber, "field 'seAccountUmber'", SimpleEditCellView.class);
    target.sePayerName = Utils.findRequiredViewAsType(source, R.id.se_payer_name, "field 'sePayerName'", SimpleEditCellView.class);
    view = Utils.findRequiredView(source, R.id.st_choose_time, "field 'stChooseTime' and method 'onClick'");
    target.stChooseTime = Utils.castView(view, R.id.st_choose_time, "field 'stChooseTime'", SimpleTextCellView.class);
    stChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", LinearLayout.class);
    target.etMatter = Utils.findRequiredViewAsType(source, R.id.et_matter, "field 'etMatter'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onClick'");
    target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
    textCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    AddPaymentLogActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even if the activity object outlives its
    // layout.
    target.baseTitleName = null;
    target.stCarType = null;
    target.seGuaPrice = null;
    target.seAccountUmber = null;
    target.sePayerName = null;
    target.stChooseTime = null;
    target.baseTitleIcon = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.linearLayout = null;
    target.etMatter = null;
    target.textCommit = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    stCarTypeView.setOnClickListener(null);
    stCarTypeView = null;
    stChooseTimeView.setOnClickListener(null);
    stChooseTimeView = null;
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
  }
}
