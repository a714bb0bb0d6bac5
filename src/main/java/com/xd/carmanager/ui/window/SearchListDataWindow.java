/*
 * Shows a full-screen filter popup for record lists and collects plate, person, company, car type
 * and either a date range or a year into a query-parameter map. The two-argument constructor picks
 * the layout variant before the views are set up: the insurance variant shows a year picker, the
 * other a start and end date. The date and year pickers write formatted text into their TextViews,
 * and complete later reads that text back. isNotSelectorTime, set from outside, blocks date
 * picking, keeps the dates through reset and sends them under different keys. Each non-empty value
 * is copied under many keys before the map goes to the listener.
 */
package com.xd.carmanager.ui.window;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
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

public class SearchListDataWindow extends BaseWindow {
    private EditText edit_company_name, edit_person, edit_plate_no;
    /**
     * Public, so callers can reach the year-row title directly.
     */
    public TextView text_year_name;
    private RadioGroup rgCarType;
    private RadioButton rbCar, rbGua;

    private TextView startTime, endTime, tvYear;

    private View tv_cancel, tv_reset, tv_complete;

    /**
     * When true, tapping the date fields opens nothing and reset leaves the dates as they are.
     * Complete then sends them as createStartDate and createEndDate, and the dates can come only
     * from setChooseDate.
     */
    private boolean isNotSelectorTime;
    /**
     * Read by initView, so it must be set before initView runs; the one-argument constructor
     * leaves it false.
     */
    private boolean isBaoxian;

    public SearchListDataWindow(Activity mActivity) {
        super(mActivity);

        initView();
        initData();
        initListener();
    }

    public SearchListDataWindow(Activity mActivity, boolean isBaoxian) {
        super(mActivity);
        // Assigned before initView, which chooses the label and the visible rows from it.
        this.isBaoxian = isBaoxian;
        initView();
        initData();
        initListener();
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.search_list_layout, null);

        text_year_name = view.findViewById(R.id.text_year_name);
        edit_plate_no = view.findViewById(R.id.edit_car_plate_no);
        edit_person = view.findViewById(R.id.edit_person);
        edit_company_name = view.findViewById(R.id.edit_company_name);
        TextView tvPerson = view.findViewById(R.id.tv_person_name);
        LinearLayout layoutYear = view.findViewById(R.id.layout_year);
        LinearLayout layoutDate = view.findViewById(R.id.layout_date);

        // Sets the person label text and chooses which row is visible: with isBaoxian the year row
        // shows and the date row is hidden, otherwise the reverse. A hidden row's TextView is
        // still read by complete.
        if (isBaoxian) {
            tvPerson.setText("投保人");
            layoutYear.setVisibility(View.VISIBLE);
            layoutDate.setVisibility(View.GONE);
        } else {
            tvPerson.setText("登记人");
            layoutYear.setVisibility(View.GONE);
            layoutDate.setVisibility(View.VISIBLE);
        }

        startTime = view.findViewById(R.id.tv_start_date);
        endTime = view.findViewById(R.id.tv_end_date);
        tvYear = view.findViewById(R.id.tv_year);

        rgCarType = view.findViewById(R.id.rg_car_type);
        rbCar = view.findViewById(R.id.rb_car);
        rbGua = view.findViewById(R.id.rb_gua);

        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_complete = view.findViewById(R.id.tv_complete);

