/*
 * Lists expiry records for one vehicle model and expiry type taken from the intent, hosting one of
 * two list fragments plus a filter popup. initView reads the "type", "modelType" and "days"
 * extras, picks and attaches a fragment, builds the title and creates the window. initListener
 * then sends filter results to whichever fragment is attached, so it must run after initView.
 */
package com.xd.carmanager.ui.activity.expire;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.ui.fragment.InsuEndFragment;
import com.xd.carmanager.ui.fragment.InsuranceInsuEndFragment;
import com.xd.carmanager.ui.window.SearchDataWindow;

/**
 * 车辆到期数据
 */
public class EndDateDataActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;

    private SearchDataWindow searchDataWindow;        //筛选器

    private InsuranceInsuEndFragment insuranceInsuEndFragment;      //保险到期
    /**
     * This fragment is used for every type except insurance.
     */
    private InsuEndFragment insuEndFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_date_data);

        ButterKnife.bind(this);

        initView();
        initListener();
    }

    private void initView() {
        baseTitleRightText.setText("筛选");
        baseTitleRightText.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        String modelType = intent.getStringExtra("modelType");
        String days = intent.getStringExtra("days");

        // Both fragments are built, though only one is attached; the filter listener in
        // initListener searches in the attached one.
        insuEndFragment = InsuEndFragment.newInstance(type, modelType, days);
        insuranceInsuEndFragment = InsuranceInsuEndFragment.newInstance(type, modelType, days);

        // Only the exact key "insurance" picks the insurance fragment; the other four keys, and
        // any unknown value, go to InsuEndFragment. type must be non-null here.
        if (type.equals("insurance")) {
            openFragment(insuranceInsuEndFragment, R.id.relative_view);
        } else {
            openFragment(insuEndFragment, R.id.relative_view);
        }

        //1:主车；2:挂车；
        String carTypeName = "";
        // Any modelType other than "1", including "2" or an unknown value, gets the trailer name.
        if (modelType.equals("1")) {
            carTypeName = "主车";
        } else {
            carTypeName = "挂车";
        }

        String typeName = "";
        // A type that matches no case leaves typeName empty, so the title shows only the model
        // name.
        switch (type) {
            case "insurance":
                typeName = "保险到期";
                break;
            case "inspection":
                typeName = "年检到期";
                break;
            case "maintainVehicle":
                typeName = "维保到期";
                break;
            case "operationCertificate":
                typeName = "营运证到期";
                break;
            case "trailerVesselTax":
                typeName = "车船税到期";
                break;
        }

        // For example, modelType "2" with type "trailerVesselTax" gives the trailer name followed
        // by the vessel-tax text.
        baseTitleName.setText(carTypeName + typeName);

        // The window is created last; initListener calls a method on it, so it must be non-null
        // before that call.
        searchDataWindow = new SearchDataWindow(mActivity);
    }

    private void initListener() {
        // The isAdded checks keep the fragment that was not attached from searching; given the
        // choice made in initView, only one branch runs.
        searchDataWindow.setSearchDataWindowListener((params) -> {
            /*调用子fragment的搜索 更新子Fragment*/
            if (insuEndFragment.isAdded()) insuEndFragment.searchData(params);
            if (insuranceInsuEndFragment.isAdded()) insuranceInsuEndFragment.searchData(params);  //保险
        });
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:   //筛选
                search();
                break;
        }
    }

    private void search() {
        // The popup is anchored to the title rather than to the filter text that was tapped.
        searchDataWindow.showWindow(baseTitleName);//弹出筛选窗口
    }
}
