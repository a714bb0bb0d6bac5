/*
 * Connects TrafficDetailActivity's @BindView fields and its @OnClick handler to the views of its
 * layout; ButterKnife.bind(this) finds this class from the activity's class name. The constructor
 * looks up each view by id and fails at once if a required one is missing. The two clickable views
 * forward to onViewClicked through debouncing listeners. unbind undoes all of this and may be
 * called only once.
 */
package com.xd.carmanager.ui.activity.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class TrafficDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private TrafficDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back icon.
   */
  private View view2131230809;

  /**
   * Kept only so unbind can remove the click listener from the right title text.
   */
  private View view2131230812;

  public TrafficDetailActivity_ViewBinding(TrafficDetailActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public TrafficDetailActivity_ViewBinding(final TrafficDetailActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both for the typed field and for the click listener. The
    // description string appears in the exception if the id is missing or the view has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    view2131230809 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap does not run onViewClicked twice.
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
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textExpireTitle = Utils.findRequiredViewAsType(source, R.id.text_expire_title, "field 'textExpireTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.textNewTitle = Utils.findRequiredViewAsType(source, R.id.text_new_title, "field 'textNewTitle'", TextView.class);
    target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.recycler_view_new, "field 'recyclerViewNew'", RecyclerView.class);
    target.tvMoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_more_title, "field 'tvMoreTitle'", TextView.class);
    target.rlvSend = Utils.findRequiredViewAsType(source, R.id.rlv_send, "field 'rlvSend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrafficDetailActivity target = this.target;
    // A second call fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.textExpireTitle = null;
    target.recyclerView = null;
    target.textNewTitle = null;
    target.recyclerViewNew = null;
    target.tvMoreTitle = null;
    target.rlvSend = null;

    // Clearing the listeners means the views no longer reach the activity through these anonymous
    // classes.
    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
  }
}
