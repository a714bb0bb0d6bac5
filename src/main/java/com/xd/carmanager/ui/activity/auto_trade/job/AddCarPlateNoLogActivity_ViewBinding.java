/*
 * Connects the plate registration screen's layout to its fields and sends clicks on six views to
 * its single onClick method, the work that ButterKnife.bind performs for that activity. The
 * constructor looks up each id under a root view; a required lookup that finds nothing fails with
 * the field or method description passed to Utils. Each clickable view is kept in its own field so
 * unbind can later remove its listener. unbind clears the activity's view fields and listeners and
 * may run only once.
 */
package com.xd.carmanager.ui.activity.auto_trade.job;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class AddCarPlateNoLogActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private AddCarPlateNoLogActivity target;

    private View stCarNumberView;
    private View stCarNumberColorView;
    private View stSendDateView;
    private View stFirstDateView;
    private View titleIconView;
    private View commitView;

    /**
     * Uses the window's decor view as root, so lookups search the whole activity layout.
     */
    public AddCarPlateNoLogActivity_ViewBinding(AddCarPlateNoLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddCarPlateNoLogActivity_ViewBinding(AddCarPlateNoLogActivity target, View source) {
        this.target = target;

        // Title text is bound as a field only; it gets no click listener.
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.st_car_number, "field 'stCarNumber' and method 'onClick'");
        target.stCarNumber = Utils.castView(view, R.id.st_car_number, "field 'stCarNumber'", SimpleTextCellView.class);
        stCarNumberView = view;
        // The debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled, then forwards the view to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.st_car_number_color, "field 'stCarNumberColor' and method 'onClick'");
        target.stCarNumberColor = Utils.castView(view, R.id.st_car_number_color, "field 'stCarNumberColor'", SimpleTextCellView.class);
        stCarNumberColorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.st_send_date, "field 'stSendDate' and method 'onClick'");
        target.stSendDate = Utils.castView(view, R.id.st_send_date, "field 'stSendDate'", SimpleTextCellView.class);
        stSendDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.st_first_date, "field 'stFirstDate' and method 'onClick'");
        target.stFirstDate = Utils.castView(view, R.id.st_first_date, "field 'stFirstDate'", SimpleTextCellView.class);
        stFirstDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The vehicle type cell is bound without a listener, matching its absence from the
        // activity's @OnClick list.
        target.stCarType = Utils.findRequiredViewAsType(source, R.id.st_car_type, "field 'stCarType'", SimpleTextCellView.class);
        // The back icon and commit button are bound only for clicks and are not stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onClick'");
        titleIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_commit, "method 'onClick'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCarPlateNoLogActivity target = this.target;
        // Guards against unbinding twice: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitleName = null;
        target.stCarNumber = null;
        target.stCarNumberColor = null;
        target.stSendDate = null;
        target.stFirstDate = null;
        target.stCarType = null;

        // Removing listeners stops the views from keeping the activity reachable through the
        // anonymous listener classes.
        stCarNumberView.setOnClickListener(null);
        stCarNumberView = null;
        stCarNumberColorView.setOnClickListener(null);
        stCarNumberColorView = null;
        stSendDateView.setOnClickListener(null);
        stSendDateView = null;
        stFirstDateView.setOnClickListener(null);
        stFirstDateView = null;
        titleIconView.setOnClickListener(null);
        titleIconView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
