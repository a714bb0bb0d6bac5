/*
 * Connects the layout's views to the fragment's fields and routes clicks on both image views to
 * onViewClicked. The constructor runs from ButterKnife.bind in onCreateView. unbind, called from
 * onDestroyView, nulls every field and detaches both click listeners.
 */
package com.xd.carmanager.ui.fragment.safe;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class AddCarCheckRecordFragment_ViewBinding implements Unbinder {
  private AddCarCheckRecordFragment target;

  private View imageAddView;
  private View imageAdd2View;

  public AddCarCheckRecordFragment_ViewBinding(final AddCarCheckRecordFragment target,
      View source) {
    this.target = target;

    // The required-view lookups throw when the id is missing from the layout or has the wrong
    // type; the description string goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.editWxContent = Utils.findRequiredViewAsType(source, R.id.edit_wx_content, "field 'editWxContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onViewClicked'");
    target.imageAdd = Utils.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
    // The clickable views are kept so unbind can remove their listeners after the fragment's
    // fields are cleared.
    imageAddView = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so one tap opens at most one window.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_add2, "field 'imageAdd2' and method 'onViewClicked'");
    target.imageAdd2 = Utils.castView(view, R.id.image_add2, "field 'imageAdd2'", ImageView.class);
    imageAdd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCheckName = Utils.findRequiredViewAsType(source, R.id.et_check_name, "field 'etCheckName'", EditText.class);
    target.cbOk = Utils.findRequiredViewAsType(source, R.id.cb_ok, "field 'cbOk'", CheckBox.class);
    target.cbError = Utils.findRequiredViewAsType(source, R.id.cb_error, "field 'cbError'", CheckBox.class);
    target.linearConclusion = Utils.findRequiredViewAsType(source, R.id.linear_conclusion, "field 'linearConclusion'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddCarCheckRecordFragment target = this.target;
    // A second unbind call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.editWxContent = null;
    target.imageAdd = null;
    target.imageAdd2 = null;
    target.etCheckName = null;
    target.cbOk = null;
    target.cbError = null;
    target.linearConclusion = null;

    imageAddView.setOnClickListener(null);
    imageAddView = null;
    imageAdd2View.setOnClickListener(null);
    imageAdd2View = null;
  }
}
