/*
 * Binds CarOrderBaseFragment's annotated fields to views in its inflated layout and attaches click
 * listeners to two of them that forward to the fragment's onClick. Each view is found by id under
 * the source root and checked against the field's type. The two clickable views are also kept
 * here, so unbind can remove their listeners after it has cleared the fragment's fields. unbind
 * works once per binding object, and a second call throws.
 */
package com.xd.carmanager.ui.fragment.carOrder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xd.carmanager.R;
import com.xd.carmanager.ui.view.SectionView;

public class CarOrderBaseFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and that null is how a repeated call is
     * detected.
     */
    private CarOrderBaseFragment target;

    /**
     * The section view and the buyer phone view are the only views given listeners, so only they
     * need to be kept for removal.
     */
    private View viewSectionView;
    private View viewBuyCarPhone;

    /**
     * source must contain every id used below; a missing id or a wrong view type throws, with the
     * quoted field description in the message.
     */
    public CarOrderBaseFragment_ViewBinding(CarOrderBaseFragment target, View source) {
        this.target = target;

        // The view is fetched untyped first because the same object is cast into the field, saved
        // for unbind and given the listener.
        View view = Utils.findRequiredView(source, R.id.section_view, "field 'sectionView' and method 'onClick'");
        target.sectionView = Utils.castView(view, R.id.section_view, "field 'sectionView'", SectionView.class);
        viewSectionView = view;
        // Both listeners call the same onClick with the clicked view, which chooses its action by
        // view id; the debouncing base suppresses rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.textBuyCarUser = Utils.findRequiredViewAsType(source, R.id.text_buy_car_user, "field 'textBuyCarUser'", TextView.class);
        view = Utils.findRequiredView(source, R.id.text_buy_car_phone, "field 'textBuyCarPhone' and method 'onClick'");
        target.textBuyCarPhone = Utils.castView(view, R.id.text_buy_car_phone, "field 'textBuyCarPhone'", TextView.class);
        viewBuyCarPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The rest of the fields are display-only views bound without listeners.
        target.textSellCarUser = Utils.findRequiredViewAsType(source, R.id.text_sell_car_user, "field 'textSellCarUser'", TextView.class);
        target.textDdUser = Utils.findRequiredViewAsType(source, R.id.text_dd_user, "field 'textDdUser'", TextView.class);
        target.textCreateTime = Utils.findRequiredViewAsType(source, R.id.text_create_time, "field 'textCreateTime'", TextView.class);
        target.textQmName = Utils.findRequiredViewAsType(source, R.id.text_qm_name, "field 'textQmName'", TextView.class);
        target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
        target.tvDPrice = Utils.findRequiredViewAsType(source, R.id.tv_d_price, "field 'tvDPrice'", TextView.class);
        target.tvSjPrice = Utils.findRequiredViewAsType(source, R.id.tv_sj_price, "field 'tvSjPrice'", TextView.class);
        target.linearCar = Utils.findRequiredViewAsType(source, R.id.linear_car, "field 'linearCar'", LinearLayout.class);
        target.textGuaYj = Utils.findRequiredViewAsType(source, R.id.text_gua_yj, "field 'textGuaYj'", TextView.class);
        target.tvGuaInfo = Utils.findRequiredViewAsType(source, R.id.tv_gua_info, "field 'tvGuaInfo'", TextView.class);
        target.tvGuaDPrice = Utils.findRequiredViewAsType(source, R.id.tv_gua_d_price, "field 'tvGuaDPrice'", TextView.class);
        target.tvGuaSjPrice = Utils.findRequiredViewAsType(source, R.id.tv_gua_sj_price, "field 'tvGuaSjPrice'", TextView.class);
        target.linearGua = Utils.findRequiredViewAsType(source, R.id.linear_gua, "field 'linearGua'", LinearLayout.class);
        target.textRemark = Utils.findRequiredViewAsType(source, R.id.text_remark, "field 'textRemark'", TextView.class);
        target.linearRemark = Utils.findRequiredViewAsType(source, R.id.linear_remark, "field 'linearRemark'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the target reference be cleared before the fragment's fields are
        // nulled; a null target means unbind already ran, which throws IllegalStateException.
        CarOrderBaseFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sectionView = null;
        target.textBuyCarUser = null;
        target.textBuyCarPhone = null;
        target.textSellCarUser = null;
        target.textDdUser = null;
        target.textCreateTime = null;
        target.textQmName = null;
        target.tvCarInfo = null;
        target.tvDPrice = null;
        target.tvSjPrice = null;
        target.linearCar = null;
        target.textGuaYj = null;
        target.tvGuaInfo = null;
        target.tvGuaDPrice = null;
        target.tvGuaSjPrice = null;
        target.linearGua = null;
        target.textRemark = null;
        target.linearRemark = null;

        // Listeners are removed through the saved references, since the fragment fields are
        // already null and each listener captures the fragment.
        viewSectionView.setOnClickListener(null);
        viewSectionView = null;
        viewBuyCarPhone.setOnClickListener(null);
        viewBuyCarPhone = null;
    }
}
