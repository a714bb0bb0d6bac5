/*
 * Wires ChooseStockCarActivity's views and click handlers for ButterKnife. The constructor finds
 * each view in the source tree, assigns it to the matching activity field, and attaches click
 * listeners to the right-hand title text, the search button and the back icon. All three listeners
 * forward to onViewClicked. The clickable views are also kept here so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class ChooseStockCarActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also marks the bindings as cleared.
   */
  private ChooseStockCarActivity target;

  private View baseTitleRightTextView;

  private View textSearchView;

  private View baseTitleIconView;

  /**
   * Uses the window's decor view as the root, so it only finds views once setContentView has run.
   */
  public ChooseStockCarActivity_ViewBinding(ChooseStockCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseStockCarActivity_ViewBinding(final ChooseStockCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and its
    // message names the field.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    // Clickable views are found first and then cast separately, because the plain View is also
    // needed to attach the listener.
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextView = view;
    // The debouncing listener guards against rapid repeat clicks before calling the activity's
    // handler with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editKeyword = Utils.findRequiredViewAsType(source, R.id.edit_keyword, "field 'editKeyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_search, "field 'textSearch' and method 'onViewClicked'");
    target.textSearch = Utils.castView(view, R.id.text_search, "field 'textSearch'", TextView.class);
    textSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are bound to fields only and get no listener.
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseStockCarActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.editKeyword = null;
    target.textSearch = null;
    target.recyclerView = null;
    target.baseTitleIcon = null;
    target.baseTitleIconMenu = null;
    target.tvNullIcon = null;
    target.tvNullContent = null;
    target.relativeNull = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes that capture it.
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    textSearchView.setOnClickListener(null);
    textSearchView = null;
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
  }
}
