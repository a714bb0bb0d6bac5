/*
 * Connects DangerIHandleActivity's @BindView fields and @OnClick handler to the views of its
 * layout, and later disconnects them. The constructor looks up each required view under the given
 * root and casts it into the matching field. It attaches debounced click listeners that send the
 * back icon and tv_next to target.onClick. The two clicked views are kept in their own fields so
 * that unbind can detach their listeners after it clears the activity's fields.
 */
package com.xd.carmanager.ui.activity.danger;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class DangerIHandleActivity_ViewBinding implements Unbinder {
  private DangerIHandleActivity target;

  private View baseTitleIconView;
  private View tvNextView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public DangerIHandleActivity_ViewBinding(DangerIHandleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DangerIHandleActivity_ViewBinding(final DangerIHandleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing from
    // the layout, instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
    target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
    baseTitleIconView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables after the last
    // one, so a fast double tap on back or submit reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
    target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", EditText.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.gridImgView = Utils.findRequiredViewAsType(source, R.id.grid_img_view, "field 'gridImgView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second call throws, because the first call clears target.
    DangerIHandleActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.baseTitleIcon = null;
    target.baseTitleName = null;
    target.baseTitleIconMenu = null;
    target.baseTitleRightText = null;
    target.tvContent = null;
    target.tvDate = null;
    target.tvRemark = null;
    target.tvNext = null;
    target.scrollView = null;
    target.gridImgView = null;

    // Detaching the listeners drops the inner classes that refer to the activity.
    baseTitleIconView.setOnClickListener(null);
    baseTitleIconView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
