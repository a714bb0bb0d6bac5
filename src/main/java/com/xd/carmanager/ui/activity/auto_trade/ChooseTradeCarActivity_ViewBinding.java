/*
 * Connects ChooseTradeCarActivity's view fields to its layout and routes clicks on three views to
 * its onViewClicked(View); unbind undoes both. Construction must follow setContentView, because
 * every lookup is required and throws if the id is absent or the view has another type.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class ChooseTradeCarActivity_ViewBinding implements Unbinder {
  private ChooseTradeCarActivity target;

  /**
   * Clicked views are held here so unbind can detach their listeners after the activity's fields
   * are nulled. The back icon has no activity field, so baseTitleIconView is its only reference.
   */
  private View baseTitleRightTextView;

  private View textSearchView;

  private View baseTitleIconView;

  /**
   * Searches from the window's decor view as the root.
   */
  public ChooseTradeCarActivity_ViewBinding(ChooseTradeCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseTradeCarActivity_ViewBinding(final ChooseTradeCarActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextView = view;
    // The debouncing listener filters taps that arrive in quick succession, so they do not each
    // trigger onViewClicked.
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
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseTradeCarActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.editKeyword = null;
    target.textSearch = null;
    target.recyclerView = null;

    // Removing the listeners releases the anonymous listeners, each of which holds the activity.
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    textSearchView.setOnClickListener(null);
    textSearchView = null;
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
  }
}
