/*
 * Connects ScrapListActivity to its layout. It looks up each view by id, stores it in the
 * activity's fields, and routes clicks on the back icon, the filter text and the commit view to
 * onViewClicked. unbind reverses all of this and may run only once.
 */
package com.xd.carmanager.ui.activity.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class ScrapListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private ScrapListActivity target;

    private View baseTitleIconView;
    private View baseTitleRightTextView;
    private View textCommitView;

    public ScrapListActivity_ViewBinding(ScrapListActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public ScrapListActivity_ViewBinding(final ScrapListActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout or the view is not of the given class, so a
        // layout change shows up at bind time.
        target.mCompanyListView = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'mCompanyListView'", ListView.class);
        target.infoTrl = Utils.findRequiredViewAsType(source, R.id.info_trl, "field 'infoTrl'", TwinklingRefreshLayout.class);
        target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
        target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
        baseTitleIconView = view;
        // The debouncing listener drops repeated taps in quick succession, so a double tap does
        // not, for example, open the add screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
        target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        baseTitleRightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view keeps no activity field; only its listener reference is stored, so unbind can
        // detach it.
        view = Utils.findRequiredView(source, R.id.text_commit, "method 'onViewClicked'");
        textCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ScrapListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCompanyListView = null;
        target.infoTrl = null;
        target.relativeNull = null;
        target.baseTitleIcon = null;
        target.baseTitleName = null;
        target.baseTitleRightText = null;

        // Listeners are detached before the references are dropped, so the views no longer call
        // back into the activity.
        baseTitleIconView.setOnClickListener(null);
        baseTitleIconView = null;
        baseTitleRightTextView.setOnClickListener(null);
        baseTitleRightTextView = null;
        textCommitView.setOnClickListener(null);
        textCommitView = null;
    }
}
