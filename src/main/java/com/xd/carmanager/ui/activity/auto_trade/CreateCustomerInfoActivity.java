/*
 * Runs a screen that creates a customer record, or shows and optionally edits an existing one. The
 * intent may carry a ClientDataEntity and an edit flag. With a record, getDetail fetches the full
 * server copy and updateView fills the cells; without one, the logged-in user's department is
 * preselected. The gender and intention pickers, the region dialog, the company window and the
 * car-brand screen each write a label into a cell and keep the chosen object in a field, and
 * commit later copies those fields into clientDataEntity. Saving a new record is followed by a
 * task-record request before the screen closes, while an updated record is handed back to the
 * caller with RESULT_OK.
 */
package com.xd.carmanager.ui.activity.auto_trade;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xd.carmanager.R;
import com.xd.carmanager.base.BaseActivity;
import com.xd.carmanager.mode.ClientDataEntity;
import com.xd.carmanager.mode.CoreDeptEntity;
import com.xd.carmanager.mode.DictAreaEntity;
import com.xd.carmanager.mode.DictEntity;
import com.xd.carmanager.mode.ImageBaseEntity;
import com.xd.carmanager.mode.TaskJobRecordEntity;
import com.xd.carmanager.mode.VehicleBrandEntity;
import com.xd.carmanager.ui.activity.auto_trade.visit.CreateVisitTaskRecordActivity;
import com.xd.carmanager.ui.view.ImageAddLayoutView;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.CityThreeLevelDialog;
import com.xd.carmanager.ui.window.ListChooseWindow;
import com.xd.carmanager.utils.DataUtils;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.SpUtils;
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
 * mActivity, showDialog, hideDialog, showToast, hideInput, imagePath and REQUEST_CAMERA are not
 * declared here and are inherited from BaseActivity.
 */
