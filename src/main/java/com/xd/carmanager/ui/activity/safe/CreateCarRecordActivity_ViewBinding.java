/*
 * Binds CreateCarRecordActivity's title label, right-hand title text, tab strip and pager to views
 * found under a source view. Clicks on the right title text and on the title icon both go to the
 * activity's single onClick. The constructor does every lookup in one pass and keeps each
 * clickable view in a field so unbind can later detach its listener. unbind then clears the
 * activity's view fields and may run only once per binding.
 */
package com.xd.carmanager.ui.activity.safe;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.carmanager.R;

public class CreateCarRecordActivity_ViewBinding implements Unbinder {
  private CreateCarRecordActivity target;

  private View view2131230809;

  private View view2131230812;

  public CreateCarRecordActivity_ViewBinding(CreateCarRecordActivity target) {
    // Uses the window's decor view as the lookup root, so this form works only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CreateCarRecordActivity_ViewBinding(final CreateCarRecordActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onClick'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view2131230812 = view;
    // ButterKnife's debouncing listener drops further clicks until a reset posted after the first
    // click has run, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.infoTab = Utils.findRequiredViewAsType(source, R.id.info_tab, "field 'infoTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onClick'");
    view2131230809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateCarRecordActivity target = this.target;
    // target is cleared before the fields are, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.infoTab = null;
    target.viewPager = null;

    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
  }
}
