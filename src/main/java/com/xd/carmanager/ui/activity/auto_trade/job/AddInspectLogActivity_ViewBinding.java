/*
 * Connects AddInspectLogActivity's bound fields to views found under a root and sends clicks on
 * six views to the activity's single onClick, which switches on the view id. Views that are only
 * looked up, such as the layout, fee and address cells, get no listener. The clickable views are
 * also kept here so unbind can detach their listeners; unbind clears the activity's fields and
 * these references and may run only once.
 */
package com.xd.carmanager.ui.activity.auto_trade.job;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class AddInspectLogActivity_ViewBinding implements Unbinder {
  private AddInspectLogActivity target;

  private View stInspectDateView;

  private View stEndDateView;

  private View stCarTypeView;

  private View textCommitView;

  private View stInspectCycleView;

  private View baseTitleIconView;

  public AddInspectLogActivity_ViewBinding(AddInspectLogActivity target) {
    // The decor view root means this constructor only finds views after setContentView, which is
    // why onCreate binds after setting the layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddInspectLogActivity_ViewBinding(AddInspectLogActivity target, View source) {
    this.target = target;

    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    View view;
    // Each lookup throws, naming the quoted member, if the id is missing from the layout, and
    // castView throws if the view is not of the stated type.
    view = Utils.findRequiredView(source, R.id.st_inspect_date, "field 'stInspectDate' and method 'onClick'");
    target.stInspectDate = Utils.castView(view, R.id.st_inspect_date, "field 'stInspectDate'", SimpleTextCellView.class);
    stInspectDateView = view;
    // ButterKnife's debouncing listener drops further clicks on any bound view until a posted
    // reset runs, so a double tap opens one picker or sends one commit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_end_date, "field 'stEndDate' and method 'onClick'");
    target.stEndDate = Utils.castView(view, R.id.st_end_date, "field 'stEndDate'", SimpleTextCellView.class);
    stEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", MyLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.st_car_type, "field 'stCarType' and method 'onClick'");
    target.stCarType = Utils.castView(view, R.id.st_car_type, "field 'stCarType'", SimpleTextCellView.class);
    stCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.seInspectNetFee = Utils.findRequiredViewAsType(source, R.id.se_inspectNetFee, "field 'seInspectNetFee'", SimpleEditCellView.class);
    target.seInspectFullFee = Utils.findRequiredViewAsType(source, R.id.se_inspectFullFee, "field 'seInspectFullFee'", SimpleEditCellView.class);
    target.seInspectAddress = Utils.findRequiredViewAsType(source, R.id.se_inspectAddress, "field 'seInspectAddress'", SimpleEditCellView.class);
    // The commit button is both a field and a click source, unlike the title icon below, which is
    // bound for clicks only.
    view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onClick'");
    target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
    textCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_inspectCycle, "field 'stInspectCycle' and method 'onClick'");
    target.stInspectCycle = Utils.castView(view, R.id.st_inspectCycle, "field 'stInspectCycle'", SimpleTextCellView.class);
    stInspectCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title icon is never stored in the activity; only baseTitleIconView keeps it so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onClick'");
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddInspectLogActivity target = this.target;
    // Calling unbind twice throws here, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.stInspectDate = null;
    target.stEndDate = null;
    target.linearLayout = null;
    target.stCarType = null;
    target.seInspectNetFee = null;
    target.seInspectFullFee = null;
    target.seInspectAddress = null;
    target.textCommit = null;
    target.stInspectCycle = null;

    // Removing each listener cuts the reference its anonymous listener holds to the activity, so
    // views that outlive the screen do not keep it reachable.
    stInspectDateView.setOnClickListener(null);
    stInspectDateView = null;
    stEndDateView.setOnClickListener(null);
    stEndDateView = null;
    stCarTypeView.setOnClickListener(null);
    stCarTypeView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
    stInspectCycleView.setOnClickListener(null);
    stInspectCycleView = null;
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
  }
}
