/*
 * Connects WebActivity's webView, baseTitleName and relative fields to views found by id, and
 * sends debounced clicks on the back icon to the no-argument onViewClicked. The one-argument
 * constructor uses the window's decor view as the root. unbind may run only once: it nulls the
 * three fields and removes the click listener, and a second call throws IllegalStateException.
 */
package com.xd.carmanager.ui.activity.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View baseTitleIconView;

  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.main_web, "field 'webView'", WebView.class);
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.relative = Utils.findRequiredViewAsType(source, R.id.relative, "field 'relative'", RelativeLayout.class);
    // base_title_icon has no field of its own, only a click method. The view is kept in
    // baseTitleIconView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WebActivity target = this.target;
    // Clearing target first makes any repeated unbind fail instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.baseTitleName = null;
    target.relative = null;

    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
  }
}
