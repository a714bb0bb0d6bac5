/*
 * Connects AddSafetyNoticePersonFragment's annotated fields and its click handler to views in the
 * inflated layout, and later disconnects them. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it. The commit button and the select-all row each get a
 * DebouncingOnClickListener that forwards to target.onClick. Those two views are kept in
 * view7f0803fb and view7f0802a8 so that unbind can detach their listeners. unbind clears target
 * first, which makes a second call fail.
 */
package com.xd.carmanager.ui.fragment.safe;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class AddSafetyNoticePersonFragment_ViewBinding implements Unbinder {
  private AddSafetyNoticePersonFragment target;

  private View view7f0803fb;

  private View view7f0802a8;

  public AddSafetyNoticePersonFragment_ViewBinding(final AddSafetyNoticePersonFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message if the id is missing from the layout
    // or the view has the wrong type.
    target.recyclerViewCarXz = Utils.findRequiredViewAsType(source, R.id.recyclerView_car_xz, "field 'recyclerViewCarXz'", RecyclerView.class);
    target.recyclerViewGuaXz = Utils.findRequiredViewAsType(source, R.id.recyclerView_gua_xz, "field 'recyclerViewGuaXz'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the textCommit field and the click binding, so the same view is cast,
    // stored and given the listener.
    view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onClick'");
    target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
    view7f0803fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageCheck = Utils.findRequiredViewAsType(source, R.id.image_check, "field 'imageCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relative_check_all, "method 'onClick'");
    view7f0802a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddSafetyNoticePersonFragment target = this.target;
    // A null target means unbind already ran; repeating it throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewCarXz = null;
    target.recyclerViewGuaXz = null;
    target.recyclerView = null;
    target.textCommit = null;
    target.imageCheck = null;

    // The stored views let the listeners be removed, so the views stop forwarding clicks to a
    // fragment whose view is gone.
    view7f0803fb.setOnClickListener(null);
    view7f0803fb = null;
    view7f0802a8.setOnClickListener(null);
    view7f0802a8 = null;
  }
}
