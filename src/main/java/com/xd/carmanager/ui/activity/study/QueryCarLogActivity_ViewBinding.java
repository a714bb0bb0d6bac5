/*
 * Connects QueryCarLogActivity to its layout by finding each of the six bound views in the source
 * view, checking its type and storing it in the activity's fields. Clicks on the back icon and on
 * the title's right text both go to the activity's onViewClicked. unbind reverses this: it clears
 * the fields, removes both click listeners and drops the target, so a second call throws.
 */
package com.xd.carmanager.ui.activity.study;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class QueryCarLogActivity_ViewBinding<T extends QueryCarLogActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View view2131230780;

  private View view2131230777;

  @UiThread
  public QueryCarLogActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    View view;
    // This view is fetched once and serves both as the baseTitleRightText field and as a click
    // source for onViewClicked.
    view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
    target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
    view2131230780 = view;
    // DebouncingOnClickListener ignores a second click that arrives while one is still being
    // handled, so a quick double tap opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.queryRlv = Utils.findRequiredViewAsType(source, R.id.query_rlv, "field 'queryRlv'", RecyclerView.class);
    target.queryTrl = Utils.findRequiredViewAsType(source, R.id.query_trl, "field 'queryTrl'", TwinklingRefreshLayout.class);
    target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
    target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here instead of clearing
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baseTitleName = null;
    target.baseTitleRightText = null;
    target.queryRlv = null;
    target.queryTrl = null;
    target.tvNullContent = null;
    target.relativeNull = null;

    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;

    this.target = null;
  }
}
