/*
 * Connects ChoosePersonActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view in source, casts it and stores it on the target, then attaches
 * debouncing click listeners that send taps on base_title_right_text and base_title_icon to
 * onViewClicked. unbind clears those fields and listeners in turn; the two view fields keep the
 * clicked views so their listeners can be removed later.
 */
package com.xd.carmanager.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChoosePersonActivity_ViewBinding<T extends ChoosePersonActivity> implements Unbinder {
    protected T target;

    /**
     * view2131230780 holds the filter button and view2131230777 the back icon; both are kept only
     * so unbind can detach their listeners.
     */
    private View view2131230780;
    private View view2131230777;

    @UiThread
    public ChoosePersonActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup is required, so a layout lacking one of these ids makes binding fail here.
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        target.choosePersonList = Utils.findRequiredViewAsType(source, R.id.choose_person_list, "field 'choosePersonList'", ListView.class);
        target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", AutoRelativeLayout.class);
        target.choosePersonTrl = Utils.findRequiredViewAsType(source, R.id.choose_person_trl, "field 'choosePersonTrl'", TwinklingRefreshLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
        target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        view2131230780 = view;
        // DebouncingOnClickListener drops taps that come too close after one just handled, so a
        // fast double tap opens the window once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
        view2131230777 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Target is nulled at the end, so a second unbind throws this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.baseTitleName = null;
        target.choosePersonList = null;
        target.relativeNull = null;
        target.choosePersonTrl = null;
        target.baseTitleRightText = null;

        // Listeners are removed before the references are dropped, so the views stop calling
        // onViewClicked on a cleared target.
        view2131230780.setOnClickListener(null);
        view2131230780 = null;
        view2131230777.setOnClickListener(null);
        view2131230777 = null;

        this.target = null;
    }
}
