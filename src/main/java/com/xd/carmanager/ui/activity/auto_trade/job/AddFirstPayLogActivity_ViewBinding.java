/*
 * Connects AddFirstPayLogActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each required view by id and casts it into the matching field. For the
 * five clickable ids it also installs a listener that calls onViewClicked and keeps the view here.
 * unbind later clears the fields and removes those listeners.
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

public class AddFirstPayLogActivity_ViewBinding implements Unbinder {
  private AddFirstPayLogActivity target;

  private View stCarTypeView;

  private View stPayTypeView;

  private View stPayTimeView;

  private View baseTitleIconView;

  private View textCommitView;

  /**
   * Uses the window's decor view as the lookup root, so it must run after setContentView has set
   * the layout.
   */
  public AddFirstPayLogActivity_ViewBinding(AddFirstPayLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFirstPayLogActivity_ViewBinding(final AddFirstPayLogActivity target, View source) {
    this.target = target;

    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    View view;
    // findRequiredView fails with this description when the id is absent from the layout, naming
    // the field and method that need it.
    view = Utils.findRequiredView(source, R.id.st_car_type, "field 'stCarType' and method 'onViewClicked'");
    target.stCarType = Utils.castView(view, R.id.st_car_type, "field 'stCarType'", SimpleTextCellView.class);
    stCarTypeView = view;
    // DebouncingOnClickListener drops clicks that arrive before a previous click's handling has
    // finished, so fast repeat taps reach onViewClicked once.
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
    // The title icon and the commit button have no field, only the click method, so only the view
    // for its listener is kept.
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
    // Clearing target first makes a second call fail with IllegalStateException.
    AddFirstPayLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.stCarType = null;
    target.stPayType = null;
    target.stPayTime = null;
    target.sePayPrice = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // classes.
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
