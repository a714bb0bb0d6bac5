/*
 * Connects MeetingCreateActivity's annotated view fields to the views of a layout and routes taps
 * to its onClick. The constructor finds each view by id under the source view, casts it to the
 * field's type and stores it on the target. For the six clickable views it also attaches a
 * debouncing listener that forwards the tapped view to target.onClick, and it keeps each of those
 * views in its own field. unbind reverses all of this: it nulls every target field, detaches the
 * six listeners and drops its view references, and it can run only once.
 */
package com.xd.carmanager.ui.activity.safetyMeeting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class MeetingCreateActivity_ViewBinding implements Unbinder {
  private MeetingCreateActivity target;

  /**
   * Each of these six fields holds one clickable view, so that unbind can still remove its
   * listener after the target's fields are cleared.
   */
  private View view7f080059;

  private View view7f08038d;

  private View view7f08037b;

  private View view7f08037a;

  private View view7f08038b;

  private View view7f080539;

  /**
   * Uses the activity window's decor view as the search root, so any view in the whole window can
   * be found.
   */
  public MeetingCreateActivity_ViewBinding(MeetingCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeetingCreateActivity_ViewBinding(final MeetingCreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is absent. A
    // layout missing one of these views therefore stops binding here instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view7f080059 = view;
    // DebouncingOnClickListener drops taps that arrive before a reset it posts to the main thread
    // has run, so a rapid double tap runs onClick once. doClick passes the tapped view on, and
    // onClick tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step; a view of the wrong type also
    // fails here.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.st_meeting_type, "field 'stMeetingType' and method 'onClick'");
    target.stMeetingType = Utils.castView(view, R.id.st_meeting_type, "field 'stMeetingType'", SimpleTextCellView.class);
    view7f08038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seTitle = Utils.findRequiredViewAsType(source, R.id.se_title, "field 'seTitle'", SimpleEditCellView.class);
    view = Utils.findRequiredView(source, R.id.st_dept, "field 'stDept' and method 'onClick'");
    target.stDept = Utils.castView(view, R.id.st_dept, "field 'stDept'", SimpleTextCellView.class);
    view7f08037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seHost = Utils.findRequiredViewAsType(source, R.id.se_host, "field 'seHost'", SimpleEditCellView.class);
    target.seNotePerson = Utils.findRequiredViewAsType(source, R.id.se_note_person, "field 'seNotePerson'", SimpleEditCellView.class);
    target.sePosition = Utils.findRequiredViewAsType(source, R.id.se_position, "field 'sePosition'", SimpleEditCellView.class);
    view = Utils.findRequiredView(source, R.id.st_date, "field 'stDate' and method 'onClick'");
    target.stDate = Utils.castView(view, R.id.st_date, "field 'stDate'", SimpleTextCellView.class);
    view7f08037a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_last_date, "field 'stLastDate' and method 'onClick'");
    target.stLastDate = Utils.castView(view, R.id.st_last_date, "field 'stLastDate'", SimpleTextCellView.class);
    view7f08038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_meeting_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    view7f080539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  public void unbind() {
    MeetingCreateActivity target = this.target;
    // A second call finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the local copy is then used to null the activity's view
    // fields.
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.stMeetingType = null;
    target.seTitle = null;
    target.stDept = null;
    target.seHost = null;
    target.seNotePerson = null;
    target.sePosition = null;
    target.stDate = null;
    target.stLastDate = null;
    target.etContent = null;
    target.etRemark = null;
    target.tvNext = null;
    target.scrollView = null;

    // Removing the listeners means the views no longer reference this binding or, through it, the
    // activity.
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f08038d.setOnClickListener(null);
    view7f08038d = null;
    view7f08037b.setOnClickListener(null);
    view7f08037b = null;
    view7f08037a.setOnClickListener(null);
    view7f08037a = null;
    view7f08038b.setOnClickListener(null);
    view7f08038b = null;
    view7f080539.setOnClickListener(null);
    view7f080539 = null;
  }
}
