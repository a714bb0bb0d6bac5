/*
 * Connects AppointmentCreateActivity to its layout. The constructor looks up fourteen views under
 * a source view and stores each one in a field of the activity. It attaches click listeners to
 * seven of those views, and all seven forward to the activity's single onClick method. Those seven
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * later. Every lookup is required, so construction must come after the layout exists; unbind
 * reverses the work once and throws on a second call.
 */
package com.xd.carmanager.ui.activity.government;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class AppointmentCreateActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private AppointmentCreateActivity target;

  /**
   * Holds the title icon view so unbind can remove its click listener; each view field below does
   * the same for its own clickable view.
   */
  private View view7f080059;

  private View view7f08005c;

  private View view7f08039f;

  private View view7f0803b7;

  private View view7f0803a7;

  private View view7f0803b6;

  private View view7f080539;

  public AppointmentCreateActivity_ViewBinding(AppointmentCreateActivity target) {
    // Uses the window's decor view as the search root, so this form works only once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentCreateActivity_ViewBinding(final AppointmentCreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description string names the
    // field and method and appears only in that error message; castView then throws if the view is
    // not the expected type.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view7f080059 = view;
    // DebouncingOnClickListener drops further clicks, on this or any other debouncing listener,
    // until it re-enables itself on the next main-thread pass, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view goes to the same onClick, which has to tell them apart by the view
        // passed in.
        target.onClick(p0);
      }
    });
    // Views without a click method are found and cast in one step and need no stored reference
    // here.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onClick'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view7f08005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stcMasterLeader = Utils.findRequiredViewAsType(source, R.id.stc_master_leader, "field 'stcMasterLeader'", SimpleTextCellView.class);
    view = Utils.findRequiredView(source, R.id.stc_company_name, "field 'stcCompanyName' and method 'onClick'");
    target.stcCompanyName = Utils.castView(view, R.id.stc_company_name, "field 'stcCompanyName'", SimpleTextCellView.class);
    view7f08039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.secUserName = Utils.findRequiredViewAsType(source, R.id.sec_user_name, "field 'secUserName'", SimpleEditCellView.class);
    target.secUserPhone = Utils.findRequiredViewAsType(source, R.id.sec_user_phone, "field 'secUserPhone'", SimpleEditCellView.class);
    view = Utils.findRequiredView(source, R.id.stc_type, "field 'stcType' and method 'onClick'");
    target.stcType = Utils.castView(view, R.id.stc_type, "field 'stcType'", SimpleTextCellView.class);
    view7f0803b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stc_date, "field 'stcDate' and method 'onClick'");
    target.stcDate = Utils.castView(view, R.id.stc_date, "field 'stcDate'", SimpleTextCellView.class);
    view7f0803a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stc_time, "field 'stcTime' and method 'onClick'");
    target.stcTime = Utils.castView(view, R.id.stc_time, "field 'stcTime'", SimpleTextCellView.class);
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.linearBody = Utils.findRequiredViewAsType(source, R.id.linear_body, "field 'linearBody'", MyLinearLayout.class);
  }

  @Override
  public void unbind() {
    AppointmentCreateActivity target = this.target;
    // A second unbind arrives with target already null and throws here, instead of failing later
    // on null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding its views after unbinding; any later
    // use of them in the activity sees null.
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.stcMasterLeader = null;
    target.stcCompanyName = null;
    target.secUserName = null;
    target.secUserPhone = null;
    target.stcType = null;
    target.stcDate = null;
    target.stcTime = null;
    target.tvNext = null;
    target.scrollView = null;
    target.linearBody = null;

    // Removing each listener drops the anonymous listener, which holds the activity through the
    // captured target.
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f08005c.setOnClickListener(null);
    view7f08005c = null;
    view7f08039f.setOnClickListener(null);
    view7f08039f = null;
    view7f0803b7.setOnClickListener(null);
    view7f0803b7 = null;
    view7f0803a7.setOnClickListener(null);
    view7f0803a7 = null;
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
    view7f080539.setOnClickListener(null);
    view7f080539 = null;
  }
}
