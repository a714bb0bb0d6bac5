/*
 * Connects the views of the yearly inspection input screen to the activity's fields, routes clicks
 * on seven of them to the activity's onViewClicked, and undoes all of this in unbind. The
 * constructor finds each view under the given root, checks that it has the field's type, and
 * stores it on the target. The seven clickable views are also kept in this object's own fields so
 * that unbind can detach their listeners. unbind clears the target reference before anything else,
 * so it works once and throws on any later call; it nulls every field the constructor assigned.
 */
package com.xd.carmanager.ui.activity.register.edit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.ImageAddLayoutView;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class YearlyInspectionInputActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, which is how a repeated
     * unbind is detected.
     */
    private YearlyInspectionInputActivity target;

    /**
     * Each of these seven fields holds one clickable view found in the constructor, kept only so
     * unbind can set that view's click listener back to null.
     */
    private View view7f080059;
    private View view7f08005c;
    private View view7f080373;
    private View view7f08036f;
    private View view7f08037a;
    private View view7f080391;
    private View view7f08037c;

    public YearlyInspectionInputActivity_ViewBinding(YearlyInspectionInputActivity target) {
        // Without an explicit root, lookups search the whole window through its decor view, so any
        // view in the activity's content can be found.
        this(target, target.getWindow().getDecorView());
    }

    public YearlyInspectionInputActivity_ViewBinding(final YearlyInspectionInputActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, quoting this text, when the id is absent under source; castView
        // then checks that the view is an ImageView. The found view is also left in the local view
        // so the listener below can be attached to it.
        target.baseTitleIcon = Utils.castView(view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'"), R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
        view7f080059 = view;
        // Every clickable view sends its clicks to the same onViewClicked, which has to tell them
        // apart by the view it receives; the debouncing listener ignores rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views are found and type-checked but get no listener, so they need no held
        // view field.
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
        target.baseTitleRightText = Utils.castView(view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onViewClicked'"), R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        view7f08005c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.stCarType = Utils.castView(view = Utils.findRequiredView(source, R.id.st_car_type, "field 'stCarType' and method 'onViewClicked'"), R.id.st_car_type, "field 'stCarType'", SimpleTextCellView.class);
        view7f080373 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.stCarNumber = Utils.castView(view = Utils.findRequiredView(source, R.id.st_car_number, "field 'stCarNumber' and method 'onViewClicked'"), R.id.st_car_number, "field 'stCarNumber'", SimpleTextCellView.class);
        view7f08036f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The owner name and phone edit cells and layoutOwner are only bound, not made clickable.
        target.stCarOwner = Utils.findRequiredViewAsType(source, R.id.st_car_owner, "field 'stCarOwner'", SimpleEditCellView.class);
        target.stCarOwnerPhone = Utils.findRequiredViewAsType(source, R.id.st_car_owner_phone, "field 'stCarOwnerPhone'", SimpleEditCellView.class);
        target.layoutOwner = Utils.findRequiredViewAsType(source, R.id.layout_owner, "field 'layoutOwner'", LinearLayout.class);
        target.stDate = Utils.castView(view = Utils.findRequiredView(source, R.id.st_date, "field 'stDate' and method 'onViewClicked'"), R.id.st_date, "field 'stDate'", SimpleTextCellView.class);
        view7f08037a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.stTaxCycle = Utils.castView(view = Utils.findRequiredView(source, R.id.st_tax_cycle, "field 'stTaxCycle' and method 'onViewClicked'"), R.id.st_tax_cycle, "field 'stTaxCycle'", SimpleTextCellView.class);
        view7f080391 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.stEndDate = Utils.castView(view = Utils.findRequiredView(source, R.id.st_end_date, "field 'stEndDate' and method 'onViewClicked'"), R.id.st_end_date, "field 'stEndDate'", SimpleTextCellView.class);
        view7f08037c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining edit cells and the image add layout are bound without click handling, so
        // unbind only has to null their fields.
        target.seCost = Utils.findRequiredViewAsType(source, R.id.se_cost, "field 'seCost'", SimpleEditCellView.class);
        target.seRealCost = Utils.findRequiredViewAsType(source, R.id.se_real_cost, "field 'seRealCost'", SimpleEditCellView.class);
        target.seNjLocation = Utils.findRequiredViewAsType(source, R.id.se_nj_location, "field 'seNjLocation'", SimpleEditCellView.class);
        target.imageAddLayout = Utils.findRequiredViewAsType(source, R.id.image_add_layout, "field 'imageAddLayout'", ImageAddLayoutView.class);
        target.seRegisterName = Utils.findRequiredViewAsType(source, R.id.se_register_name, "field 'seRegisterName'", SimpleEditCellView.class);
        target.seRemark = Utils.findRequiredViewAsType(source, R.id.se_remark, "field 'seRemark'", SimpleEditCellView.class);
    }

    @Override
    public void unbind() {
        // Reading and clearing target first makes a second call fail with the exception instead of
        // running over fields that are already null.
        YearlyInspectionInputActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views.
        target.baseTitleIcon = null;
        target.baseTitleName = null;
        target.baseTitleIconMenu = null;
        target.baseTitleRightText = null;
        target.stCarType = null;
        target.stCarNumber = null;
        target.stCarOwner = null;
        target.stCarOwnerPhone = null;
        target.layoutOwner = null;
        target.stDate = null;
        target.stTaxCycle = null;
        target.stEndDate = null;
        target.seCost = null;
        target.seRealCost = null;
        target.seNjLocation = null;
        target.imageAddLayout = null;
        target.seRegisterName = null;
        target.seRemark = null;

        // The anonymous listeners capture target, so each one is removed; otherwise a view that
        // outlives this call could still call onViewClicked on an activity whose fields are
        // cleared.
        view7f080059.setOnClickListener(null);
        view7f080059 = null;
        view7f08005c.setOnClickListener(null);
        view7f08005c = null;
        view7f080373.setOnClickListener(null);
        view7f080373 = null;
        view7f08036f.setOnClickListener(null);
        view7f08036f = null;
        view7f08037a.setOnClickListener(null);
        view7f08037a = null;
        view7f080391.setOnClickListener(null);
        view7f080391 = null;
        view7f08037c.setOnClickListener(null);
        view7f08037c = null;
    }
}
