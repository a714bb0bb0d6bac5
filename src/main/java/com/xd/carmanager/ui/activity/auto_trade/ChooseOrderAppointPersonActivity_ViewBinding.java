/*
 * Connects the activity's view fields to the views in a root view and sends clicks on the back
 * icon, the submit bar and both add icons to onViewClicked, which switches on view id. The binding
 * keeps those four clickable views so unbind can detach their listeners. unbind also nulls every
 * bound field and may run only once.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class ChooseOrderAppointPersonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as cleared.
   */
  private ChooseOrderAppointPersonActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View viewBaseTitleIcon;

  private View viewLinearBottomAction;

  private View viewIvAddZpPerson;

  private View viewIvAddCsPerson;

  public ChooseOrderAppointPersonActivity_ViewBinding(ChooseOrderAppointPersonActivity target) {
    // Binds against the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseOrderAppointPersonActivity_ViewBinding(final ChooseOrderAppointPersonActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent; the description names the field and method that
    // need the view.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    viewBaseTitleIcon = view;
    // The debouncing listener drops a click that comes too soon after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only found and cast to their field type.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_bottom_action, "field 'linearBottomAction' and method 'onViewClicked'");
    target.linearBottomAction = Utils.castView(view, R.id.linear_bottom_action, "field 'linearBottomAction'", LinearLayout.class);
    viewLinearBottomAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_zp_person, "field 'ivAddZpPerson' and method 'onViewClicked'");
    target.ivAddZpPerson = Utils.castView(view, R.id.iv_add_zp_person, "field 'ivAddZpPerson'", ImageView.class);
    viewIvAddZpPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewZpPerson = Utils.findRequiredViewAsType(source, R.id.recycler_view_zp_person, "field 'recyclerViewZpPerson'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_cs_person, "field 'ivAddCsPerson' and method 'onViewClicked'");
    target.ivAddCsPerson = Utils.castView(view, R.id.iv_add_cs_person, "field 'ivAddCsPerson'", ImageView.class);
    viewIvAddCsPerson = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewCsPerson = Utils.findRequiredViewAsType(source, R.id.recycler_view_cs_person, "field 'recyclerViewCsPerson'", RecyclerView.class);
    target.linearCs = Utils.findRequiredViewAsType(source, R.id.linear_cs, "field 'linearCs'", LinearLayout.class);
    target.textRemark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'textRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    ChooseOrderAppointPersonActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.linearBottomAction = null;
    target.ivAddZpPerson = null;
    target.recyclerViewZpPerson = null;
    target.ivAddCsPerson = null;
    target.recyclerViewCsPerson = null;
    target.linearCs = null;
    target.textRemark = null;

    // Detaching listeners stops these views from keeping a reference to the activity through the
    // anonymous listeners.
    viewBaseTitleIcon.setOnClickListener(null);
    viewBaseTitleIcon = null;
    viewLinearBottomAction.setOnClickListener(null);
    viewLinearBottomAction = null;
    viewIvAddZpPerson.setOnClickListener(null);
    viewIvAddZpPerson = null;
    viewIvAddCsPerson.setOnClickListener(null);
    viewIvAddCsPerson = null;
  }
}
