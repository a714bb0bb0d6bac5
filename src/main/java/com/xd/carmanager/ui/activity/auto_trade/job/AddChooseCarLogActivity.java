/*
 * Records which vehicle was chosen for one work-order appointment. The screen holds a yes/no
 * choice of whether a stock vehicle is used, the vehicle type, the frame number, a department and
 * the stock vehicle's name. The department names are fetched from the server into a popup; their
 * entities are kept alongside so a picked position maps back to ids. A stock vehicle is picked in
 * ChooseStockCarActivity under request code 102, and its result fills the name and frame number.
 * commit validates the form, merges the choices into the passed or a new order, and posts it as
 * JSON to a save-or-update endpoint.
 */
package com.xd.carmanager.ui.activity.auto_trade.job;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.CoreDeptEntity;
import com.xd.carmanager.mode.JobChooseOrderEntity;
import com.xd.carmanager.mode.VehicleInventoryEntity;
import com.xd.carmanager.mode.WorkOrderAppointEntity;
import com.xd.carmanager.ui.activity.auto_trade.ChooseStockCarActivity;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.StringUtlis;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 选车记录
 */
public class AddChooseCarLogActivity extends BaseActivity {
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.st_is_car)
    SimpleTextCellView stIsCar;
    @BindView(R.id.st_car_type)
    SimpleTextCellView stCarType;
    @BindView(R.id.se_car_frame)
    SimpleEditCellView seCarFrame;
    @BindView(R.id.st_car_dept)
    SimpleTextCellView stCarDept;
    @BindView(R.id.st_car_name)
    SimpleTextCellView stCarName;
    /**
     * Fixed yes/no options; the listener and commit compare against these exact strings, so
     * changing the text changes that logic.
     */
    private List<String> isCarList = Arrays.asList("是", "否");
    private ListChooseWindow chooseIsCarWindow;
    private ListChooseWindow chooseCompanyWindow;
    /**
     * Set only by a successful return from the stock vehicle screen; until then commit adds no
     * inventory fields.
     */
    private VehicleInventoryEntity carEntity;
    private WorkOrderAppointEntity appointEntity;
    private JobChooseOrderEntity orderEntity;
    /**
     * Holds the entities in the same order as the names given to chooseCompanyWindow, so a
     * selected position indexes straight into this list.
     */
    private List<CoreDeptEntity> coreDeptEntities;
    /**
     * Null until the user picks a department, in which case commit leaves the order's department
     * fields as they were.
     */
    private CoreDeptEntity coreDeptEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_choose_car_log);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        baseTitleName.setText("选车记录");
        appointEntity = (WorkOrderAppointEntity) getIntent().getSerializableExtra("data");
        orderEntity = (JobChooseOrderEntity) getIntent().getSerializableExtra("entity");
        chooseIsCarWindow = new ListChooseWindow(mActivity, "请选择");
        chooseCompanyWindow = new ListChooseWindow(mActivity, "请选择");
        // Defaults to yes; in edit mode it is switched to no when the stored order has no brand
        // name.
        stIsCar.setRemarkContent("是");
        if (orderEntity != null) {
            // A model type of 1 shows 主车 (main vehicle); any other value shows 挂车 (trailer).
            stCarType.setRemarkContent(orderEntity.getModelType() == 1 ? "主车" : "挂车");
            stCarDept.setRemarkContent(orderEntity.getDeptName());
            seCarFrame.setRemarkContent(orderEntity.getFrameNo());
            if (!StringUtlis.isEmpty(orderEntity.getBrandName())) {
                stCarName.setVisibility(View.VISIBLE);
                stCarName.setRemarkContent(orderEntity.getBrandName());
            } else {
                stCarName.setVisibility(View.GONE);
                stIsCar.setRemarkContent("否");
            }
        }
    }

    private void initData() {
        chooseIsCarWindow.setData(isCarList);
        initCompanyData();
    }

    private void initListener() {
        // Choosing yes shows the stock vehicle cell and no hides it; hiding does not clear its
        // text, and commit ignores that text when no is chosen.
        chooseIsCarWindow.setOnSelectorDataListener((data, position) -> {
            stIsCar.setRemarkContent(data);
            if ("是".equals(data)) {
                stCarName.setVisibility(View.VISIBLE);
            } else {
                stCarName.setVisibility(View.GONE);
            }
        });
        chooseCompanyWindow.setOnSelectorDataListener((data, position) -> {
            stCarDept.setRemarkContent(data);
            // The position picked in the window indexes coreDeptEntities; the null check covers a
            // list that was never loaded.
            if (coreDeptEntities != null) coreDeptEntity = coreDeptEntities.get(position);
        });
    }

    //获取部门
    private void initCompanyData() {
        // Posts an empty body; when "data" is empty the department window is left without entries.
        HttpUtils.getInstance().Post(mActivity, "", "https://api.carmanager.example:9443/web/api/core/dept/subDeptList",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        String data = body.optString("data");
                        if (!StringUtlis.isEmpty(data)) {
                            coreDeptEntities = JSON.parseArray(data, CoreDeptEntity.class);
                            List<String> strList = new ArrayList<>();
                            for (CoreDeptEntity coreDeptEntity : coreDeptEntities) {
                                strList.add(coreDeptEntity.getDeptName());
                            }
                            chooseCompanyWindow.setData(strList);
                        }
                    }

                    @Override
                    public void onError(Request request, int code, Exception e) {
                        Log.e("", "");
                    }
                });
    }

    @OnClick({R.id.base_title_icon, R.id.st_car_dept, R.id.st_car_name, R.id.st_is_car,
            R.id.text_commit})
    public void onClick(View view) {
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.st_car_dept:
                chooseCompanyWindow.showWindow(view);
                break;
            case R.id.st_car_name:
                startChooseTradeGuaActivity();
                break;
            case R.id.st_is_car:
                chooseIsCarWindow.showWindow(view);
                break;
            case R.id.text_commit:
                commit();
                break;
        }
    }

    private void commit() {
        String carFrame = seCarFrame.getItemRemark();
        String carType = stCarType.getItemRemark();
        String carDept = stCarDept.getItemRemark();
        String isCar = stIsCar.getItemRemark();
        String carName = stCarName.getItemRemark();
        // Type, frame number and department are always required.
        if (StringUtlis.isEmpty(carType) || StringUtlis.isEmpty(carFrame)
            || StringUtlis.isEmpty(carDept)) {
            showToast("必填项不能为空");
            return;
        }
        // The stock vehicle name is required only when yes is chosen.
        if ("是".equals(isCar) && StringUtlis.isEmpty(carName)) {
            showToast("请选择库存车辆");
            return;
        }
        if (orderEntity == null) orderEntity = new JobChooseOrderEntity();
        orderEntity.setAppointId(appointEntity.getId());
        orderEntity.setAppointUuid(appointEntity.getUuid());
        orderEntity.setWorkId(appointEntity.getWorkId());
        orderEntity.setWorkUuid(appointEntity.getWorkUuid());
        // Department ids and name are copied only when a department was chosen on this screen.
        if (coreDeptEntity != null) {
            orderEntity.setDeptId(coreDeptEntity.getId());
            orderEntity.setDeptUuid(coreDeptEntity.getUuid());
            orderEntity.setDeptName(coreDeptEntity.getDeptName());
        }
        // Inventory fields are set only when a stock vehicle was picked and yes is still chosen;
        // otherwise fields already on a passed-in order stay unchanged.
        if (carEntity != null && "是".equals(isCar)) {
            orderEntity.setInventoryId(carEntity.getId());
            orderEntity.setInventoryUuid(carEntity.getUuid());
            orderEntity.setBrandName(carEntity.getBrandName());
        }
        // The frame number comes from the editable cell, which the stock vehicle result fills but
        // the user may still change.
        orderEntity.setFrameNo(carFrame);
        orderEntity.setModelType(StringUtlis.getModelType(carType));
        showDialog();
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(orderEntity),
                "https://api.carmanager.example:9443/web/api/trade/job/jobChooseSaveOrUpdate",
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        showToast("保存成功");
                        finish();
                    }

                    @Override
                    public void onError(Request request, int code, Exception e) {
                        hideDialog();
                    }
                });
    }

    /**
     * 启动到选择车辆页面
     */
    private void startChooseTradeGuaActivity() {
        // The vehicle type must be shown first, because it decides the modelType extra: 主车 sends
        // "1", anything else sends "2".
        String itemRemark = stCarType.getItemRemark();
        if (StringUtlis.isEmpty(itemRemark)) {
            showToast("请先选择车辆类型");
            return;
        }
        Intent intent = new Intent(mActivity, ChooseStockCarActivity.class);
        intent.putExtra("modelType", itemRemark.equals("主车") ? "1" : "2");
        startActivityForResult(intent, 102);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so backing out of the stock vehicle screen leaves every field
        // as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 102://选择库存车辆回来
                    // The "data" extra carries the chosen VehicleInventoryEntity; its brand name
                    // fills the name cell and its frame number overwrites the frame cell.
                    carEntity = (VehicleInventoryEntity) data.getSerializableExtra("data");
                    stCarName.setRemarkContent(carEntity.getBrandName());
                    seCarFrame.setRemarkContent(carEntity.getVehicleFrameNo());
                    break;
            }
        }
    }
}
