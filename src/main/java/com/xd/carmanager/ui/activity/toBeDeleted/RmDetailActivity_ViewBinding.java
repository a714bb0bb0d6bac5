/*
 * Connects RmDetailActivity's fields to the views in its layout and sends clicks on the
 * send-message view and the title icon to onViewClicked; unbind undoes both. Each lookup throws an
 * exception that names the field or method if the id is missing or the view has the wrong type.
 * The two clickable views are kept in fields so that unbind can detach their listeners after it
 * has nulled the target's fields.
 */
package com.xd.carmanager.ui.activity.toBeDeleted;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;

public class RmDetailActivity_ViewBinding implements Unbinder {
    private RmDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these two views.
     */
    private View tvSendMessageView;
    private View baseTitleIconView;

    public RmDetailActivity_ViewBinding(RmDetailActivity target) {
        // Looks views up from the window's decor view, so it only works after setContentView;
        // onCreate calls setContentView before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public RmDetailActivity_ViewBinding(final RmDetailActivity target, View source) {
        this.target = target;

        target.baseTitleName = Utils.findRequiredViewAsType(source, R.id.base_title_name, "field 'baseTitleName'", TextView.class);
        target.baseTitleRightText = Utils.findRequiredViewAsType(source, R.id.base_title_right_text, "field 'baseTitleRightText'", TextView.class);
        target.tvCheckContent = Utils.findRequiredViewAsType(source, R.id.tv_check_content, "field 'tvCheckContent'", TextView.class);
        target.tvWenTi = Utils.findRequiredViewAsType(source, R.id.tv_wen_ti, "field 'tvWenTi'", TextView.class);
        target.tvCurrentZhengGai = Utils.findRequiredViewAsType(source, R.id.tv_current_zheng_gai, "field 'tvCurrentZhengGai'", TextView.class);
        target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tv_current_date, "field 'tvCurrentDate'", TextView.class);
        target.tvXianQiZhengGai = Utils.findRequiredViewAsType(source, R.id.tv_xian_qi_zheng_gai, "field 'tvXianQiZhengGai'", TextView.class);
        target.tvXianQiDate = Utils.findRequiredViewAsType(source, R.id.tv_xian_qi_date, "field 'tvXianQiDate'", TextView.class);
        target.tvFuCha = Utils.findRequiredViewAsType(source, R.id.tv_fu_cha, "field 'tvFuCha'", TextView.class);
        target.tvFuChaDate = Utils.findRequiredViewAsType(source, R.id.tv_fu_cha_date, "field 'tvFuChaDate'", TextView.class);
        // One lookup serves two purposes: the view is cast for the tvSendMessage field and also
        // receives the click listener.
        View view = Utils.findRequiredView(source, R.id.tv_send_message, "field 'tvSendMessage' and method 'onViewClicked'");
        target.tvSendMessage = Utils.castView(view, R.id.tv_send_message, "field 'tvSendMessage'", TextView.class);
        tvSendMessageView = view;
        // The debouncing listener drops repeated clicks that arrive before the current one has
        // been handled, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gridImgView = Utils.findRequiredViewAsType(source, R.id.grid_img_view, "field 'gridImgView'", RecyclerView.class);
        target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
        target.tvNull2 = Utils.findRequiredViewAsType(source, R.id.tv_null2, "field 'tvNull2'", TextView.class);
        target.tvCheckDept = Utils.findRequiredViewAsType(source, R.id.tv_check_dept, "field 'tvCheckDept'", TextView.class);
        target.tvCheckPerson = Utils.findRequiredViewAsType(source, R.id.tv_check_person, "field 'tvCheckPerson'", TextView.class);

        // The title icon has no field in the activity; it is looked up only so its clicks reach
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
        baseTitleIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RmDetailActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitleName = null;
        target.baseTitleRightText = null;
        target.tvCheckContent = null;
        target.tvWenTi = null;
        target.tvCurrentZhengGai = null;
        target.tvCurrentDate = null;
        target.tvXianQiZhengGai = null;
        target.tvXianQiDate = null;
        target.tvFuCha = null;
        target.tvFuChaDate = null;
        target.tvSendMessage = null;
        target.gridImgView = null;
        target.tvNull = null;
        target.tvNull2 = null;
        target.tvCheckDept = null;
        target.tvCheckPerson = null;

        // Removing the listeners releases the anonymous click handlers, which hold the activity.
        tvSendMessageView.setOnClickListener(null);
        tvSendMessageView = null;
        baseTitleIconView.setOnClickListener(null);
        baseTitleIconView = null;
    }
}
