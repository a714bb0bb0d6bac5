/*
 * Collects the base data of a vehicle driving log (department, plate, weather, goods, rated and
 * actual load, driver, start and end time and place) and assembles it into a DrivingLogEntity. A
 * log passed to newInstance(entity) fills the cells for editing; without one the form starts empty
 * and defaults to the first department the server returns. Department and weather come from two
 * ListChooseWindow popups. Vehicle and driver come from chooser activities returned through
 * onActivityResult. Both dates share one TimePickerView, and isStart picks which date cell it
 * fills. The host calls getCommitData to read the current cell contents back into an entity.
 */
package com.xd.carmanager.ui.fragment.safe;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseFragment;
import com.xd.carmanager.mode.BasicVehicleEntity;
import com.xd.carmanager.mode.CoreDeptEntity;
import com.xd.carmanager.mode.CoreDriverEntity;
import com.xd.carmanager.mode.DrivingLogEntity;
import com.xd.carmanager.ui.activity.register.edit.ChooseCarActivity;
import com.xd.carmanager.ui.activity.register.edit.ChoosePersonActivity;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class CarRecordBaseDataFragment extends BaseFragment {
    @BindView(R.id.stc_company_name)
    SimpleTextCellView stcCompanyName;
    @BindView(R.id.stc_car_number)
    SimpleTextCellView stcCarNumber;
    @BindView(R.id.stc_weather)
    SimpleTextCellView stcWeather;
    @BindView(R.id.sec_goods_name)
    SimpleEditCellView secGoodsName;
    @BindView(R.id.sec_edhz)
    SimpleEditCellView secEdhz;
    @BindView(R.id.sec_sjhz)
    SimpleEditCellView secSjhz;
    @BindView(R.id.stc_driver_name)
    SimpleTextCellView stcDriverName;
    @BindView(R.id.stc_start_date)
    SimpleTextCellView stcStartDate;
    @BindView(R.id.sec_start_address)
    SimpleEditCellView secStartAddress;
    @BindView(R.id.stc_end_date)
    SimpleTextCellView stcEndDate;
    @BindView(R.id.sec_end_address)
    SimpleEditCellView secEndAddress;
    /**
     * Held so onDestroyView can release the bindings made in onCreateView.
     */
    private Unbinder unBinder;
    /**
     * One picker serves both date cells, and isStart decides which cell its callback fills.
     */
    private TimePickerView pvTime;
    private ListChooseWindow companyChooseWindow;
    private ListChooseWindow weatherChooseWindow;
    /**
     * Options offered by the weather popup; its first entry is also the default that initView
     * shows.
     */
    private List<String> weatherList = Arrays.asList("晴", "阴", "雪", "雨", "雾", "冰冻", "大风", "冰雹");
    /**
     * Selections made in this session; each stays null until picked, and getCommitData copies only
     * the non-null ones into the entity.
     */
    private BasicVehicleEntity vehicleEntity;
    private CoreDriverEntity coreDriverEntity;
    private CoreDeptEntity deptEntity;
    /**
     * Log being edited, read from the arguments; null means a new log.
     */
    private DrivingLogEntity drivingLogEntity;
    /**
     * Departments fetched from the server, kept in the same order as the names shown in
     * companyChooseWindow, so a popup position indexes straight into this list.
     */
    private List<CoreDeptEntity> companyList = new ArrayList<>();
    /**
     * Set by onClick just before pvTime is shown: true when the start date cell was tapped, false
     * for the end date.
     */
    private boolean isStart;

    /**
     * Creates the fragment for a new log; the empty arguments bundle leaves "data" unset, so
     * drivingLogEntity ends up null.
     */
    public static CarRecordBaseDataFragment newInstance() {
        CarRecordBaseDataFragment fragment = new CarRecordBaseDataFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Creates the fragment for editing an existing log, stored under "data" for initView to read.
     */
    public static CarRecordBaseDataFragment newInstance(DrivingLogEntity entity) {
        CarRecordBaseDataFragment fragment = new CarRecordBaseDataFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", entity);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters: initView creates the popups and reads the arguments that initListener and the
     * getDeptList callback use, so it must run first.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_car_record_base_data, container, false);
        unBinder = ButterKnife.bind(this, inflate);
        initView();
        getDeptList();
        initListener();
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields and click listeners bound in onCreateView.
        unBinder.unbind();
    }

    private void initView() {
        drivingLogEntity = (DrivingLogEntity) getArguments().getSerializable("data");
        // The picker callback writes the formatted date into whichever cell the last onClick chose
        // through isStart.
        pvTime = new TimePickerBuilder(mActivity, (date, v) -> {
            if (isStart) {
                //设置开始时间
                stcStartDate.setRemarkContent(DateUtils.format(date));
            } else {
                //设置结束时间
                stcEndDate.setRemarkContent(DateUtils.format(date));
            }
        }).setSubmitColor(Color.parseColor("#FFFFFF"))
                .setType(new boolean[]{true, true, true, true, true, true})
                .setCancelColor(Color.parseColor("#FFFFFF"))
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .build();
        companyChooseWindow = new ListChooseWindow(mActivity);
        weatherChooseWindow = new ListChooseWindow(mActivity);
        weatherChooseWindow.setData(weatherList);
        // Default weather for a new log; the block below overwrites it when an existing log is
        // edited.
        stcWeather.setRemarkContent("晴");
        // Fills every cell from the log being edited, while vehicleEntity and coreDriverEntity
        // stay null, so getCommitData keeps the log's existing vehicle and driver unless new ones
        // are picked.
        if (drivingLogEntity != null) {
            stcCompanyName.setRemarkContent(drivingLogEntity.getDeptName());
            stcCarNumber.setRemarkContent(drivingLogEntity.getVehiclePlateNo());
            stcWeather.setRemarkContent(drivingLogEntity.getWeather());
            secGoodsName.setRemarkContent(drivingLogEntity.getGoods());
            secEdhz.setRemarkContent(drivingLogEntity.getRatedLoad());
            secSjhz.setRemarkContent(drivingLogEntity.getActualLoad() );
            stcDriverName.setRemarkContent(drivingLogEntity.getDriverName());
            stcStartDate.setRemarkContent(drivingLogEntity.getBeginDate());
            stcEndDate.setRemarkContent(drivingLogEntity.getEndDate());
            secStartAddress.setRemarkContent(drivingLogEntity.getBeginLocation());
            secEndAddress.setRemarkContent(drivingLogEntity.getEndLocation());
        }
    }

    private void initListener() {
        // Keeps the chosen department entity alongside its displayed name; the position matches
        // companyList order.
        companyChooseWindow.setOnSelectorDataListener((data, position) -> {
            stcCompanyName.setRemarkContent(data);
            deptEntity = companyList.get(position);
        });
        weatherChooseWindow.setOnSelectorDataListener((data, position) -> stcWeather.setRemarkContent(data));
    }

    /**
     * Fetches departments, fills companyChooseWindow with their names and, for a new log,
     * preselects the first one.
     */
    private void getDeptList() {
        HttpUtils.getInstance().Post(mActivity, "", "https://api.fleet.example:9443/web/api/core/dept/subDeptList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject data) {
                // An empty "data" string skips parsing and leaves companyList unchanged.
                String dataStr = data.optString("data");
                if (!StringUtlis.isEmpty(dataStr)) {
                    List<CoreDeptEntity> entities = JSON.parseArray(dataStr, CoreDeptEntity.class);
                    companyList.addAll(entities);
                }
                // Names are added in companyList order, which the selection listener relies on to
                // map a position back to an entity.
                List<String> dataList = new ArrayList<>();
                for (CoreDeptEntity coreDeptEntity : companyList) {
                    dataList.add(coreDeptEntity.getDeptName());
                }
                companyChooseWindow.setData(dataList);
                // A new log defaults to the first department
                if (drivingLogEntity == null && !companyList.isEmpty()) {
                    deptEntity = companyList.get(0);
                    stcCompanyName.setRemarkContent(deptEntity.getDeptName());
                }
            }

            @Override
            public void onError(Request request, int errNo, Exception e) {
                Log.e("", "");
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A chooser closed without RESULT_OK leaves the current selections unchanged.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                // Request codes match chooseCar (100) and choosePerson (101); each chooser returns
                // its entity under the "data" extra.
                case 100:
                    vehicleEntity = (BasicVehicleEntity) data.getSerializableExtra("data");
                    stcCarNumber.setRemarkContent(vehicleEntity.getCarPlateNo());
                    break;
                case 101:
                    coreDriverEntity = (CoreDriverEntity) data.getSerializableExtra("data");
                    stcDriverName.setRemarkContent(coreDriverEntity.getName());
                    break;
            }
        }
    }

    /**
     * Tapping a text cell opens its chooser: popups for department and weather, activities for
     * vehicle and driver, and the shared time picker for both dates.
     */
    @OnClick({R.id.stc_company_name, R.id.stc_car_number, R.id.stc_weather, R.id.stc_driver_name, R.id.stc_start_date, R.id.stc_end_date})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.stc_company_name:
                companyChooseWindow.showWindow(v);
                break;
            case R.id.stc_car_number:
                chooseCar();
                break;
            case R.id.stc_weather:
                weatherChooseWindow.showWindow(v);
                break;
            case R.id.stc_driver_name:
                choosePerson();
                break;
            case R.id.stc_start_date:
                // Set before show so the picker callback fills the start cell rather than the end
                // cell.
                isStart = true;
                pvTime.show();
                break;
            case R.id.stc_end_date:
                isStart = false;
                pvTime.show();
                break;
        }
    }

    private void chooseCar() {
        Intent intent = new Intent(mActivity, ChooseCarActivity.class);
        startActivityForResult(intent, 100);
    }

    private void choosePerson() {
        Intent intent = new Intent(mActivity, ChoosePersonActivity.class);
        startActivityForResult(intent, 101);
    }

    /**
     * When editing, updates the drivingLogEntity object itself and returns it; for a new log,
     * fills and returns a fresh entity.
     */
    public DrivingLogEntity getCommitData() {
        DrivingLogEntity entity = new DrivingLogEntity();
        if (drivingLogEntity != null) {
            entity = drivingLogEntity;
        }
        // Text and date values are read from the cells on every call, so they overwrite the
        // entity's fields whatever the cells hold.
        String weather = stcWeather.getItemRemark();
        String goodsName = secGoodsName.getItemRemark();
        String edhz = secEdhz.getItemRemark();
        String sjhz = secSjhz.getItemRemark();
        String begionDate = stcStartDate.getItemRemark();
        String endDate = stcEndDate.getItemRemark();
        String begionLocation = secStartAddress.getItemRemark();
        String endLocation = secEndAddress.getItemRemark();
        // Department, vehicle and driver fields change only when a choice exists; deptEntity can
        // also come from the first-department default for a new log.
        if (deptEntity != null) {
            entity.setDeptName(deptEntity.getDeptName());
            entity.setDeptUuid(deptEntity.getUuid());
        }
        if (vehicleEntity != null) {
            entity.setVehicleFrameNo(vehicleEntity.getFrameNo());
            entity.setVehiclePlateNo(vehicleEntity.getCarPlateNo());
            entity.setVehicleUuid(vehicleEntity.getUuid());
        }
        if (coreDriverEntity != null) {
            entity.setDriverUuid(coreDriverEntity.getUuid());
            entity.setDriverName(coreDriverEntity.getName());
            entity.setDriverTypeName(coreDriverEntity.getTypeName());
        }
        entity.setWeather(weather);
        entity.setGoods(goodsName);
        entity.setRatedLoad(edhz);
        entity.setActualLoad(sjhz);
        entity.setBeginLocation(begionLocation);
        entity.setEndLocation(endLocation);
        entity.setBeginDate(begionDate);
        entity.setEndDate(endDate);
        return entity;
    }
}
