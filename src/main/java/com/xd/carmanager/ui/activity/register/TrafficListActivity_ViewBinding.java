/*
 * Connects a TrafficListActivity to its views. The constructor looks up each required view under
 * the source view, stores it in the matching activity field, and attaches debounced click
 * listeners that forward to the activity's onViewClicked. The activity's content view must already
 * be set when the constructor runs. unbind undoes this exactly once: it clears the fields,
 * detaches the listeners and forgets the activity.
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

public class TrafficListActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private TrafficListActivity target;

    /**
     * Views that received click listeners, kept only so unbind can detach those listeners.
     */
    private View view2131230809;
    private View view2131230812;
    private View view2131231739;

    public TrafficListActivity_ViewBinding(TrafficListActivity target) {
        // Searches from the window's decor view, so setContentView must already have run on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public TrafficListActivity_ViewBinding(final TrafficListActivity target, View source) {
        this.target = target;

        View view;
        target.mCompanyListView = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'mCompanyListView'", ListView.class);
        target.infoTrl = Utils.findRequiredViewAsType(source, R.id.info_trl, "field 'infoTrl'", TwinklingRefreshLayout.class);
        target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
        // findRequiredView throws if the view is absent from the layout, naming both the field and
        // the method in the message.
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
        view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
        target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        view2131230812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // text_commit is wired only to the click handler; no activity field keeps it, so this
        // listener slot is its only reference here.
        view = Utils.findRequiredView(source, R.id.text_commit, "method 'onViewClicked'");
        view2131231739 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TrafficListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCompanyListView = null;
        target.infoTrl = null;
        target.relativeNull = null;
        target.baseTitleIcon = null;
        target.baseTitleName = null;
        target.baseTitleRightText = null;

        // Detaching each listener also drops the captured reference to the activity held by its
        // anonymous class.
        view2131230809.setOnClickListener(null);
        view2131230809 = null;
        view2131230812.setOnClickListener(null);
        view2131230812 = null;
        view2131231739.setOnClickListener(null);
        view2131231739 = null;
    }
}
