/*
 * Connects the search-location screen to its layout. The constructor looks up each required view
 * in `source` and stores it in the target's fields. It routes clicks from four of those views
 * through debounced listeners to the target's `onViewClicked`, and keeps those four views so
 * `unbind` can remove the listeners later. `unbind` clears every field it set and may be called
 * only once.
 */
package com.xd.carmanager.ui.activity.ledger;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xd.carmanager.R;

public class OnlineCarCurrentActivity$SearchCarLocationActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by `unbind`; a null value here means the bindings were
     * already released.
     */
    private OnlineCarCurrentActivity.SearchCarLocationActivity target;

    /**
     * Only the four views that got click listeners are kept, so that `unbind` can detach those
     * listeners; views bound without a listener are not stored.
     */
    private View view7f080059;
    private View view7f08005a;
    private View view7f08005c;
    private View view7f08019a;

    public OnlineCarCurrentActivity$SearchCarLocationActivity_ViewBinding(OnlineCarCurrentActivity.SearchCarLocationActivity target) {
        // Binding against the window's decor view lets lookups reach any view in the activity's
        // content, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * `target` is final because the anonymous click listeners below capture it.
     */
    public OnlineCarCurrentActivity$SearchCarLocationActivity_ViewBinding(final OnlineCarCurrentActivity.SearchCarLocationActivity target, View source) {
        this.target = target;

        View view;
        // `findRequiredView` fails if the id is not present under `source`; the quoted text names
        // the field and method in that failure message.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
        target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
        view7f080059 = view;
        // All four clickable views call the same `target.onViewClicked`, which tells them apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that have no listener are fetched and type-checked in one call and are not kept by
        // the binding.
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu' and method 'onViewClicked'");
        target.baseTitleIconMenu = Utils.castView(view, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
        view7f08005a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
        target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        view7f08005c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.carDetailBnv = Utils.findRequiredViewAsType(source, R.id.car_detail_bnv, "field 'carDetailBnv'", BottomNavigationView.class);
        target.carLocationBottom = Utils.findRequiredViewAsType(source, R.id.car_location_bottom, "field 'carLocationBottom'", LinearLayout.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.tvCarPlateNo = Utils.findRequiredViewAsType(source, R.id.tv_carPlateNo, "field 'tvCarPlateNo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view7f08019a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvLocationContent = Utils.findRequiredViewAsType(source, R.id.tv_location_content, "field 'tvLocationContent'", TextView.class);
        target.linearLocationData = Utils.findRequiredViewAsType(source, R.id.linear_location_data, "field 'linearLocationData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OnlineCarCurrentActivity.SearchCarLocationActivity target = this.target;
        // A second `unbind` finds `target` already null and throws instead of clearing anything
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.baseTitleIcon = null;
        target.baseTitleName = null;
        target.baseTitleIconMenu = null;
        target.baseTitleRightText = null;
        target.carDetailBnv = null;
        target.carLocationBottom = null;
        target.mapView = null;
        target.tvCarPlateNo = null;
        target.ivClose = null;
        target.tvLocationContent = null;
        target.linearLocationData = null;

        // Removing the listeners stops these views from holding the target through the anonymous
        // classes after unbinding.
        view7f080059.setOnClickListener(null);
        view7f080059 = null;
        view7f08005a.setOnClickListener(null);
        view7f08005a = null;
        view7f08005c.setOnClickListener(null);
        view7f08005c = null;
        view7f08019a.setOnClickListener(null);
        view7f08019a = null;
    }
}
