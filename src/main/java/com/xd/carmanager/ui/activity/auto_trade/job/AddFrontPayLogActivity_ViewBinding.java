/*
 * Connects AddFrontPayLogActivity's fields and clicks to views found under a root. The constructor
 * stores the title text, the car type, pay type and pay time cells and the pay price cell into the
 * activity. Clicks on those three cells, the title icon and the commit button all go to the
 * activity's onViewClicked. Each clickable view is also kept here so unbind can detach its
 * listener; unbind clears both the activity's fields and these references, and may run only once.
 */
package com.xd.carmanager.ui.activity.auto_trade.job;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class AddFrontPayLogActivity_ViewBinding implements Unbinder {
  private AddFrontPayLogActivity target;

  private View stCarTypeView;

  private View stPayTypeView;

  private View stPayTimeView;

  private View baseTitleIconView;

  private View textCommitView;

  /**
   * Uses the window's decor view as the lookup root, so it only finds views after the activity's
   * content view has been set.
   */
  public AddFrontPayLogActivity_ViewBinding(AddFrontPayLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFrontPayLogActivity_ViewBinding(AddFrontPayLogActivity target, View source) {
    this.target = target;

    // A required lookup throws when the id is absent from the root or the view has another type;
    // the quoted text only names the member in that error.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.st_car_type, "field 'stCarType' and method 'onViewClicked'");
    target.stCarType = Utils.castView(view, R.id.st_car_type, "field 'stCarType'", SimpleTextCellView.class);
    stCarTypeView = view;
    // ButterKnife's debouncing listener drops further clicks on any bound view until a posted
    // reset runs, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_pay_type, "field 'stPayType' and method 'onViewClicked'");
    target.stPayType = Utils.castView(view, R.id.st_pay_type, "field 'stPayType'", SimpleTextCellView.class);
    stPayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_pay_time, "field 'stPayTime' and method 'onViewClicked'");
    target.stPayTime = Utils.castView(view, R.id.st_pay_time, "field 'stPayTime'", SimpleTextCellView.class);
    stPayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sePayPrice = Utils.findRequiredViewAsType(source, R.id.se_pay_price, "field 'sePayPrice'", SimpleEditCellView.class);
    // The title icon and commit button are bound only for clicks, so the activity has no fields
    // for them and only this class holds them.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_commit, "method 'onViewClicked'");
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
    AddFrontPayLogActivity target = this.target;
    // A second call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.stCarType = null;
    target.stPayType = null;
    target.stPayTime = null;
    target.sePayPrice = null;

    // Clearing each listener cuts the chain from the view through the anonymous listener back to
    // the captured activity.
    stCarTypeView.setOnClickListener(null);
    stCarTypeView = null;
    stPayTypeView.setOnClickListener(null);
    stPayTypeView = null;
    stPayTimeView.setOnClickListener(null);
    stPayTimeView = null;
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
  }
}
