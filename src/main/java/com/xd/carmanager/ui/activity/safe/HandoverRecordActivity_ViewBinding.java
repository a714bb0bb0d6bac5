/*
 * Binds HandoverRecordActivity's twelve @BindView fields to views found under a source view.
 * Clicks on the title icon, both time labels, the create button and the image go to the activity's
 * onClick. Each of those five clickable views is kept in its own field so unbind can detach its
 * listener. unbind then nulls every bound field on the activity and refuses a second call.
 */
package com.xd.carmanager.ui.activity.safe;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class HandoverRecordActivity_ViewBinding implements Unbinder {
  private HandoverRecordActivity target;

  private View view2131230809;

  private View view2131231955;

  private View view2131231956;

  private View view2131231969;

  private View view2131231073;

  public HandoverRecordActivity_ViewBinding(HandoverRecordActivity target) {
    // Looks views up from the decor view, so it needs setContentView to have run first, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public HandoverRecordActivity_ViewBinding(final HandoverRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is not in the layout, and
    // castView throws if the view is not the expected type.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view2131230809 = view;
    // The debouncing listener drops further clicks on any debounced view until a reset posted
    // after the first click has run. A quick double tap on create therefore does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that take no clicks are found and type-checked in a single call.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_start_date, "field 'tvChooseStartDate' and method 'onClick'");
    target.tvChooseStartDate = Utils.castView(view, R.id.tv_choose_start_date, "field 'tvChooseStartDate'", TextView.class);
    view2131231956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_end_date, "field 'tvChooseEndDate' and method 'onClick'");
    target.tvChooseEndDate = Utils.castView(view, R.id.tv_choose_end_date, "field 'tvChooseEndDate'", TextView.class);
    view2131231955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDriveLong = Utils.findRequiredViewAsType(source, R.id.tv_drive_long, "field 'tvDriveLong'", EditText.class);
    target.tvRestAddress = Utils.findRequiredViewAsType(source, R.id.tv_rest_address, "field 'tvRestAddress'", EditText.class);
    target.tvShifter = Utils.findRequiredViewAsType(source, R.id.tv_shifter, "field 'tvShifter'", EditText.class);
    target.tvSuccessor = Utils.findRequiredViewAsType(source, R.id.tv_successor, "field 'tvSuccessor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view2131231969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onClick'");
    target.imageAdd = Utils.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
    view2131231073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HandoverRecordActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.tvChooseStartDate = null;
    target.tvChooseEndDate = null;
    target.tvDriveLong = null;
    target.tvRestAddress = null;
    target.tvShifter = null;
    target.tvSuccessor = null;
    target.tvCreate = null;
    target.imageAdd = null;

    // Removing the listeners releases the anonymous listeners' captured references to the
    // activity.
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131231956.setOnClickListener(null);
    view2131231956 = null;
    view2131231955.setOnClickListener(null);
    view2131231955 = null;
    view2131231969.setOnClickListener(null);
    view2131231969 = null;
    view2131231073.setOnClickListener(null);
    view2131231073 = null;
  }
}
