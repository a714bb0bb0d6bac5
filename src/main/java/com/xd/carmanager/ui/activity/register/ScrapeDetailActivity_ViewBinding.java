/*
 * Connects ScrapeDetailActivity to its layout. It looks up each view by id, stores it in the
 * activity's fields, and routes clicks on the back icon and the right-hand title text to
 * onViewClicked. unbind clears these fields and detaches both listeners, and it can be called once
 * only.
 */
package com.xd.carmanager.ui.activity.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class ScrapeDetailActivity_ViewBinding implements Unbinder {
    private ScrapeDetailActivity target;

    private View baseTitleIconView;
    private View baseTitleRightTextView;

    public ScrapeDetailActivity_ViewBinding(ScrapeDetailActivity target) {
        // Searches the whole activity layout, starting from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ScrapeDetailActivity_ViewBinding(final ScrapeDetailActivity target, View source) {
        this.target = target;

        View view;
        // These two views are found untyped first so the same reference can be kept for unbind.
        // castView then checks the type.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
        target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
        baseTitleIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        // The menu icon, expiry title and more title are assigned but get no click handling from
        // this binder.
        target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
        target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        baseTitleRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each lookup throws if its id is missing or the view has the wrong class, so a layout
        // edit is caught when the activity is bound.
        target.textExpireTitle = Utils.findRequiredViewAsType(source, R.id.text_expire_title, "field 'textExpireTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvMoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_more_title, "field 'tvMoreTitle'", TextView.class);
        target.rlvSend = Utils.findRequiredViewAsType(source, R.id.rlv_send, "field 'rlvSend'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ScrapeDetailActivity target = this.target;
        // A null target means unbind already ran, and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitleIcon = null;
        target.baseTitleName = null;
        target.baseTitleIconMenu = null;
        target.baseTitleRightText = null;
        target.textExpireTitle = null;
        target.recyclerView = null;
        target.tvMoreTitle = null;
        target.rlvSend = null;

        // Only the two views with click handling hold listeners, so only these two are detached.
        baseTitleIconView.setOnClickListener(null);
        baseTitleIconView = null;
        baseTitleRightTextView.setOnClickListener(null);
        baseTitleRightTextView = null;
    }
}
