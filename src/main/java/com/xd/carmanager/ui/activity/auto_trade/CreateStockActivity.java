/*
 * Creates or edits a locally stocked vehicle record. On start it reads an optional
 * VehicleInventoryEntity and an edit flag from the intent, fills the form from that record, and
 * fetches the storehouse list for the garage picker. Type, garage and storage time come from popup
 * pickers, and the brand comes back from InputBrandActivity through onActivityResult. commit
 * validates the four displayed texts and copies the selections into the entity, creating it if
 * needed. doCommit then posts the entity as a form and finishes the screen once the success dialog
 * is confirmed.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.VehicleBrandEntity;
import com.xd.carmanager.mode.VehicleInventoryEntity;
import com.xd.carmanager.mode.VehicleStorehouseEntity;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.MapUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 创建在库车辆
 */
public class CreateStockActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate; these fields are null before that call.
     */
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.tv_input_frame)
    EditText etInputFrame;
    @BindView(R.id.text_garage_class)
    TextView textGarageClass;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * Date-time picker built in initView with all six of its type flags on; a selection is written
     * back to tvTime as formatted text.
     */
    private TimePickerView pvTime;
    private ListChooseWindow chooseTypeWindow;


    /**
     * Labels for the vehicle-type picker. Position 0 maps to type code 1 and position 1 to code 2,
     * both here and in updateView.
     */
    private List<String> types = Arrays.asList("主车", "挂车");

    private ListChooseWindow chooseGarageTypeWindow;
    /**
     * garageStrList and garageList stay index-aligned: the name at position i belongs to the
     * entity at position i, so the picker's position selects the entity directly.
     */
    private List<String> garageStrList = new ArrayList<>();
    private List<VehicleStorehouseEntity> garageList = new ArrayList<>();

    /**
     * Type code sent as modelType. It is set to 1 or 2 by the picker or by updateView, and starts
     * at 1.
     */
    private int selectedTypeIndex = 1;
    /**
     * Brand returned by InputBrandActivity. While it is null, commit leaves any brand fields
     * already on the entity unchanged.
     */
    private VehicleBrandEntity brandDictEntity;
    /**
     * Request code that onActivityResult matches to recognise the brand result.
     */
    private final int INPUT_DATA_CAR_TYPE = 257;
    /**
     * Record passed in for viewing or editing; otherwise commit creates it. Repeated commits reuse
     * the same object.
     */
    private VehicleInventoryEntity mLocalInventoryEntity;
    private boolean canEdit;
    /**
     * Storehouse picked from the garage list. While it is null, commit keeps the entity's existing
     * storehouse fields.
     */
    private VehicleStorehouseEntity storehouseEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_stock);
        // Binding must come first, because initView uses the bound views.
        ButterKnife.bind(this);


        // initView creates the picker windows that initData and initListener then use, so this
        // order is required.
        initView();

        initData();

        initListener();
    }

    private void initView() {
        baseTitleName.setText("新增本地库存");
        chooseTypeWindow = new ListChooseWindow(mActivity, "车辆类型");
        chooseGarageTypeWindow = new ListChooseWindow(mActivity, "车库分类");

        // Defaults the storage time to now; updateView overwrites it for an existing record.
        tvTime.setText(DateUtils.format(new Date()));

        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTime.setText(DateUtils.format(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, true})
                .build();
    }

    private void initListener() {

        chooseTypeWindow.setOnSelectorDataListener((data, position) -> {
            tvCarType.setText(data);
            // Picker positions start at 0 and type codes at 1, so choosing the second label
            // (position 1) gives code 2.
            selectedTypeIndex = (position + 1);
        });

        chooseGarageTypeWindow.setOnSelectorDataListener((data, position) -> {
            textGarageClass.setText(data);
            // Relies on garageList being in the same order as the strings given to this picker.
            storehouseEntity = garageList.get(position);
        });
    }

    private void initData() {
        chooseTypeWindow.setData(types);
        // getSerializableExtra returns null when no record was passed (create mode), and tvNext
        // then keeps its layout visibility.
        mLocalInventoryEntity = (VehicleInventoryEntity) getIntent().getSerializableExtra("data");
        canEdit = getIntent().getBooleanExtra("edit", false);
        // For an existing record, the submit button is shown only when edit is true; otherwise the
        // screen cannot submit.
        if (mLocalInventoryEntity != null) {
            if (canEdit)
                tvNext.setVisibility(View.VISIBLE);
            else
                tvNext.setVisibility(View.GONE);
            updateView();
        }

        // The list is fetched in both modes. Until the response arrives, the garage picker has no
        // entries.
        getStorehouse();
    }

    // 获取仓库列表
    private void getStorehouse() {
        Map<String, String> params = new HashMap<>();
        params.put("aa", "");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.fleet.example:9443/web/api/trade/vehicle/vehicleStorehouseList", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // An empty data string leaves the previous list and picker entries as they were.
                String data = result.optString("data");
                if (StringUtlis.isEmpty(data))
                    return;
                List<VehicleStorehouseEntity> entities = JSON.parseArray(data, VehicleStorehouseEntity.class);
                // Both lists are cleared before filling, so a repeated fetch replaces the entries
                // rather than appending to them.
                garageList.clear();
                garageList.addAll(entities);

                garageStrList.clear();
                for (VehicleStorehouseEntity entity : garageList) {
                    garageStrList.add(entity.getStorehouseName());
                }

                chooseGarageTypeWindow.setData(garageStrList);
            }

            @Override
            public void onError(Request request, int requestCode, Exception e) {

            }
        });
    }

    private void updateView() {
        // Any modelType other than the string "1", including null, is shown as the second label
        // and maps to code 2.
        tvCarType.setText("1".equals(mLocalInventoryEntity.getModelType()) ? "主车" : "挂车");
        selectedTypeIndex = "1".equals(mLocalInventoryEntity.getModelType()) ? 1 : 2;
        tvCarBrand.setText(mLocalInventoryEntity.getBrandName());
        etInputFrame.setText(mLocalInventoryEntity.getVehicleFrameNo());
        tvTime.setText(mLocalInventoryEntity.getStorageDate());
        textGarageClass.setText(mLocalInventoryEntity.getStorehouseName());
    }


    @OnClick({R.id.base_title_icon, R.id.text_garage_class, R.id.tv_car_brand, R.id.tv_car_type, R.id.tv_next, R.id.tv_time})
    public void onViewClicked(View view) {
        // The soft keyboard is hidden before every action, so popups and the time picker are not
        // covered by it.
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                close();
                break;
            case R.id.text_garage_class:
                chooseGarageTypeWindow.showWindow(view);
                break;
            case R.id.tv_car_brand:
                if (selectedTypeIndex == -1) {
                    showToast("请先输入车辆类型！");
                    return;
                }
                // Sends the current type code as the carType extra; the chosen brand comes back to
                // onActivityResult under INPUT_DATA_CAR_TYPE.
                goToInputBrand(selectedTypeIndex, INPUT_DATA_CAR_TYPE);
                break;
            case R.id.tv_car_type:
                chooseTypeWindow.showWindow(view);
                break;
            case R.id.tv_next:
                commit();
                break;
            case R.id.tv_time:
                pvTime.show();
                break;
        }
    }

    private void commit() {
        // Validation reads what the form shows, not the selected objects. In edit mode the
        // prefilled texts therefore pass even when no new brand or storehouse was picked.
        String time = tvTime.getText().toString();
        String brandName = tvCarBrand.getText().toString();
        String frame = etInputFrame.getText().toString();
        String garageClass = textGarageClass.getText().toString();

        if (StringUtlis.isEmpty(brandName) || StringUtlis.isEmpty(time) || StringUtlis.isEmpty(garageClass) || StringUtlis.isEmpty(frame)) {
            showToast("请将必填信息填写完整！");
            return;
        }

        if (mLocalInventoryEntity == null) {
            mLocalInventoryEntity = new VehicleInventoryEntity();
        }

        if (selectedTypeIndex != -1)
            mLocalInventoryEntity.setModelType("" + selectedTypeIndex);
        if (brandDictEntity != null) {
            mLocalInventoryEntity.setBrandId(brandDictEntity.getId());
            mLocalInventoryEntity.setBrandUuid(brandDictEntity.getUuid());
            mLocalInventoryEntity.setBrandName(brandDictEntity.getVehicleName());
        }

        // The frame number and time are always overwritten from the form, unlike brand and
        // storehouse, which change only when a new choice was made.
        mLocalInventoryEntity.setVehicleFrameNo(frame);
        mLocalInventoryEntity.setStorageDate(time);

        if (storehouseEntity != null) {
            mLocalInventoryEntity.setStorehouseId(storehouseEntity.getId());
            mLocalInventoryEntity.setStorehouseUuid(storehouseEntity.getUuid());
            mLocalInventoryEntity.setStorehouseName(storehouseEntity.getStorehouseName());
        }

        doCommit();
    }

    private void doCommit() {
        showDialog("正在提交...");
        // Flattens the entity's properties into string form fields for the POST.
        Map<String, String> workParams = MapUtils.convertBeanToStrMap(mLocalInventoryEntity);

        HttpUtils.getInstance().PostForm(mActivity, workParams, "https://api.fleet.example:9443/web/api/trade/vehicle/vehicleInventorySaveOrUpdate", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // The progress dialog opened in doCommit is closed in both the success and error
                // callbacks.
                hideDialog();

                SweetAlertUtils.builder(mActivity)
                        .dialogType(SweetAlertDialog.SUCCESS_TYPE)
                        .confirmName("确定")
                        .contentName("提交成功")
                        .confirmListener(sweetAlertDialog -> mActivity.finish())
                        .build().show();
            }

            @Override
            public void onError(Request request, int requestCode, Exception e) {
                // After an error the entity keeps the new values in memory, so tapping submit
                // again resends them.
                hideDialog();
            }
        });
    }

    /**
     * 去输入车品牌名称
     */
    public void goToInputBrand(int carType, int requestCode) {
        Intent intent = new Intent(mActivity, InputBrandActivity.class);
        intent.putExtra("carType", carType);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes are checked, so a cancelled brand page leaves the previous brand and its text
        // in place.
        if (Activity.RESULT_OK == resultCode && requestCode == INPUT_DATA_CAR_TYPE) {
            brandDictEntity = (VehicleBrandEntity) data.getSerializableExtra("data");
            if (brandDictEntity != null) {
                // The brand is displayed with getBrandText, while commit stores getVehicleName as
                // the brand name.
                tvCarBrand.setText(brandDictEntity.getBrandText());
            }
        }
    }

    private void close() {
        // The user must confirm before the screen closes, because the entered values are not saved
        // anywhere; dismissing the dialog keeps the form open.
        SweetAlertUtils.builder(mActivity)
                .contentName("退出后信息将不会保存，是否继续退出")
                .confirmListener(sweetAlertDialog -> finish()).build().show();
    }
}
