/*
 * Connects MeetingPersonListActivity's annotated fields and click handler to views in its window.
 * The one-argument constructor searches the activity's decor view. The two-argument constructor
 * looks up each required id, stores it in the matching field and wires clicks on
 * base_title_right_text and base_title_icon to onViewClicked. unbind reverses all of this and may
 * be called only once.
 */
package com.xd.carmanager.ui.activity.safetyMeeting;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class MeetingPersonListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as released.
   */
  private MeetingPersonListActivity target;

  /**
   * Kept so that unbind can detach the click listener from base_title_right_text.
   */
  private View view2131230812;

  /**
   * Kept so that unbind can detach the click listener from base_title_icon.
   */
  private View view2131230809;

  public MeetingPersonListActivity_ViewBinding(MeetingPersonListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingPersonListActivity_ViewBinding(final MeetingPersonListActivity target,
      View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.choosePersonList = Utils.findRequiredViewAsType(source, R.id.choose_person_list, "field 'choosePersonList'", ListView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    target.choosePersonTrl = Utils.findRequiredViewAsType(source, R.id.choose_person_trl, "field 'choosePersonTrl'", TwinklingRefreshLayout.class);
    // The view is fetched once and cast separately because it serves both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view2131230812 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCountName = Utils.findRequiredViewAsType(source, R.id.text_count_name, "field 'textCountName'", TextView.class);
    // base_title_icon has no field here, so it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    view2131230809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingPersonListActivity target = this.target;
    // A second call throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.choosePersonList = null;
    target.relativeNull = null;
    target.choosePersonTrl = null;
    target.baseTitleRightText = null;
    target.textCountName = null;

    // Removing the listeners drops the anonymous classes' reference to the activity.
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
  }
}
