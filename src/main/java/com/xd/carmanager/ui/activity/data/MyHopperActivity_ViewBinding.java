/*
 * Binds the hopper screen's views into MyHopperActivity's fields and sends taps on three of them
 * to its onViewClicked. The constructor finds each view by id under a source root and casts it to
 * the field's widget type. It also keeps its own reference to each clickable view, so unbind can
 * detach their listeners after it has nulled the activity's fields. A binding is used once: unbind
 * clears everything, and a second call throws.
 */
package com.xd.carmanager.ui.activity.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class MyHopperActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how unbind detects that the
   * bindings were already cleared.
   */
  private MyHopperActivity target;

  /**
   * Kept apart from the activity's field because unbind nulls that field before it takes this
   * view's listener off.
   */
  private View baseTitleIconView;

  private View baseTitleRightTextView;

  private View textCommitView;

  /**
   * Uses the window's decor view as the lookup root, so it finds the views only after the
   * activity's content view has been set.
   */
  public MyHopperActivity_ViewBinding(MyHopperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyHopperActivity_ViewBinding(final MyHopperActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails rather than returning null when the id is absent; the description
    // string only goes into that error.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // The debounced listener stops a burst of taps from calling onViewClicked many times. Each of
    // the three clickable views forwards the tapped view to the same target method.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    target.textCountName = Utils.findRequiredViewAsType(source, R.id.text_count_name, "field 'textCountName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onViewClicked'");
    target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
    textCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyHopperActivity target = this.target;
    // The activity is copied to a local before this.target is cleared, so a repeated unbind hits
    // the null check instead of touching released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvNullIcon = null;
    target.tvNullContent = null;
    target.relativeNull = null;
    target.textCountName = null;
    target.textCommit = null;

    // Listeners are removed as well as references, so views that outlive the binding no longer
    // call into the activity.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    textCommitView.setOnClickListener(null);
    textCommitView = null;
  }
}
