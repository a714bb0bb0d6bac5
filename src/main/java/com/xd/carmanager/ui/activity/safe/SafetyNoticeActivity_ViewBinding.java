/*
 * Finds the activity's views by ID in a source view, stores them in its annotated fields, and
 * sends clicks on the back icon and text_commit to onViewClicked. unbind undoes this and may run
 * only once: it clears target, so a second call throws IllegalStateException.
 */
package com.xd.carmanager.ui.activity.safe;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class SafetyNoticeActivity_ViewBinding implements Unbinder {
  private SafetyNoticeActivity target;

  /**
   * Kept so unbind can detach the click listener that was set on this view.
   */
  private View view7f080059;

  private View view7f0803fb;

  public SafetyNoticeActivity_ViewBinding(SafetyNoticeActivity target) {
    // Searches the window's decor view, so setContentView must run before binding, as
    // SafetyNoticeActivity.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyNoticeActivity_ViewBinding(SafetyNoticeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the ID is missing or of another
    // type, so a layout change shows up as soon as the screen binds.
    target.messageListView = Utils.findRequiredViewAsType(source, R.id.message_listView, "field 'messageListView'", RecyclerView.class);
    target.messageTrl = Utils.findRequiredViewAsType(source, R.id.message_trl, "field 'messageTrl'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view7f080059 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    // text_commit has no field, so only its listener and the stored view are kept.
    view = Utils.findRequiredView(source, R.id.text_commit, "method 'onViewClicked'");
    view7f0803fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafetyNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageListView = null;
    target.messageTrl = null;
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.relativeNull = null;

    // Listeners are cleared before the references are dropped, so the views no longer call back
    // into the activity.
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f0803fb.setOnClickListener(null);
    view7f0803fb = null;
  }
}
