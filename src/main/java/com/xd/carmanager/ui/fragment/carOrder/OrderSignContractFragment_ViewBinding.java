/*
 * Connects OrderSignContractFragment's annotated fields to views found in the inflated layout and
 * sends clicks on the add section and the complete text to the fragment's onClick.
 * ButterKnife.bind runs this constructor, and unbind undoes each assignment and listener, which is
 * why unbind may run only once.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.JobBottomViewButton;
import com.xd.carmanager.ui.view.MyLinearLayout;
import com.xd.carmanager.ui.view.SectionView;

public class OrderSignContractFragment_ViewBinding implements Unbinder {
  private OrderSignContractFragment target;

  /**
   * Kept so that unbind can remove the listener set on this view.
   */
  private View sectionAddLogView;

  private View textCompleteView;

  public OrderSignContractFragment_ViewBinding(final OrderSignContractFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the text names the field and method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.section_add_log, "field 'sectionAddLog' and method 'onClick'");
    target.sectionAddLog = Utils.castView(view, R.id.section_add_log, "field 'sectionAddLog'", SectionView.class);
    sectionAddLogView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so one quick double tap does
    // not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'linearLayout'", MyLinearLayout.class);
    target.jobBottomView = Utils.findRequiredViewAsType(source, R.id.job_bottom_view, "field 'jobBottomView'", JobBottomViewButton.class);
    // This view is only used for its click, so no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.text_complete, "method 'onClick'");
    textCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSignContractFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionAddLog = null;
    target.recyclerView = null;
    target.linearLayout = null;
    target.jobBottomView = null;

    // Removing the listeners stops the views from holding the fragment after unbind.
    sectionAddLogView.setOnClickListener(null);
    sectionAddLogView = null;
    textCompleteView.setOnClickListener(null);
    textCompleteView = null;
  }
}
