/*
 * Binds the driving log screen's title, right text and container into CarRecordActivity, and sends
 * clicks on the right text and the title icon to its onClick(View). Lookups run under the given
 * root and throw, naming the field or method, when a view is missing. The two clickable views are
 * held here so unbind can remove their listeners, and unbind clears the target first, so only one
 * call can succeed.
 */
package com.xd.carmanager.ui.activity.safe;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class CarRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already gone.
     */
    private CarRecordActivity target;

    private View view7f08005c;
    private View view7f080059;

    public CarRecordActivity_ViewBinding(CarRecordActivity target) {
        // Uses the window's decor view as the search root when none is given.
        this(target, target.getWindow().getDecorView());
    }

    public CarRecordActivity_ViewBinding(final CarRecordActivity target, View source) {
        this.target = target;

        View view;
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        target.baseTitleRightText = Utils.castView(view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onClick'"), R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        view7f08005c = view;
        // Both listeners call the same onClick, which switches on the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.carRecordParent = Utils.findRequiredViewAsType(source, R.id.car_record_parent, "field 'carRecordParent'", RelativeLayout.class);
        // The title icon has no field on the activity, only a click method, so it is looked up
        // without a cast and kept only here for unbinding.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onClick'");
        view7f080059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CarRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitleName = null;
        target.baseTitleRightText = null;
        target.carRecordParent = null;

        // The listeners capture target, so they are removed to stop clicks from reaching the
        // activity after its fields are cleared.
        view7f08005c.setOnClickListener(null);
        view7f08005c = null;
        view7f080059.setOnClickListener(null);
        view7f080059 = null;
    }
}
