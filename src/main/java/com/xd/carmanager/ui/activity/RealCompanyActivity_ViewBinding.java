/*
 * Binds RealCompanyActivity's six view fields and sends clicks on the right title text, ivFront
 * and the title icon to its onViewClicked. The three clickable views are also kept in private
 * fields so unbind can detach their listeners. unbind nulls every target field, then the
 * listeners, then target itself, so calling it again throws IllegalStateException.
 */
package com.xd.carmanager.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class RealCompanyActivity_ViewBinding<T extends RealCompanyActivity> implements Unbinder {
  protected T target;

  private View view2131230780;

  private View view2131231030;

  private View view2131230777;

  @UiThread
  public RealCompanyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    // Fetched as a plain View because it serves as both a bound field and a click source; castView
    // then enforces TextView.
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPersonName = Utils.findRequiredViewAsType(source, R.id.et_person_name, "field 'etPersonName'", EditText.class);
    target.etPersonPhone = Utils.findRequiredViewAsType(source, R.id.et_person_phone, "field 'etPersonPhone'", EditText.class);
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    // Same pattern for ivFront, cast to ImageView.
    view = Utils.findRequiredView(source, R.id.iv_front, "field 'ivFront' and method 'onViewClicked'");
    target.ivFront = Utils.castView(view, R.id.iv_front, "field 'ivFront'", ImageView.class);
    view2131231030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title icon has no target field; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guard against a second unbind, detected by target already being null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.etPersonName = null;
    target.etPersonPhone = null;
    target.etCarNumber = null;
    target.ivFront = null;

    // Each stored view loses its listener before its reference is cleared, so no listener keeps
    // target reachable through the views.
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131231030.setOnClickListener(null);
    view2131231030 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    this.target = null;
  }
}
