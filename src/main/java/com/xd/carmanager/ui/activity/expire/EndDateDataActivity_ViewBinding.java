/*
 * Puts the expiry data screen's title and filter text views into EndDateDataActivity, and sends
 * clicks on the filter text and the back icon to its onViewClicked. unbind clears both fields and
 * both listeners, and it may run only once.
 */
package com.xd.carmanager.ui.activity.expire;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class EndDateDataActivity_ViewBinding implements Unbinder {
    private EndDateDataActivity target;
    private View baseTitleRightTextView;
    /**
     * The back icon has no field on the activity; this reference exists only so unbind can remove
     * its listener.
     */
    private View baseTitleIconView;

    public EndDateDataActivity_ViewBinding(EndDateDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EndDateDataActivity_ViewBinding(EndDateDataActivity target, View source) {
        this.target = target;

        View view;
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
        // The back icon is looked up without a cast because only its click handler is needed.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
        baseTitleIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EndDateDataActivity target = this.target;
        // A second unbind throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitleName = null;
        target.baseTitleRightText = null;

        // Removing the listeners drops the activity that each anonymous listener captured in the
        // constructor.
        baseTitleRightTextView.setOnClickListener(null);
        baseTitleRightTextView = null;
        baseTitleIconView.setOnClickListener(null);
        baseTitleIconView = null;
    }
}
