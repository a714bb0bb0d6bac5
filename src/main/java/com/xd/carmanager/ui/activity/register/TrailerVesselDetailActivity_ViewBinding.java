/*
 * Binds a TrailerVesselDetailActivity to its views. The constructor finds each required view under
 * the source, assigns it to the matching activity field, and attaches debounced listeners to the
 * back icon and the right title text; both listeners call onViewClicked. unbind may run once: it
 * nulls those fields and removes the listeners.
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

/**
 * 挂车税费登记
 */
public class TrailerVesselDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value afterwards marks the bindings as already released.
     */
    private TrailerVesselDetailActivity target;

    /**
     * Views with listeners attached, kept only so unbind can remove those listeners.
     */
    private View view2131230809;
    private View view2131230812;

    public TrailerVesselDetailActivity_ViewBinding(TrailerVesselDetailActivity target) {
        // Searches from the window decor view, so the layout must be set first; the activity's
        // onCreate calls ButterKnife.bind right after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public TrailerVesselDetailActivity_ViewBinding(final TrailerVesselDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if base_title_icon is missing from the layout, naming the field and method in the
        // message.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
        target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
        view2131230809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
        target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        view2131230812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields with no click handler are only looked up and cast to their declared type.
        target.textExpireTitle = Utils.findRequiredViewAsType(source, R.id.text_expire_title, "field 'textExpireTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.rlvSend = Utils.findRequiredViewAsType(source, R.id.rlv_send, "field 'rlvSend'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TrailerVesselDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitleIcon = null;
        target.baseTitleName = null;
        target.baseTitleIconMenu = null;
        target.baseTitleRightText = null;
        target.textExpireTitle = null;
        target.recyclerView = null;
        target.rlvSend = null;

        // Removing the listeners drops the reference to the activity that each one captured.
        view2131230809.setOnClickListener(null);
        view2131230809 = null;
        view2131230812.setOnClickListener(null);
        view2131230812 = null;
    }
}
