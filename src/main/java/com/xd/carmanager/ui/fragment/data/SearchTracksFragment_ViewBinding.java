/*
 * Connects SearchTracksFragment's annotated fields to the inflated layout and disconnects them
 * again. The plate field, the two time fields and the search button each get a debouncing click
 * listener that forwards to onViewClicked. layoutMoreView and scrollView are only looked up and
 * cast. unbind nulls every field, detaches the four listeners, and fails if it is called a second
 * time.
 */
package com.xd.carmanager.ui.fragment.data;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.MyScrollView;

public class SearchTracksFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a repeated unbind call is detected.
   */
  private SearchTracksFragment target;

  /**
   * The four views that carry click listeners, kept only so unbind can detach them.
   */
  private View etSearchDataClickView;
  private View tvStartTimeClickView;
  private View tvEndTimeClickView;
  private View tvSearchClickView;

  public SearchTracksFragment_ViewBinding(final SearchTracksFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is missing from the layout, and the description string names the
    // field and handler in the error.
    view = Utils.findRequiredView(source, R.id.et_search_data, "field 'etSearchData' and method 'onViewClicked'");
    target.etSearchData = Utils.castView(view, R.id.et_search_data, "field 'etSearchData'", TextView.class);
    etSearchDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutMoreView = Utils.findRequiredViewAsType(source, R.id.layout_more_view, "field 'layoutMoreView'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
  }

  @Override
  public void unbind() {
    SearchTracksFragment target = this.target;
    // A second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchData = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvSearch = null;
    target.layoutMoreView = null;
    target.scrollView = null;

    // Detaching the listeners stops clicks on these views from reaching the fragment once it is
    // unbound.
    etSearchDataClickView.setOnClickListener(null);
    etSearchDataClickView = null;
    tvStartTimeClickView.setOnClickListener(null);
    tvStartTimeClickView = null;
    tvEndTimeClickView.setOnClickListener(null);
    tvEndTimeClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
