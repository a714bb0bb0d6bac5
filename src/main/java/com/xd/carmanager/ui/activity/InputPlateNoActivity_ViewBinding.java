/*
 * Binds InputPlateNoActivity's annotated view fields to the views found under a given root and
 * wires the title icon's click to onViewClicked; unbind reverses all of it. The one-argument
 * constructor uses the activity window's decor view as the root, which is the path
 * ButterKnife.bind(this) in onCreate takes. Each findRequired call throws if the id is absent from
 * the layout, so a layout that drops a bound id fails at bind time rather than later.
 */
package com.xd.carmanager.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class InputPlateNoActivity_ViewBinding implements Unbinder {
  private InputPlateNoActivity target;

  /**
   * Kept so unbind can detach the click listener after the target's own field has been cleared.
   */
  private View baseTitleIconView;

  public InputPlateNoActivity_ViewBinding(InputPlateNoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPlateNoActivity_ViewBinding(final InputPlateNoActivity target, View source) {
    this.target = target;

    target.etInputData = Utils.findRequiredViewAsType(source, R.id.et_input_data, "field 'etInputData'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // DebouncingOnClickListener filters out clicks that arrive in quick succession, so a double
    // tap calls onViewClicked, and thus finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    InputPlateNoActivity target = this.target;
    // target doubles as the bound flag, so a second unbind call throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputData = null;
    target.recyclerView = null;
    target.cardView = null;
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.tvTitleName = null;
    target.message = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
  }
}
