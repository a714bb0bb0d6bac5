/*
 * Connects LookRepairInfoActivity's annotated fields and click handler to views in its layout, and
 * can undo that link. The constructor looks up each required view and stores it on the activity.
 * It puts a debouncing click listener on the add-video image and on the title icon, and both
 * forward to onViewClicked. Those two views are also kept here, because unbind has to remove their
 * listeners after it has nulled the activity's fields.
 */
package com.xd.carmanager.ui.activity.toBeDeleted;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class LookRepairInfoActivity_ViewBinding implements Unbinder {
    private LookRepairInfoActivity target;

    private View ivAddVideoView;
    private View baseTitleIconView;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set when this
     * runs.
     */
    public LookRepairInfoActivity_ViewBinding(LookRepairInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LookRepairInfoActivity_ViewBinding(final LookRepairInfoActivity target, View source) {
        this.target = target;

        View view;
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
        // This view serves as both a field and a click source, so it is found once as a plain View
        // and then cast, keeping the untyped reference for the listener.
        view = Utils.findRequiredView(source, R.id.iv_add_video, "field 'ivAddVideo' and method 'onViewClicked'");
        target.ivAddVideo = Utils.castView(view, R.id.iv_add_video, "field 'ivAddVideo'", ImageView.class);
        ivAddVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNoVideo = Utils.findRequiredViewAsType(source, R.id.tv_no_video, "field 'tvNoVideo'", TextView.class);
        target.gridImgView = Utils.findRequiredViewAsType(source, R.id.grid_img_view, "field 'gridImgView'", RecyclerView.class);
        target.tvNoImage = Utils.findRequiredViewAsType(source, R.id.tv_no_image, "field 'tvNoImage'", TextView.class);
        // The title icon has no field on the activity; it is looked up only to attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
        baseTitleIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LookRepairInfoActivity target = this.target;
        // A second unbind call fails here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitleName = null;
        target.tvData = null;
        target.ivAddVideo = null;
        target.tvNoVideo = null;
        target.gridImgView = null;
        target.tvNoImage = null;

        // Detaching the listeners lets the views drop their reference to the activity through the
        // anonymous classes.
        ivAddVideoView.setOnClickListener(null);
        ivAddVideoView = null;
        baseTitleIconView.setOnClickListener(null);
        baseTitleIconView = null;
    }
}
