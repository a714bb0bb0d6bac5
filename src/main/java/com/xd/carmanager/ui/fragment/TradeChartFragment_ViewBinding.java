/*
 * Wires the views of the trade chart layout into a TradeChartFragment's fields and sends clicks on
 * six of them to the fragment's single onViewClicked handler. The constructor looks up each view
 * by resource id under the given root view, checks it against the field's declared type, and
 * stores it on the fragment. For each clickable view it also keeps its own reference, so the
 * listener can be detached later. unbind reverses all of this once: it clears every fragment
 * field, removes the six listeners and drops the fragment reference, so a second call fails.
 */
package com.xd.carmanager.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.MyScrollView;

import lecho.lib.hellocharts.view.LineChartView;

public class TradeChartFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private TradeChartFragment target;

    /**
     * These six fields hold only the views that received a click listener, kept apart from the
     * fragment's own fields so unbind can still reach them after it has nulled those.
     */
    private View viewTotalPersonCount;
    private View viewAssistCount;
    private View viewOrderCount;
    private View viewRelativeTask;
    private View viewAgencyTask;
    private View viewRelativeLookOrder;

    /**
     * source must be the inflated root holding every id used below; findRequiredView throws if an
     * id is absent, and castView or findRequiredViewAsType throws on a type mismatch, using the
     * quoted field description in the message.
     */
    public TradeChartFragment_ViewBinding(TradeChartFragment target, View source) {
        this.target = target;

        target.textTotalPersonCount = Utils.findRequiredViewAsType(source, R.id.text_total_person_count, "field 'textTotalPersonCount'", TextView.class);
        // Clickable views are looked up untyped and then cast in a separate step, because the
        // plain View is needed both for the listener and for the saved reference.
        View view = Utils.findRequiredView(source, R.id.linear_total_person_count, "field 'linearTotalPersonCount' and method 'onViewClicked'");
        target.linearTotalPersonCount = Utils.castView(view, R.id.linear_total_person_count, "field 'linearTotalPersonCount'", LinearLayout.class);
        viewTotalPersonCount = view;
        // The debouncing listener suppresses rapid repeat clicks; all six listeners call the same
        // onViewClicked with the clicked view, so that method has to tell them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textAssistCount = Utils.findRequiredViewAsType(source, R.id.text_assist_count, "field 'textAssistCount'", TextView.class);
        // The local view variable is reused for each clickable view; its value is copied into the
        // matching saved field before it is overwritten.
        view = Utils.findRequiredView(source, R.id.linear_assist_count, "field 'linearAssistCount' and method 'onViewClicked'");
        target.linearAssistCount = Utils.castView(view, R.id.linear_assist_count, "field 'linearAssistCount'", LinearLayout.class);
        viewAssistCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.textOrderCount = Utils.findRequiredViewAsType(source, R.id.text_order_count, "field 'textOrderCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.linear_order_count, "field 'linearOrderCount' and method 'onViewClicked'");
        target.linearOrderCount = Utils.castView(view, R.id.linear_order_count, "field 'linearOrderCount'", LinearLayout.class);
        viewOrderCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.linearTopNumber = Utils.findRequiredViewAsType(source, R.id.linear_top_number, "field 'linearTopNumber'", LinearLayout.class);
        target.textToDoTasksCount = Utils.findRequiredViewAsType(source, R.id.text_to_do_tasks_count, "field 'textToDoTasksCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relative_task, "field 'relativeTask' and method 'onViewClicked'");
        target.relativeTask = Utils.castView(view, R.id.relative_task, "field 'relativeTask'", RelativeLayout.class);
        viewRelativeTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Unlike the other clickable views, which are layouts, this one is a TextView, so the cast
        // checks for TextView.
        view = Utils.findRequiredView(source, R.id.text_agency_task, "field 'textAgencyTask' and method 'onViewClicked'");
        target.textAgencyTask = Utils.castView(view, R.id.text_agency_task, "field 'textAgencyTask'", TextView.class);
        viewAgencyTask = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivMap = Utils.findRequiredViewAsType(source, R.id.iv_map, "field 'ivMap'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.relative_look_order, "field 'relativeLookOrder' and method 'onViewClicked'");
        target.relativeLookOrder = Utils.castView(view, R.id.relative_look_order, "field 'relativeLookOrder'", RelativeLayout.class);
        viewRelativeLookOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are bound without listeners and need no saved reference.
        target.lineChartView = Utils.findRequiredViewAsType(source, R.id.line_chart_view, "field 'lineChartView'", LineChartView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
        target.trlView = Utils.findRequiredViewAsType(source, R.id.trl_view, "field 'trlView'", TwinklingRefreshLayout.class);
        target.textBar = Utils.findRequiredViewAsType(source, R.id.text_bar, "field 'textBar'", TextView.class);
        target.textTitleName = Utils.findRequiredViewAsType(source, R.id.text_title_name, "field 'textTitleName'", TextView.class);
        target.linearTitle = Utils.findRequiredViewAsType(source, R.id.linear_title, "field 'linearTitle'", LinearLayout.class);
        target.textBfCount = Utils.findRequiredViewAsType(source, R.id.text_bf_count, "field 'textBfCount'", TextView.class);
        target.textDjCount = Utils.findRequiredViewAsType(source, R.id.text_dj_count, "field 'textDjCount'", TextView.class);
        target.textHfCount = Utils.findRequiredViewAsType(source, R.id.text_hf_count, "field 'textHfCount'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets this.target be cleared first while the fragment's fields are still
        // nulled below; if it is already null, the bindings were released earlier and an
        // IllegalStateException is thrown.
        TradeChartFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the fragment from holding on to a view hierarchy that is being
        // torn down.
        target.textTotalPersonCount = null;
        target.linearTotalPersonCount = null;
        target.textAssistCount = null;
        target.linearAssistCount = null;
        target.textOrderCount = null;
        target.linearOrderCount = null;
        target.linearTopNumber = null;
        target.textToDoTasksCount = null;
        target.relativeTask = null;
        target.textAgencyTask = null;
        target.ivMap = null;
        target.relativeLookOrder = null;
        target.lineChartView = null;
        target.scrollView = null;
        target.trlView = null;
        target.textBar = null;
        target.textTitleName = null;
        target.linearTitle = null;
        target.textBfCount = null;
        target.textDjCount = null;
        target.textHfCount = null;

        // Listeners are removed through the saved references because the fragment fields are
        // already null; each anonymous listener captures the fragment, so clearing it breaks the
        // link from the views back to the fragment.
        viewTotalPersonCount.setOnClickListener(null);
        viewTotalPersonCount = null;
        viewAssistCount.setOnClickListener(null);
        viewAssistCount = null;
        viewOrderCount.setOnClickListener(null);
        viewOrderCount = null;
        viewRelativeTask.setOnClickListener(null);
        viewRelativeTask = null;
        viewAgencyTask.setOnClickListener(null);
        viewAgencyTask = null;
        viewRelativeLookOrder.setOnClickListener(null);
        viewRelativeLookOrder = null;
    }
}
