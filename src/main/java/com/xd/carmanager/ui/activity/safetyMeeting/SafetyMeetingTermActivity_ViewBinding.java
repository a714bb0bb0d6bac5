/*
 * Looks up the safety-meeting term screen's title bar, list, refresh layout and empty-state views
 * in a given root view and stores them in the activity's fields. It also sends clicks on the title
 * icon and on the add view to the activity's onClick. The constructor does every lookup at once,
 * so the layout must already be in place. unbind reverses this: it clears each field it set and
 * detaches both click listeners, and it may run only once.
 */
package com.xd.carmanager.ui.activity.safetyMeeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class SafetyMeetingTermActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private SafetyMeetingTermActivity target;

  /**
   * Kept so unbind can remove the listener attached to the title icon.
   */
  private View view2131230809;

  /**
   * Kept so unbind can remove the listener attached to the add view.
   */
  private View view2131231919;

  @UiThread
  public SafetyMeetingTermActivity_ViewBinding(SafetyMeetingTermActivity target) {
    // Uses the window's decor view as the search root, so this constructor needs setContentView to
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyMeetingTermActivity_ViewBinding(final SafetyMeetingTermActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View because this view both fills a field and receives a listener. A
    // missing view fails here with an exception that quotes the description string.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view2131230809 = view;
    // The debouncing listener ignores rapid repeat taps. Both clickable views pass themselves in,
    // so onClick can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.listTrl = Utils.findRequiredViewAsType(source, R.id.list_trl, "field 'listTrl'", TwinklingRefreshLayout.class);
    target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    // The add view has no field; it is looked up only so a listener can be attached.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view2131231919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyMeetingTermActivity target = this.target;
    // Clearing target right after this check makes a second call fail here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.recyclerView = null;
    target.listTrl = null;
    target.tvNullIcon = null;
    target.tvNullContent = null;
    target.relativeNull = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131231919.setOnClickListener(null);
    view2131231919 = null;
  }
}
