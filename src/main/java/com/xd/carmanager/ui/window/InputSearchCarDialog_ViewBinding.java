/*
 * Connects an InputSearchCarDialog to its views. The constructor looks up each annotated view by
 * id in the dialog's decor view, stores it in the dialog's package-visible fields, and wires the
 * cancel, reset and confirm views to the dialog's onViewClicked. ButterKnife.bind, called in the
 * dialog's onCreate after setContentView, finds this class by its _ViewBinding name, so the ids
 * already exist when the lookups run. unbind reverses all of this and may be called only once.
 */
package com.xd.carmanager.ui.window;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class InputSearchCarDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the bindings as already released.
   */
  private InputSearchCarDialog target;

  /**
   * Kept so unbind can detach the click listeners without looking the views up again.
   */
  private View textCancelView;
  private View textResetView;
  private View textConfirmView;

  public InputSearchCarDialog_ViewBinding(InputSearchCarDialog target) {
    // The decor view is the root of the dialog's window, so it contains the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public InputSearchCarDialog_ViewBinding(final InputSearchCarDialog target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the layout or the view has another type,
    // binding fails with a message naming the field.
    target.editInputCarNumber = Utils.findRequiredViewAsType(source, R.id.edit_input_carNumber, "field 'editInputCarNumber'", EditText.class);
    target.editInputCarFrameNo = Utils.findRequiredViewAsType(source, R.id.edit_input_car_frame_no, "field 'editInputCarFrameNo'", EditText.class);
    target.rbOneYear = Utils.findRequiredViewAsType(source, R.id.rb_oneYear, "field 'rbOneYear'", RadioButton.class);
    target.rbOneToThreeYear = Utils.findRequiredViewAsType(source, R.id.rb_oneToThreeYear, "field 'rbOneToThreeYear'", RadioButton.class);
    target.rbThreeToFiveYear = Utils.findRequiredViewAsType(source, R.id.rb_threeToFiveYear, "field 'rbThreeToFiveYear'", RadioButton.class);
    target.rbFiveYear = Utils.findRequiredViewAsType(source, R.id.rb_fiveYear, "field 'rbFiveYear'", RadioButton.class);
    target.rgCarAge = Utils.findRequiredViewAsType(source, R.id.rg_car_age, "field 'rgCarAge'", RadioGroup.class);
    View view;
    // Each button is looked up once and used both for its field and for its click listener, which
    // is why the message names both uses.
    view = Utils.findRequiredView(source, R.id.text_cancel, "field 'textCancel' and method 'onViewClicked'");
    target.textCancel = Utils.castView(view, R.id.text_cancel, "field 'textCancel'", TextView.class);
    textCancelView = view;
    // The debouncing listener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_reset, "field 'textReset' and method 'onViewClicked'");
    target.textReset = Utils.castView(view, R.id.text_reset, "field 'textReset'", TextView.class);
    textResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_confirm, "field 'textConfirm' and method 'onViewClicked'");
    target.textConfirm = Utils.castView(view, R.id.text_confirm, "field 'textConfirm'", TextView.class);
    textConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputSearchCarDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputCarNumber = null;
    target.editInputCarFrameNo = null;
    target.rbOneYear = null;
    target.rbOneToThreeYear = null;
    target.rbThreeToFiveYear = null;
    target.rbFiveYear = null;
    target.rgCarAge = null;
    target.textCancel = null;
    target.textReset = null;
    target.textConfirm = null;

    // Detaching the listeners drops the anonymous classes' references to the dialog.
    textCancelView.setOnClickListener(null);
    textCancelView = null;
    textResetView.setOnClickListener(null);
    textResetView = null;
    textConfirmView.setOnClickListener(null);
    textConfirmView = null;
  }
}
