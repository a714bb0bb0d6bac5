/*
 * Connects AddTempCarPlateNoLogActivity's annotated fields to views in its layout, routes taps to
 * its onClick, and undoes both in unbind. Plate, colour, issue date and first date are both fields
 * and click targets. The back icon and commit views only receive listeners and are not stored in
 * the activity. Vehicle type is bound as a field with no listener. unbind may run only once,
 * clearing the fields, then the listeners and kept views.
 */
package com.xd.carmanager.ui.activity.auto_trade.job;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class AddTempCarPlateNoLogActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private AddTempCarPlateNoLogActivity target;

  /**
   * Views kept only so unbind can detach their click listeners.
   */
  private View stCarNumberView;
  private View stCarNumberColorView;
  private View stSendDateView;
  private View stFirstDateView;
  private View baseTitleIconView;
  private View textCommitView;

  public AddTempCarPlateNoLogActivity_ViewBinding(AddTempCarPlateNoLogActivity target) {
    // Searches the ids under the window's decor view, the root of the whole screen content.
    this(target, target.getWindow().getDecorView());
  }

  public AddTempCarPlateNoLogActivity_ViewBinding(final AddTempCarPlateNoLogActivity target,
      View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.st_car_number, "field 'stCarNumber' and method 'onClick'");
    target.stCarNumber = Utils.castView(view, R.id.st_car_number, "field 'stCarNumber'", SimpleTextCellView.class);
    stCarNumberView = view;
    // Debounced: further clicks are ignored until the current one has been handled, so onClick
    // runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_car_number_color, "field 'stCarNumberColor' and method 'onClick'");
    target.stCarNumberColor = Utils.castView(view, R.id.st_car_number_color, "field 'stCarNumberColor'", SimpleTextCellView.class);
    stCarNumberColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_send_date, "field 'stSendDate' and method 'onClick'");
    target.stSendDate = Utils.castView(view, R.id.st_send_date, "field 'stSendDate'", SimpleTextCellView.class);
    stSendDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_first_date, "field 'stFirstDate' and method 'onClick'");
    target.stFirstDate = Utils.castView(view, R.id.st_first_date, "field 'stFirstDate'", SimpleTextCellView.class);
    stFirstDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Vehicle type is looked up as a field only; tapping it does not reach onClick.
    target.stCarType = Utils.findRequiredViewAsType(source, R.id.st_car_type, "field 'stCarType'", SimpleTextCellView.class);
    // Method-only binding: the view is found so a listener can be attached, but no activity field
    // receives it.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onClick'");
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_commit, "method 'onClick'");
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
    AddTempCarPlateNoLogActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views.
    target.baseTitleName = null;
    target.stCarNumber = null;
    target.stCarNumberColor = null;
    target.stSendDate = null;
    target.stFirstDate = null;
    target.stCarType = null;

    // Detaches each kept view's listener so the views stop referencing the activity, then drops
    // the view.
    stCarNumberView.setOnClickListener(null);
    stCarNumberView = null;
    stCarNumberColorView.setOnClickListener(null);
    stCarNumberColorView = null;
    stSendDateView.setOnClickListener(null);
    stSendDateView = null;
    stFirstDateView.setOnClickListener(null);
    stFirstDateView = null;
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
  }
}
