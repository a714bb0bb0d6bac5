/*
 * Binds MessageDetailActivity's view fields to its layout and routes clicks on the back icon, the
 * attachment text and the reply text to onViewClicked. Each field is looked up under the given
 * root view and checked for type, so a missing or mismatched id fails during binding rather than
 * later. The three clickable views are kept in their own fields so that unbind can remove their
 * listeners after the activity's references have been nulled. unbind works only once per binding.
 */
package com.xd.carmanager.ui.activity.government;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  private View baseTitleIconView;

  private View baseTitleRightTextView;

  private View textToSendMessageView;

  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // Delegates with the window's decor view as the root, so every view in the activity layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public MessageDetailActivity_ViewBinding(final MessageDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first because that plain View is needed both for the
    // listener and for detaching it in unbind; castView then checks the field type.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // The debounced listener collapses rapid repeated taps, so onViewClicked sees a single click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    // base_title_icon_menu is bound as a field but gets no click route.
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
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvYunGuaName = Utils.findRequiredViewAsType(source, R.id.tv_yun_gua_name, "field 'tvYunGuaName'", TextView.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    target.tvDataTime = Utils.findRequiredViewAsType(source, R.id.tv_data_time, "field 'tvDataTime'", TextView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
    target.linearOutTime = Utils.findRequiredViewAsType(source, R.id.linear_out_time, "field 'linearOutTime'", LinearLayout.class);
    target.tvMessageContent = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_to_send_message, "field 'textToSendMessage' and method 'onViewClicked'");
    target.textToSendMessage = Utils.castView(view, R.id.text_to_send_message, "field 'textToSendMessage'", TextView.class);
    textToSendMessageView = view;
    // The reply text routes to the same handler, which switches on the view id to pick the reply
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailActivity target = this.target;
    // Guards against a second unbind, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.tvMessageTitle = null;
    target.tvYunGuaName = null;
    target.tvDeptName = null;
    target.tvDataTime = null;
    target.tvOutTime = null;
    target.linearOutTime = null;
    target.tvMessageContent = null;
    target.textToSendMessage = null;

    // Listeners are detached through the saved view fields, and those fields are then dropped so
    // the binding holds no views.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    baseTitleRightTextView.setOnClickListener(null);
    baseTitleRightTextView = null;
    textToSendMessageView.setOnClickListener(null);
    textToSendMessageView = null;
  }
}
