/*
 * Wires the activity's ButterKnife-annotated fields and click handler. The constructor finds each
 * view in the source view, casts it into the activity's field and gives the six clickable views a
 * DebouncingOnClickListener that forwards to the activity's onClick. The clickable views are also
 * kept here so that unbind can remove their listeners after it clears the activity's fields.
 * unbind may run once only.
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

public class AddOperationCertificateLogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private AddOperationCertificateLogActivity target;

  /**
   * Held only so unbind can remove the click listeners again.
   */
  private View stInspectDateView;
  private View stEndDateView;
  private View stCarTypeView;
  private View textCommitView;
  private View stInspectCycleView;
  private View baseTitleIconView;

  public AddOperationCertificateLogActivity_ViewBinding(AddOperationCertificateLogActivity target) {
    // With no source given, views are searched in the window's decor view, which covers the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public AddOperationCertificateLogActivity_ViewBinding(final AddOperationCertificateLogActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, using the quoted name in the
    // message.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    // The same view serves as both the field and the click target, so it is found once and then
    // cast.
    View view = Utils.findRequiredView(source, R.id.st_inspect_date, "field 'stInspectDate' and method 'onClick'");
    target.stInspectDate = Utils.castView(view, R.id.st_inspect_date, "field 'stInspectDate'", SimpleTextCellView.class);
    stInspectDateView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession before calling
    // onClick.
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
    // Bound as a field only; it has no click handler.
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
    // These edit cells are bound as fields only and get no listener.
    target.seInspectNetFee = Utils.findRequiredViewAsType(source, R.id.se_inspectNetFee, "field 'seInspectNetFee'", SimpleEditCellView.class);
    target.seInspectFullFee = Utils.findRequiredViewAsType(source, R.id.se_inspectFullFee, "field 'seInspectFullFee'", SimpleEditCellView.class);
    target.seInspectAddress = Utils.findRequiredViewAsType(source, R.id.se_inspectAddress, "field 'seInspectAddress'", SimpleEditCellView.class);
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
    // The back icon has no field, only the click handler, so its description names only the
    // method.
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
    AddOperationCertificateLogActivity target = this.target;
    // A second unbind call fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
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

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous class.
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
