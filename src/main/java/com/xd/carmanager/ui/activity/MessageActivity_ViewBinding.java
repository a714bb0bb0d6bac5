/*
 * Wires a MessageActivity to the views under a given root. The constructor looks up each required
 * view by id, casts it to its type and stores it in the activity's fields. It gives the title icon
 * and the right-side title text debounced click listeners, and both forward to the activity's
 * onViewClicked. unbind reverses this once: it nulls those activity fields, detaches the two
 * listeners and clears target, so a second call throws.
 */
package com.xd.carmanager.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the title icon so unbind can detach the click listener it was given.
   */
  private View view2131230777;

  private View view2131230780;

  @UiThread
  public MessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.messageListView = Utils.findRequiredViewAsType(source, R.id.message_listView, "field 'messageListView'", ListView.class);
    target.messageTrl = Utils.findRequiredViewAsType(source, R.id.message_trl, "field 'messageTrl'", TwinklingRefreshLayout.class);
    // Fetched as a plain View before casting because the same view is both stored in a field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", AutoRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageListView = null;
    target.messageTrl = null;
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.relativeNull = null;

    view2131230777.setOnClickListener(null);
    view2131230777 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;

    this.target = null;
  }
}
