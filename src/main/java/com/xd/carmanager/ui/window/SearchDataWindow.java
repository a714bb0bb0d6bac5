/*
 * Shows a popup with plate-number and company fields and turns them into a query-parameter map for
 * a listener. Reset empties both fields. Complete may first check the plate length, then closes
 * the popup and passes on only the filled-in values, with the plate repeated under nine keys.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.utils.StringUtlis;

import java.util.HashMap;
import java.util.Map;

public class SearchDataWindow extends BaseWindow {
    private EditText edit_company_name, edit_plate_no;

    private View tv_reset, tv_complete;

    /**
     * When true, complete will not proceed until the plate field holds at least seven characters.
     */
    private boolean isAll;

    public SearchDataWindow(Activity mActivity) {
        super(mActivity);

        initView();
        initData();
        initListener();
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.search_condition_layout, null);

        edit_plate_no = view.findViewById(R.id.edit_plate_no);
        edit_company_name = view.findViewById(R.id.edit_company_name);

        tv_reset = view.findViewById(R.id.tv_reset);
        tv_complete = view.findViewById(R.id.tv_complete);

        // Uses the single-argument initPopupWindow, unlike the full-screen windows; the popup
        // settings are applied after it.
        initPopupWindow(view);

        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setFocusable(true);
    }

    private void initData() {
    }

    private void initListener() {
        tv_reset.setOnClickListener(v -> reset());
        tv_complete.setOnClickListener(v -> complete());
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    private void reset() {
        edit_plate_no.setText("");
        edit_company_name.setText("");
    }

    private void complete() {
        Map<String, String> params = new HashMap<>();
        String plate_no = edit_plate_no.getText().toString();
        String company_name = edit_company_name.getText().toString();

        // In this mode, an empty plate or one shorter than seven characters (for example, five
        // characters) sets an error on the field. It then returns before dismissing, so the window
        // stays open and no callback fires.
        if (isAll) {
            if (TextUtils.isEmpty(plate_no) || plate_no.length() < 7) {
                edit_plate_no.setError("请将车牌号填写完整");
                return;
            }
        }

        // Reached only when the check passed or isAll is false; the window closes before the map
        // is built.
        dismissWindow();

        // Only non-empty values produce keys, so blank fields leave the map empty. A filled plate
        // is copied under each plate key.
        if (!StringUtlis.isEmpty(plate_no)) {
            params.put("vehicleNo", plate_no);
            params.put("trailerPlateNo", plate_no);
            params.put("carPlateNo", plate_no);
            params.put("vehiclePlateNo", plate_no);
            params.put("insuranceDetailVehicleTrailerPlateNo", plate_no);
            params.put("annualInspectVehicleTrailerPlateNo", plate_no);
            params.put("maintainVehiclePlateNo", plate_no);
            params.put("operationCertificateVehicleTrailerPlateNo", plate_no);
            params.put("trailerVesselTaxTrailerPlateNo", plate_no);
        }

        if (!StringUtlis.isEmpty(company_name)) {
            params.put("deptName", company_name);
        }

        // With a null listener, the built map is discarded.
        if (searchDataWindowListener != null) {
            searchDataWindowListener.complete(params);
        }
    }


    public void setSearchDataWindowListener(SearchDataWindowListener searchDataWindowListener) {
        this.searchDataWindowListener = searchDataWindowListener;
    }

    private SearchDataWindowListener searchDataWindowListener;

    public interface SearchDataWindowListener {
        void complete(Map<String, String> map);
    }
}
