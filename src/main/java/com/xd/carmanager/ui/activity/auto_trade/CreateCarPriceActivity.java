/*
 * Creates, edits, views or deletes one vehicle brand price record. onCreate binds the views, then
 * initView reads an optional serialized entity from the intent and pre-fills the form from it,
 * initData loads the pickers, and initListener wires the picker callbacks. The picker callbacks
 * store the chosen type index and fuel dictionary entry in fields that commit reads later. commit
 * checks the required fields, copies the form into mPriceEntity (creating one for a new record),
 * and doCommit uploads it as a map along with the picked image. delete posts only the uuid of the
 * loaded record.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.bean.BeanUtil;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.DictEntity;
import com.xd.carmanager.mode.VehicleBrandEntity;
import com.xd.carmanager.ui.view.AddImageView;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.FilePickerUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * View fields are injected by ButterKnife in onCreate, so none of them can be used before bind
 * runs.
 */
public class CreateCarPriceActivity extends BaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.st_car_fuel)
    SimpleTextCellView stCarFuel;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.se_vehicle_type)
    SimpleEditCellView seVehicleType;
    @BindView(R.id.se_car_brand)
    SimpleEditCellView seCarBrand;
    @BindView(R.id.se_sale_price)
    SimpleEditCellView seSalePrice;
    @BindView(R.id.st_car_type)
    SimpleTextCellView stCarType;
    @BindView(R.id.se_car_model)
    SimpleEditCellView seCarModel;
    @BindView(R.id.se_car_configure)
    SimpleEditCellView seCarConfigure;
    @BindView(R.id.se_car_distributor)
    SimpleEditCellView seCarDistributor;
    @BindView(R.id.st_vehicle_emission)
    SimpleTextCellView stVehicleEmission;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.image_add_view)
    AddImageView imageAddView;
    @BindView(R.id.text_up_price)
    EditText textUpPrice;
    @BindView(R.id.text_discount_price)
    EditText textDiscountPrice;
    @BindView(R.id.text_down_price)
    EditText textDownPrice;
    @BindView(R.id.text_raise_price)
    EditText textRaisePrice;
    @BindView(R.id.se_car_down_price)
    SimpleEditCellView seCarDownPrice;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.text_car_d_name)
    TextView textCarDName;
    private ListChooseWindow chooseTypeWindow;

    /**
     * Order matters: a picked position plus one is stored as modelType, so 主车 becomes 1 and 挂车
     * becomes 2, which matches how updateView reads modelType back.
     */
    private List<String> types = Arrays.asList("主车", "挂车");
    /**
     * Null for a new record; commit then creates the entity, and for an existing record it writes
     * into the loaded object, keeping its uuid for the save-or-update call.
     */
    private VehicleBrandEntity mPriceEntity;
    private List<String> pfList = Arrays.asList("国三", "国四", "国五", "国六");
    /**
     * Filled in the same order as fuelDictList, so a picker position indexes both lists alike.
     */
    private List<String> fuelTypes = new ArrayList<>();
    private List<DictEntity> fuelDictList;
    private DictEntity fuelDictEntity;
    private ListChooseWindow chooseFuelTypeWindow;
    private ListChooseWindow choosePfTypeWindow;
    /**
     * -1 means no type was picked on this screen; commit then keeps whatever modelType the entity
     * already had, e.g. an edited record with 2 stays 2.
     */
    private int selectedTypeIndex = -1;
    /**
     * Read from the intent only when an entity was passed in.
     */
    private boolean canEdit;
    @BindView(R.id.tv_next)
    TextView tvNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_price);
        // Must run before initView, which writes to the bound views.
        ButterKnife.bind(this);
        // The three picker windows are built here, so initData and initListener must come after.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        mPriceEntity = (VehicleBrandEntity) getIntent().getSerializableExtra("data");
        baseTitleName.setText("新增品牌售价");
        if (mPriceEntity != null) {
            baseTitleRightText.setText("删除");
            baseTitleRightText.setVisibility(View.VISIBLE);
            baseTitleRightText.setBackground(getResources().getDrawable(R.drawable.red_round_4_bg));
        } else {
            baseTitleRightText.setVisibility(View.GONE);
        }
        chooseTypeWindow = new ListChooseWindow(mActivity, "车辆类型");
        chooseFuelTypeWindow = new ListChooseWindow(mActivity, "动力类型");
        choosePfTypeWindow = new ListChooseWindow(mActivity, "排放标准");

        //设置输入框的限制
        setInputFilter(textUpPrice);
        setInputFilter(textDiscountPrice);
        setInputFilter(textDownPrice);
        setInputFilter(textRaisePrice);
        seSalePrice.setInputNumberType();
        seCarDownPrice.setInputNumberType();
        // A new record stops here: no edit flag is read and nothing is pre-filled.
        if (mPriceEntity == null) {
            return;
        }
        // When a record is passed in, the submit button shows only if the "edit" extra is true.
        canEdit = getIntent().getBooleanExtra("edit", false);
        if (canEdit) {
            tvNext.setVisibility(View.VISIBLE);
        } else {
            tvNext.setVisibility(View.GONE);
        }
        updateView();
    }

    /**
     * TYPE_CLASS_NUMBER gives a digits-only keyboard with no sign or decimal point, so commit can
     * hand the text to Integer.valueOf.
     */
    private void setInputFilter(EditText editTextCost) {//只允许输入整数
        editTextCost.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    private void initListener() {
        chooseTypeWindow.setOnSelectorDataListener((data, position) -> {
            stCarType.setRemarkContent(data);
            // Example: picking 挂车 at position 1 stores 2.
            selectedTypeIndex = position + 1;
            // A 挂车 hides fuel and emission, and commit neither requires nor writes them for it.
            if ("主车".equals(data)) {
                stCarFuel.setVisibility(View.VISIBLE);
                stVehicleEmission.setVisibility(View.VISIBLE);
            } else {
                stCarFuel.setVisibility(View.GONE);
                stVehicleEmission.setVisibility(View.GONE);
            }
        });
        chooseFuelTypeWindow.setOnSelectorDataListener((data, position) -> {
            stCarFuel.setRemarkContent(data);
            // Until the dictionary request succeeds, fuelDictEntity stays null and commit leaves
            // the stored fuel type unchanged.
            if (fuelDictList == null) {
                return;
            }
            fuelDictEntity = fuelDictList.get(position);
        });
        // The chosen photo comes back through onActivityResult.
        imageAddView.setAddImageViewListener(addImageView -> FilePickerUtils.chooseSinglePhoto(mActivity));
        choosePfTypeWindow.setOnSelectorDataListener((data, position) -> stVehicleEmission.setRemarkContent(data));
    }

    private void initData() {
        chooseTypeWindow.setData(types);
        choosePfTypeWindow.setData(pfList);
        getFuelData();
    }

    /**
     * Asks the dictionary endpoint for the fuel_type list and fills the fuel picker from it.
     * Errors are ignored, which leaves the picker empty.
     */
    private void getFuelData() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "fuel_type");
        HttpUtils.getInstance().Post(mActivity, params, "https://api.vehicle-trade.example:9443/web/api/core/dict/list/", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                // Cleared first so a repeated load doesn't duplicate entries.
                fuelTypes.clear();
                fuelDictList = JSON.parseArray(body.optString("data"), DictEntity.class);
                if (fuelDictList != null && fuelDictList.size() > 0) {
                    for (DictEntity dictEntity : fuelDictList) {
                        fuelTypes.add(dictEntity.getValue());
                    }
                }
                chooseFuelTypeWindow.setData(fuelTypes);
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }

    /**
     * Fills the form from the loaded entity. Optional numbers are written only when non-null, so
     * empty boxes stay empty instead of showing "null".
     */
    private void updateView() {
        // Integer equals on modelType: 1 shows 主车, and any other value shows 挂车.
        stCarType.setRemarkContent(mPriceEntity.getModelType().equals(1) ? "主车" : "挂车");
        seCarBrand.setRemarkContent(mPriceEntity.getVehicleBrand());
        seSalePrice.setRemarkContent(mPriceEntity.getPricingPrice() + "");
        seCarModel.setRemarkContent(mPriceEntity.getVehicleModel());
        stCarFuel.setRemarkContent(mPriceEntity.getVehicleFuelType());
        seCarConfigure.setRemarkContent(mPriceEntity.getVehicleParameter());
        seCarDistributor.setRemarkContent(mPriceEntity.getVehicleSource());
        seVehicleType.setRemarkContent(mPriceEntity.getVehicleType());
        stVehicleEmission.setRemarkContent(mPriceEntity.getVehicleEmission());
        // A value of 2 hides the fuel and emission rows, matching the picker listener.
        if (mPriceEntity.getModelType().equals(2)) {
            stCarFuel.setVisibility(View.GONE);
            stVehicleEmission.setVisibility(View.GONE);
        }
        if (mPriceEntity.getDownPayments() != null) {
            seCarDownPrice.setRemarkContent(mPriceEntity.getDownPayments().toString());
        }
        if (mPriceEntity.getDiscountValue() != null) {
            textUpPrice.setText(mPriceEntity.getDiscountValue().toString());
        }
        if (mPriceEntity.getDiscountPrice() != null) {
            textDiscountPrice.setText(mPriceEntity.getDiscountPrice().toString());
        }
        if (mPriceEntity.getIncreaseValue() != null) {
            textDownPrice.setText(mPriceEntity.getIncreaseValue().toString());
        }
        if (mPriceEntity.getIncreasePrice() != null) {
            textRaisePrice.setText(mPriceEntity.getIncreasePrice().toString());
        }
        // The stored image reference goes through ImageLoader.handleUrl before it is shown.
        if (!StringUtlis.isEmpty(mPriceEntity.getVehicleImg())) {
            imageAddView.setImagePath(ImageLoader.handleUrl(mPriceEntity.getVehicleImg()));
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo picker's request code is handled; other results are ignored.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // An empty selection leaves the current image as it is.
                if (selectList.size() <= 0) {
                    return;
                }
                // Only the first item is used, since the picker was opened for a single photo.
                String realPath = ((BaseActivity) mActivity).getRealPath(selectList.get(0).getPath());
                imageAddView.setImagePath(realPath);
                break;
        }
    }


    @OnClick({R.id.base_title_icon, R.id.st_car_type, R.id.st_car_fuel, R.id.st_vehicle_emission, R.id.tv_next, R.id.base_title_right_text})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any action, including opening a picker window.
        hideInput();
        switch (view.getId()) {
            case R.id.base_title_icon:
                close();
                break;
            case R.id.base_title_right_text://删除按钮
                showDeleteDialog();
                break;
            case R.id.st_car_fuel:
                chooseFuelTypeWindow.showWindow(view);
                break;
            case R.id.st_car_type:
                chooseTypeWindow.showWindow(view);
                break;
            case R.id.st_vehicle_emission:
                choosePfTypeWindow.showWindow(view);
                break;
            case R.id.tv_next:
                commit();
                break;
        }
    }

    //显示删除
    private void showDeleteDialog() {
        // Deletion runs only after the user confirms this warning.
        SweetAlertUtils.builder(mActivity)
                .dialogType(SweetAlertDialog.WARNING_TYPE)
                .contentName("是否继续删除")
                .confirmListener(sweetAlertDialog -> delete())
                .build().show();
    }

    //删除品牌售价
    private void delete() {
        Map<String, String> params = new HashMap<>();
        // Reachable only with a loaded record, since the delete button is hidden for new ones.
        params.put("uuid", mPriceEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, "https://api.vehicle-trade.example:9443/web/api/trade/vehicle/vehicleBrandDelete", new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                showToast("删除成功");
                // The screen closes only on success; on error it stays open with no message.
                finish();
            }

            @Override
            public void onError(Request error, int code, Exception e) {

            }
        });
    }

    /**
     * Required fields are brand, type, model and sale price, plus fuel when the type is 主车; any
     * gap shows one shared toast and nothing is sent.
     */
    private void commit() {
        String carType = stCarType.getItemRemark();
        String brandName = seCarBrand.getItemRemark();
        String salePrice = seSalePrice.getItemRemark();
        String upPrice = textUpPrice.getText().toString();
        String discountPrice = textDiscountPrice.getText().toString();
        String downPrice = textDownPrice.getText().toString();
        String raisePrice = textRaisePrice.getText().toString();
        String carModel = seCarModel.getItemRemark();
        String carConfigure = seCarConfigure.getItemRemark();
        String carDistributor = seCarDistributor.getItemRemark();
        String carFuel = stCarFuel.getItemRemark();
        String carDownPrice = seCarDownPrice.getItemRemark();
        String emission = stVehicleEmission.getItemRemark();
        String vehicleType = seVehicleType.getItemRemark();
        if (StringUtlis.isEmpty(brandName)
                || StringUtlis.isEmpty(carType)
                || StringUtlis.isEmpty(carModel)
                || StringUtlis.isEmpty(salePrice)) {
            showToast("请将必填信息填写完整！");
            return;
        }
        if ("主车".equals(carType) && StringUtlis.isEmpty(carFuel)) {
            showToast("请将必填信息填写完整！");
            return;
        }

        if (mPriceEntity == null) {
            mPriceEntity = new VehicleBrandEntity();
        }
        if (selectedTypeIndex != -1) {
            mPriceEntity.setModelType(selectedTypeIndex);
        }
        // Sale price is required, and setInputNumberType is applied to its cell in initView.
        mPriceEntity.setPricingPrice(Integer.valueOf(salePrice));
        mPriceEntity.setVehicleBrand(brandName);
        // Optional numbers are set only when their box is non-empty, so clearing a box while
        // editing keeps the old value. textUpPrice maps to discountValue and textDownPrice to
        // increaseValue.
        if (!StringUtlis.isEmpty(upPrice)) {
            mPriceEntity.setDiscountValue(Integer.valueOf(upPrice));
        }
        if (!StringUtlis.isEmpty(discountPrice)) {
            mPriceEntity.setDiscountPrice(Integer.valueOf(discountPrice));
        }
        if (!StringUtlis.isEmpty(downPrice)) {
            mPriceEntity.setIncreaseValue(Integer.valueOf(downPrice));
        }
        if (!StringUtlis.isEmpty(raisePrice)) {
            mPriceEntity.setIncreasePrice(Integer.valueOf(raisePrice));
        }
        if (!StringUtlis.isEmpty(carDownPrice)) {
            mPriceEntity.setDownPayments(Integer.valueOf(carDownPrice));
        }
        // The fuel type is replaced only if one was picked on this screen; otherwise the
        // pre-filled value stays.
        if (fuelDictEntity != null && "主车".equals(carType)) {
            mPriceEntity.setVehicleFuelType(fuelDictEntity.getValue());
        }
        // Emission is written only for 主车, so editing a 挂车 leaves any stored emission untouched.
        if ("主车".equals(carType)) {
            mPriceEntity.setVehicleEmission(emission);
        }
        // These text fields are always written, even when empty, unlike the optional numbers
        // above.
        mPriceEntity.setVehicleType(vehicleType);
        mPriceEntity.setVehicleModel(carModel);
        mPriceEntity.setVehicleParameter(carConfigure);
        mPriceEntity.setVehicleSource(carDistributor);
        //上传图片
        doCommit();
    }

    //提交数据
    private void doCommit() {
        showDialog("正在提交...");
        // Hutool's beanToMap with toUnderlineCase false and ignoreNullValue true keeps the
        // property names as they are and leaves out null properties.
        final Map<String, Object> workParams = BeanUtil.beanToMap(mPriceEntity, false, true);
        final Map<String, String> fileMap = new HashMap<>();
        // The image from imageAddView is sent under the part name imgFile with the entity map.
        fileMap.put("imgFile", imageAddView.getFilePath());
        HttpUtils.getInstance().upLoadFileObjMap(mActivity, workParams, "https://api.vehicle-trade.example:9443/web/api/trade/vehicle/vehicleBrandSaveOrUpdate", fileMap,
                new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        // The progress dialog is dismissed on both success and error.
                        hideDialog();
                        SweetAlertUtils.builder(mActivity)
                                .dialogType(SweetAlertDialog.SUCCESS_TYPE)
                                .contentName("提交成功")
                                .confirmListener(sweetAlertDialog -> mActivity.finish())
                                .build()
                                .show();
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        hideDialog();
                    }
                });
    }

    //退出确认
    private void close() {
        // Leaving discards all input, so the user must confirm first; 取消 just dismisses the
        // dialog.
        new AlertDialog.Builder(mActivity)
                .setMessage("退出后信息将不会保存，是否继续退出")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", ((dialogInterface, i) -> finish()))
                .show();
    }
}
