/*
 * Connects ExpireDetailActivity's annotated fields to views found under a root view, and routes
 * clicks on the back icon to onViewClicked through a debouncing listener. The one-argument
 * constructor uses the activity window's decor view as that root. unbind reverses both steps. It
 * can run only once, because a second call finds the target already cleared and throws.
 */
package com.xd.carmanager.ui.activity.expire;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class ExpireDetailActivity_ViewBinding implements Unbinder {
  private ExpireDetailActivity target;

  /**
   * Keeps the back icon view so that unbind can remove its click listener after the target's
   * fields have been cleared.
   */
  private View view7f080059;

  public ExpireDetailActivity_ViewBinding(ExpireDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpireDetailActivity_ViewBinding(final ExpireDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when a view is missing or has the wrong type, so every id bound
    // here must exist in the layout passed in.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.rlvViewInfo = Utils.findRequiredViewAsType(source, R.id.rlv_view_info, "field 'rlvViewInfo'", RecyclerView.class);
    target.rlvSend = Utils.findRequiredViewAsType(source, R.id.rlv_send, "field 'rlvSend'", RecyclerView.class);
    target.textExpireTitle = Utils.findRequiredViewAsType(source, R.id.text_expire_title, "field 'textExpireTitle'", TextView.class);
    // The back icon is found as a plain View first because the same view needs both the field cast
    // and the click listener.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view7f080059 = view;
    // The debouncing listener keeps rapid repeated taps from calling finish more than once in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.rlvInsurance = Utils.findRequiredViewAsType(source, R.id.rlv_insurance, "field 'rlvInsurance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpireDetailActivity target = this.target;
    // Clearing target first makes a second unbind call fail fast instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.rlvViewInfo = null;
    target.rlvSend = null;
    target.textExpireTitle = null;
    target.baseTitleIcon = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.rlvInsurance = null;

    view7f080059.setOnClickListener(null);
    view7f080059 = null;
  }
}
