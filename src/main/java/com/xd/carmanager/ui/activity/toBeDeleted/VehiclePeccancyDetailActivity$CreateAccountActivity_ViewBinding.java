/*
 * Connects the nested CreateAccountActivity's fields to its views and sends clicks on the title
 * icon and the save view to onViewClicked; unbind reverses this. The title icon and save view are
 * both stored in fields and used as click sources, while the other five views are plain field
 * bindings. A missing id or a wrong view type makes the lookup throw, with a message naming the
 * field or method.
 */
package com.xd.carmanager.ui.activity.toBeDeleted;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class VehiclePeccancyDetailActivity$CreateAccountActivity_ViewBinding implements Unbinder {
    private VehiclePeccancyDetailActivity.CreateAccountActivity target;

    private View baseTitleIconView;
    private View tvSaveView;

    public VehiclePeccancyDetailActivity$CreateAccountActivity_ViewBinding(VehiclePeccancyDetailActivity.CreateAccountActivity target) {
        // Uses the window's decor view, so the content view must already be set, as the activity's
        // onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public VehiclePeccancyDetailActivity$CreateAccountActivity_ViewBinding(final VehiclePeccancyDetailActivity.CreateAccountActivity target, View source) {
        this.target = target;

        // The same view fills the baseTitleIcon field and also carries the click listener, so one
        // lookup covers both.
        View view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
        target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
        baseTitleIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
        target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        // Save clicks reach the same onViewClicked as the back icon, which tells them apart by
        // view id.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VehiclePeccancyDetailActivity.CreateAccountActivity target = this.target;
        // Nulling target before clearing means a second unbind fails fast with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitleIcon = null;
        target.baseTitleName = null;
        target.baseTitleIconMenu = null;
        target.baseTitleRightText = null;
        target.etAccount = null;
        target.etPassword = null;
        target.tvSave = null;

        // Both listener views are detached so the click handlers stop referring to the activity.
        baseTitleIconView.setOnClickListener(null);
        baseTitleIconView = null;
        tvSaveView.setOnClickListener(null);
        tvSaveView = null;
    }
}
