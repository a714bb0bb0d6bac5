/*
 * Collects one ownership-transfer record for a vehicle or a trailer and uploads it with its images
 * to the management server. Pickers and popup windows fill the form cells. onActivityResult
 * receives the chosen vehicle (request 102) and album photos. The imageType field, set before the
 * album opens, decides which certificate a returned photo fills. save() takes the old owner's
 * details from whichever entity matches the car type, checks the cells and builds a
 * TransferRecordEntity. It then posts that record as a map along with the two certificate files
 * and the image grid, and closes the screen on success.
 */
package com.xd.carmanager.ui.activity.register.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.hutool.core.bean.BeanUtil;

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
import com.xd.carmanager.mode.BasicVehicleEntity;
import com.xd.carmanager.mode.ImageBaseEntity;
import com.xd.carmanager.mode.TrailerEntity;
import com.xd.carmanager.mode.TransferRecordEntity;
import com.xd.carmanager.ui.activity.register.base.RegisterInputBaseActivity;
import com.xd.carmanager.ui.view.ImageAddLayoutView;
import com.xd.carmanager.ui.view.SimpleEditCellView;
import com.xd.carmanager.ui.view.SimpleTextCellView;
import com.xd.carmanager.ui.window.InputCodeWindow;
import com.xd.carmanager.ui.window.ReviewImgWindow;
import com.xd.carmanager.utils.DateUtils;
import com.xd.carmanager.utils.FilePickerUtils;
import com.xd.carmanager.utils.HttpUtils;
import com.xd.carmanager.utils.ImageLoader;
import com.xd.carmanager.utils.StringUtlis;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 过户登记—添加登记
 */
public class TransferInputActivity extends RegisterInputBaseActivity {

    @BindView(R.id.base_title_icon)
    ImageView baseTitleIcon;
    @BindView(R.id.base_title_icon_menu)
    ImageView baseTitleIconMenu;
    @BindView(R.id.base_title_name)
    TextView baseTitleName;
    @BindView(R.id.base_title_right_text)
    TextView baseTitleRightText;
    @BindView(R.id.st_car_type)
    SimpleTextCellView stCarType;
    @BindView(R.id.st_car_number)
    SimpleTextCellView stCarNumber;
    @BindView(R.id.st_transfer_type)
    SimpleTextCellView stTransferType;
    @BindView(R.id.st_transfer_mode)
    SimpleTextCellView stTransferMode;
    @BindView(R.id.st_date)
    SimpleTextCellView stDate;
    @BindView(R.id.se_current_person_name)
    SimpleEditCellView seCurrentPersonName;
    @BindView(R.id.se_current_person_phone)
    SimpleEditCellView seCurrentPersonPhone;
    @BindView(R.id.st_current_car_number)
    SimpleTextCellView stCurrentCarNumber;
    @BindView(R.id.se_current_yyz_code)
    SimpleEditCellView seCurrentYyzCode;
    @BindView(R.id.image_add_layout)
    ImageAddLayoutView imageAddLayout;
    @BindView(R.id.se_remark)
    SimpleEditCellView seRemark;
    @BindView(R.id.se_register_name)
    SimpleEditCellView seRegisterName;
    @BindView(R.id.image_yyz)
    ImageView imageYyz;
    @BindView(R.id.card_view_yyz)
    CardView cardViewYyz;
    @BindView(R.id.relative_image_yyzz)
    RelativeLayout relativeImageYyzz;

    @BindView(R.id.relative_image_xsz)
    RelativeLayout relativeImageXsz;
    @BindView(R.id.image_xsz)
    ImageView imageXsz;
    @BindView(R.id.card_view_xsz)
    CardView cardViewXsz;