        // Full-screen popup, configured only after initPopupWindow receives the view, with the
        // keyboard allowed for the text fields.
        initPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setFocusable(true);
    }

    private void initData() {
    }

    private void initListener() {
        tv_reset.setOnClickListener(v -> reset());
        tv_complete.setOnClickListener(v -> complete());
        tv_cancel.setOnClickListener(v -> dismissWindow());

        // Both date fields share chooseDate, which writes into whichever TextView it is given.
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDate(startTime);
            }
        });

        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseDate(endTime);
            }
        });

        tvYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseYear();
            }
        });
    }

    public void setNotSelectorTime(boolean notSelector) {
        isNotSelectorTime = notSelector;
    }

    private void chooseDate(TextView timeText) {
        // Date picking is switched off here when isNotSelectorTime is true.
        if (isNotSelectorTime) {
            return;
        }

        // The first three flags of the type array limit the picker to year, month and day. On
        // selection, the picker writes DateUtils.formatYMD of the date into timeText.
        new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                timeText.setText(DateUtils.formatYMD(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .build()
                .show();
    }

    /**
     * Fills both date fields as yyyy-MM-dd text regardless of isNotSelectorTime. This is how dates
     * get set when picking is off.
     */
    public void setChooseDate(Date start, Date end) {
        startTime.setText(DateUtils.format(start, "yyyy-MM-dd"));
        endTime.setText(DateUtils.format(end, "yyyy-MM-dd"));
    }


    /**
     * A type of 1 checks the car button, and any other value checks the gua button, so this method
     * never leaves both unchecked.
     */
    public void setRgCarType(int type) {
        if (type == 1) {
            rbCar.setChecked(true);
        } else {
            rbGua.setChecked(true);
        }
    }


    private void chooseYear() {
        // Only the year column is shown, and the chosen year goes to tvYear through
        // DateUtils.formatY.
        new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvYear.setText(DateUtils.formatY(date));
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .isDialog(true)
                .build()
                .show();
    }

    private void reset() {
        rgCarType.clearCheck();
        edit_plate_no.setText("");
        edit_person.setText("");
        edit_company_name.setText("");
        // Dates are cleared only while picking is allowed, since with picking off they can only be
        // restored by setChooseDate.
        if (!isNotSelectorTime) {
            startTime.setText("");
            endTime.setText("");
        }

        // The year is cleared in both variants, even when its row is hidden.
        tvYear.setText("");
    }

    /**
     * Public, so a caller can build and send the map without a tap; it always dismisses the window
     * first.
     */
    public void complete() {
        dismissWindow();

        Map<String, String> params = new HashMap<>();
        String plate_no = edit_plate_no.getText().toString();
        String person = edit_person.getText().toString();
        String start_time = startTime.getText().toString();
        String end_time = endTime.getText().toString();
        String year_time = tvYear.getText().toString();
        String company_name = edit_company_name.getText().toString();

        // The plate text goes under thirteen keys and the person text under ten, each only when
        // non-empty.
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
            params.put("insuranceYearVehicleTrailerPlateNo", plate_no);
            params.put("scrapVehicleTrailerPlateNo", plate_no);
            params.put("accidentVehiclePlateNo", plate_no);
            params.put("oldVehicleTrailerPlateNo", plate_no);
        }

        if (!StringUtlis.isEmpty(person)) {
            params.put("vehicleContactsName", person);
            params.put("trailerContactName", person);
            params.put("registrantName", person);
            params.put("ownerName", person);
            params.put("operationCertificateRegistrantName", person);
            params.put("maintainRegistrantName", person);
            params.put("trailerVesselTaxRegistrantName", person);
            params.put("scrapRegistrantName", person);
            params.put("accidentRegistrantName", person);
            params.put("transferRegistrantName", person);
        }

        // With picking allowed, each date goes under five keys; with it off, under one create key
        // each. For example, a start date alone with picking off yields only createStartDate.
        if (!isNotSelectorTime) {
            if (!StringUtlis.isEmpty(start_time)) {
                params.put("startDate", start_time);
                params.put("expireStartDate", start_time);
                params.put("scrapStartDate", start_time);
                params.put("transferStartDate", start_time);
                params.put("accidentStartDate", start_time);
            }

            if (!StringUtlis.isEmpty(end_time)) {
                params.put("endDate", end_time);
                params.put("expireEndDate", end_time);
                params.put("scrapEndDate", end_time);
                params.put("transferEndDate", end_time);
                params.put("accidentEndDate", end_time);
            }
        } else {
            if (!StringUtlis.isEmpty(start_time)) {
                params.put("createStartDate", start_time);
            }

            if (!StringUtlis.isEmpty(end_time)) {
                params.put("createEndDate", end_time);
            }
        }

        // The year text from the picker is added only when non-empty.
        if (!StringUtlis.isEmpty(year_time)) {
            params.put("insuranceYearNumber", year_time);
        }

        String carType = "";

        // The checked button maps to "1" for car and "2" for gua. With none checked the id is -1,
        // carType stays empty and no type keys are added.
        switch (rgCarType.getCheckedRadioButtonId()) {
            case R.id.rb_car:
                carType = "1";
                break;
            case R.id.rb_gua:
                carType = "2";
                break;
        }

        if (!StringUtlis.isEmpty(carType)) {
            params.put("modelType", carType);
            params.put("insuranceYearVehicleTrailerModelType", carType);
            params.put("insuranceYearDetailModelType", carType);
            params.put("insuranceYearModelType", carType);
            params.put("scrapModelType", carType);
            params.put("transferModelType", carType);
        }

        if (!StringUtlis.isEmpty(company_name)) {
            params.put("deptName", company_name);
        }

        // With a null listener, the map is left unused.
        if (searchDataWindowListener != null) {
            searchDataWindowListener.complete(params);
        }
    }


    public void setSearchDataWindowListener(SearchDataWindowListener searchDataWindowListener) {
        this.searchDataWindowListener = searchDataWindowListener;
    }

    private SearchDataWindowListener searchDataWindowListener;

    /**
     * Callback that receives the map built by complete.
     */
    public interface SearchDataWindowListener {
        void complete(Map<String, String> map);
    }
}
