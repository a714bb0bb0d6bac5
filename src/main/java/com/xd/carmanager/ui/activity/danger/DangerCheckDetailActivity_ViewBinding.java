/*
 * Binds an activity's layout views into its fields and routes taps to its onViewClicked method.
 * The two-argument constructor looks up each view by id under a root view, stores it in the
 * matching target field, and puts a debouncing click listener on the title icon, image_add and
 * image_add_draw. Those three views are also kept here, so unbind can remove their listeners after
 * it has nulled the target's fields. unbind may run only once: the first call clears target, and a
 * second call throws.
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
 * One instance serves one activity. It stays live from construction until unbind.
 */
public class DangerCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind. unbind checks this to detect a second call.
   */
  private DangerCheckDetailActivity target;

  /**
   * Held separately from the target's field because unbind nulls that field before it detaches the
   * listener.
   */
  private View baseTitleIconView;

  private View imageAddView;

  private View imageAddDrawView;

  /**
   * Uses the window's decor view as the root, so the whole content layout is searched. The content
   * view must already be set when this runs.
   */
  public DangerCheckDetailActivity_ViewBinding(DangerCheckDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DangerCheckDetailActivity_ViewBinding(final DangerCheckDetailActivity target, View source) {
    this.target = target;

    View view;
    // Fails fast with an exception if the id is absent. The quoted description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // The debouncing listener collapses rapid repeated taps into one doClick, so one double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one step. A view of the wrong class fails here instead of later at
    // use.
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
    // tvNext is bound only as a field. No listener is set on it here, so its taps do not reach
    // onViewClicked through this binding.
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
  }

  @Override
  public void unbind() {
    DangerCheckDetailActivity target = this.target;
    // Reading and clearing target first makes any later call fail with this exception.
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

    // Listeners are removed through the stored views because the target fields were just set to
    // null.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    imageAddView.setOnClickListener(null);
    imageAddView = null;
    imageAddDrawView.setOnClickListener(null);
    imageAddDrawView = null;
  }
}
