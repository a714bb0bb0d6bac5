/*
 * Attaches the views of a RunCarRecordActivity layout to the activity's fields and sends clicks on
 * three of them to its onViewClicked. The constructor looks up each required view in the source
 * view, checks its type and assigns it to the target. For every clickable view it keeps the view
 * in a private field and installs a debouncing listener. unbind undoes all of this and clears the
 * target, so the object can be unbound only once.
 */
package com.xd.carmanager.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the activity being bound so that unbind can clear the same fields the constructor filled.
 */
public class RunCarRecordActivity_ViewBinding<T extends RunCarRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener from this clickable view; the next two fields play
   * the same role for the other clickable views.
   */
  private View view2131230777;

  private View view2131230780;

  private View view2131231505;

  @UiThread
  public RunCarRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.trlRunCar = Utils.findRequiredViewAsType(source, R.id.trl_run_car, "field 'trlRunCar'", TwinklingRefreshLayout.class);
    // One lookup serves both the field assignment and the click listener, so the view is searched
    // for only once.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", AutoRelativeLayout.class);
    target.etCarNumber = Utils.findRequiredViewAsType(source, R.id.et_car_number, "field 'etCarNumber'", EditText.class);
    // This view gets a click listener but no target field, so its reference lives only in the
    // private field.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131231505 = view;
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
    // A second unbind finds target null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baseTitleName = null;
    target.recyclerView = null;
    target.trlRunCar = null;
    target.baseTitleIcon = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.relativeNull = null;
    target.etCarNumber = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and through
    // them the activity, reachable after unbind.
    view2131230777.setOnClickListener(null);
    view2131230777 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131231505.setOnClickListener(null);
    view2131231505 = null;

    // Clearing target last is what makes the guard above reject a repeated call.
    this.target = null;
  }
}
