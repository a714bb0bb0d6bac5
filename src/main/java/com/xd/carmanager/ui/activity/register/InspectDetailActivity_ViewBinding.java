/*
 * Connects an InspectDetailActivity to its layout's views and sends clicks on the back icon and
 * right title text to its onViewClicked method. The constructor looks up each required view under
 * a root and assigns it to the activity's field. It also keeps the two clickable views so unbind
 * can detach their listeners after nulling every field. unbind may be called only once per
 * instance.
 */
package com.xd.carmanager.ui.activity.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class InspectDetailActivity_ViewBinding implements Unbinder {
  private InspectDetailActivity target;

  /**
   * Held apart from the activity field so the listener can still be removed after the field is
   * nulled.
   */
  private View baseTitleIconView;

  private View baseTitleRightTextView;

  /**
   * Searches from the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public InspectDetailActivity_ViewBinding(InspectDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectDetailActivity_ViewBinding(final InspectDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found once and then cast, so the field, the listener and the saved
    // reference all share one View object.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // The debouncing listener filters out rapid repeat taps, so one gesture calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    // Bound as a field only; no listener is attached to this view.
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textExpireTitle = Utils.findRequiredViewAsType(source, R.id.text_expire_title, "field 'textExpireTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Any of these lookups throws if its id is absent from the layout or is a different view
    // class.
    target.rlvSend = Utils.findRequiredViewAsType(source, R.id.rlv_send, "field 'rlvSend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InspectDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise work on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.textExpireTitle = null;
    target.recyclerView = null;
    target.rlvSend = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;

    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
  }
}
