/*
 * Builds or edits a vehicle purchase order: the customer, a main vehicle and/or a trailer with
 * their price fields, the selling company, the purchase purpose and a single dispatcher. When an
 * order arrives in the "data" intent extra, the screen runs in edit mode: getDetail loads the full
 * order from the server, fills the form and enables the delete action. Otherwise it starts empty.
 * Choices come from child activities through onActivityResult, using request codes 101 to 105, and
 * from two option pickers filled by server lists. Text watchers keep the down-payment and grand
 * totals current as prices are typed. commit validates the form, merges everything into one
 * WorkOrderEntity and posts it to the save-or-update endpoint.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.ClientDataEntity;
import com.xd.carmanager.mode.CoreDeptEntity;
import com.xd.carmanager.mode.CoreUserEntity;
import com.xd.carmanager.mode.VehicleBrandEntity;
import com.xd.carmanager.mode.VehiclePurposeEntity;
import com.xd.carmanager.mode.WorkOrderEntity;
import com.xd.carmanager.mode.WorkVehicleTrailerEntity;
import com.xd.carmanager.ui.window.EnhanceActionWindow;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.MoneyValueFilter;
import com.xd.carmanager.utils.SpUtils;
import com.xd.carmanager.utils.StringUtlis;
import com.xd.carmanager.utils.SweetAlertUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * mActivity, showDialog/hideDialog, showToast and hideInput are not declared here and come from
 * BaseActivity.
 */
public class CreateCarOrderActivity extends BaseActivity {