    /**
     * Trailer returned by ChooseHopperActivity when the car type is not 主车; it is reset to null
     * whenever a different car type is picked.
     */
    private TrailerEntity trailerEntity;
    /**
     * Vehicle returned by ChooseCarActivity when the car type is 主车; it is reset to null whenever
     * a different car type is picked.
     */
    private BasicVehicleEntity vehicleEntity;
    /**
     * chooseYyzImage and chooseXszImage set this before opening the album, and loadImage reads it
     * to route the returned photo. The last certificate cell tapped therefore receives the next
     * album result.
     */
    private int imageType = 0;//0营运证   1行驶证
    /**
     * Local path of the chosen operation-certificate photo, null until one is picked. While empty,
     * tapping the cell opens the album instead of the preview. save() uploads it as a file.
     */
    private String yyzImagePath;
    /**
     * Local path of the chosen driving-licence photo, null until one is picked. It works the same
     * way as yyzImagePath.
     */
    private String xszImagePath;
    /**
     * save() parses this with Integer.valueOf after it has checked that the type cell is filled.
     * Only the picker fills that cell, and the picker sets this field at the same time.
     */
    private String transferType = "";//1内转   2外转
    private String transferDetailType = "";//1手续过户   2协议过户
    private ReviewImgWindow reviewImgWindow;//选择图片的弹窗
    private InputCodeWindow inputCodeWindow;//手输车牌号弹窗

    private OptionsPickerView carTypeOptions;//车型弹窗
    private OptionsPickerView transferTypeOptions;//过户类型弹窗
    private OptionsPickerView transferModeOptions;//过户方式弹窗
    private TimePickerView pvTime;//时间选择器

