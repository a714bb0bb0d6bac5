/*
 * Connects LookRmMediaActivity's fields to the views of its layout and wires the back icon's click
 * to onViewClicked(); unbind undoes both. The constructor needs the inflated root view, since each
 * lookup fails at once when an id is missing.
 */
package com.xd.carmanager.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class LookRmMediaActivity_ViewBinding<T extends LookRmMediaActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view2131230777;

  @UiThread
  public LookRmMediaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup checks the view's type as well as its presence and names the field in its error.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.gridImgView = Utils.findRequiredViewAsType(source, R.id.grid_img_view, "field 'gridImgView'", RecyclerView.class);
    target.studyVideo = Utils.findRequiredViewAsType(source, R.id.study_video, "field 'studyVideo'", NiceVideoPlayer.class);
    target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
    target.tvNull2 = Utils.findRequiredViewAsType(source, R.id.tv_null2, "field 'tvNull2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    view2131230777 = view;
    // The debouncing listener collapses rapid repeat taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baseTitleName = null;
    target.gridImgView = null;
    target.studyVideo = null;
    target.tvNull = null;
    target.tvNull2 = null;

    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    this.target = null;
  }
}
