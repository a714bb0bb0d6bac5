/*
 * Wires a ChooseHopperActivity to the views of its layout. The constructor looks up each required
 * view by id, casts it to the field's type and stores it on the activity. It also attaches
 * debounced click listeners that forward taps on the title icon and the right-hand title text to
 * the activity's onViewClicked. The binder keeps the target and those two views so unbind can
 * clear every field it set and detach both listeners; unbind works once, and a second call throws.
 */
package com.xd.carmanager.ui.activity.register.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class ChooseHopperActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, and that null is how a
     * repeated unbind is detected.
     */
    private ChooseHopperActivity target;

    /**
     * Kept only so unbind can remove the click listener attached to this view; the same holds for
     * the field below.
     */
    private View baseTitleIconView;
    private View baseTitleRightTextView;

    /**
     * Binds against the window's decor view, so the activity's content must already be set, or the
     * required lookups find nothing and throw.
     */
    public ChooseHopperActivity_ViewBinding(ChooseHopperActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChooseHopperActivity_ViewBinding(final ChooseHopperActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the source view; the description
        // string names the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
        target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
        baseTitleIconView = view;
        // The debounced listener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step and is used for views
        // that need no listener.
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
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
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
        target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
        target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
        target.textCountName = Utils.findRequiredViewAsType(source, R.id.text_count_name, "field 'textCountName'", TextView.class);
    }

    @Override
    public void unbind() {
        ChooseHopperActivity target = this.target;
        // Clearing target on the next line is what makes this check trip if unbind is called
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so after unbind the activity holds no
        // bound views.
        target.baseTitleIcon = null;
        target.baseTitleName = null;
        target.baseTitleIconMenu = null;
        target.baseTitleRightText = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvNullIcon = null;
        target.tvNullContent = null;
        target.relativeNull = null;
        target.textCountName = null;

        // Removing the listeners drops the anonymous classes that still reference the activity
        // through their captured target.
        baseTitleIconView.setOnClickListener(null);
        baseTitleIconView = null;
        baseTitleRightTextView.setOnClickListener(null);
        baseTitleRightTextView = null;
    }
}
