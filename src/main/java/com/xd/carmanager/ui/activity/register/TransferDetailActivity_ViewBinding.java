/*
 * Binds TransferDetailActivity's annotated view fields by resource id from a root view. It also
 * connects the back icon and the right-hand title text to the activity's onViewClicked. The
 * constructor requires every view to be present, and unbind reverses the work once. Required
 * lookups fail with a message that names the field, and the method where one applies, when an id
 * is missing from the layout.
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

public class TransferDetailActivity_ViewBinding implements Unbinder {
  private TransferDetailActivity target;

  /**
   * Both views are kept so that unbind can remove the click listeners it set.
   */
  private View baseTitleIconClick;
  private View baseTitleRightTextClick;

  public TransferDetailActivity_ViewBinding(TransferDetailActivity target) {
    // Uses the window's decor view as the search root, so it has to run after setContentView, or
    // the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public TransferDetailActivity_ViewBinding(TransferDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each view is looked up once and reused, both to set the field and to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconClick = view;
    // A debouncing listener ignores a second click that arrives before the first has been handled,
    // so one tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textExpireTitle = Utils.findRequiredViewAsType(source, R.id.text_expire_title, "field 'textExpireTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rlvSend = Utils.findRequiredViewAsType(source, R.id.rlv_send, "field 'rlvSend'", RecyclerView.class);
    target.textNewTitle = Utils.findRequiredViewAsType(source, R.id.text_new_title, "field 'textNewTitle'", TextView.class);
    target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.recycler_view_new, "field 'recyclerViewNew'", RecyclerView.class);
    target.tvMoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_more_title, "field 'tvMoreTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferDetailActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.textExpireTitle = null;
    target.recyclerView = null;
    target.rlvSend = null;
    target.textNewTitle = null;
    target.recyclerViewNew = null;
    target.tvMoreTitle = null;

    // Removing the listeners drops their reference to the activity, so views that outlive the
    // binding do not keep it reachable.
    baseTitleIconClick.setOnClickListener(null);
    baseTitleIconClick = null;
    baseTitleRightTextClick.setOnClickListener(null);
    baseTitleRightTextClick = null;
  }
}
