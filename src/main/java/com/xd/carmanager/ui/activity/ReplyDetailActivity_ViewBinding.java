/*
 * Binds ReplyDetailActivity's title, message text and two attachment lists into its fields by id
 * and routes the back icon's click to onViewClicked. unbind nulls those fields, detaches the
 * listener and may run only once. The back icon has no field on the activity, so the binder keeps
 * it in baseTitleIconView in order to remove its listener later.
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

public class ReplyDetailActivity_ViewBinding<T extends ReplyDetailActivity> implements Unbinder {
  protected T target;

  private View baseTitleIconView;

  @UiThread
  public ReplyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    target.imageRlv = Utils.findRequiredViewAsType(source, R.id.image_rlv, "field 'imageRlv'", RecyclerView.class);
    target.fileRlv = Utils.findRequiredViewAsType(source, R.id.file_rlv, "field 'fileRlv'", RecyclerView.class);
    // The back icon is fetched only to attach the click handler, since no field takes it.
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
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target shows unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baseTitleName = null;
    target.tvMessageContent = null;
    target.imageRlv = null;
    target.fileRlv = null;

    // Clears the click listener before dropping the view, so the icon no longer calls back into
    // the activity.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;

    this.target = null;
  }
}
