/*
 * Connects the activity's annotated fields and its click handler to views in the layout. The
 * constructor looks up each required view by id, casts it into the target field, and for each
 * clickable one keeps a reference and installs a debouncing listener that forwards to
 * onViewClicked. unbind reverses this by clearing the target fields, then detaching and dropping
 * each kept listener view. It can run only once per binding.
 */
package com.xd.carmanager.ui.activity.auto_trade.job;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

/**
 * Keeps the target, plus one reference per clickable view, so unbind can remove exactly the
 * listeners it added.
 */
public class AddOrderInsuranceInputActivity_ViewBinding implements Unbinder {
    private AddOrderInsuranceInputActivity target;

    private View view7f080059;
    private View view7f080373;
    private View view7f080367;
    private View view7f08037d;
    private View view7f080368;
    private View view7f08037a;
    private View view7f08037c;
    private View view7f08018f;
    private View view7f0803fb;

    /**
     * Binds against the window's decor view, so the content view must already be set; the activity
     * binds right after setContentView.
     */
    public AddOrderInsuranceInputActivity_ViewBinding(AddOrderInsuranceInputActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws when an id is missing from the layout, so a layout change that drops
     * one of these views fails at bind time rather than later.
     */
    public AddOrderInsuranceInputActivity_ViewBinding(final AddOrderInsuranceInputActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a failure message says which
        // binding broke.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
        target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
        view7f080059 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, which keeps a quick double tap from, for example, saving twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept
        // separately, since unbind has no listener to remove from them.
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
        target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.st_car_type, "field 'stCarType' and method 'onViewClicked'");
        target.stCarType = Utils.castView(view, R.id.st_car_type, "field 'stCarType'", SimpleTextCellView.class);
        view7f080373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.st_bx_company, "field 'stBxCompany' and method 'onViewClicked'");
        target.stBxCompany = Utils.castView(view, R.id.st_bx_company, "field 'stBxCompany'", SimpleTextCellView.class);
        view7f080367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.st_first_beneficiary, "field 'stFirstBeneficiary' and method 'onViewClicked'");
        target.stFirstBeneficiary = Utils.castView(view, R.id.st_first_beneficiary, "field 'stFirstBeneficiary'", SimpleTextCellView.class);
        view7f08037d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.st_bx_project, "field 'stBxProject' and method 'onViewClicked'");
        target.stBxProject = Utils.castView(view, R.id.st_bx_project, "field 'stBxProject'", SimpleTextCellView.class);
        view7f080368 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // seCost, seRealCost and seRemark are edit cells that take typed input, so they get no
        // click listener.
        target.seCost = Utils.findRequiredViewAsType(source, R.id.se_cost, "field 'seCost'", SimpleEditCellView.class);
        view = Utils.findRequiredView(source, R.id.st_date, "field 'stDate' and method 'onViewClicked'");
        target.stDate = Utils.castView(view, R.id.st_date, "field 'stDate'", SimpleTextCellView.class);
        view7f08037a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.st_end_date, "field 'stEndDate' and method 'onViewClicked'");
        target.stEndDate = Utils.castView(view, R.id.st_end_date, "field 'stEndDate'", SimpleTextCellView.class);
        view7f08037c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.seRealCost = Utils.findRequiredViewAsType(source, R.id.se_real_cost, "field 'seRealCost'", SimpleEditCellView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        view7f08018f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.seRemark = Utils.findRequiredViewAsType(source, R.id.se_remark, "field 'seRemark'", SimpleEditCellView.class);
        view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onViewClicked'");
        target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
        view7f0803fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Throws if called a second time, because target is nulled on the first call.
     */
    @Override
    public void unbind() {
        AddOrderInsuranceInputActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the activity drop its view references.
        target.baseTitleIcon = null;
        target.baseTitleName = null;
        target.baseTitleIconMenu = null;
        target.baseTitleRightText = null;
        target.stCarType = null;
        target.stBxCompany = null;
        target.stFirstBeneficiary = null;
        target.stBxProject = null;
        target.seCost = null;
        target.stDate = null;
        target.stEndDate = null;
        target.seRealCost = null;
        target.ivAdd = null;
        target.seRemark = null;
        target.textCommit = null;

        // Each listener captures the target, so removing it stops the views from keeping the
        // activity reachable.
        view7f080059.setOnClickListener(null);
        view7f080059 = null;
        view7f080373.setOnClickListener(null);
        view7f080373 = null;
        view7f080367.setOnClickListener(null);
        view7f080367 = null;
        view7f08037d.setOnClickListener(null);
        view7f08037d = null;
        view7f080368.setOnClickListener(null);
        view7f080368 = null;
        view7f08037a.setOnClickListener(null);
        view7f08037a = null;
        view7f08037c.setOnClickListener(null);
        view7f08037c = null;
        view7f08018f.setOnClickListener(null);
        view7f08018f = null;
        view7f0803fb.setOnClickListener(null);
        view7f0803fb = null;
    }
}
