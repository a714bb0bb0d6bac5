/*
 * Shows an expiry screen whose title comes from the "type" intent extra, which is matched against
 * eight prefixed keys; it also sets up the back icon and a filter popup. onCreate must set the
 * content view and bind the views before initView and initData use them.
 */
package com.xd.carmanager.ui.activity.expire;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.window.SearchDataWindow;

public class EndDateActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

    private SearchDataWindow searchDataWindow;        //筛选器

    /**
     * These are the plain type keys, the same strings EndDateDataActivity switches on.
     */
    public static final String INSURANCE = "insurance";
    public static final String INSPECTION = "inspection";
    public static final String MAINTAINVEHICLE = "maintainVehicle";
    public static final String TRAILERVESSELTAX = "trailerVesselTax";
    public static final String OPERATIONCERTIFICATE = "operationCertificate";
    //主车
    public static final String CAR_BX = "1_insurance";
    public static final String CAR_NJ = "1_inspection";
    public static final String CAR_RB = "1_maintainVehicle";
    public static final String CAR_YY = "1_operationCertificate";
    //挂车
    public static final String GUA_BX = "2_insurance";
    public static final String GUA_NJ = "2_inspection";
    public static final String GUA_CC = "2_trailerVesselTax";
    public static final String GUA_YY = "2_operationCertificate";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_date);

        // Binding must come after setContentView so the annotated views exist.
        ButterKnife.bind(this);

        initView();
        initData();
        initListener();
    }

    private void initView() {
        searchDataWindow = new SearchDataWindow(mActivity);
        // The text is set while the view stays hidden, and the filter case in onViewClicked only
        // gets taps once the view is visible.
        baseTitleRightText.setVisibility(View.GONE);
        baseTitleRightText.setText("筛选");
    }

    private void initData() {
        QMUIStatusBarHelper.setStatusBarLightMode(mActivity);

        String type = getIntent().getStringExtra("type");
        // The extra must be present, because a switch on a null String throws
        // NullPointerException; a value that matches none of the eight keys leaves the title as
        // the layout set it.
        switch (type) {
            case CAR_BX:
                baseTitleName.setText("车辆保险到期");
                break;
            case CAR_NJ:
                baseTitleName.setText("车辆年检到期");
                break;
            case CAR_RB:
                baseTitleName.setText("车辆维保到期");
                break;
            case CAR_YY:
                baseTitleName.setText("车辆营运到期");
                break;
            case GUA_BX:
                baseTitleName.setText("挂车保险到期");
                break;
            case GUA_NJ:
                baseTitleName.setText("挂车年检到期");
                break;
            case GUA_CC:
                baseTitleName.setText("挂车车船税到期");
                break;
            case GUA_YY:
                baseTitleName.setText("挂车营运到期");
                break;
        }
    }

    private void initListener() {

    }

    /**
     * These ids must match the views the binding attaches listeners to; every tap lands here and
     * is sorted by id.
     */
    @OnClick({R.id.base_title_icon, R.id.base_title_right_text,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text: //筛选
                // The popup is anchored to the filter text that was tapped.
                searchDataWindow.showWindow(view);
                break;
        }
    }
}