public class CreateCustomerInfoActivity extends BaseActivity {
    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.se_input_cus_name)
    SimpleEditCellView seInputCusName;
    @BindView(R.id.se_phone)
    SimpleEditCellView sePhone;
    @BindView(R.id.se_cus_id)
    SimpleEditCellView seCusId;
    @BindView(R.id.st_born_address)
    SimpleTextCellView stBornAddress;
    @BindView(R.id.se_id_address)
    SimpleEditCellView seIdAddress;
    @BindView(R.id.se_address)
    SimpleEditCellView seAddress;
    @BindView(R.id.se_house_type)
    SimpleEditCellView seHouseType;
    @BindView(R.id.st_gender)
    SimpleTextCellView stGender;
    @BindView(R.id.st_gm_intention)
    SimpleTextCellView stGmIntention;
    @BindView(R.id.st_intention_car)
    SimpleTextCellView stIntentionCar;
    @BindView(R.id.st_birthday)
    SimpleTextCellView stBirthday;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.st_choose_company)
    SimpleTextCellView stChooseCompany;
    @BindView(R.id.tv_to_bf)
    TextView tvToBf;
    @BindView(R.id.image_add_layout)
    ImageAddLayoutView imageAddLayout;

    private CityThreeLevelDialog cityThreeLevelDialog;
    /**
     * The picker shows these two labels, and commit sends the chosen label text itself as the
     * gender value.
     */
    private List<String> genderList = Arrays.asList("男", "女");
    /**
     * The region dialog sets all three together, so commit checks only province for null before
     * reading city and county.
     */
    private DictAreaEntity province, city, county;
    private OptionsPickerView pickerView, yxProjectOptions;
    /**
     * Filled by getDictData in server order, so a picker index such as 2 maps straight back to
     * dictEntityList.get(2).
     */
    private List<DictEntity> dictEntityList;
    private TimePickerView pvTime;
    /**
     * Stays null until the user picks an intention, so commit then keeps whatever type code and
     * name the record already has.
     */
    private DictEntity dictEntity;
    /**
     * Request code for the car-brand chooser, matched in onActivityResult to read the returned
     * VehicleBrandEntity.
     */
    private final int INPUT_DATA_CAR_TYPE = 0X101;
    private VehicleBrandEntity brandDictEntity;
    private ListChooseWindow chooseCompanyWindow;
    /**
     * Department the record is filed under. It defaults to the user's own department for new
     * records and is replaced when the user picks from chooseCompanyWindow.
     */
    private CoreDeptEntity coreDeptEntity;

    /**
     * Kept in the same order as the names given to chooseCompanyWindow, so the window's click
     * position indexes this list. Each successful getCompanyData call appends to it.
     */
    private List<CoreDeptEntity> companyEntityList = new ArrayList<>();
    /**
     * A null value means create mode. After getDetail, or after saving a new record, it holds the
     * object parsed from the server.
     */
    private ClientDataEntity clientDataEntity;
    /**
     * Read only when a record was passed in; it decides whether the save button is shown.
     */
    private boolean canEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before initView touches the views. initView must run before
        // initListener, because it builds the dialogs and windows that initListener attaches
        // callbacks to.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_customer_info);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // Absent for a new customer, which leaves the field null and selects create mode
        // everywhere below.
        clientDataEntity = (ClientDataEntity) getIntent().getSerializableExtra("data");
        canEdit = getIntent().getBooleanExtra("edit", false);
        baseTitleName.setText("新增客户资料");
        // The delete button is styled here but starts hidden.
        baseTitleRightText.setVisibility(View.GONE);
        baseTitleRightText.setText("删除");
        baseTitleRightText.setBackground(getResources().getDrawable(R.drawable.red_round_4_bg));
        cityThreeLevelDialog = new CityThreeLevelDialog(mActivity);
        // This is a one-level list, so only options1 matters; it indexes genderList, for example 1
        // selects the second label.
        pickerView = new OptionsPickerBuilder(mActivity, (options1, options2, options3, v) -> {
            stGender.setRemarkContent(genderList.get(options1));
        }).build();
        pickerView.setPicker(genderList);
        yxProjectOptions = new OptionsPickerBuilder(CreateCustomerInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The intention list arrives asynchronously, so the picker can be confirmed before
                // getDictData has filled dictEntityList.
                if (dictEntityList != null && dictEntityList.size() > 0) {
                    stGmIntention.setRemarkContent(dictEntityList.get(options1).getValue());
                    dictEntity = dictEntityList.get(options1);
                }
            }
        }).build();
        sePhone.setInputNumberType();
        //出生日期
        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The setType flags enable only the year, month and day columns, so the cell gets
                // a date in the form 1990-03-05.
                stBirthday.setRemarkContent(DateUtils.format(date, "yyyy-MM-dd"));
            }
        }).setSubmitColor(Color.parseColor("#FFFFFF"))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelColor(Color.parseColor("#FFFFFF"))
                .setTitleBgColor(getResources().getColor(R.color.colorPrimary))
                .build();

        // Gives the image grid the activity it works with; results for its own requests are
        // forwarded to it from onActivityResult.
        imageAddLayout.setActivity(mActivity);

        // The visit-record button appears only for an existing customer, because createBfLog
        // passes clientDataEntity to the next screen.
        if (clientDataEntity != null) {
            tvToBf.setVisibility(View.VISIBLE);
        }

        // Starts empty; getCompanyData supplies its names once the department list loads.
        chooseCompanyWindow = new ListChooseWindow(mActivity, "请选择");
    }

    private void initListener() {
        // Stores all three region levels for commit and shows their names separated by spaces,
        // unlike updateView, which joins them with no separator.
        cityThreeLevelDialog.setCityThreeLevelDialogListener((province, city, county) -> {
            this.province = province;
            this.city = city;
            this.county = county;
            stBornAddress.setRemarkContent(province.getAreaName() + " " + city.getAreaName() + " " + county.getAreaName());
        });

        chooseCompanyWindow.setOnSelectorDataListener((data, position) -> {
            // Relies on companyEntityList and the window's names sharing one order, as built in
            // getCompanyData.
            coreDeptEntity = companyEntityList.get(position);
            stChooseCompany.setRemarkContent(coreDeptEntity.getDeptName());
        });
    }

    private void initData() {
        if (clientDataEntity != null) {
            // In view-only mode the save button stays hidden, so commit cannot be reached for an
            // existing record.
            if (canEdit) {
                tvNext.setVisibility(View.VISIBLE);
            } else {
                tvNext.setVisibility(View.GONE);
            }
            baseTitleName.setText("客户资料");
            getDetail();
        } else {
            // A new record defaults to the logged-in user's department, read from SpUtils, so
            // commit always has a department to send.
            coreDeptEntity = new CoreDeptEntity();
            coreDeptEntity.setUuid(SpUtils.getUser(mActivity).getDeptUuid());
            coreDeptEntity.setDeptName(SpUtils.getUser(mActivity).getDeptName());
            stChooseCompany.setRemarkContent(coreDeptEntity.getDeptName());
        }
        // Both lists load in create and view modes alike, since the pickers they feed are usable
        // in either mode.
        getDictData();
        getCompanyData();
    }

    /**
     * Fetches the full record by uuid. The fetched object replaces the one passed in, so a later
     * save carries the server's id and all stored fields.
     */
    private void getDetail() {
        Map<String, String> params = new HashMap<>();
        String url = "https://api.carmanager.example:9443/web/api/trade/client/clientDataInfo";
        params.put("uuid", clientDataEntity.getUuid());
        HttpUtils.getInstance().Post(mActivity, params, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                clientDataEntity = JSON.parseObject(data, ClientDataEntity.class);
                updateView();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");
                // If the details fail to load, the save button is hidden so an incomplete record
                // cannot be submitted.
                tvNext.setVisibility(View.GONE);
            }
        });
    }

    private void getDictData() {
        String url = "https://api.carmanager.example:9443/web/api/core/dict/list/";
        Map<String, String> params = new HashMap<>();
        params.put("type", "purchase_intention");
        HttpUtils.getInstance().Post(mActivity, params, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                // The display strings are built in the same order as dictEntityList, keeping
                // picker indexes aligned with entities.
                dictEntityList = JSON.parseArray(data, DictEntity.class);
                List<String> stringList = new ArrayList<>();
                for (DictEntity dictEntity : dictEntityList) {
                    stringList.add(dictEntity.getValue());
                }
                yxProjectOptions.setPicker(stringList);
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                Log.e("", "");
            }
        });
    }

    private void getCompanyData() {
        String url = "https://api.carmanager.example:9443/web/api/core/dept/subAllDeptList";
        Map<String, String> params = new HashMap<>();
        params.put("typeCode", "1109");
        HttpUtils.getInstance().Post(mActivity, params, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data = body.optString("data");
                // An empty data string leaves the company window with no entries.
                if (!StringUtlis.isEmpty(data)) {
                    List<CoreDeptEntity> coreDeptEntityList = JSON.parseArray(data, CoreDeptEntity.class);
                    List<String> strList = new ArrayList<>();
                    for (CoreDeptEntity coreDeptEntity : coreDeptEntityList) {
                        strList.add(coreDeptEntity.getDeptName());
                        // Entries are appended rather than replacing the list, which keeps
                        // positions aligned only while this runs once.
                        companyEntityList.add(coreDeptEntity);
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

    /**
     * Fills only the visible cells. province, city, county, dictEntity and brandDictEntity stay
     * null, so commit keeps the record's stored codes unless the user picks again.
     */
    private void updateView() {
        seInputCusName.setRemarkContent(clientDataEntity.getClientName());
        sePhone.setRemarkContent(clientDataEntity.getClientPhone());
        seCusId.setRemarkContent(clientDataEntity.getClientIdentityNum());
        if (!StringUtlis.isEmpty(clientDataEntity.getProvinceName())) {
            // The region is shown only when a province name exists; the three names are joined
            // directly, with no spaces.
            stBornAddress.setRemarkContent(clientDataEntity.getProvinceName() + clientDataEntity.getCityName() + clientDataEntity.getCountyName());
        }
        seIdAddress.setRemarkContent(clientDataEntity.getClientBirthplace());
        seAddress.setRemarkContent(clientDataEntity.getClientAddress());
        seHouseType.setRemarkContent(clientDataEntity.getClientHouseProperty());
        stGender.setRemarkContent(clientDataEntity.getClientGender());
        stGmIntention.setRemarkContent(clientDataEntity.getClientTypeName());
        stIntentionCar.setRemarkContent(clientDataEntity.getBrandName());
        stBirthday.setRemarkContent(clientDataEntity.getClientBirthday());
        stChooseCompany.setRemarkContent(clientDataEntity.getCreateDeptName());

        // Hands the stored images to the grid, which later reports deletions, updates and new
        // uploads for doCommit.
        imageAddLayout.setImageClientList(clientDataEntity.getClientDataImgList());
    }

    private void startChooseTradeCarActivity() {
        Intent intent = new Intent(mActivity, ChooseTradeCarActivity.class);
        // The chosen brand comes back through onActivityResult under INPUT_DATA_CAR_TYPE.
        intent.putExtra("modelType", "1");
        startActivityForResult(intent, INPUT_DATA_CAR_TYPE);
    }

    @OnClick({R.id.base_title_icon, R.id.st_born_address, R.id.st_gender, R.id.st_gm_intention, R.id.st_intention_car
            , R.id.tv_next, R.id.st_birthday, R.id.base_title_right_text, R.id.st_choose_company, R.id.tv_to_bf})
    public void onViewClicked(View view) {
        // Hides the soft keyboard first so that it does not cover the picker or dialog opened
        // below.
        hideInput();
        switch (view.getId()) {
            case R.id.tv_to_bf:
                createBfLog();
                break;
            case R.id.st_choose_company:
                chooseCompanyWindow.showWindow(view);
                break;
            case R.id.base_title_right_text://删除
                showDeleteDialog();
                break;
            case R.id.st_birthday:
                pvTime.show();
                break;
            case R.id.tv_next:
                commit();
                break;
            case R.id.st_intention_car:
                startChooseTradeCarActivity();
                break;
            case R.id.st_gm_intention:
                yxProjectOptions.show();
                break;
            case R.id.st_gender:
                pickerView.show();
                break;
            case R.id.st_born_address:
                hideInput();
                cityThreeLevelDialog.showWindow(view);
                break;
            case R.id.base_title_icon:
                // Leaving asks for confirmation, because unsaved input is lost.
                close();
                break;
        }
    }

    private void createBfLog() {
        Intent intent = new Intent(mActivity, CreateVisitTaskRecordActivity.class);
        // Passes the current customer under the key "client" so the visit record can be linked to
        // it.
        intent.putExtra("client", clientDataEntity);
        startActivity(intent);
    }

    /**
     * Asks for confirmation first; delete runs only from the confirm button.
     */
    private void showDeleteDialog() {
        SweetAlertUtils.builder(mActivity)
                .dialogType(SweetAlertDialog.WARNING_TYPE)
                .contentName("是否继续删除客户")
                .confirmListener(sweetAlertDialog -> delete())
                .build()
                .show();
    }

    private void delete() {
        // The progress dialog is hidden on both success and error. On success the screen closes
        // without setting a result.
        showDialog();
        String url = "https://api.carmanager.example:9443/web/api/trade/client/clientDataDelete";
        Map<String, String> params = new HashMap<>();
        params.put("uuid", clientDataEntity.getUuid());

        HttpUtils.getInstance().Post(mActivity, params, url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("删除成功");
                finish();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    private void commit() {
        // Every value is read as text from the cells, so picker choices are submitted as their
        // displayed labels.
        String customerName = seInputCusName.getItemRemark();
        String customerPhone = sePhone.getItemRemark();
        String customerId = seCusId.getItemRemark();
        String address = seAddress.getItemRemark();
        String idAddress = seIdAddress.getItemRemark();
        String houseProperty = seHouseType.getItemRemark();

        String gender = stGender.getItemRemark();
        String IntentionCar = stIntentionCar.getItemRemark();
        String GmIntention = stGmIntention.getItemRemark();
        String birthday = stBirthday.getItemRemark();

        // Name, gender, phone, intention car and purchase intention are required. The ID number,
        // addresses, house property and birthday may be empty.
        if (StringUtlis.isEmpty(customerName) || StringUtlis.isEmpty(gender) || StringUtlis.isEmpty(customerPhone)
                || StringUtlis.isEmpty(IntentionCar) || StringUtlis.isEmpty(GmIntention)) {
            showToast("客户姓名、性别、电话不能为空！");
            return;
        }

        // In edit mode the loaded entity is updated in place, keeping its id and uuid; in create
        // mode a fresh entity has a null id, which doCommit uses to tell the two cases apart.
        if (clientDataEntity == null) {
            clientDataEntity = new ClientDataEntity();
        }
        clientDataEntity.setClientName(customerName);
        clientDataEntity.setClientPhone(customerPhone);
        clientDataEntity.setClientGender(gender);
        // Type and brand are overwritten only when chosen in this session; otherwise the values
        // loaded by getDetail stay on the record.
        if (dictEntity != null) {
            clientDataEntity.setClientTypeCode(dictEntity.getCode());
            clientDataEntity.setClientTypeName(dictEntity.getValue());
        }
        if (brandDictEntity != null) {
            clientDataEntity.setBrandId(brandDictEntity.getId());
            clientDataEntity.setBrandUuid(brandDictEntity.getUuid());
            clientDataEntity.setBrandName(brandDictEntity.getBrandText());
        }

        clientDataEntity.setClientIdentityNum(customerId);

        if (province != null) {
            clientDataEntity.setProvinceCode(province.getAreaCode());
            clientDataEntity.setCityCode(city.getAreaCode());
            clientDataEntity.setCountyCode(county.getAreaCode());
            clientDataEntity.setProvinceName(province.getAreaName());
            clientDataEntity.setCityName(city.getAreaName());
            clientDataEntity.setCountyName(county.getAreaName());
        }

        clientDataEntity.setClientAddress(address);
        clientDataEntity.setClientBirthplace(idAddress);
        clientDataEntity.setClientHouseProperty(houseProperty);
        clientDataEntity.setClientBirthday(birthday);
        // Always set in create mode. In edit mode it is set only after the user picks a company,
        // so the stored department otherwise stays.
        if (coreDeptEntity != null) {
            clientDataEntity.setCreateDeptName(coreDeptEntity.getDeptName());
            clientDataEntity.setCreateDeptUuid(coreDeptEntity.getUuid());
        }
        doCommit();
    }

    private void doCommit() {
        showDialog("正在提交...");
        String url = "https://api.carmanager.example:9443/web/api/trade/client/clientDataSaveOrUpdate";
        // Image edits are attached as a JSON string only when there are any, so an empty list
        // leaves editImgStr as it already was.
        List<ImageBaseEntity> editList = imageAddLayout.getDeleteAndUpdateImages();
        if (editList.size() > 0) {
            clientDataEntity.setEditImgStr(JSON.toJSONString(editList));
        }
        // With these Hutool flags, keys keep their camelCase property names and null properties
        // are left out of the request.
        Map<String,Object> params = BeanUtil.beanToMap(clientDataEntity, false, true);
        List<ImageBaseEntity> uploadList = imageAddLayout.getUploadImageList();
        // The image list is removed from the form fields, since images travel as uploaded files
        // plus the edit string.
        params.remove("clientDataImgList");
        HttpUtils.getInstance().tradeUploadFile(mActivity, url, params, uploadList, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                String data=body.optString("data");
                // A null id means the record was just created, so the response is parsed for its
                // new id and uuid before the task record is logged. The progress dialog stays open
                // until addLog finishes.
                if (clientDataEntity.getId()==null){
                    clientDataEntity = JSON.parseObject(data,ClientDataEntity.class);
                    addLog(clientDataEntity);
                }else {
                    // An update returns the edited entity under "data" with RESULT_OK so the
                    // caller can refresh.
                    Intent intent = new Intent();
                    intent.putExtra("data", clientDataEntity);
                    setResult(RESULT_OK, intent);
                    hideDialog();
                    showToast("保存成功");
                    finish();
                }
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    private void addLog(ClientDataEntity clientDataEntity) {
        // Records a task entry of type 2 for the newly created customer, with its label taken from
        // DataUtils.getTaskTypeValue(2).
        TaskJobRecordEntity taskJobRecordEntity = new TaskJobRecordEntity();
        taskJobRecordEntity.setConfigType(2);
        taskJobRecordEntity.setConfigValue(DataUtils.getTaskTypeValue(2));
        if (clientDataEntity != null) {
            taskJobRecordEntity.setClientUuid(clientDataEntity.getUuid());
            // Needs the id parsed from the save response; the call throws if the server returned
            // no id.
            taskJobRecordEntity.setClientId(clientDataEntity.getId().toString());
            taskJobRecordEntity.setClientName(clientDataEntity.getClientName());
            taskJobRecordEntity.setClientPhone(clientDataEntity.getClientPhone());
        }
        // Timestamped with the current time in DateUtils' default format.
        taskJobRecordEntity.setRecordTime(DateUtils.format(new Date()));

        String url = "https://api.carmanager.example:9443/web/api/trade/task/taskJobRecordSaveOrUpdate";
        showDialog();
        // Unlike the form posts above, this sends the entity as a JSON string body.
        HttpUtils.getInstance().Post(mActivity, JSON.toJSONString(taskJobRecordEntity), url, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("保存成功");
                // Closes only after both requests succeed. On error the dialog is hidden and the
                // screen stays open, even though the customer has already been saved.
                finish();
            }

            @Override
            public void onError(Request request, int code, Exception e) {
                hideDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the image grid first, whatever its code; this activity's
        // own codes are handled only on RESULT_OK.
        imageAddLayout.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA://拍照
                    // A camera result is ignored when no image path was recorded.
                    if (TextUtils.isEmpty(imagePath)) {
                        return;
                    }
                    updatePhoto();
                    break;
                case PictureConfig.CHOOSE_REQUEST://相册
                    // Only the first picked item is used, even if several were selected.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0) {
                        imagePath = selectList.get(0).getPath();
                        updatePhoto();
                    }
                    break;
                case INPUT_DATA_CAR_TYPE:
                    // ChooseTradeCarActivity returns the brand under the "data" extra; a null
                    // brand leaves the cell and the field unchanged.
                    brandDictEntity = (VehicleBrandEntity) data.getSerializableExtra("data");
                    if (brandDictEntity != null) {
                        stIntentionCar.setRemarkContent(brandDictEntity.getBrandText());
                    }
                    break;
            }
        }
    }

    private void updatePhoto() {

    }

    private void close() {
        // Cancel only dismisses the dialog; confirm closes the screen without saving and without
        // setting a result.
        new AlertDialog.Builder(mActivity)
                .setMessage("退出后信息将不会保存，是否继续退出")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }
}
