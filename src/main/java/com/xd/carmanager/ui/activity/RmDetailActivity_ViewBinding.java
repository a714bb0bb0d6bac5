/*
 * Binds RmDetailActivity's views and click handling. The constructor looks up each view by id in
 * source, casts it and stores it in the matching field of target, and routes clicks on the
 * send-message text and on the title icon to target.onViewClicked. unbind reverses this by nulling
 * each field, detaching both listeners and dropping target, so a binding can be cleared only once.
 */
package com.xd.carmanager.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class RmDetailActivity_ViewBinding<T extends RmDetailActivity> implements Unbinder {
    protected T target;
    /**
     * The two clickable views are kept so that unbind can remove their listeners. The title icon
     * has no field in the activity, only a click handler.
     */
    private View tvSendMessageView;
    private View baseTitleIconView;

    @UiThread
    public RmDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing from source or the view has another
        // type. The quoted text names the field in the resulting message.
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
        View view;
        // The send-message view is both a field and a click target, so it is found once and then
        // cast, instead of being looked up twice.
        view = Utils.findRequiredView(source, R.id.tv_send_message, "field 'tvSendMessage' and method 'onViewClicked'");
        target.tvSendMessage = Utils.castView(view, R.id.tv_send_message, "field 'tvSendMessage'", TextView.class);
        tvSendMessageView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to
        // onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.gridImgView = Utils.findRequiredViewAsType(source, R.id.grid_img_view, "field 'gridImgView'", RecyclerView.class);
        target.studyVideo = Utils.findRequiredViewAsType(source, R.id.study_video, "field 'studyVideo'", NiceVideoPlayer.class);
        target.tvNull = Utils.findRequiredViewAsType(source, R.id.tv_null, "field 'tvNull'", TextView.class);
        target.tvNull2 = Utils.findRequiredViewAsType(source, R.id.tv_null2, "field 'tvNull2'", TextView.class);
        target.tvCheckDept = Utils.findRequiredViewAsType(source, R.id.tv_check_dept, "field 'tvCheckDept'", TextView.class);
        target.tvCheckPerson = Utils.findRequiredViewAsType(source, R.id.tv_check_person, "field 'tvCheckPerson'", TextView.class);
        // The title icon is bound only for its click, so it is looked up without a type cast.
        view = Utils.findRequiredView(source, R.id.base_title_icon, "method 'onViewClicked'");
        baseTitleIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call finds target already set to null below, and throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
        target.studyVideo = null;
        target.tvNull = null;
        target.tvNull2 = null;
        target.tvCheckDept = null;
        target.tvCheckPerson = null;
        // Removing the listeners stops their anonymous classes from holding target after unbind.
        tvSendMessageView.setOnClickListener(null);
        tvSendMessageView = null;
        baseTitleIconView.setOnClickListener(null);
        baseTitleIconView = null;
        this.target = null;
    }
}
