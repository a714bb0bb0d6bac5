/*
 * Connects a DangerProjectActivity to its layout. The constructor finds each required view by id
 * under a root view, stores it in the activity's fields, and wires the title icon and the
 * right-hand title text to the activity's onViewClicked. unbind later drops those references and
 * listeners. The views must exist in the layout when the binding is built, and unbind may run only
 * once.
 */
package com.xd.carmanager.ui.activity.danger;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class DangerProjectActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private DangerProjectActivity target;

    private View view2131230812;
    /**
     * The title icon gets no activity field, so this reference is the only way unbind can reach it
     * to detach its click listener.
     */
    private View view2131230809;

    public DangerProjectActivity_ViewBinding(DangerProjectActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public DangerProjectActivity_ViewBinding(final DangerProjectActivity target, View source) {
        this.target = target;

        View view;
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
        target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        view2131230812 = view;
        // Both clickable views forward to the same onViewClicked and pass the clicked View, so the
        // activity can tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.trlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'trlView'", TwinklingRefreshLayout.class);
        target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
        view2131230809 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DangerProjectActivity target = this.target;
        // A second call fails here because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitleName = null;
        target.baseTitleRightText = null;
        target.recyclerView = null;
        target.trlView = null;
        target.relativeNull = null;

        // Removing the listeners drops the anonymous listeners' captured reference to the
        // activity.
        view2131230812.setOnClickListener(null);
        view2131230812 = null;
        view2131230809.setOnClickListener(null);
        view2131230809 = null;
    }
}
