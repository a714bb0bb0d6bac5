/*
 * Shows a popup with name, company and phone fields and turns the non-empty ones into a
 * query-parameter map for a listener; reset empties all three fields.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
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

public class SearchPersonDataWindow extends BaseWindow {
    private EditText edit_company_name, edit_phone, edit_plate_no;

    private View tv_reset, tv_complete;

    public SearchPersonDataWindow(Activity mActivity) {
        super(mActivity);

        initView();
        initData();
        initListener();
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.search_person_layout, null);

        edit_plate_no = view.findViewById(R.id.edit_plate_no);
        edit_company_name = view.findViewById(R.id.edit_company_name);
        edit_phone = view.findViewById(R.id.edit_phone);

        tv_reset = view.findViewById(R.id.tv_reset);
        tv_complete = view.findViewById(R.id.tv_complete);

        // Uses the single-argument initPopupWindow; the keyboard and focus settings are applied
        // after it.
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


    private void reset() {
        edit_company_name.setText("");
        edit_plate_no.setText("");
        edit_phone.setText("");
    }

    private void complete() {
        // The popup closes before the field values are read and the map is built. Nothing is
        // validated, so complete always dismisses.
        dismissWindow();

        Map<String, String> params = new HashMap<>();
        // The text typed in edit_plate_no is sent under the "name" key.
        String driver_name = edit_plate_no.getText().toString();
        String company_name = edit_company_name.getText().toString();
        String phone = edit_phone.getText().toString();

        // Each value becomes one key only when non-empty, so a blank form sends an empty map.
        if (!StringUtlis.isEmpty(driver_name)) {
            params.put("name", driver_name);
        }

        if (!StringUtlis.isEmpty(phone)) {
            params.put("phone", phone);
        }

        if (!StringUtlis.isEmpty(company_name)) {
            params.put("deptName", company_name);
        }

        // Without a listener, the map is discarded.
        if (searchDataWindowListener != null) {
            searchDataWindowListener.complete(params);
        }
    }


    public void setSearchDataWindowListener(SearchDataWindowListener searchDataWindowListener) {
        this.searchDataWindowListener = searchDataWindowListener;
    }

    private SearchDataWindowListener searchDataWindowListener;

    /**
     * Callback that receives the map from complete.
     */
    public interface SearchDataWindowListener {
        void complete(Map<String, String> map);
    }
}
