/*
 * Shows one vehicle's statistics, read from the Intent that launched the screen. onCreate binds
 * the views, sets the title and then reads the serializable "data" extra. From that extra it
 * builds a single QMUI group-list section with one labelled row per field, and the title icon
 * closes the screen. The steps must run in this order because updateView writes into the bound
 * locationDetailList.
 */
package com.xd.carmanager.ui.activity.ledger;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.StatisticsPositionVehicleEntity;

public class OnlineCarDetailActivity extends BaseActivity {

    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.location_detail_list)
    QMUIGroupListView locationDetailList;
    /**
     * Holds the entity passed under the "data" extra; it is read once in initData and never
     * refreshed afterward.
     */
    private StatisticsPositionVehicleEntity mCarEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initData() {

        // The caller must put a StatisticsPositionVehicleEntity under the key "data"; with no such
        // extra this is null, and updateView throws a NullPointerException on its first getter.
        mCarEntity = (StatisticsPositionVehicleEntity) getIntent().getSerializableExtra("data");

        updateView(mCarEntity);

    }

    /**
     * Each row pairs a fixed label with detail text, and numeric values get a unit suffix by
     * concatenation, e.g. a daily mileage of 120 shows as "120km" and a top speed of 80 as
     * "80km/h".
     */
    private void updateView(StatisticsPositionVehicleEntity carbean) {
        QMUICommonListItemView itemWithDetail1 = locationDetailList.createItemView("车牌号");
        itemWithDetail1.setDetailText(carbean.getCarPlateNo());
        QMUICommonListItemView itemWithDetail2 = locationDetailList.createItemView("车架号");
        // Appending "" turns the frame number into a String whatever its declared type.
        itemWithDetail2.setDetailText(carbean.getFrameNo() + "");
        QMUICommonListItemView itemWithDetail4 = locationDetailList.createItemView("时间");
        itemWithDetail4.setDetailText(carbean.getCreateTime());
        QMUICommonListItemView itemWithDetail5 = locationDetailList.createItemView("开始时里程");
        itemWithDetail5.setDetailText(carbean.getMileageStart() + "km");
        QMUICommonListItemView itemWithDetail6 = locationDetailList.createItemView("结束时里程");
        itemWithDetail6.setDetailText(carbean.getMileageEnd() + "km");
        QMUICommonListItemView itemWithDetail7 = locationDetailList.createItemView("当日总里程");
        itemWithDetail7.setDetailText(carbean.getMileageDay() + "km");
        QMUICommonListItemView itemWithDetail8 = locationDetailList.createItemView("最高时速");
        itemWithDetail8.setDetailText(carbean.getMaxSpeed() + "km/h");
        QMUICommonListItemView itemWithDetail9 = locationDetailList.createItemView("平均时速");
        itemWithDetail9.setDetailText(carbean.getVelocityAvg() + "km/h");
        QMUICommonListItemView itemWithDetail10 = locationDetailList.createItemView("开始时间");
        itemWithDetail10.setDetailText(carbean.getStartTime());

        // Rows appear in the order they are added, under an empty section title, and the null
        // listeners leave them unclickable. Calling updateView again would add a second section
        // instead of replacing this one.
        QMUIGroupListView.newSection(mActivity)
                .setTitle("")
                .addItemView(itemWithDetail1, null)
                .addItemView(itemWithDetail2, null)
                .addItemView(itemWithDetail4, null)
                .addItemView(itemWithDetail5, null)
                .addItemView(itemWithDetail6, null)
                .addItemView(itemWithDetail7, null)
                .addItemView(itemWithDetail8, null)
                .addItemView(itemWithDetail9, null)
                .addItemView(itemWithDetail10, null)
                .addTo(locationDetailList);


    }

    private void initView() {
        baseTitleName.setText("在线车辆详细信息");
    }

    /**
     * Only the title icon is bound to this method, so the switch needs just the close case.
     */
    @OnClick(R.id.base_title_icon)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
        }
    }
}
