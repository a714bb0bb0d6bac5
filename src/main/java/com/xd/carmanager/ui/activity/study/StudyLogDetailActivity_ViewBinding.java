/*
 * Connects a StudyLogDetailActivity to the views in its layout. The constructor looks up each view
 * by id under a root view, casts it to the widget type of the matching field on the activity and
 * stores it there. The title icon view is both a field and a click source: clicks on it are
 * forwarded to the activity's onViewClicked(View). unbind() must be called at most once, and only
 * after construction; it clears every field it set and detaches the click listener.
 */
package com.xd.carmanager.ui.activity.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class StudyLogDetailActivity_ViewBinding implements Unbinder {
    private StudyLogDetailActivity target;

    private View baseTitleIconView;

    public StudyLogDetailActivity_ViewBinding(StudyLogDetailActivity target) {
        // The window's decor view is used as the root, so ids are searched across the whole
        // activity layout; this only works once the activity has called setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public StudyLogDetailActivity_ViewBinding(final StudyLogDetailActivity target, View source) {
        this.target = target;

        View view;
        // The title icon is looked up once and used for both the field and the click handler; the
        // description string names both so that a missing id reports which binding failed.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
        target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
        // The raw view is kept because unbind() has to remove the listener after the activity
        // field has been set to null.
        baseTitleIconView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so one burst of taps reaches
        // the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on, which matches the activity's onViewClicked(View)
                // signature.
                target.onViewClicked(p0);
            }
        });
        // The remaining fields need no listener, so each lookup finds and casts in one call; a
        // missing id or a widget of the wrong class fails at this point rather than later in the
        // activity.
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
        target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        target.civUserIcon = Utils.findRequiredViewAsType(source, R.id.civ_user_icon, "field 'civUserIcon'", ImageView.class);
        target.cardViewIcon = Utils.findRequiredViewAsType(source, R.id.card_view_icon, "field 'cardViewIcon'", CardView.class);
        target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
        target.textPersonType = Utils.findRequiredViewAsType(source, R.id.text_person_type, "field 'textPersonType'", TextView.class);
        target.tvStudyIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_study_idNumber, "field 'tvStudyIdNumber'", TextView.class);
        target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.listSummary = Utils.findRequiredViewAsType(source, R.id.list_summary, "field 'listSummary'", RecyclerView.class);
        target.tvTermName = Utils.findRequiredViewAsType(source, R.id.tv_term_name, "field 'tvTermName'", TextView.class);
        target.recyclerViewImg = Utils.findRequiredViewAsType(source, R.id.recycler_view_img, "field 'recyclerViewImg'", RecyclerView.class);
        target.layoutImg = Utils.findRequiredViewAsType(source, R.id.layout_img, "field 'layoutImg'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local variable and the field is set to null before cleanup, so
        // a second unbind() call throws instead of clearing twice.
        StudyLogDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.baseTitleIcon = null;
        target.baseTitleName = null;
        target.baseTitleIconMenu = null;
        target.baseTitleRightText = null;
        target.civUserIcon = null;
        target.cardViewIcon = null;
        target.tvPersonName = null;
        target.textPersonType = null;
        target.tvStudyIdNumber = null;
        target.tvDept = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.listSummary = null;
        target.tvTermName = null;
        target.recyclerViewImg = null;
        target.layoutImg = null;

        // The listener is removed so the view no longer holds the anonymous handler, which refers
        // to the activity.
        baseTitleIconView.setOnClickListener(null);
        baseTitleIconView = null;
    }
}
