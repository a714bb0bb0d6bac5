/*
 * Connects WebActivity's view fields and its back-icon click to the inflated layout, and undoes
 * that on unbind. The constructor looks up each required view in source, assigns it to the target
 * and fails if one is missing. It also registers a debounced listener that calls onViewClicked.
 * unbind clears those fields, removes the listener and drops the target, so a second unbind
 * throws.
 */
package com.xd.carmanager.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class WebActivity_ViewBinding<T extends WebActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View baseTitleIconView;

  @UiThread
  public WebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.main_web, "field 'webView'", WebView.class);
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    baseTitleIconView = view;
    // DebouncingOnClickListener filters out repeated clicks arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.baseTitleName = null;
    target.relative = null;

    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;

    this.target = null;
  }
}
