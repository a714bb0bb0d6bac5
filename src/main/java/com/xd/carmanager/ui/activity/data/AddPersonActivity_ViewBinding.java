/*
 * Connects AddPersonActivity's annotated fields and click handler to its layout views, and undoes
 * that on unbind. The constructor looks up each required view and casts it into the activity
 * field. For the six clickable views, it installs a debouncing listener that forwards to onClick
 * and keeps the view so unbind can later detach it. unbind may run once; a second call throws.
 */
package com.xd.carmanager.ui.activity.data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;

public class AddPersonActivity_ViewBinding implements Unbinder {
    private AddPersonActivity target;

    /**
     * Uses the window's decor view as the search root, so every view in the activity's content
     * layout can be found.
     */
    public AddPersonActivity_ViewBinding(AddPersonActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddPersonActivity_ViewBinding(AddPersonActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the id is missing or the
        // view has a different type.
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        target.secName = Utils.findRequiredViewAsType(source, R.id.sec_name, "field 'secName'", SimpleEditCellView.class);
        View view = Utils.findRequiredView(source, R.id.stc_sex, "field 'stcSex' and method 'onClick'");
        target.stcSex = Utils.castView(view, R.id.stc_sex, "field 'stcSex'", SimpleTextCellView.class);
        // Kept only so unbind can clear this listener. The same pattern repeats for every
        // clickable view below.
        stcSexView = view;
        // The debouncing listener filters out repeat clicks arriving together, so a double tap
        // does not fire onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.secNumber = Utils.findRequiredViewAsType(source, R.id.sec_number, "field 'secNumber'", SimpleEditCellView.class);
        target.secPhone = Utils.findRequiredViewAsType(source, R.id.sec_phone, "field 'secPhone'", SimpleEditCellView.class);
        view = Utils.findRequiredView(source, R.id.stc_dept_name, "field 'stcDeptName' and method 'onClick'");
        target.stcDeptName = Utils.castView(view, R.id.stc_dept_name, "field 'stcDeptName'", SimpleTextCellView.class);
        stcDeptNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stc_person_type, "field 'stcPersonType' and method 'onClick'");
        target.stcPersonType = Utils.castView(view, R.id.stc_person_type, "field 'stcPersonType'", SimpleTextCellView.class);
        stcPersonTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stc_plate_no, "field 'stcPlateNo' and method 'onClick'");
        target.stcPlateNo = Utils.castView(view, R.id.stc_plate_no, "field 'stcPlateNo'", SimpleTextCellView.class);
        stcPlateNoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back icon and commit button are bound for clicks only, so no activity field receives
        // them.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onClick'");
        baseTitleIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_commit, "method 'onClick'");
        textCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read and cleared first, so a second unbind reaches the exception instead
        // of clearing the fields again.
        AddPersonActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitleName = null;
        target.secName = null;
        target.stcSex = null;
        target.secNumber = null;
        target.secPhone = null;
        target.stcDeptName = null;
        target.stcPersonType = null;
        target.stcPlateNo = null;

        // Detaching the listeners drops the anonymous listeners' references to the activity.
        stcSexView.setOnClickListener(null);
        stcSexView = null;
        stcDeptNameView.setOnClickListener(null);
        stcDeptNameView = null;
        stcPersonTypeView.setOnClickListener(null);
        stcPersonTypeView = null;
        stcPlateNoView.setOnClickListener(null);
        stcPlateNoView = null;
        baseTitleIconView.setOnClickListener(null);
        baseTitleIconView = null;
        textCommitView.setOnClickListener(null);
        textCommitView = null;
    }

    /**
     * Held for unbind only; each of these is null after unbinding.
     */
    private View stcSexView;

    private View stcDeptNameView;

    private View stcPersonTypeView;

    private View stcPlateNoView;

    private View baseTitleIconView;

    private View textCommitView;
}
