/*
 * Binds the notice-detail screen's views to the fields of a SafetyNoticeDetailActivity and sends
 * clicks on three of them to its onClick. The constructor looks up each view under the given root
 * and checks its type. It also keeps each clickable view in a field so that unbind can detach its
 * listener later. unbind can run only once: it clears the target reference first, so a second call
 * throws, and then it nulls every bound field and removes the listeners.
 */
package com.xd.carmanager.ui.activity.safe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class SafetyNoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, which is also how a
   * repeated unbind is detected.
   */
  private SafetyNoticeDetailActivity target;

  /**
   * Holds the clickable views so unbind can remove their listeners; the same applies to the next
   * two fields.
   */
  private View view2131230812;

  private View view2131231228;

  private View view2131230809;

  public SafetyNoticeDetailActivity_ViewBinding(SafetyNoticeDetailActivity target) {
    // Uses the window's decor view as the lookup root, so this form only finds views after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyNoticeDetailActivity_ViewBinding(final SafetyNoticeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    // findRequiredView throws if the id is not under source, and the description string names the
    // field and method in that error. The view is cast separately because the untyped reference is
    // also needed for the listener.
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onClick'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view2131230812 = view;
    // All three clickable views forward to the same onClick, which tells them apart by the view it
    // receives. Debouncing drops a click that arrives before the previous one has been reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textPersonName = Utils.findRequiredViewAsType(source, R.id.text_person_name, "field 'textPersonName'", TextView.class);
    target.textDeptName = Utils.findRequiredViewAsType(source, R.id.text_dept_name, "field 'textDeptName'", TextView.class);
    target.textContent = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'textContent'", TextView.class);
    target.textLink = Utils.findRequiredViewAsType(source, R.id.text_link, "field 'textLink'", TextView.class);
    target.textLinkName = Utils.findRequiredViewAsType(source, R.id.text_link_name, "field 'textLinkName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_link, "field 'linearLink' and method 'onClick'");
    target.linearLink = Utils.castView(view, R.id.linear_link, "field 'linearLink'", LinearLayout.class);
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view2131230809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.textLvType = Utils.findRequiredViewAsType(source, R.id.text_lv_type, "field 'textLvType'", TextView.class);
    target.textBottomLine = Utils.findRequiredViewAsType(source, R.id.text_bottom_line, "field 'textBottomLine'", TextView.class);
  }

  @Override
  public void unbind() {
    SafetyNoticeDetailActivity target = this.target;
    // Reading and clearing target first makes a second unbind throw instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.textTitle = null;
    target.textPersonName = null;
    target.textDeptName = null;
    target.textContent = null;
    target.textLink = null;
    target.textLinkName = null;
    target.linearLink = null;
    target.baseTitleIcon = null;
    target.baseTitleIconMenu = null;
    target.textLvType = null;
    target.textBottomLine = null;

    // The anonymous listeners capture target, so removing them drops the views' last path back to
    // the activity.
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
  }
}
