/*
 * Wires a CheckDetailActivity to its layout. The constructor looks up each required view under the
 * source view and stores it in the activity's fields. It also attaches debounced click listeners
 * to five views, and all five forward the clicked view to the activity's onViewClicked. Those five
 * views are also kept in this object's own fields so unbind can detach them later. unbind may run
 * only once: it clears the activity's view fields and then removes every listener.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.MyGridView;

public class CheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and relies on that null to reject a second call.
   */
  private CheckDetailActivity target;

  /**
   * The fields view7f090097 through view7f090117 each keep a view that got a click listener, so
   * unbind can remove it. This includes relative_look_detail, which has no field on the activity.
   */
  private View view7f090097;

  private View view7f090074;

  private View view7f09010a;

  private View view7f090252;

  private View view7f090117;

  /**
   * Uses the window's decor view as the search root, so every id must exist somewhere in the
   * activity's whole view tree.
   */
  public CheckDetailActivity_ViewBinding(CheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckDetailActivity_ViewBinding(final CheckDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error message.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Views that need both a field and a listener are found once with findRequiredView. castView
    // then checks the type before the field is set.
    view = Utils.findRequiredView(source, R.id.text_refuse_action, "field 'textRefuseAction' and method 'onViewClicked'");
    target.textRefuseAction = Utils.castView(view, R.id.text_refuse_action, "field 'textRefuseAction'", TextView.class);
    view7f090097 = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Passing p0 lets the single
    // onViewClicked handler see which of the five views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_agree_action, "field 'textAgreeAction' and method 'onViewClicked'");
    target.textAgreeAction = Utils.castView(view, R.id.text_agree_action, "field 'textAgreeAction'", TextView.class);
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.textShUserName = Utils.findRequiredViewAsType(source, R.id.text_sh_user_name, "field 'textShUserName'", TextView.class);
    target.textShType = Utils.findRequiredViewAsType(source, R.id.text_sh_type, "field 'textShType'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.ivShType = Utils.findRequiredViewAsType(source, R.id.iv_sh_type, "field 'ivShType'", ImageView.class);
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view7f090252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearLookDetail = Utils.findRequiredViewAsType(source, R.id.linear_look_detail, "field 'linearLookDetail'", LinearLayout.class);
    target.gridImgView = Utils.findRequiredViewAsType(source, R.id.grid_img_view, "field 'gridImgView'", MyGridView.class);
    // relative_look_detail is looked up only for its click listener; the activity keeps no field
    // for it.
    view = Utils.findRequiredView(source, R.id.relative_look_detail, "method 'onViewClicked'");
    view7f090117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first means a second unbind finds null and
    // throws instead of touching the views again.
    CheckDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.recyclerView = null;
    target.textRefuseAction = null;
    target.textAgreeAction = null;
    target.ivUserIcon = null;
    target.textShUserName = null;
    target.textShType = null;
    target.textContent = null;
    target.ivShType = null;
    target.linearBottom = null;
    target.baseTitleIcon = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.linearLookDetail = null;
    target.gridImgView = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity through the captured target.
    view7f090097.setOnClickListener(null);
    view7f090097 = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
    view7f090252.setOnClickListener(null);
    view7f090252 = null;
    view7f090117.setOnClickListener(null);
    view7f090117 = null;
  }
}
