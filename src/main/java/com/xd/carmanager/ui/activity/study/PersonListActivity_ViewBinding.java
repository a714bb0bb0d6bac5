/*
 * Finds the trainee-list screen's plan summary views, list, title bar views and status bar spacer
 * in a root view and assigns them to the activity's fields. It also sends clicks on the title icon
 * to onViewClicked. Every lookup runs in the constructor, so the layout has to be in place first.
 * unbind clears each assigned field, removes the one click listener, and throws if called a second
 * time.
 */
package com.xd.carmanager.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class PersonListActivity_ViewBinding implements Unbinder {
  private PersonListActivity target;

  /**
   * The title icon, kept so unbind can detach its listener; it is the only view here given a
   * listener.
   */
  private View view2131230809;

  @UiThread
  public PersonListActivity_ViewBinding(PersonListActivity target) {
    // Searches from the window's decor view, which holds the content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonListActivity_ViewBinding(final PersonListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception quoting its field description if the view is
    // absent or of another type. The layout must therefore contain every one of these views.
    target.textTopBar = Utils.findRequiredViewAsType(source, R.id.text_top_bar, "field 'textTopBar'", TextView.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDirectionName = Utils.findRequiredViewAsType(source, R.id.tv_direction_name, "field 'tvDirectionName'", TextView.class);
    target.tvPlaneType = Utils.findRequiredViewAsType(source, R.id.tv_plane_type, "field 'tvPlaneType'", TextView.class);
    target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
    target.tvTaskCount = Utils.findRequiredViewAsType(source, R.id.tv_task_count, "field 'tvTaskCount'", TextView.class);
    target.tvSuitang = Utils.findRequiredViewAsType(source, R.id.tv_suitang, "field 'tvSuitang'", TextView.class);
    target.tvStudyTime = Utils.findRequiredViewAsType(source, R.id.tv_study_time, "field 'tvStudyTime'", TextView.class);
    target.tvSubjectCount = Utils.findRequiredViewAsType(source, R.id.tv_subject_count, "field 'tvSubjectCount'", TextView.class);
    target.tvComplateCount = Utils.findRequiredViewAsType(source, R.id.tv_complate_count, "field 'tvComplateCount'", TextView.class);
    target.listStudy = Utils.findRequiredViewAsType(source, R.id.list_study, "field 'listStudy'", RecyclerView.class);
    // The title icon is fetched as a plain View because it both fills baseTitleIcon and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view2131230809 = view;
    // The debounced listener ignores rapid repeat taps and calls onViewClicked without passing the
    // view, since that method takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
    target.tvBar = Utils.findRequiredViewAsType(source, R.id.tv_bar, "field 'tvBar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonListActivity target = this.target;
    // A cleared target marks a completed unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTopBar = null;
    target.tvPlanName = null;
    target.tvStatus = null;
    target.tvDirectionName = null;
    target.tvPlaneType = null;
    target.tvTotalTime = null;
    target.tvTaskCount = null;
    target.tvSuitang = null;
    target.tvStudyTime = null;
    target.tvSubjectCount = null;
    target.tvComplateCount = null;
    target.listStudy = null;
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.titleLayout = null;
    target.tvBar = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
  }
}
