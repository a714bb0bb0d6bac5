/*
 * Binds MessageActivity's view fields to views in its layout and routes clicks on the back icon
 * and on the right-hand title text to onViewClicked. The constructor looks up each view under the
 * given root and fails if a required one is missing or of the wrong type. It keeps the two
 * clickable views so that unbind can later detach their listeners. unbind clears every field and
 * listener and can run only once per binding.
 */
package com.xd.carmanager.ui.activity.government;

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

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View baseTitleIconView;

  private View baseTitleRightTextView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    target.messageListView = Utils.findRequiredViewAsType(source, R.id.message_listView, "field 'messageListView'", RecyclerView.class);
    target.messageTrl = Utils.findRequiredViewAsType(source, R.id.message_trl, "field 'messageTrl'", TwinklingRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    baseTitleRightTextView = view;
    // The right-hand text shares the same handler as the back icon, which tells them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind fails here because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageListView = null;
    target.messageTrl = null;
    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.relativeNull = null;

    // Listeners are removed through the saved view fields because the activity's own fields have
    // just been nulled.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
  }
}
