/*
 * Connects SafetyMeetingDetailActivity's annotated fields and click handler to views in its
 * window. The constructor looks up each required id, assigns the matching field and sends clicks
 * on base_title_icon and base_title_right_text to onClick. unbind nulls those fields, detaches
 * both listeners and can run only once. A missing or wrongly typed view makes the lookup throw at
 * bind time, not when a field is first used.
 */
package com.xd.carmanager.ui.activity.safetyMeeting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class SafetyMeetingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private SafetyMeetingDetailActivity target;

  /**
   * Keeps the base_title_icon view so that unbind can remove its listener.
   */
  private View view2131230809;

  /**
   * Keeps the base_title_right_text view so that unbind can remove its listener.
   */
  private View view2131230812;

  public SafetyMeetingDetailActivity_ViewBinding(SafetyMeetingDetailActivity target) {
    // Uses the decor view as the root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyMeetingDetailActivity_ViewBinding(final SafetyMeetingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is fetched once and cast separately because it is needed both as the field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view2131230809 = view;
    // The debounced listener filters rapid repeat taps and forwards to onClick, which branches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    // The same pattern as above: the right-text view is stored, kept for unbind and wired to
    // onClick.
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onClick'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining ids are plain field lookups without click handling, including tvJoinPerson and
    // tvTitle.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvNoteName = Utils.findRequiredViewAsType(source, R.id.tv_note_name, "field 'tvNoteName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvJoinPerson = Utils.findRequiredViewAsType(source, R.id.tv_join_person, "field 'tvJoinPerson'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLastDate = Utils.findRequiredViewAsType(source, R.id.tv_last_date, "field 'tvLastDate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.fileRlv = Utils.findRequiredViewAsType(source, R.id.file_rlv, "field 'fileRlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SafetyMeetingDetailActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.tvName = null;
    target.tvPersonName = null;
    target.tvNoteName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.tvJoinPerson = null;
    target.tvDept = null;
    target.tvAddress = null;
    target.tvLastDate = null;
    target.tvRemark = null;
    target.tvTitle = null;
    target.fileRlv = null;

    // Detaching the listeners releases their captured target, so the views no longer hold the
    // activity after unbind.
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
  }
}
