/*
 * Connects a MyReportListActivity to its layout by finding each required view by id under a root
 * view and assigning it to the activity's bound fields. The back icon and the filter text also get
 * debounced click listeners that call the activity's onClick, which switches on the view id.
 * unbind reverses this: it sets every field to null, removes both listeners, and refuses to run
 * twice.
 */
package com.xd.carmanager.ui.activity.danger;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.xd.carmanager.R;

public class MyReportListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a repeated unbind is detected.
     */
    private MyReportListActivity target;

    /**
     * These two references are kept so unbind can detach the click listeners set in the
     * constructor.
     */
    private View view2131230809;
    private View view2131230812;

    public MyReportListActivity_ViewBinding(MyReportListActivity target) {
        // Searches from the window's decor view so every view in the activity's content is
        // reachable.
        this(target, target.getWindow().getDecorView());
    }

    public MyReportListActivity_ViewBinding(final MyReportListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // and castView then checks that the view has the expected type.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "field 'baseTitleIcon' and method 'onClick'");
        target.baseTitleIcon = Utils.castView(view, R.id.base_title_icon, "field 'baseTitleIcon'", ImageView.class);
        view2131230809 = view;
        // Both listeners lead to the one onClick, where the activity's switch on the view id picks
        // between going back and opening the filter.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        target.baseTitleIconMenu = Utils.findRequiredViewAsType(source, R.id.base_title_icon_menu, "field 'baseTitleIconMenu'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.base_title_right_text, "field 'baseTitleRightText' and method 'onClick'");
        target.baseTitleRightText = Utils.castView(view, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        view2131230812 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.beiDouTrl = Utils.findRequiredViewAsType(source, R.id.bei_dou_trl, "field 'beiDouTrl'", TwinklingRefreshLayout.class);
        target.tvNullIcon = Utils.findRequiredViewAsType(source, R.id.tv_null_icon, "field 'tvNullIcon'", ImageView.class);
        target.tvNullContent = Utils.findRequiredViewAsType(source, R.id.tv_null_content, "field 'tvNullContent'", TextView.class);
        target.relativeNull = Utils.findRequiredViewAsType(source, R.id.relative_null, "field 'relativeNull'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MyReportListActivity target = this.target;
        // Fails on a second call because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitleIcon = null;
        target.baseTitleName = null;
        target.baseTitleIconMenu = null;
        target.baseTitleRightText = null;
        target.recyclerView = null;
        target.beiDouTrl = null;
        target.tvNullIcon = null;
        target.tvNullContent = null;
        target.relativeNull = null;

        // Removing the listeners drops the anonymous listeners' captured reference to the
        // activity.
        view2131230809.setOnClickListener(null);
        view2131230809 = null;
        view2131230812.setOnClickListener(null);
        view2131230812 = null;
    }
}
