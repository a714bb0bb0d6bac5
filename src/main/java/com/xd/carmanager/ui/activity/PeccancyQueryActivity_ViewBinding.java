/*
 * Wires PeccancyQueryActivity's annotated fields and click handler to the views found under
 * source, and undoes that wiring in unbind. The constructor looks up each required view and
 * assigns it to the target's field. It gives tvChooseCode and the title icon listeners that
 * forward to target.onViewClicked. The two views with listeners are kept in private fields so
 * unbind can detach them, and unbind then clears every bound field and the target, so a second
 * call throws IllegalStateException.
 */
package com.xd.carmanager.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class PeccancyQueryActivity_ViewBinding<T extends PeccancyQueryActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tvChooseCode view so unbind can remove its click listener.
   */
  private View view2131231421;

  /**
   * Holds the title icon view, which has no field on the target and is kept only so its listener
   * can be removed.
   */
  private View view2131230777;

  @UiThread
  public PeccancyQueryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    // Fetched as a plain View first because the same view is both stored in a field and given a
    // listener; castView then checks its type.
    view = Utils.findRequiredView(source, R.id.tv_choose_code, "field 'tvChooseCode' and method 'onViewClicked'");
    target.tvChooseCode = Utils.castView(view, R.id.tv_choose_code, "field 'tvChooseCode'", TextView.class);
    view2131231421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.etCarCode = Utils.findRequiredViewAsType(source, R.id.et_car_code, "field 'etCarCode'", EditText.class);
    target.etFaDongJiHao = Utils.findRequiredViewAsType(source, R.id.et_fa_dong_ji_hao, "field 'etFaDongJiHao'", EditText.class);
    target.etCheJiaHao = Utils.findRequiredViewAsType(source, R.id.et_che_jia_hao, "field 'etCheJiaHao'", EditText.class);
    // Plain lookup with no cast, since the activity only needs this view's clicks.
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
    // A null target means unbind already ran; the guard makes a repeat call fail at once instead
    // of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baseTitleName = null;
    target.tvChooseCode = null;
    target.etCarCode = null;
    target.etFaDongJiHao = null;
    target.etCheJiaHao = null;

    // Removing the listeners drops the anonymous classes' references to target before the view
    // references are cleared.
    view2131231421.setOnClickListener(null);
    view2131231421 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    this.target = null;
  }
}
