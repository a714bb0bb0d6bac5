/*
 * Connects ChooseCustomerActivity's title, keyword box, search button and list to their views.
 * Clicks on the search button and back icon both go to the activity's onViewClicked(View), whose
 * switch on the view id tells them apart. Each lookup throws if its id is missing or the view has
 * the wrong type. unbind reverses this once: it nulls the five fields, removes both listeners and
 * throws on a repeat call.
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

public class ChooseCustomerActivity_ViewBinding implements Unbinder {
  private ChooseCustomerActivity target;

  private View view7f090117;

  private View view7f09010a;

  public ChooseCustomerActivity_ViewBinding(ChooseCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCustomerActivity_ViewBinding(final ChooseCustomerActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.editKeyword = Utils.findRequiredViewAsType(source, R.id.edit_keyword, "field 'editKeyword'", EditText.class);
    // The search button needs both a field and a listener, so it is found once and cast, and the
    // same view is kept in view7f090117 for unbind.
    view = Utils.findRequiredView(source, R.id.text_search, "field 'textSearch' and method 'onViewClicked'");
    target.textSearch = Utils.castView(view, R.id.text_search, "field 'textSearch'", TextView.class);
    view7f090117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The back icon needs only a listener, so no field on the activity is set for it.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    view7f09010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCustomerActivity target = this.target;
    // target is nulled before anything else, so this check is what makes a second unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.editKeyword = null;
    target.textSearch = null;
    target.recyclerView = null;

    view7f090117.setOnClickListener(null);
    view7f090117 = null;
    view7f09010a.setOnClickListener(null);
    view7f09010a = null;
  }
}
