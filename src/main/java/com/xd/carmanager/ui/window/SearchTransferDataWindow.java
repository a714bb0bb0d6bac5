/*
 * A full-screen popup form collects filters for transfer records (plate number, a person field,
 * company name, a date range, vehicle type and transfer type) and hands them to a listener as a
 * string map. Both constructors build the views, then attach click handlers, and that order is
 * required because the handlers use the fields set in initView. Reset and cancel act on the form
 * directly. Complete closes the popup, copies each non-empty field into the map under a request
 * key, and passes the map to the listener. The isNotSelectorTime flag locks the date fields and
 * changes which date keys are sent.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.xd.carmanager.R;
import com.zl.carnumberinput.window.BaseWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 有关过户违章界面筛选
 */
public class SearchTransferDataWindow extends BaseWindow {

    private View tv_cancel;
    private View tv_reset;
    private View tv_complete;
    private EditText edit_plate_no, edit_person;
    private RadioGroup rgCarType, rg_gh_type;
    private RadioButton rbCar, rbGua;
    private TextView startTime, endTime;
    private EditText edit_company_name;
    /**
     * initView must run before initListener, because initListener calls setOnClickListener on
     * views that initView looks up.
     */
    public SearchTransferDataWindow(Activity mActivity) {
        super(mActivity);
        initView();
        initData();
        initListener();
    }

    /**
     * Does the same setup as the one-argument constructor, but stores isBaoxian first.
     */
    public SearchTransferDataWindow(Activity mActivity, boolean isBaoxian) {
        super(mActivity);
        this.isBaoxian = isBaoxian;
        initView();
        initData();
        initListener();
    }

    /**
     * 是否是保险界面进入
     */
    private boolean isBaoxian;

