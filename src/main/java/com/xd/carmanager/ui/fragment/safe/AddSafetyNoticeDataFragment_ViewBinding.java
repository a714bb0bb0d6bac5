/*
 * Binds the fragment's annotated fields to views found in the inflated layout, and routes clicks
 * on the four clickable views to the fragment's onClick. The constructor does every lookup and
 * listener setup at once. unbind reverses it, clearing the fields, the listeners and its own
 * references, and a binding can be cleared only once.
 */
package com.xd.carmanager.ui.fragment.safe;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class AddSafetyNoticeDataFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, which marks the binding as cleared.
   */
  private AddSafetyNoticeDataFragment target;

  /**
   * Clickable views are kept here so unbind can remove their click listeners.
   */
  private View stcDeptNameView;

  private View stcLvView;

  private View stcReplyView;

  private View textCommitView;

  public AddSafetyNoticeDataFragment_ViewBinding(final AddSafetyNoticeDataFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // the view has another type.
    target.secTitle = Utils.findRequiredViewAsType(source, R.id.sec_title, "field 'secTitle'", SimpleEditCellView.class);
    // Looked up once and used both for the field, via castView, and for the click listener.
    view = Utils.findRequiredView(source, R.id.stc_dept_name, "field 'stcDeptName' and method 'onClick'");
    target.stcDeptName = Utils.castView(view, R.id.stc_dept_name, "field 'stcDeptName'", SimpleTextCellView.class);
    stcDeptNameView = view;
    // DebouncingOnClickListener ignores a click that arrives before the one it just handled is
    // cleared on the main thread, so a double tap reaches onClick once. onClick then switches on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stc_lv, "field 'stcLv' and method 'onClick'");
    target.stcLv = Utils.castView(view, R.id.stc_lv, "field 'stcLv'", SimpleTextCellView.class);
    stcLvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stc_reply, "field 'stcReply' and method 'onClick'");
    target.stcReply = Utils.castView(view, R.id.stc_reply, "field 'stcReply'", SimpleTextCellView.class);
    stcReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.secPersonName = Utils.findRequiredViewAsType(source, R.id.sec_person_name, "field 'secPersonName'", SimpleEditCellView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'editContent'", EditText.class);
    // Its click reaches commit through the same onClick switch.
    view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onClick'");
    target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
    textCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSafetyNoticeDataFragment target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's request callback notice that the view is gone.
    target.secTitle = null;
    target.stcDeptName = null;
    target.stcLv = null;
    target.stcReply = null;
    target.secPersonName = null;
    target.editContent = null;
    target.textCommit = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listener classes.
    stcDeptNameView.setOnClickListener(null);
    stcDeptNameView = null;
    stcLvView.setOnClickListener(null);
    stcLvView = null;
    stcReplyView.setOnClickListener(null);
    stcReplyView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
  }
}
