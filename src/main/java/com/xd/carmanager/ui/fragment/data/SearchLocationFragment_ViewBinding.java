/*
 * Connects SearchLocationFragment's annotated fields and click handler to the inflated layout, and
 * later disconnects them. The constructor looks up each required id in source, casts the view to
 * the field's type and stores it on target. A missing view or a wrong type raises an error that
 * carries the description string. The map, the search field and the close icon also get a
 * debouncing listener that forwards to onViewClicked, and those views are kept here so unbind can
 * detach them. unbind clears every field and listener, and it may run only once.
 */
package com.xd.carmanager.ui.fragment.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.xd.carmanager.R;

public class SearchLocationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call can detect that the bindings are already gone.
   */
  private SearchLocationFragment target;

  /**
   * Views that carry click listeners, held only so unbind can remove those listeners.
   */
  private View mapViewClickView;
  private View etSearchDataClickView;
  private View ivCloseClickView;

  public SearchLocationFragment_ViewBinding(final SearchLocationFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.mapView, "field 'mapView' and method 'onViewClicked'");
    target.mapView = Utils.castView(view, R.id.mapView, "field 'mapView'", MapView.class);
    mapViewClickView = view;
    // The debouncing listener ignores a click that comes right after another one, so a double tap
    // does not open the plate picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search_data, "field 'etSearchData' and method 'onViewClicked'");
    target.etSearchData = Utils.castView(view, R.id.et_search_data, "field 'etSearchData'", TextView.class);
    etSearchDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvCarStatus = Utils.findRequiredViewAsType(source, R.id.tv_car_status, "field 'tvCarStatus'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarTime = Utils.findRequiredViewAsType(source, R.id.tv_car_time, "field 'tvCarTime'", TextView.class);
    target.tvCarSpeed = Utils.findRequiredViewAsType(source, R.id.tv_car_speed, "field 'tvCarSpeed'", TextView.class);
    target.tvCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_address, "field 'tvCarAddress'", TextView.class);
    target.searchLinear = Utils.findRequiredViewAsType(source, R.id.search_linear, "field 'searchLinear'", LinearLayout.class);
    target.cardViewCar = Utils.findRequiredViewAsType(source, R.id.card_view_car, "field 'cardViewCar'", CardView.class);
  }

  @Override
  public void unbind() {
    SearchLocationFragment target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.etSearchData = null;
    target.ivSearch = null;
    target.cardView = null;
    target.tvCarStatus = null;
    target.tvCarNo = null;
    target.ivClose = null;
    target.tvCarTime = null;
    target.tvCarSpeed = null;
    target.tvCarAddress = null;
    target.searchLinear = null;
    target.cardViewCar = null;

    // Removing the listeners means the views no longer call onViewClicked on the fragment after
    // unbinding.
    mapViewClickView.setOnClickListener(null);
    mapViewClickView = null;
    etSearchDataClickView.setOnClickListener(null);
    etSearchDataClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
  }
}
