/*
 * Binds ScrapeInputActivity's ten annotated view fields to its layout and sends clicks on five of
 * them to onViewClicked. The constructor resolves each view by id, type-checks it, assigns it to
 * the activity and remembers the clickable ones locally. unbind later undoes all of this, and it
 * may be called only once.
 */
package com.xd.carmanager.ui.activity.register.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.ImageAddLayoutView;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class ScrapeInputActivity_ViewBinding implements Unbinder {
  private ScrapeInputActivity target;

  /**
   * Held only so unbind can detach the listener, like the four View fields after it; views without
   * a listener are not kept here.
   */
  private View baseTitleIconView;

  private View baseTitleRightTextView;

  private View stCarTypeView;

  private View stCarNumberView;

  private View stDateView;

  /**
   * Uses the decor view as the search root, so setContentView must have run first, as it does in
   * the activity's onCreate before ButterKnife.bind.
   */
  public ScrapeInputActivity_ViewBinding(ScrapeInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of another class makes the Utils lookups throw with the field name in
   * the message, so a layout without, say, st_date fails here at bind time.
   */
  public ScrapeInputActivity_ViewBinding(final ScrapeInputActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // The debouncing listener ignores repeat clicks in quick succession, so a rapid double tap on
    // the save text calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_car_type, "field 'stCarType' and method 'onViewClicked'");
    target.stCarType = Utils.castView(view, R.id.st_car_type, "field 'stCarType'", SimpleTextCellView.class);
    stCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_car_number, "field 'stCarNumber' and method 'onViewClicked'");
    target.stCarNumber = Utils.castView(view, R.id.st_car_number, "field 'stCarNumber'", SimpleTextCellView.class);
    stCarNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.st_date, "field 'stDate' and method 'onViewClicked'");
    target.stDate = Utils.castView(view, R.id.st_date, "field 'stDate'", SimpleTextCellView.class);
    stDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageAddLayout = Utils.findRequiredViewAsType(source, R.id.image_add_layout, "field 'imageAddLayout'", ImageAddLayoutView.class);
    target.seRegisterName = Utils.findRequiredViewAsType(source, R.id.se_register_name, "field 'seRegisterName'", SimpleEditCellView.class);
    target.seRemark = Utils.findRequiredViewAsType(source, R.id.se_remark, "field 'seRemark'", SimpleEditCellView.class);
  }

  @Override
  public void unbind() {
    ScrapeInputActivity target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set in the constructor are cleared, in the same order they were bound.
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.stCarType = null;
    target.stCarNumber = null;
    target.stDate = null;
    target.imageAddLayout = null;
    target.seRegisterName = null;
    target.seRemark = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released activity.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    stCarTypeView.setOnClickListener(null);
    stCarTypeView = null;
    stCarNumberView.setOnClickListener(null);
    stCarNumberView = null;
    stDateView.setOnClickListener(null);
    stDateView = null;
  }
}
