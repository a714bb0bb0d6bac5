/*
 * Connects a ChoosePersonActivity to its layout. Required views are found by id and written into
 * the activity's fields. The title back icon and the search label get debounced listeners that
 * call the activity's onViewClicked with the tapped view. The search label is kept only as a click
 * target and is not stored on the activity. The binder remembers the target and both clickable
 * views so unbind can null each bound field and detach the listeners; a second unbind throws.
 */
package com.xd.carmanager.ui.activity.register.edit;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class ChoosePersonActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind nulls it, and that null marks the bindings as cleared.
     */
    private ChoosePersonActivity target;

    private View baseTitleIconView;
    /**
     * Holds the search label only so unbind can take its listener off again.
     */
    private View textSearchClickView;

    public ChoosePersonActivity_ViewBinding(ChoosePersonActivity target) {
        // Uses the window's decor view as the search root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    public ChoosePersonActivity_ViewBinding(final ChoosePersonActivity target, View source) {
        this.target = target;

        View view;
        // Missing ids make findRequiredView throw, with the description string naming the field
        // and method in the message.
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
        target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
        target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        // Only the text of this input is read later, when the activity builds its search request.
        target.etInputData = Utils.findRequiredViewAsType(source, R.id.et_input_data, "field 'etInputData'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
        target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
        target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
        // Looked up as a plain View with no cast, since only its click is needed and no field
        // receives it.
        view = Utils.findRequiredView(source, R.id.text_search, "method 'onViewClicked'");
        textSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChoosePersonActivity target = this.target;
        // Guards against a second unbind; target is cleared on the next line, so any later call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitleIcon = null;
        target.baseTitleName = null;
        target.baseTitleIconMenu = null;
        target.baseTitleRightText = null;
        target.etInputData = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvNullIcon = null;
        target.tvNullContent = null;
        target.relativeNull = null;

        // Detaching the listeners releases the captured activity reference held by each anonymous
        // listener.
        baseTitleIconView.setOnClickListener(null);
        baseTitleIconView = null;
        textSearchClickView.setOnClickListener(null);
        textSearchClickView = null;
    }
}
