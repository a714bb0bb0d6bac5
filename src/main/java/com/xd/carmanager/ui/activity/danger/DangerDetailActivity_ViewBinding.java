/*
 * Connects DangerDetailActivity's view fields to the views in its layout and sends clicks on five
 * of them to the activity's onClick; unbind undoes both. The constructor looks up each view by id,
 * casts it to the field's type and, for clickable views, keeps the view in a field of its own and
 * attaches a debouncing listener. unbind later uses those kept views to detach the listeners, and
 * it can run only once.
 */
package com.xd.carmanager.ui.activity.danger;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

/**
 * Holds the target and the five clickable views so unbind can detach their listeners without
 * looking them up again.
 */
public class DangerDetailActivity_ViewBinding implements Unbinder {
    private DangerDetailActivity target;

    private View baseTitleIconView;
    private View imageAddView;
    private View imageAddDrawView;
    private View textCommitView;
    private View stcDateView;
    public DangerDetailActivity_ViewBinding(DangerDetailActivity target) {
        // With no root view given, the window's decor view is the search root, so any id in the
        // activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public DangerDetailActivity_ViewBinding(DangerDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
        target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
        baseTitleIconView = view;
        // ButterKnife's debouncing listener drops a click that follows another too closely, so a
        // quick double tap on commit runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click binding are looked up and cast in one step and are not kept in
        // this class.
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
        target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        target.checkRecycleView = Utils.findRequiredViewAsType(source, R.id.check_recycle_view, "field 'checkRecycleView'", RecyclerView.class);
        target.tvHandleResult = Utils.findRequiredViewAsType(source, R.id.tv_handle_result, "field 'tvHandleResult'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_add, "field 'imageAdd' and method 'onClick'");
        target.imageAdd = Utils.castView(view, R.id.image_add, "field 'imageAdd'", ImageView.class);
        imageAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_add_draw, "field 'imageAddDraw' and method 'onClick'");
        target.imageAddDraw = Utils.castView(view, R.id.image_add_draw, "field 'imageAddDraw'", ImageView.class);
        imageAddDrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_commit, "field 'textCommit' and method 'onClick'");
        target.textCommit = Utils.castView(view, R.id.text_commit, "field 'textCommit'", TextView.class);
        textCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.secResult = Utils.findRequiredViewAsType(source, R.id.sec_result, "field 'secResult'", SimpleEditCellView.class);
        // stcDate is a custom cell view; its click opens the date picker through the activity's
        // onClick.
        view = Utils.findRequiredView(source, R.id.stc_date, "field 'stcDate' and method 'onClick'");
        target.stcDate = Utils.castView(view, R.id.stc_date, "field 'stcDate'", SimpleTextCellView.class);
        stcDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DangerDetailActivity target = this.target;
        // The target is cleared first, so a second unbind finds null and throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views; a view field read after
        // this is null.
        target.baseTitleIcon = null;
        target.baseTitleName = null;
        target.baseTitleIconMenu = null;
        target.baseTitleRightText = null;
        target.checkRecycleView = null;
        target.tvHandleResult = null;
        target.imageAdd = null;
        target.imageAddDraw = null;
        target.textCommit = null;
        target.scrollView = null;
        target.secResult = null;
        target.stcDate = null;

        // Each listener is removed before its view reference is dropped, so later clicks no longer
        // reach the activity.
        baseTitleIconView.setOnClickListener(null);
        baseTitleIconView = null;
        imageAddView.setOnClickListener(null);
        imageAddView = null;
        imageAddDrawView.setOnClickListener(null);
        imageAddDrawView = null;
        textCommitView.setOnClickListener(null);
        textCommitView = null;
        stcDateView.setOnClickListener(null);
        stcDateView = null;
    }
}
