/*
 * Wires RepairOrderActivity's title, tab strip and pager fields to their layout ids, and routes
 * title-icon clicks to the no-argument onViewClicked. unbind clears those three fields and the
 * icon's listener, and refuses to run twice.
 */
package com.xd.carmanager.ui.activity.toBeDeleted;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.xd.carmanager.R;

public class RepairOrderActivity_ViewBinding implements Unbinder {
    private RepairOrderActivity target;

    private View baseTitleIconView;

    public RepairOrderActivity_ViewBinding(RepairOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RepairOrderActivity_ViewBinding(final RepairOrderActivity target, View source) {
        this.target = target;

        View view;
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        target.repairTab = Utils.findRequiredViewAsType(source, R.id.repair_tab, "field 'repairTab'", TabLayout.class);
        target.repairViewPager = Utils.findRequiredViewAsType(source, R.id.repair_view_pager, "field 'repairViewPager'", ViewPager.class);
        // The icon is not stored on the activity; this class holds it only so unbind can remove
        // the listener.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
        baseTitleIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is ignored, since the handler takes no parameters.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RepairOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitleName = null;
        target.repairTab = null;
        target.repairViewPager = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        baseTitleIconView.setOnClickListener(null);
        baseTitleIconView = null;
    }
}