    /**
     * The BindView fields below are null until ButterKnife.bind runs in onCreate, so nothing may
     * touch them before that call.
     */
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindView(R.id.text_person_choose)
    TextView textPersonChoose;
    @BindView(R.id.text_person_name)
    TextView textPersonName;
    @BindView(R.id.text_person_address)
    TextView textPersonAddress;
    @BindView(R.id.linear_choose_person)
    LinearLayout linearChoosePerson;
    @BindView(R.id.text_car_choose)
    TextView textCarChoose;
    @BindView(R.id.text_car_name)
    TextView textCarName;
    @BindView(R.id.linear_choose_car)
    LinearLayout linearChooseCar;
    @BindView(R.id.edit_car_z_price)
    EditText editCarZPrice;
    @BindView(R.id.edit_car_j_price)
    EditText editCarJPrice;
    @BindView(R.id.edit_car_d_price)
    EditText editCarDPrice;
    @BindView(R.id.edit_car_s_price)
    EditText editCarSPrice;
    @BindView(R.id.text_car_s_price)
    TextView textCarSPrice;
    @BindView(R.id.linear_car_data)
    LinearLayout linearCarData;
    @BindView(R.id.text_gua_choose)
    TextView textGuaChoose;
    @BindView(R.id.text_gua_name)
    TextView textGuaName;
    @BindView(R.id.linear_choose_gua)
    LinearLayout linearChooseGua;
    @BindView(R.id.edit_gua_z_price)
    EditText editGuaZPrice;
    @BindView(R.id.edit_gua_j_price)
    EditText editGuaJPrice;
    @BindView(R.id.edit_gua_d_price)
    EditText editGuaDPrice;
    @BindView(R.id.edit_gua_s_price)
    EditText editGuaSPrice;
    @BindView(R.id.text_gua_s_price)
    TextView textGuaSPrice;
    @BindView(R.id.linear_gua_data)
    LinearLayout linearGuaData;
    @BindView(R.id.linear_choose_purpose)
    LinearLayout linearChoosePurpose;
    @BindView(R.id.edit_remark)
    EditText editRemark;
    @BindView(R.id.iv_item)
    ImageView ivItem;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.text_image_name)
    TextView textImageName;
    @BindView(R.id.linear_dd_user)
    LinearLayout linearDdUser;
    @BindView(R.id.linear_dd_choose)
    LinearLayout linearDdChoose;
    @BindView(R.id.relative_dd_user)
    RelativeLayout relativeDdUser;
    @BindView(R.id.linear_bottom)
    RelativeLayout linearBottom;
    @BindView(R.id.text_commit)
    TextView textCommit;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.linear_choose_company)
    LinearLayout linearChooseCompany;
    @BindView(R.id.text_z_j)
    TextView textZJ;
    @BindView(R.id.text_purpose)
    TextView textPurpose;
    /**
     * Each action window offers two labelled actions. The listeners in initListener dispatch on
     * the label text, so a label changed here must also be changed in the matching switch case.
     */
    private EnhanceActionWindow personActionWindow;
    private EnhanceActionWindow carActionWindow;
    private EnhanceActionWindow guaActionWindow;
    /**
     * Holds the customer picked or edited in this session (request codes 102 and 104). It stays
     * null in edit mode until a customer is picked, and commit then keeps the loaded order's
     * client.
     */
    private ClientDataEntity clientDataEntity;
    /**
     * Holds the main vehicle brand picked through request 101. It is null until picked and again
     * after clearCar. When it is non-null, commit requires the main vehicle prices and writes the
     * brand fields.
     */
    private VehicleBrandEntity vehiclePricingEntity;
    private VehicleBrandEntity guaPricingEntity;
    private OptionsPickerView<String> chooseCompnayWindow;
    private OptionsPickerView<String> choosePurposeWindow;
    /**
     * Its indexes line up with the names given to chooseCompnayWindow, so the picker's options1
     * indexes straight into this list.
     */
    private List<CoreDeptEntity> deptEntityList = new ArrayList<>();
    /**
     * Starts as the logged-in user's department and can be replaced from the company picker.
     * getDetail clears it, so commit only sends a company when one is picked after loading.
     */
    private CoreDeptEntity coreDeptEntity;
    /**
     * Stays null until getPurposeData succeeds. After that its order matches the purpose picker's
     * entries.
     */
    private List<VehiclePurposeEntity> purposeList;
    private VehiclePurposeEntity purposeEntity;
    /**
     * Non-null means edit mode. It is first the intent extra and is then replaced by the full
     * order from getDetail. commit writes into this same object.
     */
    private WorkOrderEntity workOrderEntity;
    /**
     * The maximum number of characters each price field accepts, through the LengthFilter added in
     * setInputFilter.
     */
    private final int maxLength = 11;
    /**
     * The selected dispatchers. chooseZpPerson limits the chooser to one, and commit and
     * showZpUserUi read only the first entry.
     */
    private List<CoreUserEntity> zpUserList = new ArrayList<>();
    /**
     * A static handle to the running instance. It is set in initView and cleared in onDestroy.
     */
    public static CreateCarOrderActivity carOrderActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_order);
        ButterKnife.bind(this);
        // initView must run first because it creates the pickers and action windows that initData
        // fills and initListener attaches to.
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handle is only cleared when it still points at this instance, so an older instance
        // being destroyed cannot null out a newer one.
        if (carOrderActivity == this) {
            carOrderActivity = null;
        }
    }

    private void initView() {
        carOrderActivity = this;
        // When the extra is absent this is null and the screen runs in create mode.
        workOrderEntity = (WorkOrderEntity) getIntent().getSerializableExtra("data");
        baseTitleName.setText("订车单");
        // The default company is built from the user stored in SpUtils, so the company line shows
        // a value before the company list arrives.
        coreDeptEntity = new CoreDeptEntity();
        coreDeptEntity.setUuid(SpUtils.getUser(mActivity).getDeptUuid());
        coreDeptEntity.setDeptName(SpUtils.getUser(mActivity).getDeptName());
        personActionWindow = new EnhanceActionWindow(mActivity);
        personActionWindow.addAction("修改客户信息");
        personActionWindow.addAction("重新选择客户");
        carActionWindow = new EnhanceActionWindow(mActivity);
        carActionWindow.addAction("清空主车信息");
        carActionWindow.addAction("重新选择主车");
        guaActionWindow = new EnhanceActionWindow(mActivity);
        guaActionWindow.addAction("清空挂车信息");
        guaActionWindow.addAction("重新选择挂车");
        chooseCompnayWindow = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The listener fires only after setPicker has run in initCompanyData, and the
                // selection is the list entry at the same index.
                coreDeptEntity = deptEntityList.get(options1);
                textCompanyName.setText(coreDeptEntity.getDeptName());
            }
        }).build();

        choosePurposeWindow = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                purposeEntity = purposeList.get(options1);
                textPurpose.setText(purposeEntity.getPurpose());
            }
        }).build();

        textCompanyName.setText(coreDeptEntity.getDeptName());
        if (workOrderEntity != null) {
            Integer checkState = workOrderEntity.getCheckState();
            // Only a check state equal to 0 hides the delete action. A null state or any other
            // value shows it.
            if (checkState != null && checkState.equals(0)) {
                baseTitleRightText.setVisibility(View.GONE);
            } else {
                baseTitleRightText.setVisibility(View.VISIBLE);
            }
            baseTitleRightText.setText("删除");
            baseTitleRightText.setBackground(getResources().getDrawable(R.drawable.red_round_4_bg));
            // Loading starts only in edit mode, and the reply fills the form asynchronously.
            getDetail();
        } else {
            baseTitleRightText.setVisibility(View.GONE);
        }

        // The filters are added to all eight price fields, including the trailer fields, even
        // while those sections are hidden.
        setInputFilter(editCarZPrice);
        setInputFilter(editCarJPrice);
        setInputFilter(editCarDPrice);
        setInputFilter(editCarSPrice);
        setInputFilter(editGuaZPrice);
        setInputFilter(editGuaJPrice);
        setInputFilter(editGuaDPrice);
        setInputFilter(editGuaSPrice);
    }

    private void setInputFilter(EditText editText) {
        // MoneyValueFilter is applied before the LengthFilter. The length limit then caps the
        // total number of characters, digits and any separator included.
        editText.setFilters(new InputFilter[]{new MoneyValueFilter(), new InputFilter.LengthFilter(maxLength)});
    }

    private void initData() {
        // Both lists are fetched on every start, in edit mode as well as create mode.
        initCompanyData();
        getPurposeData();
    }

    /**
     * Fetches the order by its uuid and copies each part into the form. The server reply replaces
     * workOrderEntity, so commit later sends the server's copy with the edits merged in.
     */
    private void getDetail() {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("uuid", workOrderEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params,
                "https://api.carmanager.example:9443/web/api/trade/work/workOrderInfo", new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        // The vehicle and trailer sections are shown only for the parts the order
                        // actually has. A null part leaves its section in its initial state.
                        workOrderEntity = JSON.parseObject(body.optString("data"), WorkOrderEntity.class);
                        textPersonChoose.setVisibility(View.GONE);
                        textPersonName.setText(workOrderEntity.getClientName() + "  " + workOrderEntity.getClientPhone());
                        textPurpose.setText(workOrderEntity.getPurposeValue());
                        WorkVehicleTrailerEntity workTrailer = workOrderEntity.getWorkTrailer();
                        WorkVehicleTrailerEntity workVehicle = workOrderEntity.getWorkVehicle();
                        if (workVehicle != null) {
                            linearCarData.setVisibility(View.VISIBLE);
                            textCarChoose.setVisibility(View.GONE);
                            textCarName.setText(workVehicle.getBrandName());
                            // If the text watchers are already attached, these setText calls
                            // re-run them. textCarSPrice is set last, so the server's stored total
                            // stays on screen until the next edit.
                            editCarZPrice.setText(workVehicle.getVehicleTrailerTransactionPrice().toString());
                            editCarJPrice.setText(workVehicle.getVehicleTrailerLoan().toString());
                            editCarDPrice.setText(workVehicle.getVehicleTrailerDeposit().toString());
                            editCarSPrice.setText(workVehicle.getVehicleTrailerDownPayments().toString());
                            textCarSPrice.setText(workVehicle.getVehicleTrailerTotalDownPayments().toString());
                        }
                        if (workTrailer != null) {
                            linearGuaData.setVisibility(View.VISIBLE);
                            textGuaChoose.setVisibility(View.GONE);
                            textGuaName.setText(workTrailer.getBrandName());
                            editGuaZPrice.setText(workTrailer.getVehicleTrailerTransactionPrice().toString());
                            editGuaJPrice.setText(workTrailer.getVehicleTrailerLoan().toString());
                            editGuaDPrice.setText(workTrailer.getVehicleTrailerDeposit().toString());
                            editGuaSPrice.setText(workTrailer.getVehicleTrailerDownPayments().toString());
                            textGuaSPrice.setText(workTrailer.getVehicleTrailerTotalDownPayments().toString());
                        }
                        editRemark.setText(workOrderEntity.getRemark());
                        textCompanyName.setText(workOrderEntity.getCreateDeptName());
                        // The loaded order keeps its own company unless another one is picked.
                        coreDeptEntity = null;
                        try {
                            // intValue drops any fraction before formatting. Any exception here,
                            // for example a null total, is swallowed and leaves the total text
                            // unchanged.
                            BigDecimal value = BigDecimal.valueOf(workOrderEntity.getTotalTransactionPrice().intValue());
                            String s = StringUtlis.formatMoneyString(value);
                            textZJ.setText(s + "元");
                        } catch (Exception e) {
                        }
                        if (StringUtlis.isEmpty(workOrderEntity.getDispatchUserImg())) {
                            ivItem.setImageResource(R.mipmap.icon_touxiang);
                        } else {
                            ImageLoader.loadImageUrl(mActivity, workOrderEntity.getDispatchUserImg(), ivItem);
                        }
                        textImageName.setText(workOrderEntity.getDispatchUserName());
                        linearDdUser.setVisibility(View.VISIBLE);
                        linearDdChoose.setVisibility(View.GONE);
                        // The dispatcher is rebuilt as a one-element list from the order's
                        // dispatch fields. chooseZpPerson can then pre-select it and commit sends
                        // it back unchanged.
                        zpUserList.clear();
                        CoreUserEntity coreUserEntity = new CoreUserEntity();
                        coreUserEntity.setUuid(workOrderEntity.getDispatchUserUuid());
                        coreUserEntity.setName(workOrderEntity.getDispatchUserName());
                        coreUserEntity.setId(workOrderEntity.getDispatchUserId());
                        coreUserEntity.setLogoUrl(workOrderEntity.getDispatchUserImg());
                        zpUserList.add(coreUserEntity);
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        hideDialog();
                    }
                });
    }

    /**
     * Loads the companies the user can pick as the seller, using a fixed typeCode.
     */
    private void initCompanyData() {
        Map<String, String> params = new HashMap<>();
        params.put("typeCode", "1109");
        HttpUtils.getInstance().Post(mActivity, params,
                "https://api.carmanager.example:9443/web/api/core/dept/subAllDeptList", new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        String data = body.optString("data");
                        // The list is cleared before being refilled, which keeps its indexes
                        // aligned with the picker entries set below. An empty data string leaves
                        // both the list and the picker empty.
                        deptEntityList.clear();
                        if (!StringUtlis.isEmpty(data)) {
                            List<CoreDeptEntity> entities = JSON.parseArray(data, CoreDeptEntity.class);
                            List<String> strList = new ArrayList<>();
                            for (CoreDeptEntity coreDeptEntity : entities) {
                                strList.add(coreDeptEntity.getDeptName());
                                deptEntityList.add(coreDeptEntity);
                            }
                            chooseCompnayWindow.setPicker(strList);
                        }
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        Log.e("", "");
                    }
                });
    }

    /**
     * Posts an empty JSON object and fills purposeList and the purpose picker in the same order.
     */
    private void getPurposeData() {
        HttpUtils.getInstance().Post(mActivity, "{}",
                "https://api.carmanager.example:9443/web/api/trade/vehicle/vehiclePurposeList", new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        purposeList = JSON.parseArray(body.optString("data"), VehiclePurposeEntity.class);
                        List<String> list1 = new ArrayList<>();
                        for (VehiclePurposeEntity purposeEntity : purposeList) {
                            list1.add(purposeEntity.getPurpose());
                        }
                        choosePurposeWindow.setPicker(list1);
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        Log.e("", "");
                    }
                });
    }

    private void chooseZpPerson() {
        Intent intent = new Intent(mActivity, ChooseDepartmentPersonActivity.class);
        // The current dispatcher is passed as JSON only when one exists, and maxCount 1 keeps the
        // chooser to a single person. The result returns through request 105.
        if (zpUserList.size() > 0) {
            String jsonStr = JSON.toJSONString(zpUserList);
            intent.putExtra("userList", jsonStr);
        }
        intent.putExtra("maxCount", 1);
        startActivityForResult(intent, 105);
    }

    private void initListener() {
        // Each switch matches on the exact label string added in initView. A label with no
        // matching case does nothing.
        personActionWindow.setEnhanceActionWindowListener((actionName, position) -> {
            switch (actionName) {
                case "修改客户信息":
                    updateCustomer();
                    break;
                case "重新选择客户":
                    startChooseCustomerActivity();
                    break;
            }
        });
        carActionWindow.setEnhanceActionWindowListener((actionName, position) -> {
            switch (actionName) {
                case "清空主车信息":
                    clearCar();
                    break;
                case "重新选择主车":
                    startChooseTradeCarActivity();
                    break;
            }
        });
        guaActionWindow.setEnhanceActionWindowListener((actionName, position) -> {
            switch (actionName) {
                case "清空挂车信息":
                    clearGua();
                    break;
                case "重新选择挂车":
                    startChooseTradeGuaActivity();
                    break;
            }
        });

        // The deposit, loan and down-payment fields feed their own section's total. The two
        // final-price fields share zTextWatcher, which rebuilds the grand total from both.
        editCarDPrice.addTextChangedListener(carTextWatcher);
        editCarJPrice.addTextChangedListener(carTextWatcher);
        editCarSPrice.addTextChangedListener(carTextWatcher);
        editGuaDPrice.addTextChangedListener(guaTextWatcher);
        editGuaJPrice.addTextChangedListener(guaTextWatcher);
        editGuaSPrice.addTextChangedListener(guaTextWatcher);
        editCarZPrice.addTextChangedListener(zTextWatcher);
        editGuaZPrice.addTextChangedListener(zTextWatcher);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as the user backing out, leaves the form
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The chosen vehicle reveals the main vehicle price section. The brand shown is
                // getBrandText, while commit stores getVehicleName.
                case 101:
                    vehiclePricingEntity = (VehicleBrandEntity) data.getSerializableExtra("data");
                    linearCarData.setVisibility(View.VISIBLE);
                    textCarChoose.setVisibility(View.GONE);
                    textCarName.setText(vehiclePricingEntity.getBrandText());
                    break;
                case 102:
                    // Picking a customer for the first time hides the placeholder text. A later
                    // edit result (104) only refreshes the name, phone and address.
                    clientDataEntity = (ClientDataEntity) data.getSerializableExtra("data");
                    textPersonChoose.setVisibility(View.GONE);
                    textPersonName.setText(clientDataEntity.getClientName() + "  " + clientDataEntity.getClientPhone());
                    textPersonAddress.setText(clientDataEntity.getClientAddress());
                    break;
                case 103:
                    guaPricingEntity = (VehicleBrandEntity) data.getSerializableExtra("data");
                    linearGuaData.setVisibility(View.VISIBLE);
                    textGuaChoose.setVisibility(View.GONE);
                    textGuaName.setText(guaPricingEntity.getBrandText());
                    break;
                case 104:
                    clientDataEntity = (ClientDataEntity) data.getSerializableExtra("data");
                    textPersonName.setText(clientDataEntity.getClientName() + "  " + clientDataEntity.getClientPhone());
                    textPersonAddress.setText(clientDataEntity.getClientAddress());
                    break;
                case 105:
                    // The list is cleared even when the result carries no data. showZpUserUi then
                    // reads the first entry of whatever was parsed.
                    String jsonStr = data.getStringExtra("data");
                    zpUserList.clear();
                    if (!StringUtlis.isEmpty(jsonStr)) {
                        List<CoreUserEntity> coreUserEntities = JSON.parseArray(jsonStr, CoreUserEntity.class);
                        zpUserList.addAll(coreUserEntities);
                    }
                    showZpUserUi();
                    break;
            }
        }
    }

    private void showZpUserUi() {
        // Shows the first dispatcher's avatar, falling back to a default icon when the logo URL is
        // empty, and swaps the choose placeholder for the user row.
        CoreUserEntity coreUserEntity = zpUserList.get(0);
        if (StringUtlis.isEmpty(coreUserEntity.getLogoUrl())) {
            ivItem.setImageResource(R.mipmap.icon_touxiang);
        } else {
            ImageLoader.loadImageUrl(mActivity, coreUserEntity.getLogoUrl(), ivItem);
        }
        textImageName.setText(coreUserEntity.getName());
        linearDdUser.setVisibility(View.VISIBLE);
        linearDdChoose.setVisibility(View.GONE);
    }

    @OnClick({R.id.base_title_icon, R.id.base_title_right_text, R.id.linear_choose_person, R.id.linear_choose_car,
            R.id.linear_choose_gua, R.id.relative_dd_user, R.id.iv_delete, R.id.linear_choose_company, R.id.text_commit, R.id.linear_choose_purpose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                close();
                break;
            // The delete action is visible only in edit mode, so showDeleteOrderDialog always has
            // a loaded order to work with.
            case R.id.base_title_right_text:
                showDeleteOrderDialog();
                break;
            case R.id.linear_choose_person:
                choosePerson();
                break;
            case R.id.linear_choose_car:
                chooseCar();
                break;
            case R.id.linear_choose_gua:
                chooseGua();
                break;
            case R.id.relative_dd_user:
                chooseZpPerson();
                break;
            case R.id.iv_delete:
                deleteUser();
                break;
            case R.id.linear_choose_company:
                chooseCompany();
                break;
            case R.id.linear_choose_purpose:
                chooseCarPurpose();
                break;
            case R.id.text_commit:
                commit();
                break;
        }
    }

    /**
     * Empties the dispatcher selection, so the placeholder row is always shown again afterwards.
     */
    private void deleteUser() {
        zpUserList.clear();
        if (zpUserList.size() <= 0) {
            linearDdChoose.setVisibility(View.VISIBLE);
            linearDdUser.setVisibility(View.GONE);
        }
    }

    private void chooseCarPurpose() {
        hideInput();
        choosePurposeWindow.show();
    }

    @Override
    public void onBackPressed() {
        close();
    }

    /**
     * Back and the title icon both go through this confirmation. The activity only finishes on
     * confirm and never saves anything.
     */
    private void close() {
        SweetAlertUtils.builder(mActivity).contentName("返回后信息将不会保存，是否继续返回")
                .confirmListener(sweetAlertDialog -> finish()).build().show();
    }

    /**
     * All field text is read first. Then the required-choice checks run, each skipped in edit
     * mode, and they return on the first missing item with a toast.
     */
    private void commit() {
        String carZPrice = editCarZPrice.getText().toString();
        String carJPrice = editCarJPrice.getText().toString();
        String carDPrice = editCarDPrice.getText().toString();
        String carSPrice = editCarSPrice.getText().toString();
        String strCarSPrice = textCarSPrice.getText().toString();

        String guaZPrice = editGuaZPrice.getText().toString();
        String guaJPrice = editGuaJPrice.getText().toString();
        String guaDPrice = editGuaDPrice.getText().toString();
        String guaSPrice = editGuaSPrice.getText().toString();
        String strGuaSPrice = textGuaSPrice.getText().toString();

        String remark = editRemark.getText().toString();
        // In edit mode the loaded order already carries a client, dispatcher, vehicle, company and
        // purpose, so none of these checks apply.
        if (clientDataEntity == null && workOrderEntity == null) {
            showToast("请选择客户");
            return;
        }
        if (zpUserList.size() <= 0 && workOrderEntity == null) {
            showToast("请选择调度人");
            return;
        }
        if (vehiclePricingEntity == null && guaPricingEntity == null && workOrderEntity == null) {
            showToast("请选择主车或挂车");
            return;
        }
        if (coreDeptEntity == null && workOrderEntity == null) {
            showToast("请选择售卖汽贸");
            return;
        }
        if (purposeEntity == null && workOrderEntity == null) {
            showToast("请选择购车用途");
            return;
        }

        // Price checks apply only to a part picked in this session. For an existing part in edit
        // mode, empty fields pass through and become 0 in getInteger.
        if (vehiclePricingEntity != null) {
            if (TextUtils.isEmpty(carSPrice)) {
                showToast("请输入主车的实际首付");
                return;
            }
            if (TextUtils.isEmpty(carZPrice)) {
                showToast("请输入主车的最终价格");
                return;
            }
        }

        if (guaPricingEntity != null) {
            if (TextUtils.isEmpty(guaSPrice)) {
                showToast("请输入挂车的实际首付");
                return;
            }
            if (TextUtils.isEmpty(guaZPrice)) {
                showToast("请输入挂车的最终价格");
                return;
            }
        }

        // When editing, the loaded order and its vehicle/trailer are updated in place
        WorkOrderEntity workOrderDto = new WorkOrderEntity();
        if (workOrderEntity != null) {
            workOrderDto = workOrderEntity;
        }
        if (clientDataEntity != null) {
            workOrderDto.setClientId(clientDataEntity.getId());
            workOrderDto.setClientUuid(clientDataEntity.getUuid());
            workOrderDto.setClientName(clientDataEntity.getClientName());
            workOrderDto.setClientPhone(clientDataEntity.getClientPhone());
        }
        // The existing vehicle record is reused in edit mode so that its identity fields are kept.
        // Brand fields change only when a new vehicle was picked.
        WorkVehicleTrailerEntity vehicleEntity = new WorkVehicleTrailerEntity();
        if (workOrderEntity != null && workOrderEntity.getWorkVehicle() != null) {
            vehicleEntity = workOrderEntity.getWorkVehicle();
        }
        if (vehiclePricingEntity != null) {
            vehicleEntity.setBrandId(vehiclePricingEntity.getId());
            vehicleEntity.setBrandUuid(vehiclePricingEntity.getUuid());
            vehicleEntity.setBrandName(vehiclePricingEntity.getVehicleName());
            vehicleEntity.setBrandImg(vehiclePricingEntity.getVehicleImg());
            vehicleEntity.setVehicleFuelType(vehiclePricingEntity.getVehicleFuelType());
            vehicleEntity.setVehicleEmission(vehiclePricingEntity.getVehicleEmission());
            vehicleEntity.setVehicleTrailerType(vehiclePricingEntity.getVehicleType());
            vehicleEntity.setModelType(1);
            workOrderDto.setVehicleBrandId(vehiclePricingEntity.getId());
            workOrderDto.setVehicleBrandUuid(vehiclePricingEntity.getUuid());
            workOrderDto.setVehicleBrandName(vehiclePricingEntity.getVehicleName());
        }
        // Prices are written even when no vehicle is chosen. The entity is only attached below, so
        // these values are dropped in that case.
        vehicleEntity.setVehicleTrailerDownPayments(getInteger(carSPrice));
        vehicleEntity.setVehicleTrailerDeposit(getInteger(carDPrice));
        vehicleEntity.setVehicleTrailerLoan(getInteger(carJPrice));
        vehicleEntity.setVehicleTrailerTotalDownPayments(getInteger(strCarSPrice));
        vehicleEntity.setVehicleTrailerTransactionPrice(getInteger(carZPrice));
        // Attached when the order already had a vehicle or one was picked now. For example, a new
        // order with only a trailer sends no workVehicle.
        if ((workOrderEntity != null && workOrderEntity.getWorkVehicle() != null) || vehiclePricingEntity != null) {
            workOrderDto.setWorkVehicle(vehicleEntity);
        }

        // Mirrors the vehicle block above. The trailer uses modelType 2 and the trailer brand
        // fields on the order.
        WorkVehicleTrailerEntity trailerEntity = new WorkVehicleTrailerEntity();
        if (workOrderEntity != null && workOrderEntity.getWorkTrailer() != null) {
            trailerEntity = workOrderEntity.getWorkTrailer();
        }
        if (guaPricingEntity != null) {
            trailerEntity.setBrandId(guaPricingEntity.getId());
            trailerEntity.setBrandUuid(guaPricingEntity.getUuid());
            trailerEntity.setBrandName(guaPricingEntity.getVehicleName());
            trailerEntity.setBrandImg(guaPricingEntity.getVehicleImg());
            trailerEntity.setVehicleFuelType(guaPricingEntity.getVehicleFuelType());
            trailerEntity.setVehicleEmission(guaPricingEntity.getVehicleEmission());
            trailerEntity.setVehicleTrailerType(guaPricingEntity.getVehicleType());
            trailerEntity.setModelType(2);
            workOrderDto.setTrailerBrandId(guaPricingEntity.getId());
            workOrderDto.setTrailerBrandUuid(guaPricingEntity.getUuid());
            workOrderDto.setTrailerBrandName(guaPricingEntity.getVehicleName());
        }

        trailerEntity.setVehicleTrailerDownPayments(getInteger(guaSPrice));
        trailerEntity.setVehicleTrailerDeposit(getInteger(guaDPrice));
        trailerEntity.setVehicleTrailerLoan(getInteger(guaJPrice));
        trailerEntity.setVehicleTrailerTotalDownPayments(getInteger(strGuaSPrice));
        trailerEntity.setVehicleTrailerTransactionPrice(getInteger(guaZPrice));
        if ((workOrderEntity != null && workOrderEntity.getWorkTrailer() != null) || guaPricingEntity != null) {
            workOrderDto.setWorkTrailer(trailerEntity);
        }
        // Only the first selected dispatcher is sent. With an empty list in edit mode, the loaded
        // dispatch fields stay as they were.
        if (zpUserList.size() > 0) {
            CoreUserEntity coreUserEntity = zpUserList.get(0);
            workOrderDto.setDispatchUserName(coreUserEntity.getName());
            workOrderDto.setDispatchUserId(coreUserEntity.getId());
            workOrderDto.setDispatchUserUuid(coreUserEntity.getUuid());
            workOrderDto.setDispatchUserImg(coreUserEntity.getLogoUrl());
        }
        // An empty remark keeps the loaded order's remark rather than clearing it.
        if (!TextUtils.isEmpty(remark)) {
            workOrderDto.setRemark(remark);
        }
        // Order totals add the vehicle and trailer values, with empty fields counting as 0. For
        // example, final prices of 300000 and 80000 give a total transaction price of 380000.
        workOrderDto.setTotalDownPayments(getInteger(strCarSPrice) + getInteger(strGuaSPrice));
        workOrderDto.setActualDownPayments(getInteger(carSPrice) + getInteger(guaSPrice));
        workOrderDto.setTotalDeposit(getInteger(carDPrice) + getInteger(guaDPrice));
        workOrderDto.setTotalLoan(getInteger(carJPrice) + getInteger(guaJPrice));
        workOrderDto.setTotalTransactionPrice(getInteger(carZPrice) + getInteger(guaZPrice));
        // In create mode the company check guarantees a value. In edit mode it is null unless the
        // user picked a company after loading.
        if (coreDeptEntity != null) {
            workOrderDto.setCreateDeptName(coreDeptEntity.getDeptName());
            workOrderDto.setCreateDeptUuid(coreDeptEntity.getUuid());
        }
        if (purposeEntity != null) {
            workOrderDto.setPurposeId(purposeEntity.getId());
            workOrderDto.setPurposeUuid(purposeEntity.getUuid());
            workOrderDto.setPurposeValue(purposeEntity.getPurpose());
        }
        // On success the activity closes. On error only the progress dialog is dismissed, and the
        // form stays as it was for another try.
        showDialog();
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(workOrderDto),
                "https://api.carmanager.example:9443/web/api/trade/work/workOrderSaveOrUpdate", new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        showToast("订车单保存成功");
                        finish();
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        hideDialog();
                    }
                });
    }

    /**
     * Converts price text to a whole number: empty text becomes 0, any fraction is cut off by
     * intValue, and values above Integer.MAX_VALUE are capped to it.
     */
    private Integer getInteger(String value) {
        BigDecimal number = new BigDecimal(StringUtlis.isEmpty(value) ? "0" : value);
        // For example, "12.9" gives 12, and the 11-digit "99999999999" is capped to 2147483647.
        // Only the upper bound is capped.
        return number.min(BigDecimal.valueOf(Integer.MAX_VALUE)).intValue();
    }

    private void chooseCompany() {
        hideInput();
        chooseCompnayWindow.show();
    }

    private void choosePerson() {
        hideInput();
        // With no customer chosen the chooser opens directly. Otherwise an action window lets the
        // user edit or re-pick. In edit mode clientDataEntity starts null, so the chooser opens.
        if (clientDataEntity == null) {
            startChooseCustomerActivity();
        } else {
            personActionWindow.showWindow(baseTitleName);
        }
    }

    private void startChooseCustomerActivity() {
        startActivityForResult(new Intent(mActivity, ChooseCustomerActivity.class), 102);
    }

    /**
     * Sends the current customer with edit=true. The edited customer comes back through request
     * 104.
     */
    private void updateCustomer() {
        Intent intent = new Intent(mActivity, CreateCustomerInfoActivity.class);
        intent.putExtra("data", clientDataEntity);
        intent.putExtra("edit", true);
        startActivityForResult(intent, 104);
    }

    private void chooseCar() {
        hideInput();
        // In edit mode the chooser always opens directly, so the clear action is only available in
        // create mode.
        if (workOrderEntity != null) {
            startChooseTradeCarActivity();
        } else {
            if (vehiclePricingEntity == null) {
                startChooseTradeCarActivity();
            } else {
                carActionWindow.showWindow(baseTitleName);
            }
        }
    }

    /**
     * Returns the main vehicle section to its unselected state. Clearing the fields also re-runs
     * the watchers, which resets the totals to 0.
     */
    private void clearCar() {
        vehiclePricingEntity = null;
        textCarName.setText("");
        linearCarData.setVisibility(View.GONE);
        textCarChoose.setVisibility(View.VISIBLE);
        textCarSPrice.setText("");
        editCarDPrice.setText("");
        editCarZPrice.setText("");
        editCarSPrice.setText("");
        editCarJPrice.setText("");
    }

    private void startChooseTradeCarActivity() {
        Intent intent = new Intent(mActivity, ChooseTradeCarActivity.class);
        // modelType "1" asks the shared chooser for main vehicles. The trailer chooser uses the
        // same activity with "2".
        intent.putExtra("modelType", "1");
        startActivityForResult(intent, 101);

    }

    private void chooseGua() {
        hideInput();
        if (workOrderEntity != null) {
            startChooseTradeGuaActivity();
        } else {
            if (guaPricingEntity == null) {
                startChooseTradeGuaActivity();
            } else {
                guaActionWindow.showWindow(baseTitleName);
            }
        }
    }

    /**
     * Uses the same chooser as the main vehicle, but its result returns as request 103 and fills
     * the trailer section.
     */
    private void startChooseTradeGuaActivity() {
        Intent intent = new Intent(mActivity, ChooseTradeCarActivity.class);
        intent.putExtra("modelType", "2");
        startActivityForResult(intent, 103);
    }

    private void clearGua() {
        guaPricingEntity = null;
        textGuaName.setText("");
        linearGuaData.setVisibility(View.GONE);
        textGuaChoose.setVisibility(View.VISIBLE);
        textGuaSPrice.setText("");
        editGuaDPrice.setText("");
        editGuaZPrice.setText("");
        editGuaSPrice.setText("");
        editGuaJPrice.setText("");
    }

    /**
     * Keeps textCarSPrice equal to deposit plus loan plus down payment for the main vehicle. It
     * runs after every change to any of the three fields.
     */
    private TextWatcher carTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String dPrice = editCarDPrice.getText().toString();
            String jPrice = editCarJPrice.getText().toString();
            String sPrice = editCarSPrice.getText().toString();
            if (TextUtils.isEmpty(dPrice)) {
                dPrice = "0";
            }
            if (TextUtils.isEmpty(jPrice)) {
                jPrice = "0";
            }
            if (TextUtils.isEmpty(sPrice)) {
                sPrice = "0";
            }
            // For example, a deposit of 5000, a loan of 100000 and a down payment of 30000 show
            // 135000. Fractions are dropped before adding.
            Integer depositValue = getInteger(dPrice);
            Integer loanValue = getInteger(jPrice);
            Integer downPaymentValue = getInteger(sPrice);
            String price = String.valueOf(depositValue + loanValue + downPaymentValue);
            textCarSPrice.setText(price);
        }
    };

    private TextWatcher guaTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String dPrice = editGuaDPrice.getText().toString();
            String jPrice = editGuaJPrice.getText().toString();
            String sPrice = editGuaSPrice.getText().toString();
            if (TextUtils.isEmpty(dPrice)) {
                dPrice = "0";
            }
            if (TextUtils.isEmpty(jPrice)) {
                jPrice = "0";
            }
            if (TextUtils.isEmpty(sPrice)) {
                sPrice = "0";
            }
            Integer depositValue = getInteger(dPrice);
            Integer loanValue = getInteger(jPrice);
            Integer downPaymentValue = getInteger(sPrice);
            // The three Integers are added first, because the + operators run left to right, and
            // only the result becomes a string. So 5000, 20000 and 10000 give "35000", not
            // concatenated digits.
            textGuaSPrice.setText(depositValue + loanValue + downPaymentValue + "");
        }
    };

    /**
     * Rebuilds the grand total from both final prices whenever either one changes. Unlike
     * getInteger it keeps fractions, and shows the sum formatted with a currency suffix.
     */
    private TextWatcher zTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String carZPrice = editCarZPrice.getText().toString();
            String guaZPrice = editGuaZPrice.getText().toString();
            if (TextUtils.isEmpty(carZPrice)) {
                carZPrice = "0";
            }
            if (TextUtils.isEmpty(guaZPrice)) {
                guaZPrice = "0";
            }
            Double carZPriceDouble = Double.valueOf(carZPrice);
            Double guaZPriceDouble = Double.valueOf(guaZPrice);
            // The sum is formed as a double before it is wrapped. For example, 300000 and 80000.5
            // are added to 380000.5 and then formatted.
            BigDecimal bigDecimal = BigDecimal.valueOf(carZPriceDouble + guaZPriceDouble);
            String moneyValue = StringUtlis.formatMoneyString(bigDecimal);
            textZJ.setText(moneyValue + "元");
        }
    };

    /**
     * Deletion runs only after the warning dialog is confirmed.
     */
    private void showDeleteOrderDialog() {
        SweetAlertUtils.builder(mActivity).dialogType(SweetAlertDialog.WARNING_TYPE).contentName("是否继续删除订车单")
                .confirmListener(sweetAlertDialog -> deleteOrder()).build().show();
    }

    /**
     * Deletes by the loaded order's uuid. The activity closes on success, and on failure only the
     * progress dialog is dismissed.
     */
    private void deleteOrder() {
        showDialog();
        Map<String, String> params = new HashMap<>();
        params.put("uuid", workOrderEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params,
                "https://api.carmanager.example:9443/web/api/trade/work/workOrderDelete", new HttpUtils.OnOkHttpCallback() {
                    @Override
                    public void onSuccess(JSONObject body) {
                        hideDialog();
                        showToast("成功删除");
                        finish();
                    }

                    @Override
                    public void onError(Request error, int code, Exception e) {
                        hideDialog();
                    }
                });
    }
}