    /**
     * Binding must follow setContentView so the annotated views exist. initView must follow
     * binding because it uses those fields. initListener comes last because the windows it wires
     * are created in initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_input);
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    /**
     * Each picker and window is built once here and reused on every show().
     */
    private void initView() {
        baseTitleName.setText("过户信息登记");
        baseTitleRightText.setText("保存");
        baseTitleRightText.setVisibility(View.VISIBLE);

        imageAddLayout.setActivity(mActivity);
        // 1001 must stay distinct from 102 and PictureConfig.CHOOSE_REQUEST so that onActivityResult
        // can tell the results apart.
        imageAddLayout.requestCode = 1001;

        pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date is stored as yyyy-MM-dd text in the date cell, which save()
                // reads and requires.
                stDate.setRemarkContent(DateUtils.format_yyyy_MM_dd(date));

            }
        }).build();

        final List<String> transferTypeList = Arrays.asList("内转", "外转");
        transferTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                stTransferType.setRemarkContent(transferTypeList.get(options1));
                // The picker index starts at 0 but the stored codes start at 1, so picking 外转
                // (index 1) stores "2".
                transferType = String.valueOf(options1 + 1);
            }
        }).build();
        transferTypeOptions.setPicker(transferTypeList);

        final List<String> transferModeList = Arrays.asList("手续过户", "协议过户");
        transferModeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                stTransferMode.setRemarkContent(transferModeList.get(options1));
                // Uses the same offset as the type picker: 手续过户 at index 0 stores "1".
                transferDetailType = String.valueOf(options1 + 1);
            }
        }).build();
        transferModeOptions.setPicker(transferModeList);

        // carTypeList is inherited from RegisterInputBaseActivity.
        carTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {


                String itemRemark = stCarType.getItemRemark();
                String name = carTypeList.get(options1);
                // A vehicle picked under the old type belongs to the other list. So when the type
                // actually changes, both entities and the plate cell are cleared. Re-picking the
                // same type keeps the current selection.
                if (!itemRemark.equals(name)) {
                    vehicleEntity = null;
                    trailerEntity = null;
                    stCarNumber.setRemarkContent("");
                }

                stCarType.setRemarkContent(name);
            }
        }).build();
        carTypeOptions.setPicker(carTypeList);

        reviewImgWindow = new ReviewImgWindow(mActivity, true,false);
        inputCodeWindow = new InputCodeWindow(mActivity);
    }

    private void initListener() {
        // imageType still names the cell that opened the preview, so a photo picked from here
        // replaces that cell's image.
        reviewImgWindow.setOnReviewZoomResetListener(() -> {
            //回调接口，点击空白的时候 进入选择图片
                FilePickerUtils.chooseSinglePhoto(mActivity);
        });
        inputCodeWindow.setOnGetInputListener(data -> {
            // Entries shorter than 7 characters are rejected. A 6-character plate, for example,
            // shows a toast and leaves the cell as it was.
            if (!TextUtils.isEmpty(data) && data.length() >= 7) {
                stCurrentCarNumber.setRemarkContent(data);
            } else {
                showToast("请输入正确车牌号");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The image grid gets every result first, whatever its code or outcome; it listens for
        // 1001, which does not clash with 102 or PictureConfig.CHOOSE_REQUEST.
        imageAddLayout.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK) {//判断结果是否成功
            String image = "";//获取图片到本地的路径
            switch (requestCode) {
                case 102://选择车辆返回
                    // The extra is cast using the car type currently shown. chooseCarNumber chose
                    // the launched screen from that same cell, and changing the type also clears
                    // the plate.
                    if ("主车".equals(stCarType.getItemRemark())) {
                        vehicleEntity = (BasicVehicleEntity) data.getSerializableExtra("data");
                        stCarNumber.setRemarkContent(vehicleEntity.getCarPlateNo());
                    } else {
                        trailerEntity = (TrailerEntity) data.getSerializableExtra("data");
                        stCarNumber.setRemarkContent(trailerEntity.getTrailerPlateNo());
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST://调用相册返回
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // When several items come back, only the last path is kept. If the list is
                    // empty, image stays "" and that is what loadImage receives.
                    for (LocalMedia localMedia : selectList) {
                        String path = localMedia.getPath();
                        image = getRealPath(path);
                    }
                    loadImage(image);
                    break;
            }
        }
    }

    /**
     * Shows the photo in the cell chosen by imageType, stores its path for upload, and reveals the
     * card that holds the thumbnail.
     */
    private void loadImage(String image) {
        if (imageType == 0) {
            ImageLoader.loadImageFile(mActivity, image, imageYyz);
            yyzImagePath = image;
            cardViewYyz.setVisibility(View.VISIBLE);
        } else {
            ImageLoader.loadImageFile(mActivity, image, imageXsz);
            xszImagePath = image;
            cardViewXsz.setVisibility(View.VISIBLE);
        }
    }

    private void chooseTime() {
        pvTime.show();
    }

    /**
     * Marks the operation certificate as the target of the next album result. With no stored path
     * it opens the album directly. Otherwise it previews the stored local path in reviewImgWindow,
     * anchored to the title bar. A blank tap there picks a replacement.
     */
    private void chooseYyzImage() {
        imageType = 0;
        if (StringUtlis.isEmpty(yyzImagePath)) {
            FilePickerUtils.chooseSinglePhoto(mActivity);
        } else {
            String imageUrl = "";
            if (StringUtlis.isEmpty(yyzImagePath)) {
                imageUrl = yyzImagePath;
                reviewImgWindow.setNet(true);
            } else {
                imageUrl = yyzImagePath;
                reviewImgWindow.setNet(false);
            }
            if (StringUtlis.isEmpty(yyzImagePath)) {
                imageUrl = yyzImagePath;
            }
            reviewImgWindow.setImagePath(imageUrl);
            reviewImgWindow.showWindow(baseTitleName);
        }
    }

    /**
     * Same flow as chooseYyzImage, but for the driving-licence image (imageType 1).
     */
    private void chooseXszImage() {
        imageType = 1;
        if (StringUtlis.isEmpty(xszImagePath)) {//还没有选择图片
            FilePickerUtils.chooseSinglePhoto(mActivity);
        } else {
            String imageUrl = "";
            if (StringUtlis.isEmpty(xszImagePath)) {
                imageUrl = xszImagePath;
                reviewImgWindow.setNet(true);
            } else {
                imageUrl = xszImagePath;
                reviewImgWindow.setNet(false);
            }
            if (StringUtlis.isEmpty(xszImagePath)) {
                imageUrl = xszImagePath;
            }
            reviewImgWindow.setImagePath(imageUrl);
            reviewImgWindow.showWindow(baseTitleName);
        }
    }

    /**
     * The car type must be chosen first because it decides which list screen opens. Both screens
     * reply with request code 102 and a serializable "data" extra.
     */
    private void chooseCarNumber() {
        String ModelType = stCarType.getItemRemark();
        if (TextUtils.isEmpty(ModelType)) {
            showToast("请先选择车型");
            return;
        }
        if (ModelType.equals("主车")) {
            startActivityForResult(new Intent(mActivity, ChooseCarActivity.class), 102);
        } else {
            startActivityForResult(new Intent(mActivity, ChooseHopperActivity.class), 102);
        }
    }

    private void inputCarNumber() {
        inputCodeWindow.showWindow(baseTitleName);
    }

    /**
     * Checks run in order: transfer type, then mode (only for 内转), then car type, plate, date and
     * registrant. The first failure shows a toast and returns before anything is uploaded. For
     * example, 外转 with no mode passes the mode check.
     */
    private void save() {
        String carType = stCarType.getItemRemark();
        String carNumber = stCarNumber.getItemRemark();
        // This holds the picker's display text ("内转"/"外转"), which is what the checks below
        // compare against.
        String transferTypeName = stTransferType.getItemRemark();
        String transferMode = stTransferMode.getItemRemark();
        String date = stDate.getItemRemark();
        String registerName = seRegisterName.getItemRemark();
        String currentNumber = stCurrentCarNumber.getItemRemark();
        String currentPersonName = seCurrentPersonName.getItemRemark();
        String currentPersonPhone = seCurrentPersonPhone.getItemRemark();
        String currentYyzCode = seCurrentYyzCode.getItemRemark();
        String remarkStr = seRemark.getItemRemark();
        if (TextUtils.isEmpty(transferTypeName)) {
            showToast("请选择过户类型。");
            return;
        }
        if ("内转".equals(transferTypeName)) {
            if (TextUtils.isEmpty(transferMode)) {
                showToast("请选择过户方式。");
                return;
            }
        }
        if (TextUtils.isEmpty(carType) || TextUtils.isEmpty(carNumber) || TextUtils.isEmpty(date) || TextUtils.isEmpty(registerName)
        ) {
            showToast("请将必填项填写完整。");
            return;

        }

        TransferRecordEntity recordEntity = new TransferRecordEntity();
        recordEntity.setTransferDate(date);
        recordEntity.setTransferRegistrantName(registerName);
        // 主车 is sent as 1 and any other car type as 2.
        recordEntity.setTransferModelType("主车".equals(carType) ? 1 : 2);
        // A non-empty plate cell means an entity was picked for the current type, since the plate
        // is set only together with that entity. The old owner's data is copied from the vehicle
        // or the trailer accordingly.
        if ("主车".equals(carType)) {
            recordEntity.setTransferVehicleTrailerDrivingLicenseImg(vehicleEntity.getVehicleDrivingLicenseImg());
            recordEntity.setTransferVehicleTrailerOperationCertificateImg(vehicleEntity.getVehicleQualityCertificateImg());
            recordEntity.setTransferVehicleTrailerOwnerName(vehicleEntity.getVehicleOwnerName());
            recordEntity.setTransferVehicleTrailerOwnerPhone(vehicleEntity.getVehicleOwnerPhone());
            recordEntity.setTransferVehicleTrailerPlateNo(vehicleEntity.getCarPlateNo());
            recordEntity.setRefVehicleTrailerUuid(vehicleEntity.getUuid());
        } else {
            recordEntity.setTransferVehicleTrailerDrivingLicenseImg(trailerEntity.getTrailerLicenseImg());
            recordEntity.setTransferVehicleTrailerOperationCertificateImg(trailerEntity.getTrailerOperationCertificateImg());
            recordEntity.setTransferVehicleTrailerOperationCertificateNo(trailerEntity.getTrailerOperationCertificateNo());
            recordEntity.setTransferVehicleTrailerOwnerName(trailerEntity.getTrailerOwnerName());
            recordEntity.setTransferVehicleTrailerOwnerPhone(trailerEntity.getTrailerOwnerPhone());
            recordEntity.setTransferVehicleTrailerPlateNo(trailerEntity.getTrailerPlateNo());
            recordEntity.setRefVehicleTrailerUuid(trailerEntity.getUuid());
        }
        // The field holds the code "1" or "2" set by the picker, not the display text.
        recordEntity.setTransferType(Integer.valueOf(transferType));
        // transferDetailType is only filled once a mode has been picked, and the mode is only
        // required for 内转, so it is only sent when one was picked.
        if (!TextUtils.isEmpty(transferDetailType))
            recordEntity.setTransferMethodType(Integer.valueOf(transferDetailType));
        // New-owner values are copied exactly as typed, and they are not checked above.
        recordEntity.setNewVehicleTrailerPlateNo(currentNumber);
        recordEntity.setNewVehicleTrailerOwnerName(currentPersonName);
        recordEntity.setNewVehicleTrailerOwnerPhone(currentPersonPhone);
        recordEntity.setNewVehicleTrailerOperationCertificateNo(currentYyzCode);
        recordEntity.setTransferRemark(remarkStr);

        // Each key is the upload field name for one certificate file. A value stays null when no
        // photo was chosen for that certificate.
        Map<String, String> fileMap = new HashMap<>();
        fileMap.put("newVehicleTrailerOperationCertificateImgFile", yyzImagePath);
        fileMap.put("newVehicleTrailerDrivingLicenseImgFile", xszImagePath);

        // The image grid supplies descriptions of added or changed images and the ids of removed
        // ones. Each is attached only when non-empty.
        String imgUpdateListStr = imageAddLayout.getUpdateImageListStr("transferImgDescribe");
        String deleteImageIdListStr = imageAddLayout.getDeleteImageIdListStr();
        if (!StringUtlis.isEmpty(imgUpdateListStr)) {
            recordEntity.setImgUpdateListStr(imgUpdateListStr);
        }
        if (!StringUtlis.isEmpty(deleteImageIdListStr)) {
            recordEntity.setImgDeleteIdListStr(deleteImageIdListStr);
        }
        // Hutool's beanToMap here keeps camelCase property names and skips null properties. Unset
        // fields such as the method type are therefore left out of the request.
        Map<String, Object> workParams = BeanUtil.beanToMap(recordEntity, false, true);
        List<ImageBaseEntity> uploadImageList = imageAddLayout.getUploadImageList();

        // The progress dialog is hidden in both callbacks. On success the screen closes; on error
        // it stays open with the form as entered.
        showDialog();
        HttpUtils.getInstance().managementUploadFile(mActivity, "https://api.service.example:9443/web/api/management/transfer/record/saveOrUpdate", workParams, fileMap, uploadImageList, new HttpUtils.OnOkHttpCallback() {
            @Override
            public void onSuccess(JSONObject body) {
                hideDialog();
                showToast("添加成功");
                finish();
            }

            @Override
            public void onError(Request request, int errorType, Exception e) {
                hideDialog();
            }
        });
    }

    /**
     * Each certificate's image and its surrounding layout both route to the same chooser, so
     * either tap target works.
     */
    @OnClick({R.id.base_title_icon,
            R.id.base_title_right_text,
            R.id.st_car_type,
            R.id.st_car_number,
            R.id.st_transfer_type,
            R.id.st_transfer_mode,
            R.id.st_date,
            R.id.st_current_car_number,
            R.id.image_yyz,
            R.id.image_xsz,
            R.id.relative_image_yyzz,
            R.id.relative_image_xsz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_title_icon:
                finish();
                break;
            case R.id.base_title_right_text:
                save();
                break;
            case R.id.st_car_type:
                carTypeOptions.show();
                break;
            case R.id.st_car_number:
                chooseCarNumber();
                break;
            case R.id.st_transfer_type:
                transferTypeOptions.show();
                break;
            case R.id.st_transfer_mode:
                transferModeOptions.show();
                break;
            case R.id.st_date:
                chooseTime();
                break;
            case R.id.st_current_car_number:
                inputCarNumber();
                break;
            case R.id.image_yyz:
                chooseYyzImage();
                break;
            case R.id.image_xsz:
                chooseXszImage();
                break;
            case R.id.relative_image_yyzz:
                chooseYyzImage();
                break;
            case R.id.relative_image_xsz:
                chooseXszImage();
                break;
        }
    }
}
