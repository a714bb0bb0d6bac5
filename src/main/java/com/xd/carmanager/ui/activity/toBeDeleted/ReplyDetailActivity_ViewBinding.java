/*
 * Binds ReplyDetailActivity's title, message text and two list views to their ids, and sends
 * title-icon clicks to onViewClicked. unbind clears the four fields, detaches the icon listener,
 * and throws if the bindings were already cleared.
 */
package com.xd.carmanager.ui.activity.toBeDeleted;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class ReplyDetailActivity_ViewBinding implements Unbinder {
  private ReplyDetailActivity target;

  private View baseTitleIconView;

  public ReplyDetailActivity_ViewBinding(ReplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run after the layout is set, since every lookup here is required and fails on a missing
   * id.
   */
  public ReplyDetailActivity_ViewBinding(final ReplyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    target.imageRlv = Utils.findRequiredViewAsType(source, R.id.image_rlv, "field 'imageRlv'", RecyclerView.class);
    target.fileRlv = Utils.findRequiredViewAsType(source, R.id.file_rlv, "field 'fileRlv'", RecyclerView.class);
    // The icon has no matching field, so only this class keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReplyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.tvMessageContent = null;
    target.imageRlv = null;
    target.fileRlv = null;

    // Listener removal has to use the saved view because the activity never stored it.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
  }
}
