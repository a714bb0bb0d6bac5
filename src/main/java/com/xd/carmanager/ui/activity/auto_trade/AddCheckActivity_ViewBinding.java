/*
 * Connects AddCheckActivity's fields to views found under a root view and sends clicks on four of
 * those views to the activity's onClick. The one-argument constructor uses the window's decor view
 * as that root. Each lookup here is required, so an id missing from the layout stops binding with
 * an exception. unbind undoes the work once: it clears the fields and removes the click listeners,
 * and a second call throws.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.ImageAddLayoutView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class AddCheckActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields were filled; it is set to null by unbind, and that null is what
     * detects a repeated unbind.
     */
    private AddCheckActivity target;

    /**
     * The four views that got click listeners, kept so that unbind can remove them.
     */
    private View view7f080373;
    private View view7f080192;
    private View view7f0803fb;
    private View view7f080059;

    public AddCheckActivity_ViewBinding(AddCheckActivity target) {
        // Binds against the whole window content.
        this(target, target.getWindow().getDecorView());
    }

    public AddCheckActivity_ViewBinding(final AddCheckActivity target, View source) {
        this.target = target;

        View view;
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        // A single lookup serves both the field and the click listener, and castView checks that
        // the view has the declared type.
        view = Utils.findRequiredView(source, R.id.st_car_type, "field 'stCarType' and method 'onClick'");
        target.stCarType = Utils.castView(view, R.id.st_car_type, "field 'stCarType'", SimpleTextCellView.class);
        view7f080373 = view;
        // Clicks go through ButterKnife's debouncing listener, which ignores further clicks until
        // the one being handled is done, so a quick double tap triggers one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_add_sh_person, "field 'ivAddShPerson' and method 'onClick'");
        target.ivAddShPerson = Utils.castView(view, R.id.iv_add_sh_person, "field 'ivAddShPerson'", ImageView.class);
        view7f080192 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerViewShPerson = Utils.findRequiredViewAsType(source, R.id.recycler_view_sh_person, "field 'recyclerViewShPerson'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onClick'");
        target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
        view7f0803fb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
        target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
        view7f080059 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handling are found and cast in a single step.
        target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
        target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        target.linearSh = Utils.findRequiredViewAsType(source, R.id.linear_sh, "field 'linearSh'", LinearLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.imageAddLayout = Utils.findRequiredViewAsType(source, R.id.image_add_layout, "field 'imageAddLayout'", ImageAddLayoutView.class);
    }

    @Override
    public void unbind() {
        AddCheckActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitleName = null;
        target.stCarType = null;
        target.ivAddShPerson = null;
        target.recyclerViewShPerson = null;
        target.textCommit = null;
        target.baseTitleIcon = null;
        target.baseTitleIconMenu = null;
        target.baseTitleRightText = null;
        target.linearSh = null;
        target.etContent = null;
        target.imageAddLayout = null;

        // Listeners are removed so that the views no longer hold references back to the activity.
        view7f080373.setOnClickListener(null);
        view7f080373 = null;
        view7f080192.setOnClickListener(null);
        view7f080192 = null;
        view7f0803fb.setOnClickListener(null);
        view7f0803fb = null;
        view7f080059.setOnClickListener(null);
        view7f080059 = null;
    }
}
