/*
 * Looks up TaskImageFragment's bound views in the inflated layout, assigns them to its fields, and
 * forwards clicks on the add and save buttons to its onClick. If an id is missing or has another
 * type, the lookup fails with an exception that names the field. unbind clears every field and
 * both listeners, and may run only once.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class TaskImageFragment_ViewBinding implements Unbinder {
  private TaskImageFragment target;

  /**
   * Kept only so that unbind can detach the click listeners.
   */
  private View textAddImageView;
  private View textSaveImageView;

  public TaskImageFragment_ViewBinding(final TaskImageFragment target, View source) {
    this.target = target;

    target.recyclerImageView = Utils.findRequiredViewAsType(source, R.id.recycler_image_view, "field 'recyclerImageView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_add_image, "field 'textAddImage' and method 'onClick'");
    target.textAddImage = Utils.castView(view, R.id.text_add_image, "field 'textAddImage'", TextView.class);
    textAddImageView = view;
    // ButterKnife's debouncing listener ignores repeat clicks until it re-enables on the next
    // frame, so a fast double tap triggers a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_save_image, "field 'textSaveImage' and method 'onClick'");
    target.textSaveImage = Utils.castView(view, R.id.text_save_image, "field 'textSaveImage'", TextView.class);
    textSaveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TaskImageFragment target = this.target;
    // A second unbind call throws instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated call fail at the check above.
    this.target = null;

    target.recyclerImageView = null;
    target.textAddImage = null;
    target.textSaveImage = null;
    target.linearBottom = null;
    target.tvNullIcon = null;
    target.tvNullContent = null;
    target.relativeNull = null;

    // Removing the listeners drops the views' references back to the fragment.
    textAddImageView.setOnClickListener(null);
    textAddImageView = null;
    textSaveImageView.setOnClickListener(null);
    textSaveImageView = null;
  }
}
