/*
 * Binds CompanyPersonActivity's view fields and click handlers to the views found under a root
 * view, and undoes that binding in unbind. The constructor looks up six required views by id and
 * casts each one to its field's type. It gives three clickable views a DebouncingOnClickListener
 * that forwards to onViewClicked, and keeps references to those views so unbind can detach the
 * listeners. unbind clears the target first, so a second call throws IllegalStateException.
 */
package com.xd.carmanager.ui.activity.data;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class CompanyPersonActivity_ViewBinding implements Unbinder {
  private CompanyPersonActivity target;

  private View view7f08005c;

  private View view7f080059;

  private View view7f0803fb;

  public CompanyPersonActivity_ViewBinding(CompanyPersonActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set;
    // onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public CompanyPersonActivity_ViewBinding(final CompanyPersonActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.choosePersonList = Utils.findRequiredViewAsType(source, R.id.choose_person_list, "field 'choosePersonList'", ListView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    target.choosePersonTrl = Utils.findRequiredViewAsType(source, R.id.choose_person_trl, "field 'choosePersonTrl'", TwinklingRefreshLayout.class);
    // This view is both a bound field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view7f08005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textCountName = Utils.findRequiredViewAsType(source, R.id.text_count_name, "field 'textCountName'", TextView.class);
    // The title icon and text_commit have no field; only their listener and a kept reference are
    // stored so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    view7f080059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_commit, "method 'onViewClicked'");
    view7f0803fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CompanyPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing the fields makes any later unbind call fail fast.
    this.target = null;

    target.baseTitleName = null;
    target.choosePersonList = null;
    target.relativeNull = null;
    target.choosePersonTrl = null;
    target.baseTitleRightText = null;
    target.textCountName = null;

    view7f08005c.setOnClickListener(null);
    view7f08005c = null;
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f0803fb.setOnClickListener(null);
    view7f0803fb = null;
  }
}
