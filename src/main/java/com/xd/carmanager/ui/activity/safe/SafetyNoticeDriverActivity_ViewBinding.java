/*
 * Attaches a SafetyNoticeDriverActivity's title, search box, list and refresh layout to its
 * fields, and wires the back icon and search text to its onClick. The two clickable views are kept
 * only so unbind can remove their listeners; they are not assigned to activity fields. unbind
 * clears the target first, so a second call throws, and then it nulls the four fields and detaches
 * both listeners.
 */
package com.xd.carmanager.ui.activity.safe;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class SafetyNoticeDriverActivity_ViewBinding implements Unbinder {
  private SafetyNoticeDriverActivity target;

  private View view2131230809;

  private View view2131231840;

  public SafetyNoticeDriverActivity_ViewBinding(SafetyNoticeDriverActivity target) {
    // The decor view is the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyNoticeDriverActivity_ViewBinding(final SafetyNoticeDriverActivity target,
      View source) {
    this.target = target;

    View view;
    target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
    target.etInputData = Utils.findRequiredViewAsType(source, R.id.et_input_data, "field 'etInputData'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.trlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'trlView'", TwinklingRefreshLayout.class);
    // The description names only the method because this view has no matching field. A missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onClick'");
    view2131230809 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_search, "method 'onClick'");
    view2131231840 = view;
    // Search clicks are debounced the same way, so a repeat click before the reset does not start
    // a second request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafetyNoticeDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitleName = null;
    target.etInputData = null;
    target.recyclerView = null;
    target.trlView = null;

    view2131230809.setOnClickListener(null);
    view2131230809 = null;
    view2131231840.setOnClickListener(null);
    view2131231840 = null;
  }
}
