/*
 * Connects ExamRecordActivity's annotated view fields and its back-icon click to views in the
 * layout, and undoes that on unbind. Construction looks up each view by id and fails if one is
 * missing or of the wrong type. unbind clears every field and the click listener, and can succeed
 * only once.
 */
package com.xd.carmanager.ui.activity.exam;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class ExamRecordActivity_ViewBinding implements Unbinder {
    private ExamRecordActivity target;

    private View baseTitleIconView;

    public ExamRecordActivity_ViewBinding(ExamRecordActivity target) {
        // The one-argument form searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ExamRecordActivity_ViewBinding(final ExamRecordActivity target, View source) {
        this.target = target;

        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        target.examRecycler = Utils.findRequiredViewAsType(source, R.id.exam_recycler, "field 'examRecycler'", RecyclerView.class);
        target.examListTrl = Utils.findRequiredViewAsType(source, R.id.exam_list_trl, "field 'examListTrl'", TwinklingRefreshLayout.class);
        target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
        baseTitleIconView = view;
        // The debouncing listener drops rapid repeat taps, so the activity is asked to finish
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ExamRecordActivity target = this.target;
        // target is nulled by the first call, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitleName = null;
        target.examRecycler = null;
        target.examListTrl = null;
        target.relativeNull = null;

        // Detaching the listener leaves the icon with no reference back to the activity.
        baseTitleIconView.setOnClickListener(null);
        baseTitleIconView = null;
    }
}
