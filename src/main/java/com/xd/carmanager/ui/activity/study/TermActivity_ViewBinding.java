/*
 * Connects a TermActivity to its layout. The constructor assigns four view fields on the activity
 * by id and type, then attaches a click listener to the title icon, which the activity has no
 * field for. Clicks on that icon call the activity's no-argument onViewClicked(). unbind() may run
 * only once; it sets the fields to null and removes the listener.
 */
package com.xd.carmanager.ui.activity.study;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class TermActivity_ViewBinding implements Unbinder {
    private TermActivity target;

    private View baseTitleIconView;

    public TermActivity_ViewBinding(TermActivity target) {
        // The window's decor view is the search root, so this constructor must run after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public TermActivity_ViewBinding(final TermActivity target, View source) {
        this.target = target;

        View view;
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        target.termRecycler = Utils.findRequiredViewAsType(source, R.id.term_recycler, "field 'termRecycler'", RecyclerView.class);
        target.termTrl = Utils.findRequiredViewAsType(source, R.id.term_trl, "field 'termTrl'", TwinklingRefreshLayout.class);
        target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
        // The icon is looked up only for its click handler, but the reference is kept so that
        // unbind() can detach the listener.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
        baseTitleIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is not passed on, because TermActivity's handler takes no
                // argument.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // If the target is already null, bindings were cleared before, so a repeated call throws.
        TermActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.baseTitleName = null;
        target.termRecycler = null;
        target.termTrl = null;
        target.relativeNull = null;

        baseTitleIconView.setOnClickListener(null);
        baseTitleIconView = null;
    }
}
