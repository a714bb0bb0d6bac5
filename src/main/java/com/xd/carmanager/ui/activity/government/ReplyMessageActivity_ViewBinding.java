/*
 * Connects the reply screen's views to its fields and routes its clicks. The constructor looks
 * each view up by id in a root view, the window's decor view by default, and stores it on the
 * target; for the four clickable views it also keeps the view and sets a listener that calls
 * onViewClicked. unbind undoes both steps, and a second call throws because the target reference
 * is already gone.
 */
package com.xd.carmanager.ui.activity.government;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class ReplyMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ReplyMessageActivity target;

  /**
   * Kept only so unbind can remove the listeners from these four views.
   */
  private View textSendView;
  private View baseTitleIconView;
  private View ivFileAddView;
  private View linearEnclosureView;

  public ReplyMessageActivity_ViewBinding(ReplyMessageActivity target) {
    // The decor view only holds the screen's views after setContentView, so this must be built
    // after it, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public ReplyMessageActivity_ViewBinding(final ReplyMessageActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field description when the id is missing or the view has another
    // type.
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.editReplyMessage = Utils.findRequiredViewAsType(source, R.id.edit_reply_message, "field 'editReplyMessage'", EditText.class);
    // Found and cast in two steps so the same View can be kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.text_send, "field 'textSend' and method 'onViewClicked'");
    target.textSend = Utils.castView(view, R.id.text_send, "field 'textSend'", TextView.class);
    textSendView = view;
    // The debouncing listener ignores clicks until the main thread re-enables it, which guards
    // send against a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_file_add, "field 'ivFileAdd' and method 'onViewClicked'");
    target.ivFileAdd = Utils.castView(view, R.id.iv_file_add, "field 'ivFileAdd'", ImageView.class);
    ivFileAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.textFileName = Utils.findRequiredViewAsType(source, R.id.text_file_name, "field 'textFileName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.linearTime = Utils.findRequiredViewAsType(source, R.id.linear_time, "field 'linearTime'", LinearLayout.class);
    target.tvEnclosure = Utils.findRequiredViewAsType(source, R.id.tv_enclosure, "field 'tvEnclosure'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_enclosure, "field 'linearEnclosure' and method 'onViewClicked'");
    target.linearEnclosure = Utils.castView(view, R.id.linear_enclosure, "field 'linearEnclosure'", LinearLayout.class);
    linearEnclosureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ReplyMessageActivity target = this.target;
    // Clearing target before the fields marks the binding as used even if a later step fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.editReplyMessage = null;
    target.textSend = null;
    target.baseTitleIcon = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.ivFileAdd = null;
    target.textFileName = null;
    target.tvTime = null;
    target.linearTime = null;
    target.tvEnclosure = null;
    target.linearEnclosure = null;

    // Dropping the listeners removes the views' references to the target activity.
    textSendView.setOnClickListener(null);
    textSendView = null;
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    ivFileAddView.setOnClickListener(null);
    ivFileAddView = null;
    linearEnclosureView.setOnClickListener(null);
    linearEnclosureView = null;
  }
}
