/*
 * Connects AddRemarkActivity's fields to views under a root view, either the window's decor view
 * or one passed in. Clicks on the title's right text and on the title icon both go to
 * onViewClicked. unbind clears the fields and removes both listeners, and may run only once.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class AddRemarkActivity_ViewBinding implements Unbinder {
    private AddRemarkActivity target;

    /**
     * The two clickable views, kept so that unbind can remove their listeners.
     */
    private View view7f08005c;
    private View view7f080059;

    public AddRemarkActivity_ViewBinding(AddRemarkActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddRemarkActivity_ViewBinding(final AddRemarkActivity target, View source) {
        this.target = target;

        View view;
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        // One lookup gives both the field and the click target, and castView checks that it is a
        // TextView.
        view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'");
        target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        view7f08005c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etSqContent = Utils.findRequiredViewAsType(source, R.id.et_sq_content, "field 'etSqContent'", EditText.class);
        // The title icon is bound only for its click and fills no field.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
        view7f080059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddRemarkActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitleName = null;
        target.baseTitleRightText = null;
        target.etSqContent = null;

        view7f08005c.setOnClickListener(null);
        view7f08005c = null;
        view7f080059.setOnClickListener(null);
        view7f080059 = null;
    }
}
