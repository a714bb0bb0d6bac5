/*
 * Puts the exam screen's views into fields of an OnLineExamNewActivity, sends clicks on the back
 * icon, the prev and next buttons and the action row to its onViewClicked, and undoes all of this
 * in unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument constructor searches whatever root view it is given. A missing view or a view of
 * the wrong type makes the Utils lookup throw, so the layout must hold every id used here. The
 * four clickable views are kept in private fields only so that unbind can detach their listeners.
 */
package com.xd.carmanager.ui.activity.exam;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class OnLineExamNewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, and that null is what makes
     * a second unbind throw.
     */
    private OnLineExamNewActivity target;
    private View baseTitleIconView;
    private View tvPrevView;
    private View tvNextView;
    private View linearActionView;

    public OnLineExamNewActivity_ViewBinding(OnLineExamNewActivity target) {
        // Uses the decor view as the root so the lookups cover the whole window content; it must
        // run after setContentView, or no id is found and the lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public OnLineExamNewActivity_ViewBinding(OnLineExamNewActivity target, View source) {
        this.target = target;

        // view is reused for each clickable id: it is found first as a plain View, then cast into
        // the field, so the same instance that fills the field is the one that gets the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onViewClicked'");
        target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
        baseTitleIconView = view;
        // DebouncingOnClickListener ignores repeated taps in quick succession, so a fast double
        // tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views that take no clicks keep no private reference, since unbind only needs to clear
        // their activity fields.
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
        target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        target.ivPersonIcon = Utils.findRequiredViewAsType(source, R.id.iv_person_icon, "field 'ivPersonIcon'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.textPersonType = Utils.findRequiredViewAsType(source, R.id.text_person_type, "field 'textPersonType'", TextView.class);
        target.examTimer = Utils.findRequiredViewAsType(source, R.id.exam_timer, "field 'examTimer'", Chronometer.class);
        target.topicTitleName = Utils.findRequiredViewAsType(source, R.id.topic_title_name, "field 'topicTitleName'", TextView.class);
        target.rlvOptions = Utils.findRequiredViewAsType(source, R.id.rlv_options, "field 'rlvOptions'", RecyclerView.class);
        target.examCheckedAnswer = Utils.findRequiredViewAsType(source, R.id.exam_checked_answer, "field 'examCheckedAnswer'", TextView.class);
        target.examCorrectAnswer = Utils.findRequiredViewAsType(source, R.id.exam_correct_answer, "field 'examCorrectAnswer'", TextView.class);
        target.examAnswerExplain = Utils.findRequiredViewAsType(source, R.id.exam_answer_explain, "field 'examAnswerExplain'", TextView.class);
        target.linearResult = Utils.findRequiredViewAsType(source, R.id.linear_result, "field 'linearResult'", LinearLayout.class);
        // Prev, next and the action row share one onViewClicked; the activity tells them apart by
        // the id of the view it receives.
        view = Utils.findRequiredView(source, R.id.tv_prev, "field 'tvPrev' and method 'onViewClicked'");
        target.tvPrev = Utils.castView(view, R.id.tv_prev, "field 'tvPrev'", TextView.class);
        tvPrevView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        // The whole row is the click target, so a tap anywhere in it reaches onViewClicked with
        // the row's id.
        view = Utils.findRequiredView(source, R.id.linear_action, "field 'linearAction' and method 'onViewClicked'");
        target.linearAction = Utils.castView(view, R.id.linear_action, "field 'linearAction'", LinearLayout.class);
        linearActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvToCommit = Utils.findRequiredViewAsType(source, R.id.tv_to_commit, "field 'tvToCommit'", TextView.class);
        target.relativeBottom = Utils.findRequiredViewAsType(source, R.id.relative_bottom, "field 'relativeBottom'", RelativeLayout.class);
        target.linearTime = Utils.findRequiredViewAsType(source, R.id.linear_time, "field 'linearTime'", LinearLayout.class);
        target.linearUpDown = Utils.findRequiredViewAsType(source, R.id.linear_up_down, "field 'linearUpDown'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before the field is cleared, so the activity fields can
        // still be nulled below while any later unbind call fails the check.
        OnLineExamNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity must not use these fields after unbind, because every one of them is left
        // null.
        target.baseTitleIcon = null;
        target.baseTitleName = null;
        target.baseTitleIconMenu = null;
        target.baseTitleRightText = null;
        target.ivPersonIcon = null;
        target.tvUserName = null;
        target.textPersonType = null;
        target.examTimer = null;
        target.topicTitleName = null;
        target.rlvOptions = null;
        target.examCheckedAnswer = null;
        target.examCorrectAnswer = null;
        target.examAnswerExplain = null;
        target.linearResult = null;
        target.tvPrev = null;
        target.tvNext = null;
        target.tvCount = null;
        target.linearAction = null;
        target.tvToCommit = null;
        target.relativeBottom = null;
        target.linearTime = null;
        target.linearUpDown = null;

        // Each listener is removed before its reference is dropped, because each anonymous
        // listener holds the target captured in the constructor.
        baseTitleIconView.setOnClickListener(null);
        baseTitleIconView = null;
        tvPrevView.setOnClickListener(null);
        tvPrevView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        linearActionView.setOnClickListener(null);
        linearActionView = null;
    }
}
