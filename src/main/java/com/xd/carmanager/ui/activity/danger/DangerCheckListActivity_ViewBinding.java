/*
 * Connects an activity's layout views to its fields and sends taps to its onViewClicked method.
 * The two-argument constructor finds each required view under a root view, casts it into the
 * target field, and attaches a debouncing click listener to four views: the title icon, image_add,
 * image_add_draw and tv_next. Those four views are kept here so unbind can detach their listeners
 * after the target fields are nulled. unbind works once, and a repeat call throws.
 */
package com.xd.carmanager.ui.activity.danger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleEditCellView;

/**
 * Lives from construction until unbind. Holds the target and the views that carry listeners.
 */
public class DangerCheckListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that null to reject a second call.
   */
  private DangerCheckListActivity target;

  private View baseTitleIconView;

  private View imageAddView;

  private View imageAddDrawView;

  /**
   * Unlike the other bound fields, tv_next carries a listener, so a reference is kept for unbind
   * to remove it.
   */
  private View tvNextView;

  /**
   * Searches the whole window from its decor view, so the activity must have set its content view
   * before this runs.
   */
  public DangerCheckListActivity_ViewBinding(DangerCheckListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DangerCheckListActivity_ViewBinding(final DangerCheckListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the id is missing from the layout. The quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // Repeated quick taps collapse into a single doClick, so one double tap does not open the
    // camera or drawing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Finds and casts in one call, so a view of the wrong class fails at bind time.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.checkListView = Utils.findRequiredViewAsType(source, R.id.check_list_view, "field 'checkListView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onViewClicked'");
    target.imageAdd = Utils.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
    imageAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_add_draw, "field 'imageAddDraw' and method 'onViewClicked'");
    target.imageAddDraw = Utils.castView(view, R.id.image_add_draw, "field 'imageAddDraw'", ImageView.class);
    imageAddDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.secDeptName = Utils.findRequiredViewAsType(source, R.id.sec_dept_name, "field 'secDeptName'", SimpleEditCellView.class);
    target.secPersonName = Utils.findRequiredViewAsType(source, R.id.sec_person_name, "field 'secPersonName'", SimpleEditCellView.class);
    target.secCheckPerson = Utils.findRequiredViewAsType(source, R.id.sec_check_person, "field 'secCheckPerson'", SimpleEditCellView.class);
    // Routes tv_next taps to onViewClicked, where that id starts the submit flow.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // Debouncing here also stops a quick double tap from calling commit twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DangerCheckListActivity target = this.target;
    // The target is read and cleared first, so any later call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.checkListView = null;
    target.imageAdd = null;
    target.imageAddDraw = null;
    target.secDeptName = null;
    target.secPersonName = null;
    target.secCheckPerson = null;
    target.tvNext = null;

    // Uses the stored views because the matching target fields were nulled above. Removing the
    // listeners stops them from calling onViewClicked on the old activity.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    imageAddView.setOnClickListener(null);
    imageAddView = null;
    imageAddDrawView.setOnClickListener(null);
    imageAddDrawView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