    private void initView() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout
                .search_transfer_layout, null);
        edit_plate_no = inflate.findViewById(R.id.edit_car_plate_no);
        edit_person = inflate.findViewById(R.id.edit_person);
        edit_company_name=inflate.findViewById(R.id.edit_company_name);
        startTime = inflate.findViewById(R.id.tv_start_date);
        endTime = inflate.findViewById(R.id.tv_end_date);

        rgCarType = inflate.findViewById(R.id.rg_car_type);
        rg_gh_type = inflate.findViewById(R.id.rg_gh_type);
        rbCar = inflate.findViewById(R.id.rb_car);
        rbGua = inflate.findViewById(R.id.rb_gua);

        tv_cancel = inflate.findViewById(R.id.tv_cancel);
        tv_reset = inflate.findViewById(R.id.tv_reset);
        tv_complete = inflate.findViewById(R.id.tv_complete);

        // The popup fills the screen in both dimensions.
        initPopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                .MATCH_PARENT);

        // ADJUST_PAN shifts the content so a focused EditText stays visible above the soft
        // keyboard, instead of resizing the layout.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams
                .SOFT_INPUT_ADJUST_PAN);
        // Both calls are needed so that the EditTexts inside the popup can take focus and get
        // keyboard input.
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setFocusable(true);
    }

    private void initData() {
    }

    private void initListener() {
        tv_reset.setOnClickListener(view -> {
            reset();
        });

        tv_complete.setOnClickListener(view -> {
            complete();
        });

        tv_cancel.setOnClickListener(view -> {
            dismissWindow();
        });

        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseDate(startTime);
            }
        });

        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseDate(endTime);
            }
        });
    }

    /**
     * When true, the two date fields ignore taps and keep the values given through setChooseDate.
     * The flag also changes reset and which date keys complete sends.
     */
    private boolean isNotSelectorTime;

    public void setNotSelectorTime(boolean notSelectorTime) {
        this.isNotSelectorTime = notSelectorTime;
    }

    /**
     * Opens a dialog picker that shows only year, month and day (the first three flags in the type
     * array). It writes the chosen date into the tapped field as yyyy-MM-dd, the same text shape
     * that complete later sends.
     */
    private void chooseDate(TextView timeView) {
        if (isNotSelectorTime) {
            return;
        }
        new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timeView.setText(DateUtils.formatYMD(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(true)
                .build().show();
    }

    /**
     * Pre-fills both date fields in the same yyyy-MM-dd form that chooseDate writes, so complete
     * sends either kind of value unchanged.
     */
    public void setChooseDate(Date startDate, Date endDate) {
        startTime.setText(DateUtils.format(startDate, "yyyy-MM-dd"));
        endTime.setText(DateUtils.format(endDate, "yyyy-MM-dd"));
    }

    // 1表示选中员车  2--表示挂车
    public void setRgCarType(int type) {
        // Any value other than 1 checks the trailer button, so 0 and 3 both select rbGua.
        if (type == 1) {
            rbCar.setChecked(true);
        } else {
            rbGua.setChecked(true);
        }
    }

    /**
     * Clears the vehicle-type choice and the text fields. The transfer-type group keeps its
     * selection.
     */
    private void reset() {
        rgCarType.clearCheck();
        edit_plate_no.setText("");
        edit_person.setText("");
        edit_company_name.setText("");
        // Dates are only cleared while they are selectable; in locked mode they keep the range set
        // by setChooseDate.
        if(!this.isNotSelectorTime) {
            startTime.setText("");
            endTime.setText("");
        }
    }

    /**
     * The popup is dismissed before the map is built, so the listener runs after the window has
     * closed.
     */
    public void complete() {
        dismissWindow();
        Map<String, String> params = new HashMap<>();
        //车牌号
        String plateNo = edit_plate_no.getText().toString();
        //姓名
        String newPlateNo = edit_person.getText().toString();
        //起始时间
        String start = startTime.getText().toString();
        //结束时间
        String end = endTime.getText().toString();
        //公司名称
        String companyName = edit_company_name.getText().toString();
        // Empty fields add no entry, so the map holds only keys the user filled in.
        if (!StringUtlis.isEmpty(plateNo)) {
            params.put("oldVehicleTrailerPlateNo", plateNo);
        }
        // The text of the person field goes out under the key newVehicleTrailerPlateNo.
        if (!StringUtlis.isEmpty(newPlateNo)) {
            params.put("newVehicleTrailerPlateNo", newPlateNo);
        }

        // The same two fields map to different keys depending on the flag. With dates selectable,
        // a start of 2020-01-05 is sent as transferStartDate; in locked mode the same text goes
        // out as createStartDate.
        if(!this.isNotSelectorTime) {
            if (!StringUtlis.isEmpty(start)) {
                params.put("transferStartDate", start);
            }
            if (!StringUtlis.isEmpty(end)) {
                params.put("transferEndDate", end);
            }
        } else {
            if (!StringUtlis.isEmpty(start)) {
                params.put("createStartDate", start);
            }
            if (!StringUtlis.isEmpty(end)) {
                params.put("createEndDate", end);
            }
        }

        // With nothing checked, getCheckedRadioButtonId returns -1, which matches no case. carType
        // then stays empty and transferModelType is left out.
        String carType = "";
        int checkedRadioButtonId = rgCarType.getCheckedRadioButtonId();
        switch (checkedRadioButtonId) {
            case R.id.rb_car:
                carType = "1";
                break;
            case R.id.rb_gua:
                carType = "2";
                break;
        }
        //过户类型
        String guoHuType = "";
        // Works the same way: inner transfer sends "1", outer transfer sends "2", and no selection
        // leaves transferType out.
        int radioButtonId = rg_gh_type.getCheckedRadioButtonId();
        switch (radioButtonId){
            case R.id.rb_nei_zhuan:
                guoHuType = "1";
                break;
            case R.id.rb_wai_zhuan:
                guoHuType = "2";
                break;
        }
        if (!StringUtlis.isEmpty(carType)) {
            params.put("transferModelType", carType);
        }
        if(!StringUtlis.isEmpty(guoHuType)){
            params.put("transferType",guoHuType);
        }
        if(!StringUtlis.isEmpty(companyName)){
            params.put("deptName",companyName);
        }
        // The listener is optional. If it is not set, complete only closes the window and the map
        // is dropped.
        if (this.searchDataWindowListener != null) {
            this.searchDataWindowListener.complete(params);
        }
    }
    
    private SearchDataWindowListener searchDataWindowListener;

    public void setSearchDataWindowListener(SearchDataWindowListener searchDataWindowListener) {
        this.searchDataWindowListener = searchDataWindowListener;
    }

    /**
     * Gets the finished filter map once for each press of the complete button.
     */
    public interface SearchDataWindowListener {
        void complete(Map<String, String> params);
    }
}
